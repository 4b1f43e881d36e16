/*
 * Static helpers for the photo selector: starting an activity for a result, testing text for
 * emptiness, and reading the screen width in pixels.
 */
package com.telvivio.smartshop.merchant.photoselector.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * 判断一个对象是否为空，同时判断CharSequence是否为空字符
 *
 */
public class CommonUtils {

    public static void launchActivityForResult(Activity context, Bundle bundle, Class<?> cls, int requestCode) {
        Intent i = new Intent(context, cls);
        i.putExtras(bundle);
        // Suppresses the transition animation for the launched screen.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivityForResult(i,requestCode);
    }

    public static void launchActivityForResult(Activity context, Intent i, int requestCode) {
        context.startActivityForResult(i, requestCode);
    }

	public static boolean isNull(CharSequence value){
		boolean result=false;
		// True for null, empty or whitespace-only text, and for the literal "null"; that last
		// check matches only when value is a String, since String.equals returns false for other
		// CharSequence types.
		if (null == value || "".equals(value.toString().trim())||"null".equals(value)) {
			result=true;
		}
		return  result;
	}

    /**
     * 获取屏幕宽度
     * @param activity
     * @return
     */
	public static int getWidthPixels(Activity activity){
		DisplayMetrics metric = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		// Width of the default display in pixels at its current orientation.
		return metric.widthPixels;
	}
}

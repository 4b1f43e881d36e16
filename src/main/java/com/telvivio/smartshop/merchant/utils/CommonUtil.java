/*
 * Small stateless helpers used across the app: boxed-number comparison, connectivity and
 * foreground checks, dp-to-pixel sizing, random ids, saving a bitmap to external storage, and
 * handing the logged-in user's id and token from UserCache to the WebView cookie store.
 */
package com.telvivio.smartshop.merchant.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.webkit.CookieManager;

import com.telvivio.smartshop.merchant.cache.UserCache;

import java.io.FileOutputStream;
import java.util.List;
import java.util.UUID;

public class CommonUtil {

    /** Two numbers of any boxed type are equal when their values are; null equals nothing. */
    public static boolean equal(Number a, Number b) {
        // Comparing longValue lets an Integer 5 equal a Long 5, where equals would say no because
        // the classes differ.
        return a != null && b != null && a.longValue() == b.longValue();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, which counts as not connected.
        return info != null && info.isConnected();
    }

    public static String getUUid() {
        return UUID.randomUUID().toString();
    }

    /** True when the app's process is the one in the foreground. */
    public static boolean isRunningForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // The first process whose name equals the package decides the answer; when none
                // matches, or the list is null, the result is false.
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public static int dip2px(float dpValue, Context context) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Saves the bitmap as a JPEG under FileUtil.SDCardRoot, where the gallery's scan finds it. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        try {
            FileOutputStream out = new FileOutputStream(FileUtil.SDCardRoot + System.currentTimeMillis() + ".jpg");
            // Quality 100 keeps the most detail; any IO failure is only logged.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (Exception e) {
            Log.e("saveImageToGallery " + e.toString());
        }
    }

    /** Gives the page at url the login user's id and token as cookies. */
    public static void syncCookies(Context context, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, "uid=" + UserCache.getInstant().getLoginUserId());
        // The raw token bytes are Base64-encoded with NO_WRAP so the cookie value carries no line
        // breaks.
        cookieManager.setCookie(url, "token=" + Base64.encodeToString(UserCache.getInstant().getUserToken(), Base64.NO_WRAP));
        // flush pushes the in-memory cookies to persistent storage.
        cookieManager.flush();
    }
}

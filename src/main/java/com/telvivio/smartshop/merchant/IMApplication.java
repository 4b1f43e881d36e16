package com.telvivio.smartshop.merchant;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.telvivio.smartshop.merchant.cache.CityCache;
import com.telvivio.smartshop.merchant.config.SysConstant;
import com.telvivio.smartshop.merchant.magager.TTVollyImageManager;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public class IMApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static short PROTOCOL_VERSION = 1;
    public static boolean isDebug = false;
    public static boolean isEmulator = false;
    public static String WEIXIN_APP_ID = "";
    public static String WEIXIN_APP_KEY = "";
    public static String globalClipboardContent = "";

    private final List<Activity> activities = new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        SysConstant.initServerHost(this);
        CityCache.getInstant().initData(this);
        TTVollyImageManager.getInstant().setContext(this);
        TTVollyImageManager.getInstant().initVollyQueue();
        PushAgent.getInstance(this).register(new PushRegisterCallback(this));
    }

    /** The hex of the app's signing certificate, or "" when the package shows none. */
    public String getSign(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            if (info.signatures != null && info.signatures.length > 0) {
                return info.signatures[0].toCharsString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no package, no certificate
        }
        return "";
    }

    /** Finishes every open activity of the app. */
    public void finishActivity() {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

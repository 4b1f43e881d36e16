// Stand-in for the Umeng analytics SDK: accepts the app's calls and records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void reportError(Context context, String error) {
    }

    public static void onKillProcess(Context context) {
    }
}

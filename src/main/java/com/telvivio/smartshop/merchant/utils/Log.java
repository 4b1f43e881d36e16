package com.telvivio.smartshop.merchant.utils;

/**
 * The app's log: every line goes to android.util.Log under one tag; the format forms use
 * String.format.
 */
public class Log {
    private static final String TAG = "SmartShop";

    public static void i(String msg) {
        android.util.Log.i(TAG, msg);
    }

    public static void i(String format, Object... args) {
        i(String.format(format, args));
    }

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }

    public static void w(String msg) {
        android.util.Log.w(TAG, msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }

    public static void e(String format, Object... args) {
        e(String.format(format, args));
    }
}

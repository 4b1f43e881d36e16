package com.telvivio.smartshop.merchant;

import android.app.Application;

public class IMApplication extends Application {
    public static short PROTOL_VERSION = 1;
    public static boolean isDebug = false;
    public static boolean isEmulator = false;
}

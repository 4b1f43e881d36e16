/*
 * Reads and writes typed values in named SharedPreferences files, and stores the logged-in user as
 * Base64 text of its encoded UserInfo bytes. Every typed getter and setter goes through
 * openPreferences, which picks the file name and opens it in multi-process mode. saveLoginUser
 * stores the cached login user under sp_user in sp_data_file. getLoginUser reads that key back; if
 * decoding fails, it rebuilds the user from separate avatar, nickname and id keys and writes the
 * rebuilt record back.
 */
package com.telvivio.smartshop.merchant.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.protobuf.UserInfo;

public class SharePreferenceUtil {


    private static SharedPreferences openPreferences(boolean resolveName, String dataName, Context context) {
        SharedPreferences preferences = null;
        // MODE_MULTI_PROCESS makes an open check the file on disk again, so changes made by
        // another process are picked up.
        int mode = Context.MODE_MULTI_PROCESS;

        // resolveFileName returns its argument unchanged, so both branches open the same file
        // name.
        if(resolveName){
            preferences = context.getSharedPreferences(resolveFileName(dataName), mode);
        } else {
            preferences = context.getSharedPreferences(dataName, mode);
        }
        return preferences;
    }

    public static boolean getSharedPreferencesBoolean(boolean resolveName, String dataName, String paraName, Context context,
                                                      boolean defaultValue) {
        SharedPreferences cfg = openPreferences(resolveName, dataName, context);

        return cfg.getBoolean(paraName, defaultValue);

    }

    public static void setSharedPreferenceBoolean(boolean resolveName, String dataName, String paraName, Context context,
                                                  boolean value) {
        SharedPreferences cfg = openPreferences(resolveName, dataName, context);

        SharedPreferences.Editor editor = cfg.edit();
        editor.putBoolean(paraName, value);
        // commit writes synchronously, and its boolean success result is ignored, so callers do
        // not learn of a failed write.
        editor.commit();

    }

    public static int getSharedPreferenceInt(boolean resolveName, String dataName, String paraName, Context context, int defaultValue) {
        SharedPreferences pre = openPreferences(resolveName, dataName, context);

        return pre.getInt(paraName, defaultValue);
    }

    public static void setSharePreferenceInt(boolean resolveName, String dataName, String paraName, Context context, int value) {
        SharedPreferences pre = openPreferences(resolveName, dataName, context);
        SharedPreferences.Editor editor = pre.edit();
        editor.putInt(paraName, value);
        editor.commit();

    }

    public static String getSharedPreferenceString(boolean resolveName, String dataName, String paraName, Context context, String defaultValue) {
        SharedPreferences cfg = openPreferences(resolveName, dataName, context);

        return cfg.getString(paraName, defaultValue);
    }

    public static void setSharedPreferenceString(boolean resolveName, String dataName, String paraName, Context context,
                                                 String value) {
        SharedPreferences cfg = openPreferences(resolveName, dataName, context);

        SharedPreferences.Editor editor = cfg.edit();
        editor.putString(paraName, value);
        editor.commit();

    }

    private static String resolveFileName(String dataname) {
        return dataname;
    }

    public static void saveLoginUser(Context context){
        SharedPreferences dataSharePreferences = context.getSharedPreferences("sp_data_file", Context.MODE_MULTI_PROCESS);

        // userInfo is dereferenced below, so the cache must already hold a login user.
        UserInfo userInfo = UserCache.getInstant().getLoginUserInfo();

        SharedPreferences.Editor editor = dataSharePreferences.edit();
        // NO_WRAP keeps the Base64 text on one line, matching the NO_WRAP decode in getLoginUser.
        editor.putString("sp_user", Base64.encodeToString(userInfo.encode(), Base64.NO_WRAP));
        editor.commit();
    }

    public static UserInfo getLoginUser(Context context){
        // With an empty default, a missing key skips decoding and the method returns null.
        String strUser = SharePreferenceUtil.getSharedPreferenceString(false, "sp_data_file", "sp_user", context, "");

        UserInfo loginUserInfo = null;
        if (!android.text.TextUtils.isEmpty(strUser)) {
           byte[] data = Base64.decode(strUser.getBytes(), Base64.NO_WRAP);
            try {
                loginUserInfo = UserInfo.ADAPTER.decode(data);
            } catch (Exception e){
                Log.e("cannot parent userinfo from share :"+e.toString());
                // Builds a user from the separate avatar, nickname and id keys, which default to
                // empty strings and uid 0. It then stores that user under sp_user so the next call
                // can decode it directly.
                SharedPreferences dataSharePreferences = context.getSharedPreferences("sp_data_file", Context.MODE_MULTI_PROCESS);
                String icon = dataSharePreferences.getString("sp_user_avator", "");
                String nickName = dataSharePreferences.getString("sp_user_nickname", "");
                int uid = dataSharePreferences.getInt("sp_user_id", 0);
                loginUserInfo = new UserInfo.Builder().icon(icon).nickname(nickName).uid(uid).build();

                SharePreferenceUtil.setSharedPreferenceString(false, "sp_data_file", "sp_user", context, Base64.encodeToString(loginUserInfo.encode(), Base64.NO_WRAP));
            }
        }
        return loginUserInfo;
    }
}

package com.telvivio.smartshop.merchant.config;

import android.content.Context;

import com.telvivio.smartshop.merchant.utils.SharePreferenceUtil;

/*************************************************
 * 系统配置：服务器地址
 ************************************************/
public class SysConstant {

    /** Image GET URLs: this prefix, then "type&&category&&path"; set with the server host. */
    public static String AVATAR_URL_PREFIX = "";

    /**
     * Chooses the server host: LOGIN_IP_TEST when "sp_is_test" is on, else LOGIN_IP_FORMAL; the
     * system property merchant.server.host, when set, overrides both. Image URLs follow the host.
     */
    public static void initServerHost(Context context) {
        boolean isTest = SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_is_test", context, false);
        ProtocolConstant.LOGIN_IP1 = System.getProperty("merchant.server.host",
                isTest ? ProtocolConstant.LOGIN_IP_TEST : ProtocolConstant.LOGIN_IP_FORMAL);
        AVATAR_URL_PREFIX = ProtocolConstant.HTTPS_URL + ProtocolConstant.LOGIN_IP1 + ":"
                + ProtocolConstant.HTTPS_PORT + "/image?para=";
    }
}

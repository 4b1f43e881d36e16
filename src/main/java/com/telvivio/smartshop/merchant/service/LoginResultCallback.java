/*
 * Handles the server's reply to a login request sent by TTService.loginByProtoBuf. It unpacks and
 * decodes the protobuf answer. On success it writes the decrypted session key, user token and
 * server time into the owning service and puts the token and user info into UserCache, then
 * persists the login state and uploads the token. Every outcome is reported as an intent with the
 * login-result action and a result_code extra: 0 for success, and the server's code or -1 for
 * failure.
 */
package com.telvivio.smartshop.merchant.service;

import android.content.Intent;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWLoginAns;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.SharePreferenceUtil;
import com.telvivio.smartshop.merchant.utils.XXTEA;

class LoginResultCallback implements PacketSendCallback {
    /**
     * Service whose package-private session fields this callback fills in; it also serves as the
     * context for events and preferences.
     */
    final TTService service;
    /**
     * Login type of the request, echoed back only in failure events so listeners can tell which
     * kind of login failed.
     */
    final int loginType;

    LoginResultCallback(TTService service, int loginType) {
        this.service = service;
        this.loginType = loginType;
    }

    /**
     * Broadcasts the failure code directly through the service. callback() reuses this with -1
     * when decoding or saving throws.
     */
    @Override
    public void errorCallback(int errorType) {
        Intent intent = new Intent("com.telvivio.smartshop.action.login.result");
        intent.putExtra("result_code", errorType);
        service.sendBroadcast(intent);

    }

    @Override
    public void callback(byte[] data) {
        // A null reply is reported as -1 without attempting to decode anything.
        if (data == null) {
            Intent intent = new Intent("com.telvivio.smartshop.action.login.result");
            intent.putExtra("result_code", -1);
            IMUIHelper.sendEvent(intent, this.service);
        } else {
            // Removes the packet framing so only the protobuf body reaches the decoder.
            byte[] protoBufBytes = ProtoBufPacket.getProtoBufInputByte(data);
            try {
                SWLoginAns swLoginAns = SWLoginAns.ADAPTER.decode(protoBufBytes);
                int resultCode = swLoginAns.result_code;

                Intent intent = new Intent("com.telvivio.smartshop.action.login.result");
                if (resultCode == ErrorCode.S_OK) {
                    // The session key arrives encrypted with service.encryptKey, which
                    // encryptPacket set when the request was built, so the request must come from
                    // this same service instance.
                    this.service.sessionKey = XXTEA.decrypt(swLoginAns.session_key.toByteArray(), service.encryptKey);
                    this.service.userToken = swLoginAns.user_token.toByteArray();

                    UserCache.getInstant().setUserToken(this.service.userToken);
                    this.service.serverTime = swLoginAns.server_time;

                    UserCache.getInstant().setLoginUserInfo(swLoginAns.user_info);

                    // Stores the login type sent back by the server, not the one requested.
                    SharePreferenceUtil.setSharePreferenceInt(false, "sp_login_user_file", "sp_login_type", this.service, swLoginAns.login_type);
                    // saveLoginState encodes authenticator, sessionKey, userToken and the cached
                    // user info, so everything above must already be set.
                    this.service.saveLoginState();

                    intent.putExtra("result_code", 0);
                    TTBusinessManager.getInstant().uploadToken();
                } else {
                    // Failures pass the server's own code and text through unchanged.
                    intent.putExtra("result_code", resultCode);
                    intent.putExtra("result_string", swLoginAns.result_string);
                    intent.putExtra("login_type", loginType);
                }
                IMUIHelper.sendEvent(intent, this.service);
            } catch (Exception e) {
                Log.e("login message" + e.toString());
                errorCallback(-1);
            }
        }
    }
}

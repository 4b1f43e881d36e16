/*
 * Wraps another PacketSendCallback and records the login state from a login reply before passing
 * the reply on. Result 0 also stores the user info on TTPacketManager.loginUser. Errors go
 * straight through to the wrapped callback.
 */
package com.telvivio.smartshop.merchant.magager;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWLoginAns;
import com.telvivio.smartshop.merchant.utils.Log;

class LoginCallback
        implements PacketSendCallback {
    final TTPacketManager packetManager;
    final PacketSendCallback callback;

    LoginCallback(TTPacketManager packetManager, PacketSendCallback callback) {
        this.packetManager = packetManager;
        this.callback = callback;
    }

    @Override
    public void errorCallback(int resultCode) {
        this.callback.errorCallback(resultCode);
    }

    @Override
    public void callback(byte[] data) {
        // This call sits outside the try, so an exception here propagates and the wrapped callback
        // is not called.
        byte[] protoBufInputByte = ProtoBufPacket.getProtoBufInputByte(data);

        try {
            SWLoginAns ans = SWLoginAns.ADAPTER.decode(protoBufInputByte);
            // Result 0 sets STATE_LOGIN_OK and stores the user. Any other code sets STATE_NONE.
            if (ans.result_code.intValue() == 0) {
                TTStateManager.getInstant().setLoginState(TTStateManager.STATE_LOGIN_OK);
                this.packetManager.loginUser = ans.user_info;
            } else {
                TTStateManager.getInstant().setLoginState(TTStateManager.STATE_NONE);
            }
        } catch (Exception e) {
            // A decode failure leaves the login state unchanged, but the reply is still passed on
            // below.
            Log.e(e.toString());
        }

        // The wrapped callback gets the original framed bytes, whether or not decoding succeeded.
        this.callback.callback(data);
    }
}

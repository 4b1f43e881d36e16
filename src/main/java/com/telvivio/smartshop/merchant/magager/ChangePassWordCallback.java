/*
 * Relays the server's reply to a change-password request as a broadcast on the change_pass_word
 * action. The reply is unwrapped and decoded, and only its result code and text are forwarded,
 * with no payload extra. Any exception during decoding goes to errorCallback, which broadcasts the
 * same action with code -1 and empty text.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWUserChangePassWordAns;
import com.telvivio.smartshop.merchant.utils.Log;

class ChangePassWordCallback
        implements PacketSendCallback {
    final TTBusinessManager businessManager;

    ChangePassWordCallback(TTBusinessManager manager) {
        this.businessManager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = businessManager
                .buildResultIntent("com.telvivio.smartshop.action.change_pass_word", resultCode, "");
        businessManager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] protoBufInputByte = ProtoBufPacket.getProtoBufInputByte(data);
            SWUserChangePassWordAns ans = SWUserChangePassWordAns.ADAPTER.decode(protoBufInputByte);
            Intent intent = businessManager
                    .buildResultIntent("com.telvivio.smartshop.action.change_pass_word", ans.result_code.intValue(), ans.result_string);
            // Broadcast whatever the result code, so receivers must read the code to tell success
            // from failure.
            businessManager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("changePassWord " + e.toString());
            errorCallback(-1);
        }
    }
}

/*
 * Broadcasts the result of a registration request. The body is decoded as SWUserRegisterAns, and a
 * result intent is built from its code and message. result_code is then put again as a plain int,
 * and on a non-S_OK code result_string is also put again. Decode errors broadcast code -1 with an
 * empty message.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWUserRegisterAns;
import com.telvivio.smartshop.merchant.utils.Log;

class UserRegisterCallback implements PacketSendCallback {
    final TTBusinessManager manager;

    UserRegisterCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int code) {
        Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.register.result", code, "");
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        // Extraction sits outside the try, so an exception here reaches the caller instead of
        // errorCallback.
        byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
        try {
            SWUserRegisterAns registerAns = SWUserRegisterAns.ADAPTER.decode(body);
            int result = registerAns.result_code;

            Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.register.result", registerAns.result_code.intValue(), registerAns.result_string);
            if (result != ErrorCode.S_OK) {
                intent.putExtra("result_string", registerAns.result_string);
            }
            intent.putExtra("result_code", result);
            // The broadcast is skipped when the manager has no context; errorCallback makes no
            // such check.
            if (manager.context != null) {
                manager.broadcastIntent(intent);
            }
        } catch (Exception e) {
            Log.e("registerInfo "+e.toString());
            errorCallback(-1);
        }
    }
}

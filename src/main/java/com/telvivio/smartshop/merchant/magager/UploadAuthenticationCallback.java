/*
 * Relays the server's reply to an authentication info upload as a broadcast on the
 * upload_user_authentication_info action. Only the decoded result code and text are forwarded,
 * with no payload extra. Any exception while unwrapping or decoding is logged, and errorCallback
 * then broadcasts the same action with code -1 and empty text, so listeners hear back either way.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMUserUploadAuthenticationInfoAns;
import com.telvivio.smartshop.merchant.utils.Log;

class UploadAuthenticationCallback
        implements PacketSendCallback {
    final TTBusinessManager businessManager;

    UploadAuthenticationCallback(TTBusinessManager manager) {
        this.businessManager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = businessManager.buildResultIntent(
                "com.telvivio.smartshop.action.upload_user_authentication_info", resultCode, "");
        businessManager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] protoBufInputByte = ProtoBufPacket.getProtoBufInputByte(data);
            SMUserUploadAuthenticationInfoAns ans = SMUserUploadAuthenticationInfoAns.ADAPTER.decode(protoBufInputByte);
            Intent intent = businessManager
                    .buildResultIntent("com.telvivio.smartshop.action.upload_user_authentication_info",
                            ans.result_code.intValue(), ans.result_string);
            // Broadcast whatever the result code; receivers must read the code to see whether the
            // upload was accepted.
            businessManager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("uploadAuthenticationInfo error: " + e.toString());
            // -1 reports that the reply could not be decoded here.
            errorCallback(-1);
        }
    }
}

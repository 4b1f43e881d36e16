/*
 * Turns the reply to a user authentication info request into a broadcast on the
 * get_user_authentication_info action. The decoded result code and text go into the Intent
 * together with the decoded authentication info. An exception while unwrapping or decoding reports
 * code -1 on the same action through errorCallback, with no info extra.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMUserGetAuthenticationInfoAns;
import com.telvivio.smartshop.merchant.utils.Log;

class GetAuthenticationInfoCallback
        implements PacketSendCallback {
    final TTBusinessManager businessManager;

    GetAuthenticationInfoCallback(TTBusinessManager manager) {
        this.businessManager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = businessManager
                .buildResultIntent("com.telvivio.smartshop.action.get_user_authentication_info", resultCode,
                        "");
        businessManager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] protoBufInputByte = ProtoBufPacket.getProtoBufInputByte(data);
            SMUserGetAuthenticationInfoAns ans = SMUserGetAuthenticationInfoAns.ADAPTER.decode(protoBufInputByte);
            Intent intent = businessManager
                    .buildResultIntent("com.telvivio.smartshop.action.get_user_authentication_info",
                            ans.result_code.intValue(), ans.result_string);
            // Added with no S_OK check, so the extra is present on failure replies too, and
            // receivers should check the result code before using it.
            intent.putExtra("authentication_info", ans.user_authentication_info);
            this.businessManager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getUserAuthenticationInfo error ：" + e.toString());
            // -1 marks a reply that could not be decoded here, not a code from the server.
            errorCallback(-1);
        }
    }
}

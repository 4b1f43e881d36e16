/*
 * Turns the server's reply to a pay-account flow request into a broadcast on the get.account.flow
 * action. The packet layer hands callback the framed reply bytes. The protobuf body is taken out
 * and decoded, and its result code and text go into the Intent. The flow list is added only when
 * the result is S_OK. Any exception during decoding or building falls back to errorCallback, so
 * listeners still get a broadcast with the same action, carrying code -1.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMGetPayAccountFlowAns;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.Log;

import java.util.ArrayList;

class AccountFlowCallback
        implements PacketSendCallback {
    final TTBusinessManager businessManager;

    AccountFlowCallback(TTBusinessManager manager) {
        this.businessManager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = businessManager
                .buildResultIntent("com.telvivio.smartshop.action.get.account.flow", resultCode, "");
        businessManager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            // Strips the packet framing so that only the protobuf payload reaches the decoder.
            byte[] protoBufInputByte = ProtoBufPacket.getProtoBufInputByte(data);
            SMGetPayAccountFlowAns ans = SMGetPayAccountFlowAns.ADAPTER.decode(protoBufInputByte);
            Intent intent = businessManager
                    .buildResultIntent("com.telvivio.smartshop.action.get.account.flow",
                            ans.result_code.intValue(), ans.result_string);
            // On any non-OK result the Intent carries only the code and text, with no account.flow
            // extra.
            if (CommonUtil.equal(ans.result_code, ErrorCode.S_OK)) {
                // Copies the decoded list into an ArrayList, which putExtra stores as a
                // Serializable.
                ArrayList flowList = new ArrayList(ans.user_balance_deal_infos);
                intent.putExtra("account.flow", flowList);
            }

            this.businessManager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getAccountFlow " + e.toString());
            // The fixed -1 is what receivers see whenever the reply could not be decoded or turned
            // into an Intent here.
            errorCallback(-1);
        }
    }
}

/*
 * Relays the server's reply to a merchant level promotion request as a broadcast on the
 * update_merchant_level action. Only the decoded result code and text are forwarded, with no
 * payload. Any exception while unwrapping or decoding is logged, and errorCallback then broadcasts
 * the same action with code -1 and empty text, so listeners hear back either way.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWPromoteMerchantLevelAns;
import com.telvivio.smartshop.merchant.utils.Log;

class UpdateMerchantLevelCallback
        implements PacketSendCallback {
    final TTBusinessManager businessManager;

    UpdateMerchantLevelCallback(TTBusinessManager manager) {
        this.businessManager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = businessManager
                .buildResultIntent("com.telvivio.smartshop.action.update_merchant_level", resultCode, "");
        businessManager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] protoBufInputByte = ProtoBufPacket.getProtoBufInputByte(data);
            SWPromoteMerchantLevelAns ans = SWPromoteMerchantLevelAns.ADAPTER.decode(protoBufInputByte);
            Intent intent = businessManager
                    .buildResultIntent("com.telvivio.smartshop.action.update_merchant_level",
                            ans.result_code.intValue(), ans.result_string);
            // Broadcast whatever the result code; receivers tell success from failure by the code
            // alone.
            this.businessManager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("updateMerchantLevel " + e.toString());
            // -1 marks a local decoding failure, not a server result.
            errorCallback(-1);
        }
    }
}

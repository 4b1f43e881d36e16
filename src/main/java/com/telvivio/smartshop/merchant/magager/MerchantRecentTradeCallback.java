/*
 * Turns the reply to a merchant recent-trade request into a broadcast on the
 * get.merchant.recent.trade action. The decoded result code and text always go into the Intent.
 * The recent order info is attached under merchant_RECENT_TRADE only when the result is S_OK. Any
 * exception while unwrapping or decoding is logged, and errorCallback then broadcasts the same
 * action with code -1 and empty text.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantRecentRantTradeAns;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.Log;

class MerchantRecentTradeCallback
        implements PacketSendCallback {
    final TTBusinessManager businessManager;

    MerchantRecentTradeCallback(TTBusinessManager manager) {
        this.businessManager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = businessManager
                .buildResultIntent("com.telvivio.smartshop.action.get.merchant.recent.trade", resultCode,
                        "");
        businessManager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] protoBufInputByte = ProtoBufPacket.getProtoBufInputByte(data);
            SMGetMerchantRecentRantTradeAns ans = SMGetMerchantRecentRantTradeAns.ADAPTER
                    .decode(protoBufInputByte);
            Intent intent = businessManager
                    .buildResultIntent("com.telvivio.smartshop.action.get.merchant.recent.trade",
                            ans.result_code.intValue(), ans.result_string);
            // On a non-OK result receivers get the code and text but no trade extra.
            if (CommonUtil.equal(ans.result_code, ErrorCode.S_OK)) {
                // Passed to putExtra as decoded, with no ArrayList copy.
                intent.putExtra("merchant_RECENT_TRADE", ans.recent_order_info);
            }

            this.businessManager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getMerchantRecentTrade error :" + e.toString());
            // -1 marks a local decoding failure rather than a server result.
            errorCallback(-1);
        }
    }
}

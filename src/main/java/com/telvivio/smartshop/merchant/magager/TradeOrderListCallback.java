/*
 * Turns the reply to a merchant trade order list request into a broadcast on the
 * merchant_trade_order_list action. The decoded result code and text always go into the Intent. On
 * S_OK the recent_order_info list is copied into an ArrayList and attached as trade_order_list.
 * Any exception while unwrapping or decoding is logged, and errorCallback then broadcasts the same
 * action with code -1 and empty text.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantRantTradeListAns;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.Log;

import java.util.ArrayList;

class TradeOrderListCallback
        implements PacketSendCallback {
    final TTBusinessManager businessManager;

    TradeOrderListCallback(TTBusinessManager manager) {
        this.businessManager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = businessManager
                .buildResultIntent("com.telvivio.smartshop.action.merchant_trade_order_list", resultCode,
                        "");
        businessManager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] protoBufInputByte = ProtoBufPacket.getProtoBufInputByte(data);
            SMGetMerchantRantTradeListAns ans = SMGetMerchantRantTradeListAns.ADAPTER
                    .decode(protoBufInputByte);
            Intent intent = businessManager
                    .buildResultIntent("com.telvivio.smartshop.action.merchant_trade_order_list",
                            ans.result_code.intValue(), ans.result_string);
            // A non-OK result sends code and text only, so receivers should not expect the list
            // extra.
            if (CommonUtil.equal(ans.result_code, ErrorCode.S_OK)) {
                // The copy gives putExtra an ArrayList, which it stores as a Serializable.
                ArrayList orderList = new ArrayList(ans.recent_order_info);
                intent.putExtra("trade_order_list", orderList);
            }

            businessManager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getTradeOrderList " + e.toString());
            // -1 signals that the reply could not be decoded here.
            errorCallback(-1);
        }
    }
}

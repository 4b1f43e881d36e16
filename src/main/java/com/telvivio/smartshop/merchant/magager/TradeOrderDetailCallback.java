/*
 * Turns the reply to a trade order detail request into a broadcast on the
 * merchant_trade_order_detail action. The order id given at construction is attached on both the
 * success and the error path, so receivers can match each broadcast to its request. An exception
 * while decoding is logged and reported as -1 through errorCallback.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMGetRantTradeDetailInfoAns;
import com.telvivio.smartshop.merchant.utils.Log;

class TradeOrderDetailCallback
        implements PacketSendCallback {
    final TTBusinessManager businessManager;
    /**
     * Id of the order this reply belongs to; it is not read from the reply.
     */
    final int orderId;

    TradeOrderDetailCallback(TTBusinessManager manager, int orderId) {
        this.businessManager = manager;
        this.orderId = orderId;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = businessManager
                .buildResultIntent("com.telvivio.smartshop.action.merchant_trade_order_detail", resultCode,
                        "");
        // The error broadcast carries the order id too, so a receiver can tell which request
        // failed.
        intent.putExtra("order_id", this.orderId);
        businessManager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] protoBufInputByte = ProtoBufPacket.getProtoBufInputByte(data);
            SMGetRantTradeDetailInfoAns ans = SMGetRantTradeDetailInfoAns.ADAPTER.decode(protoBufInputByte);
            Intent intent = businessManager
                    .buildResultIntent("com.telvivio.smartshop.action.merchant_trade_order_detail",
                            ans.result_code.intValue(), ans.result_string);
            // Added with no result-code check, so it is present on failure replies as well.
            intent.putExtra("trade_order_detail", ans.order_info);
            // Same order id as on the error path, keeping the match to the request consistent.
            intent.putExtra("order_id", this.orderId);
            businessManager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getTradeOrderDetail " + e.toString());
            errorCallback(-1);
        }
    }
}

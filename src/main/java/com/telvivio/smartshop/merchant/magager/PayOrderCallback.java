/*
 * Carries the server's answer to a pay-order request back to listeners. The body is decoded as
 * SWUserPayOrderAns, and its order info, notify URL, pay result and wx_info block are copied onto
 * one pay_order intent. The intent also carries the goods id and pay type captured at
 * construction. Decoding errors are broadcast as code -1 with the goods id only.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWUserPayOrderAns;
import com.telvivio.smartshop.merchant.utils.Log;

class PayOrderCallback implements PacketSendCallback {

    final TTBusinessManager manager;
    /**
     * Values from the request side, echoed on the intents so receivers can match the answer to the
     * goods and payment method.
     */
    final int operationGoodsId;
    final int payType;

    PayOrderCallback(TTBusinessManager manager, int operationGoodsId, int payType) {
        this.manager = manager;
        this.operationGoodsId = operationGoodsId;
        this.payType = payType;
    }

    @Override
    public void errorCallback(int code) {
        Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.pay_order", code, "");
        intent.putExtra("operation_goods_id", operationGoodsId);
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SWUserPayOrderAns userPayOrderAns = SWUserPayOrderAns.ADAPTER.decode(body);
            // Unboxing result_code into an int throws on null, which the catch reports as -1.
            int result = userPayOrderAns.result_code;
            Intent intent = new Intent("com.telvivio.smartshop.action.pay_order");
            intent.putExtra("result_code", result);
            intent.putExtra("operation_goods_id", operationGoodsId);
            intent.putExtra("result_string", userPayOrderAns.result_string);
            intent.putExtra("pay_order_info", userPayOrderAns.order_info);
            intent.putExtra("notify_url", userPayOrderAns.notify_url);
            intent.putExtra("pay_type", payType);
            intent.putExtra("pay_result", userPayOrderAns.pay_result);
            intent.putExtra("weixin_prepay_id", userPayOrderAns.wx_info);
            manager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("payOrder "+e.toString());
            errorCallback(-1);
        }
    }
}

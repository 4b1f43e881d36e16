/*
 * Returns a newly generated pre-pay order to listeners. The reply body is decoded as
 * SWUserRequestGenerateNewPrePayOrderAns, and its code and message go through buildResultIntent.
 * The pre-pay order id and number are attached as order_id and order_trade_num before
 * broadcasting; failures send code -1 with neither extra.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWUserRequestGenerateNewPrePayOrderAns;
import com.telvivio.smartshop.merchant.utils.Log;

class PrePayOrderCallback implements PacketSendCallback {

    final TTBusinessManager manager;

    PrePayOrderCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.get_pay_order", resultCode, "");
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SWUserRequestGenerateNewPrePayOrderAns pb = SWUserRequestGenerateNewPrePayOrderAns.ADAPTER.decode(body);
            Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.get_pay_order", pb.result_code.intValue(), pb.result_string);
            // Both ids are attached without checking result_code, so the code has to be tested
            // before they are used.
            intent.putExtra("order_id", pb.pre_pay_order_id);
            intent.putExtra("order_trade_num", pb.pre_pay_order_no);
            manager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getPayOrder "+e.toString());
            errorCallback(-1);
        }
    }
}

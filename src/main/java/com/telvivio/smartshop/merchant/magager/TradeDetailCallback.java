/*
 * Turns the reply to a pay order detail request into a broadcast on the get.trade.detail.info
 * action. The decoded result code and text always go into the Intent. The user_balance_deal_infos
 * list is attached as income_trade_info only when the result is S_OK. Any exception while
 * unwrapping or decoding is logged, and errorCallback then broadcasts the same action with code -1
 * and empty text.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMGetPayOrderDetailAns;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.Log;

class TradeDetailCallback
        implements PacketSendCallback {
    final TTBusinessManager businessManager;

    TradeDetailCallback(TTBusinessManager manager) {
        this.businessManager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = businessManager
                .buildResultIntent("com.telvivio.smartshop.action.get.trade.detail.info", resultCode, "");
        businessManager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] protoBufInputByte = ProtoBufPacket.getProtoBufInputByte(data);
            SMGetPayOrderDetailAns ans = SMGetPayOrderDetailAns.ADAPTER.decode(protoBufInputByte);
            Intent intent = businessManager.buildResultIntent("com.telvivio.smartshop.action.get.trade.detail.info",
                    ans.result_code.intValue(), ans.result_string);
            // A non-OK result yields a broadcast with code and text only.
            if (CommonUtil.equal(ans.result_code, ErrorCode.S_OK)) {
                // Passed as decoded, with no ArrayList copy, unlike the account-flow reply, which
                // carries the same field name.
                intent.putExtra("income_trade_info", ans.user_balance_deal_infos);
            }

            businessManager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getIncomeDetailInfo error :" + e.toString());
            // -1 reports a failure to decode the reply here.
            errorCallback(-1);
        }
    }
}

/*
 * Turns the reply to an expected-income list request into a broadcast on the
 * get.user.expected.income.list action. The decoded result code and text always go into the
 * Intent. On S_OK the prev_money_info list is copied into an ArrayList and attached as
 * expected_income_list. Any exception while unwrapping or decoding is logged, and errorCallback
 * then broadcasts the same action with code -1 and empty text.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMGetPrevMoneyListAns;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.Log;

import java.util.ArrayList;

class UserExpectedIncomeListCallback
        implements PacketSendCallback {
    final TTBusinessManager businessManager;

    UserExpectedIncomeListCallback(TTBusinessManager manager) {
        this.businessManager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = businessManager
                .buildResultIntent("com.telvivio.smartshop.action.get.user.expected.income.list",
                        resultCode, "");
        businessManager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] protoBufInputByte = ProtoBufPacket.getProtoBufInputByte(data);
            SMGetPrevMoneyListAns ans = SMGetPrevMoneyListAns.ADAPTER.decode(protoBufInputByte);
            Intent intent = businessManager
                    .buildResultIntent("com.telvivio.smartshop.action.get.user.expected.income.list",
                            ans.result_code.intValue(), ans.result_string);
            // A non-OK result yields a broadcast with only the code and text.
            if (CommonUtil.equal(ans.result_code, ErrorCode.S_OK)) {
                // Copying into an ArrayList lets putExtra store the list as a Serializable.
                ArrayList incomeList = new ArrayList(ans.prev_money_info);
                intent.putExtra("expected_income_list", incomeList);
            }

            this.businessManager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getUserExpectedIncomeList " + e.toString());
            // -1 signals a reply that could not be decoded here rather than a server code.
            errorCallback(-1);
        }
    }
}

/*
 * Processes a withdrawal reply. The body is decoded as SWUserWithdrawAns. On result code 0 the
 * cached balance is updated and new merchant-account and balance-info requests are started on the
 * manager, after which the result code and string are broadcast on an intent built directly.
 * Failures broadcast result_code -1 only.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWUserWithdrawAns;
import com.telvivio.smartshop.merchant.utils.Log;

class UserWithdrawCallback implements PacketSendCallback {

    final TTBusinessManager manager;

    UserWithdrawCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int code) {
        Intent intent = new Intent("com.telvivio.smartshop.action.user_with_draw");
        intent.putExtra("result_code", code);
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SWUserWithdrawAns userWithdrawAns = SWUserWithdrawAns.ADAPTER.decode(body);
            Intent intent = new Intent("com.telvivio.smartshop.action.user_with_draw");
            if (userWithdrawAns.result_code.intValue() == 0) {
                UserCache.getInstant().setUserBalance();    // 提现成功后更新余额
                // These two calls are issued before the withdraw result is broadcast; the withdraw
                // intent itself carries no balance data.
                manager.getMerchantAccountInfo();
                manager.getUserBalanceInfo();
            }
            intent.putExtra("result_code", userWithdrawAns.result_code);
            intent.putExtra("result_string", userWithdrawAns.result_string);
            manager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("with draw "+ e.toString());
            errorCallback(-1);
        }
    }
}

/*
 * Refreshes the cached balance-account info from the server's reply. The body is decoded as
 * SWGetUserBalanceAccountInfoAns, and when the result code is 0 its user_balance_account_info is
 * stored in the UserCache singleton. In every decoded case the result code and string are then
 * broadcast on an intent built directly. Failures broadcast result_code -1 only.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWGetUserBalanceAccountInfoAns;
import com.telvivio.smartshop.merchant.utils.Log;

class UserBalanceAccountInfoCallback implements PacketSendCallback {
    final TTBusinessManager manager;

    UserBalanceAccountInfoCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = new Intent("com.telvivio.smartshop.action.get_user_balance_account_info");
        intent.putExtra("result_code", resultCode);
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SWGetUserBalanceAccountInfoAns pb = SWGetUserBalanceAccountInfoAns.ADAPTER.decode(body);
            // Only a zero code updates the cache, so a failed query keeps the previous account
            // info; the write comes before the broadcast so listeners can read the new value from
            // UserCache.
            if (pb.result_code.intValue() == 0){
                UserCache.getInstant().setUserBalanceAccountInfo(pb.user_balance_account_info);
            }
            Intent intent = new Intent("com.telvivio.smartshop.action.get_user_balance_account_info");
            intent.putExtra("result_code", pb.result_code);
            intent.putExtra("result_string", pb.result_string);
            manager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getUserBalanceInfo "+e.toString());
            errorCallback(-1);
        }
    }
}

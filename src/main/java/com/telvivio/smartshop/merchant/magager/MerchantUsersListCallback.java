/*
 * Delivers the merchant's user list. The reply body is decoded as SMGetMerchantUsersListAns, and a
 * result intent carries its code and message. The merchant_user_info list is attached only when
 * the code equals ErrorCode.S_OK, and the intent is then broadcast. Decoding errors produce a -1
 * broadcast with no list.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantUsersListAns;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.Log;

import java.util.ArrayList;

class MerchantUsersListCallback implements PacketSendCallback {
    final TTBusinessManager manager;

    MerchantUsersListCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int code) {
        Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.get.merchant.user.list",code,"");
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SMGetMerchantUsersListAns pb = SMGetMerchantUsersListAns.ADAPTER.decode(body);

            Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.get.merchant.user.list",pb.result_code,pb.result_string);
            if (CommonUtil.equal(pb.result_code,ErrorCode.S_OK)){
                // Copied into a new ArrayList so the extra is an ArrayList whatever list type the
                // decoder returned; receivers read it under merchant_user_list.
                intent.putExtra("merchant_user_list",new ArrayList(pb.merchant_user_info));
            }
            manager.broadcastIntent(intent);

        } catch (Exception e) {
            Log.e("getMerchantUserList "+e.toString());
            errorCallback(-1);
        }
    }
}

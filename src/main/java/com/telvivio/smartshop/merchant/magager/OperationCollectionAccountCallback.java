/*
 * Handles the reply to a collection-account operation. The body is decoded as
 * SWUserOperationCollectionAccountAns. On result code 0 the returned account info is stored in the
 * UserCache singleton, and the result code and string are then broadcast on an intent built here
 * directly. Any exception is logged and broadcast as result_code -1.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWUserOperationCollectionAccountAns;
import com.telvivio.smartshop.merchant.utils.Log;

class OperationCollectionAccountCallback implements PacketSendCallback {

    final TTBusinessManager manager;

    OperationCollectionAccountCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = new Intent("com.telvivio.smartshop.action.user.operation.collection.info");
        intent.putExtra("result_code", resultCode);
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SWUserOperationCollectionAccountAns pb = SWUserOperationCollectionAccountAns.ADAPTER.decode(body);
            // The cache is written before the broadcast, so receivers that read UserCache on this
            // action find the new account info; non-zero codes leave the cache unchanged.
            if (pb.result_code.intValue() == 0) {
                UserCache.getInstant().setUserBalanceAccount(pb.user_collection_account_info);
            }
            Intent intent = new Intent("com.telvivio.smartshop.action.user.operation.collection.info");
            intent.putExtra("result_code", pb.result_code);
            intent.putExtra("result_string", pb.result_string);
            manager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("operationCollectionAccount "+e.toString());
            errorCallback(-1);
        }
    }
}

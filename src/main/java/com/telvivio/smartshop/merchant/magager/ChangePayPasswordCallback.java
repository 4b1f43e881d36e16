/*
 * Turns the server's reply to a pay-password change into a broadcast. The packet body is decoded
 * as SWUserChangePayPasswordByPayAccountAns, and its result code and string are put on an intent
 * built here directly rather than through buildResultIntent. A decode failure falls back to
 * errorCallback with -1.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWUserChangePayPasswordByPayAccountAns;
import com.telvivio.smartshop.merchant.utils.Log;

class ChangePayPasswordCallback implements PacketSendCallback {
    final TTBusinessManager manager;

    ChangePayPasswordCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        // The error path sets only result_code, so receivers get no result_string extra on
        // failure.
        Intent intent = new Intent("com.telvivio.smartshop.action.user_change_password_by_account");
        intent.putExtra("result_code", resultCode);
        manager.broadcastIntent(intent);

    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SWUserChangePayPasswordByPayAccountAns pb = SWUserChangePayPasswordByPayAccountAns.ADAPTER.decode(body);
            Intent intent = new Intent("com.telvivio.smartshop.action.user_change_password_by_account");
            intent.putExtra("result_code", pb.result_code);
            intent.putExtra("result_string", pb.result_string);
            manager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("changePassWordByPayAccount "+e.toString());
            // Reports the decode failure through the same action, with code -1.
            errorCallback(-1);
        }
    }
}

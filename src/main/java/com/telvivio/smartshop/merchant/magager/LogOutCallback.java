/*
 * Relays the logout reply: the body is decoded as SWLogOutAns and its code and message are
 * broadcast on the user.exit action. No cached user state is touched here. Decode errors become a
 * broadcast with code -1 and an empty message.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWLogOutAns;
import com.telvivio.smartshop.merchant.utils.Log;

class LogOutCallback implements PacketSendCallback {
    final TTBusinessManager manager;

    LogOutCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int code) {
        Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.user.exit", code, "");
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SWLogOutAns pb = SWLogOutAns.ADAPTER.decode(body);

            Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.user.exit", pb.result_code, pb.result_string);
            manager.broadcastIntent(intent);

        } catch (Exception e) {
            Log.e("userExit "+e.toString());
            // Makes sure listeners waiting for the exit result still get a reply when decoding
            // fails.
            errorCallback(-1);
        }
    }
}

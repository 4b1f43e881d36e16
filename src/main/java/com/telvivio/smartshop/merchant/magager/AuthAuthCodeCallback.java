/*
 * Handles the reply to an auth-code request: it extracts the protobuf body from the raw packet,
 * decodes it as AuthAuthCodeAns and broadcasts its result code and string through the manager
 * under one action. Any failure while extracting or decoding is logged and reported on the same
 * action with code -1 and an empty string.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.AuthAuthCodeAns;
import com.telvivio.smartshop.merchant.utils.Log;

class AuthAuthCodeCallback implements PacketSendCallback {
    /**
     * Manager used to build and send every result intent; set once at construction.
     */
    final TTBusinessManager manager;

    AuthAuthCodeCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            AuthAuthCodeAns authAuthCodeAns = AuthAuthCodeAns.ADAPTER.decode(body);
            Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.auth.auth.code", authAuthCodeAns.result_code, authAuthCodeAns.result_string);
            manager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("authPassWord"+e.toString());
            errorCallback(-1);
        }
    }

    @Override
    public void errorCallback(int code) {
        Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.auth.auth.code", code, "");
        manager.broadcastIntent(intent);
    }
}

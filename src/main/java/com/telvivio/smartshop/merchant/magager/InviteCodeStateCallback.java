/*
 * Delivers the invite-code state from the server. The reply body is decoded as
 * SMUserQueryInviteCodeStateAns, a result intent is built from its code and message, the state is
 * added as invite_state, and the intent is broadcast. Failures before the broadcast are logged and
 * sent as code -1 with no invite_state extra.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMUserQueryInviteCodeStateAns;
import com.telvivio.smartshop.merchant.utils.Log;

class InviteCodeStateCallback implements PacketSendCallback {
    final TTBusinessManager manager;

    InviteCodeStateCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent =manager.buildResultIntent("com.telvivio.smartshop.action.get_invite_state",resultCode,"");
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SMUserQueryInviteCodeStateAns pb = SMUserQueryInviteCodeStateAns.ADAPTER.decode(body);
            Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.get_invite_state",pb.result_code.intValue(),
                    pb.result_string);
            // Added without checking the result code, unlike the merchant user list, which is
            // attached only on success.
            intent.putExtra("invite_state",pb.invite_code_state);
            manager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getInviteState error \uff1a"+e.toString());
            errorCallback(-1);
        }
    }
}

/*
 * Broadcasts the invite SMS text returned by the server. The packet body is decoded as
 * SMUserGetInviteSmsContentAns, its result code and string go through buildResultIntent, and
 * sms_content is attached as invite_content. On any exception the same action is broadcast with
 * code -1, an empty string and no content.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMUserGetInviteSmsContentAns;
import com.telvivio.smartshop.merchant.utils.Log;

class InviteSmsContentCallback implements PacketSendCallback {
    final TTBusinessManager manager;

    InviteSmsContentCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.get_invite_content",
                resultCode, "");
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SMUserGetInviteSmsContentAns pb = SMUserGetInviteSmsContentAns.ADAPTER.decode(body);
            Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.get_invite_content",
                    pb.result_code.intValue(), pb.result_string);
            // Attached whatever the result_code is, so a failure reply still carries whatever
            // sms_content the decoder produced.
            intent.putExtra("invite_content", pb.sms_content);
            manager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getInviteContent error \uff1a"+e.toString());
            errorCallback(-1);
        }
    }
}

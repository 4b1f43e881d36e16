/*
 * Reports the outcome of committing an invite code. The reply packet's body is decoded as
 * SMUserCommitInviteCodeAns, and its code and message are broadcast under the upload_invite_code
 * action. Any exception leads to a broadcast on the same action with code -1 and an empty message.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMUserCommitInviteCodeAns;
import com.telvivio.smartshop.merchant.utils.Log;

class CommitInviteCodeCallback implements PacketSendCallback {
    final TTBusinessManager manager;

    CommitInviteCodeCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent =manager.buildResultIntent("com.telvivio.smartshop.action.upload_invite_code",resultCode,"");
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SMUserCommitInviteCodeAns pb = SMUserCommitInviteCodeAns.ADAPTER.decode(body);
            // intValue unboxes result_code, so a null code throws here and the catch turns it into
            // a -1 report.
            Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.upload_invite_code",pb.result_code.intValue(),
                    pb.result_string);
            manager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("commitInviteCode error \uff1a"+e.toString());
            errorCallback(-1);
        }
    }
}

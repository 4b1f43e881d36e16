/*
 * Reports whether uploading the user's contact info succeeded. The reply body is decoded as
 * SMUserUploadUserContactInfoAns, and only its result code and message are broadcast on the
 * upload_user_contact_info action. Exceptions while extracting or decoding are logged and
 * broadcast on the same action with code -1 and an empty message.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMUserUploadUserContactInfoAns;
import com.telvivio.smartshop.merchant.utils.Log;

class UploadUserContactInfoCallback implements PacketSendCallback{
    final TTBusinessManager manager;

    UploadUserContactInfoCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent =manager.buildResultIntent("com.telvivio.smartshop.action.upload_user_contact_info",resultCode,"");
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SMUserUploadUserContactInfoAns pb = SMUserUploadUserContactInfoAns.ADAPTER.decode(body);
            Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.upload_user_contact_info",pb.result_code.intValue(),
                    pb.result_string);
            manager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("uploadUserContactInfo error \uff1a"+e.toString());
            // Gives listeners an answer even when the reply cannot be decoded.
            errorCallback(-1);
        }
    }
}

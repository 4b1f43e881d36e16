/*
 * Turns the server's answer to an auth-code request into a broadcast. callback unwraps the packet
 * body and decodes a GetAuthCodeAns. The business manager then builds and broadcasts a result
 * intent under the get-auth-code action, carrying the answer's code and text. Send failures and
 * decode failures both go through errorCallback, so listeners hear successes and failures on the
 * same action.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.GetAuthCodeAns;
import com.telvivio.smartshop.merchant.utils.Log;

class AuthCodeCallback implements PacketSendCallback {
    final TTBusinessManager businessManager;

    AuthCodeCallback(TTBusinessManager businessManager) {
        this.businessManager = businessManager;
    }

    @Override
    public void errorCallback(int errorType) {
        Intent intent = businessManager.buildResultIntent("com.telvivio.smartshop.action.get.auth.code", errorType, "");
        businessManager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            GetAuthCodeAns getAuthCodeAns = GetAuthCodeAns.ADAPTER.decode(body);
            Intent intent = businessManager.buildResultIntent("com.telvivio.smartshop.action.get.auth.code",
                    getAuthCodeAns.result_code,getAuthCodeAns.result_string);
            businessManager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getAuthCode error :" + e.toString());
            // Any exception from unwrapping, decoding or broadcasting is reported through the
            // failure path above as error type -1.
            errorCallback(-1);
        }
    }
}

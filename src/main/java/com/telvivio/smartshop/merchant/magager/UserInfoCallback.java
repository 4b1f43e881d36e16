/*
 * Handles a user-info reply for the user id given at construction. The body is decoded as
 * SWClientGetUserInfoAns, and a result intent tagged with operation_id is built. On S_OK, and only
 * if that id is the logged-in user, the returned info replaces the cached login user and is saved
 * through SharePreferenceUtil before the broadcast. Decode failures broadcast -1 with the same
 * operation_id.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SWClientGetUserInfoAns;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.SharePreferenceUtil;

class UserInfoCallback implements PacketSendCallback {
    final TTBusinessManager manager;
    /**
     * Id of the user whose info was requested; sent on every intent so receivers can tell replies
     * for different users apart.
     */
    final int operationId;

    UserInfoCallback(TTBusinessManager manager, int operationId) {
        this.manager = manager;
        this.operationId = operationId;
    }

    @Override
    public void errorCallback(int code) {
        Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.get.user.info", code, "");
        intent.putExtra("operation_id", operationId);
        manager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] body = ProtoBufPacket.getProtoBufInputByte(data);
            SWClientGetUserInfoAns pb = SWClientGetUserInfoAns.ADAPTER.decode(body);

            Intent intent = manager.buildResultIntent("com.telvivio.smartshop.action.get.user.info", pb.result_code, pb.result_string);
            intent.putExtra("operation_id", operationId);
            if (CommonUtil.equal(pb.result_code, ErrorCode.S_OK)) {
                // Info fetched for another user is broadcast but never cached, so the login user's
                // record is not overwritten.
                if (UserCache.getInstant().getLoginUserId() == operationId) {
                    UserCache.getInstant().setLoginUserInfo(pb.user_info);
                    SharePreferenceUtil.saveLoginUser(manager.context);
                }
            }
            manager.broadcastIntent(intent);

        } catch (Exception e) {
            Log.e("getUserInfo "+e.toString());
            errorCallback(-1);
        }
    }
}

/*
 * Handles the reply to a merchant account info request. On S_OK the decoded account info is stored
 * in the UserCache singleton instead of being put in the Intent. Receivers of the
 * get.merchant.account.info broadcast therefore read it from the cache. Any exception while
 * decoding reports -1 on the same action through errorCallback.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.Intent;

import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.protobuf.SMGetMerchantAccountInfoAns;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.Log;

class MerchantAccountInfoCallback
        implements PacketSendCallback {
    final TTBusinessManager businessManager;

    MerchantAccountInfoCallback(TTBusinessManager manager) {
        this.businessManager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        Intent intent = businessManager
                .buildResultIntent("com.telvivio.smartshop.action.get.merchant.account.info", resultCode,
                        "");
        businessManager.broadcastIntent(intent);
    }

    @Override
    public void callback(byte[] data) {
        try {
            byte[] protoBufInputByte = ProtoBufPacket.getProtoBufInputByte(data);
            SMGetMerchantAccountInfoAns ans = SMGetMerchantAccountInfoAns.ADAPTER.decode(protoBufInputByte);
            Intent intent = businessManager
                    .buildResultIntent("com.telvivio.smartshop.action.get.merchant.account.info",
                            ans.result_code.intValue(), ans.result_string);
            // On a non-OK result the cache keeps whatever account info it held before.
            if (CommonUtil.equal(ans.result_code, ErrorCode.S_OK)) {
                // The cache is updated before the broadcast, so a receiver that reads it on this
                // broadcast finds the new info.
                UserCache.getInstant().setMerchantAccountInfo(ans.merchant_account_info);
            }

            // Broadcast on success and failure alike; only the result code tells them apart.
            this.businessManager.broadcastIntent(intent);
        } catch (Exception e) {
            Log.e("getMerchantAccountInfo error :" + e.toString());
            // -1 is reported when the reply could not be decoded here, and the cache is left
            // untouched.
            errorCallback(-1);
        }
    }
}

/*
 * Handles the result of a third-party authorization for AccountInfoActivity. On success it takes
 * the returned user id and passes a copy of the given account info, carrying that id, to
 * showWeChatInputDialog together with the stored payType. On error or cancel it shows a short
 * toast instead. Every outcome closes the activity's waiting dialog.
 */
package com.telvivio.smartshop.merchant.activity;

import android.widget.Toast;

import com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo;
import com.telvivio.smartshop.merchant.utils.Log;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ThirdPartyAuthListener implements UMAuthListener {
    final AccountInfoActivity activity;
    final CollectionAccountInfo accountInfo;
    final int payType;

    ThirdPartyAuthListener(AccountInfoActivity activity, CollectionAccountInfo accountInfo, int payType) {
        this.activity = activity;
        this.accountInfo = accountInfo;
        this.payType = payType;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
        activity.dismissDialog(); // 关闭等待
        try {
            // uid is preferred and openid is the fallback; if both are missing, unionId stays
            // null.
            String unionId = map.get("uid");
            if (unionId == null) { // 没有uid时取openid
                unionId = map.get("openid");
            }
            // The builder comes from accountInfo, so only pay_account_id is set here before
            // building.
            CollectionAccountInfo collectionAccountInfo = accountInfo.newBuilder().pay_account_id(unionId)
                    .build();
            activity.showWeChatInputDialog(payType,collectionAccountInfo);
        } catch (Exception e) {
            // Any failure in this block, such as a null map, is only logged, and no input dialog
            // appears.
            Log.e(e.toString());
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
        Toast.makeText(activity.getApplicationContext(), "授权错误", Toast.LENGTH_SHORT).show();
        activity.dismissDialog(); // 关闭等待
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Toast.makeText(activity.getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
        activity.dismissDialog(); // 关闭等待
    }
}

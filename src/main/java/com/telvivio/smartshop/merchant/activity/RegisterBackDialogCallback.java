/*
 * Back-confirmation callback for registration: confirming logs the id_user_register_back event
 * through MobclickAgent and then finishes the activity, while cancelling keeps the user on the
 * screen.
 */
package com.telvivio.smartshop.merchant.activity;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.umeng.analytics.MobclickAgent;

class RegisterBackDialogCallback implements IMUIHelper.AlertDialogCallBack {
    final RegisterActivity activity;

    RegisterBackDialogCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirmCallback(Object msg) {
        MobclickAgent.onEvent(activity, "id_user_register_back");
        activity.finish();
    }

    @Override
    public void cancelCallback(Object msg) {
    }
}

/*
 * Password-popup callback that submits a withdrawal of the activity's entire cached balance. The
 * password is passed through Md5Helper.encode, and IMUIHelper picks the collection account from
 * payType and the account list. It then shows the waiting dialog that WithDrawActivity.onAction
 * dismisses when the reply arrives.
 */
package com.telvivio.smartshop.merchant.activity;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.activity.view.InputPopupWindow;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.utils.Md5Helper;

class WithDrawInputCallback implements InputPopupWindow.InputCallback {
    final WithDrawActivity activity;

    WithDrawInputCallback(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputCallback(String password) {
        TTBusinessManager.getInstant().withDraw(activity.balanceInfo.user_balance_count,
                Md5Helper.encode(password), IMUIHelper.getCollectionAccountInfo(activity.payType, activity.balanceInfo.user_collection_account_info));
        activity.showDialog(activity, "提示", "提现中", false);
    }
}

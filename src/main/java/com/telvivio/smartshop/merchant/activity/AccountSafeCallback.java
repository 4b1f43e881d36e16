/*
 * Dialog callback for AccountAndSafeActivity: confirming opens AccountInfoActivity with
 * operation_type set to 2, and cancelling does nothing. Both methods ignore the argument they are
 * given.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;

class AccountSafeCallback implements IMUIHelper.AlertDialogCallBack {
    final AccountAndSafeActivity activity;

    AccountSafeCallback(AccountAndSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirmCallback(Object o) {
        Intent intent = new Intent(activity, AccountInfoActivity.class);
        intent.putExtra("operation_type", 2);
        activity.startActivity(intent);
    }

    @Override
    public void cancelCallback(Object o) {

    }
}

/*
 * Alert-dialog callback for the income screen: confirming opens AccountInfoActivity with
 * operation_type 3, and cancelling does nothing.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;

class NavigateToAccountInfoCallback implements IMUIHelper.AlertDialogCallBack {
    final IncomeManageActivity activity;

    NavigateToAccountInfoCallback(IncomeManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirmCallback(Object object) {
        Intent intent = new Intent(activity, AccountInfoActivity.class);
        intent.putExtra("operation_type", 3);
        // startActivity is used rather than startActivityForResult, so no result comes back to the
        // income screen.
        activity.startActivity(intent);
    }

    @Override
    public void cancelCallback(Object object) {

    }
}

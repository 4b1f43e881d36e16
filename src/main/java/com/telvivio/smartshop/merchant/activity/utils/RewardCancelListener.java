/*
 * Cancel-button handler for the reward dialog: dismisses the shared IMUIHelper.dialog, then calls
 * cancelCallback with null; the callback must not be null.
 */
package com.telvivio.smartshop.merchant.activity.utils;

import android.view.View;

final class RewardCancelListener implements View.OnClickListener {

    final IMUIHelper.AlertDialogCallBack callback;

    RewardCancelListener(IMUIHelper.AlertDialogCallBack callBack) {
        callback = callBack;
    }

    @Override
    public void onClick(View v) {
        IMUIHelper.dialog.dismiss();
        callback.cancelCallback(null);
    }
}

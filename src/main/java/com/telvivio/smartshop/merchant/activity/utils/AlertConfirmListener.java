/*
 * Confirm-button handler for the titled alert dialog: dismisses the shared IMUIHelper.dialog, then
 * calls confirmCallback with null; the callback must not be null.
 */
package com.telvivio.smartshop.merchant.activity.utils;

import android.view.View;

final class AlertConfirmListener implements View.OnClickListener {

    final IMUIHelper.AlertDialogCallBack callback;

    AlertConfirmListener(IMUIHelper.AlertDialogCallBack callBack) {
        callback = callBack;
    }

    @Override
    public void onClick(View v) {
        IMUIHelper.dialog.dismiss();
        callback.confirmCallback(null);
    }
}

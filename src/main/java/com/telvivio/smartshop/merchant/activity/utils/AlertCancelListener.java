/*
 * Cancel-button handler for the titled alert dialog: dismisses the shared IMUIHelper.dialog, then
 * calls cancelCallback with null; the callback must not be null.
 */
package com.telvivio.smartshop.merchant.activity.utils;

import android.view.View;

final class AlertCancelListener implements View.OnClickListener {

    final IMUIHelper.AlertDialogCallBack callback;

    AlertCancelListener(IMUIHelper.AlertDialogCallBack callBack) {
        callback = callBack;
    }

    @Override
    public void onClick(View v) {
        IMUIHelper.dialog.dismiss();
        callback.cancelCallback(null);
    }
}

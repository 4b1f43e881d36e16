/*
 * Confirm handler for the single-button dialog: always dismisses the shared IMUIHelper.dialog,
 * then calls confirmCallback with null only when a callback exists, so a null callback is allowed.
 */
package com.telvivio.smartshop.merchant.activity.utils;

import android.view.View;

final class OneChoiceConfirmListener implements View.OnClickListener {

    final IMUIHelper.AlertDialogCallBack callback;

    OneChoiceConfirmListener(IMUIHelper.AlertDialogCallBack callBack) {
        callback = callBack;
    }

    @Override
    public void onClick(View v) {
        IMUIHelper.dialog.dismiss();
        if (callback != null) {
        	callback.confirmCallback(null);
		}
    }
}

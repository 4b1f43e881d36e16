/*
 * Dialog callback for AuthAccountActivity: confirming does nothing, while cancelling finishes the
 * activity.
 */
package com.telvivio.smartshop.merchant.activity;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;

class AuthAccountDialogCallback implements IMUIHelper.AlertDialogCallBack {
    final AuthAccountActivity activity;

    AuthAccountDialogCallback(AuthAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirmCallback(Object object) {
    }

    /**
     * Cancelling leaves the whole screen, not just the dialog.
     */
    @Override
    public void cancelCallback(Object object) {
        activity.finish();
    }
}

/*
 * Click listener that closes the dialog held in the given AccountInfoActivity's dialog field
 * whenever the view it is attached to is tapped.
 */
package com.telvivio.smartshop.merchant.activity;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final AccountInfoActivity activity;

    DialogDismissListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}

package com.telvivio.smartshop.merchant.activity;

import android.view.View;

class AccountInfoCancelClickListener implements View.OnClickListener {
    final AccountInfoActivity activity;

    AccountInfoCancelClickListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}

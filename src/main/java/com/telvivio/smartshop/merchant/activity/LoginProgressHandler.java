/*
 * Shows the logging-in progress dialog when HANDLER_LOGIN_SHOW_DIALOG arrives, but only while the
 * activity's resumed flag is set. The dialog is stored in activity.progressDialog.
 */
package com.telvivio.smartshop.merchant.activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.config.HandlerConstant;

class LoginProgressHandler extends Handler {
    final LoginActivity activity;

    LoginProgressHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == HandlerConstant.HANDLER_LOGIN_SHOW_DIALOG) {
            // When the flag is false, the message is dropped rather than delayed, so no dialog
            // appears for that message.
            if (activity.resumed) {
                activity.progressDialog = ProgressDialog.show(activity, activity.getString(R.string.wait), activity.getString(R.string.logining), true);
            }
        }
    }
}

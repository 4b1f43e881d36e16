/*
 * Turns the string in a HANDLER_PAY_ALI_RESULT message into a PayResult and posts a
 * PayResultRunnable for it, 200 ms later, on the activity's handler. Other message types are
 * ignored.
 */
package com.telvivio.smartshop.merchant.activity;

import android.os.Handler;
import android.os.Message;

import com.telvivio.smartshop.merchant.config.HandlerConstant;
import com.telvivio.smartshop.merchant.entity.PayResult;

class PayResultHandler extends Handler {
    final ExchangePasswordByAccount activity;

    PayResultHandler(ExchangePasswordByAccount activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == HandlerConstant.HANDLER_PAY_ALI_RESULT) {
            PayResult payResult = new PayResult((String) msg.obj);
            // The status is read once here and passed next to the full result; the runnable gets
            // this handler only to reach the activity.
            activity.handler.postDelayed(new PayResultRunnable(this, payResult.getResultStatus(), payResult), 200);
        }
    }
}

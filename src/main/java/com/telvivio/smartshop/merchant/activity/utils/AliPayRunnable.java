/*
 * Runs one Alipay payment off the UI thread: PayTask.pay blocks until the payment flow returns a
 * result string, which is wrapped in a message tagged HANDLER_PAY_ALI_RESULT and posted to the
 * given handler.
 */
package com.telvivio.smartshop.merchant.activity.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.telvivio.smartshop.merchant.config.HandlerConstant;

final class AliPayRunnable implements Runnable {
    final Activity activity;
    final String payInfo;
    final Handler handler;


    AliPayRunnable(Activity activity, String payInfo,Handler handler) {
        this.activity = activity;
        this.payInfo = payInfo;
        this.handler = handler;
    }


    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // 调用支付接口
        String result = alipay.pay(payInfo,true);
        Message msg = new Message();
        msg.what = HandlerConstant.HANDLER_PAY_ALI_RESULT;
        msg.obj = result;
        // The result is handled on the handler's thread, so UI updates belong there and not in
        // this runnable.
        handler.sendMessage(msg);


    }
}

/*
 * Acts on a payment result status. "9000" submits the password change with the MD5 of the
 * activity's new password and the pay order number. "8000" shows a toast saying the result is
 * being confirmed. Any other status shows a failure toast with the result memo.
 */
package com.telvivio.smartshop.merchant.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.entity.PayResult;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.utils.Md5Helper;

class PayResultRunnable implements Runnable {
    final PayResultHandler handler;
    final String resultStatus;
    final PayResult payResult;

    PayResultRunnable(PayResultHandler handler, String resultStatus, PayResult payResult) {
        this.handler = handler;
        this.resultStatus = resultStatus;
        this.payResult = payResult;
    }

    @Override
    public void run() {
        // TextUtils.equals accepts a null status, which matches neither value and ends in the
        // failure toast.
        if (TextUtils.equals(resultStatus, "9000")) {
            // The progress dialog is not dismissed on this path; dismissal happens only in the
            // non-"9000" branch below.
            TTBusinessManager.getInstant().changePassWordByPayAccount(Md5Helper.encode(handler.activity.newPassword), handler.activity.payOrderInfo.pay_order_number);
        } else {
            if (TextUtils.equals(resultStatus, "8000")) {
                IMUIHelper.showToast(handler.activity, "支付结果确认中", Toast.LENGTH_SHORT);
            } else {
                // 其他值判断为支付失败
                IMUIHelper.showToast(handler.activity, "支付失败 :" + payResult.getMemo(), Toast.LENGTH_SHORT);
            }
            handler.activity.dismissDialog();
        }
    }
}

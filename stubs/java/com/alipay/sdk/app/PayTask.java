// Stand-in for the Alipay SDK's PayTask: nothing is paid; only a test may set paid to true.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** For tests only: when true, pay() answers success (9000). */
    public static volatile boolean paid = false;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        if (paid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={支付未完成};result={}";
    }
}

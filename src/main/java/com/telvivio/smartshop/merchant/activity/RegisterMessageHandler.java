package com.telvivio.smartshop.merchant.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;

class RegisterMessageHandler extends Handler {
    final RegisterActivity activity;

    RegisterMessageHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 3000: // 超时
                IMUIHelper.showToast(activity, R.string.time_out, Toast.LENGTH_SHORT);
                break;
            case 3001: // 错误
                IMUIHelper.showToast(activity, R.string.action_error, Toast.LENGTH_SHORT);
                break;
            case 3005: //省份
                activity.refreshCityWheel();
                break;
            case 3006:
                activity.refreshAreaWheel();
                break;
            case 3007:
                activity.enableRegisterButton();
                break;
        }
    }
}

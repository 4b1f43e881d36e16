/*
 * Dispatches registration-screen messages by their what value. Timeout and error results show
 * short toasts, the two refresh codes redraw the city or area wheel, and the button code
 * re-enables registration. Unknown codes match no case and are ignored.
 */
package com.telvivio.smartshop.merchant.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.HandlerConstant;

class RegisterMessageHandler extends Handler {
    final RegisterActivity activity;

    RegisterMessageHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerConstant.REGISTER_TIMEOUT: // 超时
                IMUIHelper.showToast(activity, R.string.time_out, Toast.LENGTH_SHORT);
                break;
            case HandlerConstant.REGISTER_RESULT: // 错误
                IMUIHelper.showToast(activity, R.string.action_error, Toast.LENGTH_SHORT);
                break;
            // This is the code the province wheel listener sends through activity.handler after
            // loading cities; REGISTER_REFRESH_AREA comes from the city wheel listener after it
            // loads areas.
            case HandlerConstant.REGISTER_REFRESH_CITY: //省份
                activity.refreshCityWheel();
                break;
            case HandlerConstant.REGISTER_REFRESH_AREA:
                activity.refreshAreaWheel();
                break;
            case HandlerConstant.REGISTER_CHANGE_REGISTER_BUTTON:
                activity.enableRegisterButton();
                break;
        }
    }
}

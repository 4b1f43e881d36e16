/*
 * Redraws the merchant-level screen's wheels, reusing the registration message codes:
 * REGISTER_REFRESH_CITY calls refreshCityWheels and REGISTER_REFRESH_AREA calls refreshAreaWheel.
 * Other messages are ignored.
 */
package com.telvivio.smartshop.merchant.activity;

import android.os.Handler;
import android.os.Message;

import com.telvivio.smartshop.merchant.config.HandlerConstant;

class UpdateLevelHandler extends Handler {
    final UpdateMerchantLevelActivity activity;

    UpdateLevelHandler(UpdateMerchantLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // These are the codes this screen's province and city wheel listeners send after loading
        // their data.
        if(HandlerConstant.REGISTER_REFRESH_CITY == msg.what){
            activity.refreshCityWheels();
        }
        else if (HandlerConstant.REGISTER_REFRESH_AREA == msg.what){
            activity.refreshAreaWheel();
        }
    }
}

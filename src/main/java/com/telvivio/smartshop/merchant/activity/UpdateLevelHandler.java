package com.telvivio.smartshop.merchant.activity;

import android.os.Handler;
import android.os.Message;

class UpdateLevelHandler extends Handler {
    final UpdateMerchantLevelActivity activity;

    UpdateLevelHandler(UpdateMerchantLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(3005 == msg.what){
            activity.refreshCityWheels();
        }
        else if (3006 == msg.what){
            activity.refreshAreaWheel();
        }
    }
}

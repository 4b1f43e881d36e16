/*
 * When the merchant-level screen's province wheel stops, stores its current item as provinceIndex
 * and loads that province's cities. It then queues REGISTER_REFRESH_CITY, which UpdateLevelHandler
 * maps to refreshCityWheels.
 */
package com.telvivio.smartshop.merchant.activity;

import com.telvivio.smartshop.merchant.config.HandlerConstant;
import com.spinnerwheel.AbstractWheel;
import com.spinnerwheel.OnWheelScrollListener;

class UpdateLevelFirstWheelListener implements OnWheelScrollListener {
    final UpdateMerchantLevelActivity activity;

    UpdateLevelFirstWheelListener(UpdateMerchantLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollingStarted(AbstractWheel wheel) {

    }

    @Override
    public void onScrollingFinished(AbstractWheel wheel) {
        activity.provinceIndex = activity.provinceWheel.getCurrentItem();
        activity.loadCities(activity.provinceIndex);
        // The message is queued only after loadCities has been called.
        activity.handler.sendEmptyMessage(HandlerConstant.REGISTER_REFRESH_CITY);
    }
}

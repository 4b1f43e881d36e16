/*
 * When the merchant-level screen's city wheel stops, stores its current item as cityIndex and
 * loads that city's areas. It then queues REGISTER_REFRESH_AREA, which UpdateLevelHandler maps to
 * refreshAreaWheel.
 */
package com.telvivio.smartshop.merchant.activity;

import com.telvivio.smartshop.merchant.config.HandlerConstant;
import com.spinnerwheel.AbstractWheel;
import com.spinnerwheel.OnWheelScrollListener;

class UpdateLevelSecondWheelListener implements OnWheelScrollListener {
    final UpdateMerchantLevelActivity activity;

    UpdateLevelSecondWheelListener(UpdateMerchantLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollingStarted(AbstractWheel wheel) {

    }

    @Override
    public void onScrollingFinished(AbstractWheel wheel) {
        activity.cityIndex = activity.cityWheel.getCurrentItem();
        activity.loadAreas(activity.cityIndex);
        // The message is queued only after loadAreas has been called.
        activity.handler.sendEmptyMessage(HandlerConstant.REGISTER_REFRESH_AREA);
    }
}

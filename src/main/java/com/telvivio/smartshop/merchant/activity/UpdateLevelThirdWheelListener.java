/*
 * When the merchant-level screen's area wheel stops, records its current item as areaIndex. It
 * loads nothing and queues no message, unlike the province and city listeners.
 */
package com.telvivio.smartshop.merchant.activity;

import com.spinnerwheel.AbstractWheel;
import com.spinnerwheel.OnWheelScrollListener;

class UpdateLevelThirdWheelListener implements OnWheelScrollListener {
    final UpdateMerchantLevelActivity activity;

    UpdateLevelThirdWheelListener(UpdateMerchantLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollingStarted(AbstractWheel wheel) {

    }

    @Override
    public void onScrollingFinished(AbstractWheel wheel) {
        activity.areaIndex = activity.areaWheel.getCurrentItem();
    }
}

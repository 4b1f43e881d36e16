/*
 * When the area wheel stops, records its current item as areaIndex. Unlike the province and city
 * listeners, it loads nothing and sends no message.
 */
package com.telvivio.smartshop.merchant.activity;

import com.spinnerwheel.AbstractWheel;
import com.spinnerwheel.OnWheelScrollListener;

class RegisterThirdWheelListener implements OnWheelScrollListener {
    final RegisterActivity activity;

    RegisterThirdWheelListener(RegisterActivity activity) {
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

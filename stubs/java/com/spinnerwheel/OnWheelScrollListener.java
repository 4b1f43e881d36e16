// Stand-in for the spinnerwheel library's scroll listener.
package com.spinnerwheel;

public interface OnWheelScrollListener {
    void onScrollingStarted(AbstractWheel wheel);

    void onScrollingFinished(AbstractWheel wheel);
}

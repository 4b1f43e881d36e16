// Stand-in for the spinnerwheel library's wheel base: the adapter, the current item and the scroll listeners.
package com.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWheel extends View {
    protected ArrayWheelAdapter<?> adapter;
    protected int currentItem;
    protected int visibleItems = 5;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the item without a scroll, so the scroll listeners are not told. */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        currentItem = Math.max(0, Math.min(index, count - 1));
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /** Scrolls by the given number of items as a user's scroll does, telling the scroll listeners. */
    public void scroll(int items) {
        startScrolling();
        setCurrentItem(currentItem + items);
        finishScrolling();
    }

    protected void startScrolling() {
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    protected void finishScrolling() {
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }
}

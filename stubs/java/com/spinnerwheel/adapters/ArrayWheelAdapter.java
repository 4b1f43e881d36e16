// Stand-in for the spinnerwheel library's array adapter: the wheel's items are the array's.
package com.spinnerwheel.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        T item = items[index];
        return item == null ? "" : item.toString();
    }
}

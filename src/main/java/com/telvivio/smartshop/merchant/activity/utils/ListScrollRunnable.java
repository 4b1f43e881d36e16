/*
 * Scrolls a ListView by y pixels by calling a method named trackMotionScroll, found on the list or
 * its superclasses, through IMUIHelper.invokeMethod. Any lookup or call failure is swallowed and
 * the list simply stays put.
 */
package com.telvivio.smartshop.merchant.activity.utils;

import android.widget.ListView;

final class ListScrollRunnable implements Runnable {
    final ListView listView;
    final int y;


    ListScrollRunnable(ListView listView, int y) {
        this.listView = listView;
        this.y = y;
    }


        @Override
        public void run() {
        	// 通过反射调用ListView的trackMotionScroll滚动列表
        	Object[] paramsArray = { -y, -y };
            // Both arguments are -y, boxed to Integer and unboxed for the int parameters; e.g. y
            // 120 passes (-120, -120).
            Class[] argumentTypes = { int.class,int.class };
            IMUIHelper.invokeMethod(listView, "trackMotionScroll", paramsArray, argumentTypes);
        }
}

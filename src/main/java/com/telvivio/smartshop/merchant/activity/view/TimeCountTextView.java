/*
 * Drives a countdown on a given TextView. While time remains, the view is unclickable and shows
 * the remaining seconds; when time runs out, it becomes clickable again with a retry label.
 */
package com.telvivio.smartshop.merchant.activity.view;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountTextView {
    private TimeCount timeCount;
    private TextView countTextView;

    public TimeCountTextView(TextView countTextView, long millisInFuture,long countDownInterval) {
        this.countTextView=countTextView;
        timeCount=new TimeCount(millisInFuture, countDownInterval);
    }
    /**
     * Nothing is shown on the TextView until start is called.
     */
    public void start(){
        timeCount.start();
    }
    /* 定义一个倒计时的内部类 */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            countTextView.setText("重新获取");
            countTextView.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            countTextView.setClickable(false);
            // Shows whole seconds rounded down, so 59,500 ms left shows 59.
            countTextView.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}

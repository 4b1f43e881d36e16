package com.telvivio.smartshop.merchant.activity;

class StartDelayTask implements Runnable {
    final StartActivity activity;

    StartDelayTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.jumpToHomeOrLogin();
    }
}

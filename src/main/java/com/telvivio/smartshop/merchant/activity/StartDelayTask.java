package com.telvivio.smartshop.merchant.activity;

class StartDelayTask implements Runnable {
    final StartActivity activity;

    StartDelayTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A start refused by the certificate check has finished and stays stopped.
        if (!activity.isFinishing()) {
            activity.jumpToHomeOrLogin();
        }
    }
}

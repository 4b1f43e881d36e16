/*
 * Turns every broadcast it receives into one sendHeartbeat call on the manager given at
 * construction; the intent is not inspected, so registration decides which broadcasts reach it.
 */
package com.telvivio.smartshop.merchant.magager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the heartbeat alarm's broadcast and sends one heartbeat.
 */
class HeartbeatReceiver extends BroadcastReceiver {
    final TTHeartBeatManager heartBeatManager;

    HeartbeatReceiver(TTHeartBeatManager manager) {
        this.heartBeatManager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.heartBeatManager.sendHeartbeat();
    }
}

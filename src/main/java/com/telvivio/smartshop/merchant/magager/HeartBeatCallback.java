/*
 * Counts heartbeat failures on the heartbeat manager's missedBeats field. Each error increments it
 * and each reply resets it to zero. When the count reaches maxMissedBeats the message socket is
 * dropped and the heartbeat is cancelled.
 */
package com.telvivio.smartshop.merchant.magager;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.utils.Log;

class HeartBeatCallback
        implements PacketSendCallback {
    final TTHeartBeatManager heartBeatManager;

    HeartBeatCallback(TTHeartBeatManager manager) {
        this.heartBeatManager = manager;
    }

    @Override
    public void errorCallback(int resultCode) {
        // after five failed heartbeats in a row, drop the connection
        this.heartBeatManager.missedBeats++;
        if (this.heartBeatManager.missedBeats >= this.heartBeatManager.maxMissedBeats) {
            // Reset before the disconnect; for example, with maxMissedBeats set to 3, the third
            // error in a row triggers the timeout.
            this.heartBeatManager.missedBeats = 0;
            Log.e("HeartBeat Timeout!");
            TTConnectManager.getInstant().disconnectServer(TTConnectManager.SOCKET_TYPE_MSG, true);
            this.heartBeatManager.cancelHeartbeat();
        }
    }

    @Override
    public void callback(byte[] data) {
        this.heartBeatManager.missedBeats = 0;
    }
}

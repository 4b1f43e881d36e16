package com.telvivio.smartshop.merchant.magager;

/**
 * Holds the send loop task and reacts to the connection being up by doing nothing.
 */
class EmptyServerConnectCallback
        implements TTPacketManager.OnServerConnetCallback {
    final TTPacketManager.SendLoopTask sendLoopTask;

    EmptyServerConnectCallback(TTPacketManager.SendLoopTask task) {
        this.sendLoopTask = task;
    }

    // nothing to do once the connection is up
    @Override
    public void serverConnectCallback() {
    }
}

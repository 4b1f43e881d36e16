/*
 * Once the message socket is up, sends the login packet held by its ConnectAndSendRunnable, using
 * the packet key built before connecting.
 */
package com.telvivio.smartshop.merchant.magager;

class LoginConnectCallback
        implements TTPacketManager.OnServerConnetCallback {
    final ConnectAndSendRunnable owner;
    final String packetKey;

    LoginConnectCallback(ConnectAndSendRunnable owner, String packetKey) {
        this.owner = owner;
        this.packetKey = packetKey;
    }

    @Override
    public void serverConnectCallback() {
        this.owner.packetManager.sendLogin(this.packetKey, this.owner.data, this.owner.callback);
    }
}

/*
 * Connect callback that sends a registration packet once the server connection is up, passing the
 * stored bytes and callback to TTPacketManager.sendRegister.
 */
package com.telvivio.smartshop.merchant.magager;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;

class RegisterConnectCallback
        implements TTPacketManager.OnServerConnetCallback {
    final TTPacketManager packetManager;
    final byte[] data;
    final PacketSendCallback callback;

    RegisterConnectCallback(TTPacketManager packetManager, byte[] data, PacketSendCallback callback) {
        this.packetManager = packetManager;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void serverConnectCallback() {
        this.packetManager.sendRegister(this.data, this.callback);
    }
}

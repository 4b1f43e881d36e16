/*
 * Sets up the connection for sending a login packet. It reads the packet header to build the
 * packet key, tears down any open message socket, pauses briefly, and then opens a new one. Once
 * connected, LoginConnectCallback passes the stored bytes, key and callback to
 * TTPacketManager.sendLogin.
 */
package com.telvivio.smartshop.merchant.magager;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.packet.Header;
import com.telvivio.smartshop.merchant.utils.Log;

class ConnectAndSendRunnable
        implements Runnable {
    final TTPacketManager packetManager;
    final byte[] data;
    final PacketSendCallback callback;

    ConnectAndSendRunnable(TTPacketManager packetManager, byte[] data, PacketSendCallback callback) {
        this.packetManager = packetManager;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        Header header = this.packetManager.decodeHeader(this.data);
        // The key is built here and handed to the connect callback, which needs it for sendLogin
        // after the socket is up.
        String packetKey = this.packetManager.buildKey(header);
        if (TTConnectManager.getInstant().isServerConnected(TTConnectManager.SOCKET_TYPE_MSG)) {
            Log.i("send login packet disconnect other msg connnect");
            TTConnectManager.getInstant().disconnectServer(TTConnectManager.SOCKET_TYPE_MSG, true);
        }

        try {
            // Short pause between the disconnect and the new connect; an interrupt is swallowed
            // and the connect still goes ahead.
            Thread.sleep(100L);
        } catch (Exception ignored) {
        }

        TTConnectManager.getInstant().connectServer(TTConnectManager.SOCKET_TYPE_MSG, new LoginConnectCallback(this, packetKey));
    }
}

/*
 * Callback that does nothing with either a reply or an error, for requests whose outcome needs no
 * handling; nothing is broadcast or logged.
 */
package com.telvivio.smartshop.merchant.magager;

import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;

class EmptyCallback implements PacketSendCallback {
    final TTBusinessManager manager;

    EmptyCallback(TTBusinessManager manager) {
        this.manager = manager;
    }

    @Override
    public void errorCallback(int code) {

    }

    @Override
    public void callback(byte[] data) {
    }
}

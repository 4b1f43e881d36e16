/*
 * Callback pair for a packet send: body bytes on success, an error code otherwise.
 */
package com.telvivio.smartshop.merchant.magager.Entity;

public interface PacketSendCallback {
    void callback(byte[] body);

    void errorCallback(int errorType);
}

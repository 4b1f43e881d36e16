/*
 * Netty calls this when a write started by TTSocketThread.sendPacket finishes; it logs the
 * connection's host and port and, only if the write succeeded, records one more send on the
 * callback entity.
 */
package com.telvivio.smartshop.merchant.connect;

import com.telvivio.smartshop.merchant.entity.PacketCallbackEntity;
import com.telvivio.smartshop.merchant.utils.Log;

import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;

class SendListener implements ChannelFutureListener {
    final TTSocketThread socketThread;
    final PacketCallbackEntity entity;
    SendListener(TTSocketThread socketThread, PacketCallbackEntity entity) {
        this.socketThread = socketThread;
        this.entity = entity;
    }
    @Override
    public void operationComplete(ChannelFuture future) throws Exception {
        Log.i("send ok !IP = " + socketThread.host + "Port " + socketThread.port + ";" + "packet#send ok call back!");
        // sendPacket passes on whatever entity its caller gave, which may be null, so the null
        // check guards the counter.
        if(entity != null && future.isSuccess()){
            entity.addSendTimes();
        }
    }
}

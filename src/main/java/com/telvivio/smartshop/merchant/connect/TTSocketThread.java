/*
 * Owns one client TCP connection to a server. The constructor prepares a Netty bootstrap; starting
 * the thread runs connect(), which waits for the connection and then blocks until it closes, so
 * the thread lives as long as the connection. Outgoing packets go through sendPacket, while the
 * inner ConnectHandler handles connect, disconnect, error and incoming-frame events on Netty's I/O
 * thread, passing frames to TTPacketManager and reporting drops to TTConnectManager. External
 * resources are released when connect() ends, so each new connection needs a new instance.
 */
package com.telvivio.smartshop.merchant.connect;

import com.telvivio.smartshop.merchant.entity.PacketCallbackEntity;
import com.telvivio.smartshop.merchant.magager.TTConnectManager;
import com.telvivio.smartshop.merchant.magager.TTHeartBeatManager;
import com.telvivio.smartshop.merchant.magager.TTPacketManager;
import com.telvivio.smartshop.merchant.packet.DataBuffer;
import com.telvivio.smartshop.merchant.proto.Packet;
import com.telvivio.smartshop.merchant.utils.Log;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFactory;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;

/*************************************************
 * socket 线程。 封装了对  socket 的连接，发送包，接收包。
 ************************************************/
public class TTSocketThread extends Thread {

    private ClientBootstrap bootstrap = null;

    private ChannelFactory channelFactory = null;

    private ChannelFuture connectFuture = null;

    private Channel channel = null;

    /**
     * Package-private so SendListener can put the address in its log line.
     */
    String host = null;

    int port = 0;

    /**
     * Compared with TTConnectManager.SOCKET_TYPE_MSG to decide whether heartbeats start, and
     * passed back when a disconnect is reported.
     */
    private int serverType;

    private TTPacketManager.OnServerConnetCallback callback;

    public TTSocketThread(final String host, final int port, int serverType, TTPacketManager.OnServerConnetCallback callback) {
        this.host = host;
        this.port = port;
        this.serverType = serverType;
        this.callback = callback;
        // The bootstrap is ready before the thread starts, so run() only has to connect.
        initBootstrap(new ConnectHandler());
    }

    @Override
    public void run() {
        connect();
    }

    private void initBootstrap(SimpleChannelHandler simpleChannelHandler) {

        // one worker, as the single-thread worker executor can run only one
        channelFactory = new NioClientSocketChannelFactory(Executors.newSingleThreadExecutor(),
                Executors.newSingleThreadExecutor(), 1);

        bootstrap = new ClientBootstrap(channelFactory);

        // A connect attempt that has not finished within 5000 ms fails, which ends the wait in
        // connect() with an unsuccessful future.
        bootstrap.setOption("connectTimeoutMillis", 5000);

        bootstrap.setPipelineFactory(new PacketPipelineFactory(this,simpleChannelHandler));
        // tcpNoDelay turns off Nagle's algorithm so small packets go out at once; keepAlive turns
        // on TCP keep-alive probes.
        bootstrap.setOption("tcpNoDelay", true);
        bootstrap.setOption("keepAlive", true);
    }


    private boolean connect() {
        boolean isOk = false;
        try {
            // Connects only when no channel is open and the address is usable (non-null host,
            // positive port); otherwise it goes on to wait on the earlier connectFuture.
            if ((channel == null || !channel.isConnected()) &&
                    host != null && port > 0) {
                connectFuture = bootstrap.connect(new InetSocketAddress(host, port));

                // Blocks this thread, ignoring interrupts, until the attempt succeeds, fails or
                // times out.
                channel = connectFuture.awaitUninterruptibly().getChannel();
                if (!connectFuture.isSuccess()) {
                    connectFuture.getCause().printStackTrace();
                    // On failure the executors are shut down and false is returned, so this
                    // instance cannot connect again.
                    bootstrap.releaseExternalResources();
                    return isOk;
                }
            } else {
                Log.e("channel is empty ,or channel cannot connenct ;" + "host or port is empty!");
            }

            // 阻塞直到连接关闭
            connectFuture.getChannel().getCloseFuture().awaitUninterruptibly();
            // Reached only after the channel has closed; it stops the single-thread executors,
            // ending Netty's threads for this connection.
            bootstrap.releaseExternalResources();
            // true means the connection was made and later closed, not that it is still open.
            isOk = true;

        } catch (Exception e) {
            // Any exception ends here and yields false, including the one raised in the else path
            // when connectFuture is still null.
            Log.e("do connect failed. e: " + e.toString());
        }

        return isOk;
    }

    public Channel getChannel() {
        return channel;
    }

    /**
     * Reads the channel from connectFuture rather than the channel field, so it still answers
     * false after close() has set that field to null.
     */
    public boolean isConnected() {
        return connectFuture != null && connectFuture.getChannel() != null
                && connectFuture.getChannel().isConnected();
    }

    public void close() {
        if (connectFuture != null) {
            if (connectFuture.getChannel() != null) {
                connectFuture.getChannel().close();
            }
            // cancel only stops a connect still in progress; on a future that has already
            // completed it has no effect.
            connectFuture.cancel();
            if (channel != null) {
                channel.close();
                channel = null;
            }
        }
    }

    /**
     * Returns true when the write was queued on a connected channel, not when it reached the
     * server; the outcome arrives later through SendListener. A non-null packet offered while
     * disconnected makes the connection close.
     */
    public boolean sendPacket(Packet packet, PacketCallbackEntity entity) {
        boolean ok = false;

        if (packet != null && connectFuture != null
                && connectFuture.getChannel() != null
                && connectFuture.getChannel().isConnected()) {
            Log.i("send ok !IP = " + host + "Port " + port + ";"
                    + "packet#send ok;length = " + packet.encode().readableBytes());
            connectFuture.getChannel().write(packet).addListener(new SendListener(this, entity));
            ok = true;
        } else {
            Log.e("packet#send failed");
            if (packet != null) {
                close();
            }
            ok = false;
        }
        return ok;
    }



    /**
     * Netty calls these methods on its single I/O worker thread, so they run one at a time and
     * should not block for long.
     */
    private class ConnectHandler extends SimpleChannelHandler {

        @Override
        public void channelConnected(ChannelHandlerContext ctx,
                                     ChannelStateEvent e) throws Exception {
            super.channelConnected(ctx, e);
            if (serverType == TTConnectManager.SOCKET_TYPE_MSG) {
                // Heartbeats start only for the message server, and before the connect callback
                // runs.
                TTHeartBeatManager.getInstance().scheduleHeartbeat();
            }
            callback.serverConnectCallback();
        }

        @Override
        public void channelDisconnected(ChannelHandlerContext ctx,
                                        ChannelStateEvent e) throws Exception {
            super.channelDisconnected(ctx, e);
            Log.e("TTSocketThread#channelDisconnected");
            // close() comes first, so isConnected() and sendPacket() already see the connection as
            // gone when the manager is told.
            close();

            TTConnectManager.getInstant().disconnectServer(serverType, false);
        }

        @Override
        public void messageReceived(ChannelHandlerContext ctx, MessageEvent e)
                throws Exception {
            super.messageReceived(ctx, e);
            // Each message is one complete frame from the length-field decoder, still starting
            // with its 4-byte length.
            ChannelBuffer buffer = (ChannelBuffer) e.getMessage();
            DataBuffer dataBuffer = new DataBuffer(buffer);
            TTPacketManager.getInstant().receivePacket(dataBuffer);

        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e)
                throws Exception {
            // super is not called, so the exception goes no further up the pipeline; instead the
            // server is reported as disconnected.
            Log.i("TTServerHandler#exceptionCaught:" + e.toString());
            TTConnectManager.getInstant().disconnectServer(serverType, false);
        }

        @Override
        public void disconnectRequested(ChannelHandlerContext ctx,
                                        ChannelStateEvent e) throws Exception {
            // This is a downstream event; calling super passes it on so the disconnect still takes
            // place.
            super.disconnectRequested(ctx, e);
            Log.i("TTServerHandler#disconnectRequested");

        }
    }


}

/*
 * Builds the Netty pipeline for each connection: incoming bytes are cut into whole frames by a
 * length-prefix decoder, outgoing packets pass through PacketEncoder, and both directions reach
 * the handler that TTSocketThread supplies.
 */
package com.telvivio.smartshop.merchant.connect;

import com.telvivio.smartshop.merchant.proto.PacketEncoder;

import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.handler.codec.frame.LengthFieldBasedFrameDecoder;

class PacketPipelineFactory implements ChannelPipelineFactory {

    final TTSocketThread socketThread;
    final SimpleChannelHandler handler;

    PacketPipelineFactory(TTSocketThread socketThread,SimpleChannelHandler simpleChannelHandler) {
        this.socketThread = socketThread;
        this.handler = simpleChannelHandler;
    }

    @Override
    public ChannelPipeline getPipeline() throws Exception {
        ChannelPipeline pipeline = Channels.pipeline();
        // The first 4 bytes hold the total frame length including themselves (adjustment -4), and
        // nothing is stripped, so a length of 20 yields a 20-byte frame that still starts with its
        // length; frames over 4096000 bytes are rejected.
        pipeline.addLast("decoder", new LengthFieldBasedFrameDecoder(4096000, 0, 4, -4, 0));
        pipeline.addLast("encoder", new PacketEncoder());
        // The same handler object goes into every pipeline this factory builds.
        pipeline.addLast("handler",handler);
        return pipeline;
    }
}

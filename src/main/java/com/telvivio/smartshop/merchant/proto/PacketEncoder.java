/*
 * Netty downstream handler that turns each written Packet into bytes: it calls encode, then
 * forwards the underlying buffer together with the caller's write future.
 */
package com.telvivio.smartshop.merchant.proto;

import com.telvivio.smartshop.merchant.packet.DataBuffer;
import com.telvivio.smartshop.merchant.utils.Log;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelDownstreamHandler;

public class PacketEncoder extends SimpleChannelDownstreamHandler {

	public PacketEncoder() {
	}

	@Override
	public void writeRequested(ChannelHandlerContext ctx, MessageEvent e)
			throws Exception {
		// Every message written through this pipeline must be a Packet; anything else throws
		// ClassCastException out of this handler.
		Packet packet = (Packet) e.getMessage();

		DataBuffer out = null;
		try {
			out = packet.encode();
		} catch (Exception exception) {
			Log.e("packet#got exception:%s",
					exception.getMessage() == null ? "" : exception
							.getMessage());
			e.getFuture().setFailure(exception);
		}
		// When encode throws, nothing is written downstream and the write's future fails.
		if (out != null) {
			// Passing the same future lets the original writer's listeners see whether the send
			// succeeded.
			Channels.write(ctx, e.getFuture(), out.getOrignalBuffer());
		}

	}

}

/*
 * Wraps a ready-made byte array as a packet: encode copies those bytes unchanged into a new
 * DataBuffer, and decode reads nothing.
 */
package com.telvivio.smartshop.merchant.proto;

import com.telvivio.smartshop.merchant.packet.DataBuffer;

public class BinaryPacket extends Packet{
	public byte[] packet;
	
	public BinaryPacket(){

	}
	public BinaryPacket(byte[] packet){
		this.packet = packet;
	}
	@Override
	public DataBuffer encode() {
		DataBuffer out = new DataBuffer();
		out.writeBytes(packet);
		return out;
	}

	@Override
	public void decode(DataBuffer in) {
	}

}

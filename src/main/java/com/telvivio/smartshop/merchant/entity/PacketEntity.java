/*
 * Bundles a packet's bytes with its header, key and the callback entry that tracks its timeout.
 */
package com.telvivio.smartshop.merchant.entity;

import com.telvivio.smartshop.merchant.packet.Header;

public class PacketEntity {
	public byte[] binary;
	public PacketCallbackEntity callbackEntity;
	public String key;
	public Header mHeader;
	
	public PacketEntity(byte[] binary, PacketCallbackEntity callbackEntity, String key, Header mHeader) {
		this.binary = binary;
		this.callbackEntity = callbackEntity;
		this.key = key;
		this.mHeader = mHeader;
	}
}

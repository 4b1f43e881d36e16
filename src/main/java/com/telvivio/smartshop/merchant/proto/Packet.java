/*
 * Base type for wire packets: subclasses fill header and token and implement encode and decode,
 * and getBytes turns the encoded DataBuffer into an array.
 */
package com.telvivio.smartshop.merchant.proto;

import com.telvivio.smartshop.merchant.packet.DataBuffer;
import com.telvivio.smartshop.merchant.packet.Header;

import java.nio.charset.Charset;

public abstract class Packet {

	protected Header header;

	protected byte[] token;

	public abstract DataBuffer encode();

	public abstract void decode(DataBuffer in);

	public static byte[] getUtf8Bytes(String s) {
		return s == null ? null : s.getBytes(Charset.forName("utf8"));
	}

	public byte[] getBytes() {
		DataBuffer buffer = encode();
		return buffer.array();
	}
}

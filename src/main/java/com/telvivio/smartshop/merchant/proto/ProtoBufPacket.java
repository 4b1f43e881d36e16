/*
 * Frames a Wire protobuf message for sending and unpacks received frames. encode serializes the
 * entity, then writes the header, token length, token, body length and body into one buffer, and
 * sets the header length to the whole frame size. getProtoBufInputByte reads that layout back and
 * inflates the body with ZlipHelper when the header's encrypt flag is 1.
 */
package com.telvivio.smartshop.merchant.proto;

import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.packet.DataBuffer;
import com.telvivio.smartshop.merchant.packet.DefaultHeader;
import com.telvivio.smartshop.merchant.packet.Header;
import com.telvivio.smartshop.merchant.utils.Log;
import com.squareup.wire.Message;

public class ProtoBufPacket extends Packet {
	public Message entity;
	public int cid; 

	public ProtoBufPacket(int commandid, int userId, Message entity) {

		header = new DefaultHeader(3, commandid,
				userId, (byte) 0);
		this.entity = entity;

	}

	/**
	 * Puts the login user id where the other constructors take it as a parameter.
	 */
	public ProtoBufPacket(int commandid, Message entity) {
		header = new DefaultHeader(3, commandid,
				UserCache.getInstant().getLoginUserId(), (byte) 0);
		this.entity = entity;
		
	}

	public ProtoBufPacket(int servicetype, int commandid, int userId,
			Message entity) {
		header = new DefaultHeader(servicetype, commandid, userId, (byte) 0);
		this.entity = entity;

	}

	public ProtoBufPacket() {

	}

	@Override
	public DataBuffer encode() {
		// The token is read from UserCache on each encode, so a packet built earlier carries
		// whatever token is current when it is sent.
		token = UserCache.getInstant().getUserToken();
		DataBuffer buffer = new DataBuffer();
		buffer.writeBytes(entity.encode());
		// Worked example: a 10-byte body with a 32-byte token gives a length of 18 + 10 + 8 + 32 =
		// 68, where the 8 covers the two int length prefixes.
		int entitylen = buffer.readableBytes();
		// layout: header, token length, token, body length, body
		header.setLength(18 + entitylen + 8
				+ token.length);
		DataBuffer headerbuffer = header.encode();
		int headerbufferlength = headerbuffer.readableBytes();
		DataBuffer totalbodybuffer = new DataBuffer(entitylen + headerbufferlength + 8
				+ token.length);
		totalbodybuffer.writeDataBuffer(headerbuffer);
		totalbodybuffer.writeInt(token.length);
		totalbodybuffer.writeBytes(token);
		totalbodybuffer.writeInt(entitylen);
		totalbodybuffer.writeDataBuffer(buffer);
		return totalbodybuffer;
	}

	@Override
	public byte[] getBytes() {
		DataBuffer buffer = encode();
		return buffer.array();
	}

	@Override
	public void decode(DataBuffer in) {
	}

	public static byte[] getProtoBufInputByte(byte[] data){
		byte[] bodybyte = null;
		// Any parse or read error lands in the catch and yields null, so callers must check the
		// result for null.
		try {
			DataBuffer in = new DataBuffer();
			in.writeBytes(data);
			Header header = new Header();
			header.decode(in);
			// The token is read only to move past it; its value is not used.
			int tokenlength = in.readInt();
			byte[] token = in.readBytes(tokenlength);
			int bodylength = in.readInt();
			byte bodybuffer[] = in.readBytes(bodylength);
			if (header.getEncrypt() == 1) {
				bodybyte = ZlipHelper.decompress(bodybuffer);
			}else{
				bodybyte = bodybuffer;
			}
		} catch (Exception e) {
			Log.e(e.toString());
			bodybyte = null;
		}
	return bodybyte;
	}
	
	/**
	 * Parses only the header from a received frame and returns null if it cannot be read.
	 */
	public Header getHeader(byte[] data){
		DataBuffer in;
		Header header = null;
		try {
			in = new DataBuffer();
			in.writeBytes(data);
			header = new Header();
			header.decode(in);
		
		} catch (Exception e) {
			Log.e(e.toString());
			header = null;
		}
	return header;
	}
	
}

package com.telvivio.smartshop.merchant.proto;

import com.telvivio.smartshop.merchant.config.ProtocolConstant;
import com.telvivio.smartshop.merchant.packet.DataBuffer;
import com.telvivio.smartshop.merchant.packet.DefaultHeader;
import com.telvivio.smartshop.merchant.utils.Log;

public class HeartBeatPacket extends Packet {

	/**
	 * Service and command ids are both fixed at 1; only the user id varies.
	 */
	public HeartBeatPacket(int userId){
		header =new DefaultHeader(1,ProtocolConstant.CID_HEART_BEAT,userId);
	}

	@Override
	public DataBuffer encode() {
		// a heartbeat is just the 18-byte header
		this.header.setLength(18);
		return header.encode();
	}

	public byte[] getByte(){
		DataBuffer buffer = encode();
		return buffer.array();
	}
	
	/**
	 * Null input is skipped; decode errors are logged, not thrown.
	 */
	@Override
	public void decode(DataBuffer in) {
		try {
			if (in != null)
			this.header.decode(in);
		}catch (Exception e) {
			Log.e("HeartBeatPacket#decode#" + e.getMessage());
		}
	}
}

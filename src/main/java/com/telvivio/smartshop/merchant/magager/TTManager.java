/*
 * Base class of the manager singletons. It holds an Android Context and a Service supplied from
 * outside, and provides helpers to broadcast result intents and to send serialized protobuf
 * packets through that service. Both send helpers cast the service to TTService, so setService
 * must receive a TTService. If no service is set, the callback's errorCallback(-1) runs at once on
 * the calling thread. Subclasses implement reset to clear their own state.
 */
package com.telvivio.smartshop.merchant.magager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.telvivio.smartshop.merchant.entity.PacketCallbackEntity;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.proto.ProtoBufPacket;
import com.telvivio.smartshop.merchant.service.TTService;

public abstract class TTManager {
	protected Context context;

	protected Service service;

	public abstract void reset();

	/**
	 * Rejects null with a RuntimeException, so subclasses can use context after this call.
	 */
	public void setContext(Context context) {
		if (context == null) {
			throw new RuntimeException("context is null");
		}
		this.context = context;
	}

	public void setService(Service service) {
		this.service = service;
	}

	protected void broadcastIntent(Intent intent) {
		if (null != context) {
			context.sendBroadcast(intent);
		}

	}



	/**
	 * Receivers read "result_code" always and "result_string" only when errorInfo was non-null.
	 */
	protected Intent buildResultIntent(String action, int resultCode, String errorInfo) {
		Intent intent = new Intent(action);
		intent.putExtra("result_code", resultCode);
		if (errorInfo != null) {
			intent.putExtra("result_string", errorInfo);
		}
		return intent;
	}

	/**
	 * Normal requests register their callback with CALLBACK_TYPE_ONCE.
	 */
	protected void sendPacket(ProtoBufPacket pbPacket, PacketSendCallback packetSendCallback) {
		byte[] bytes = pbPacket.getBytes();
		TTService ttService = (TTService) service;
		if (ttService != null)
			ttService.sendPacket(bytes, packetSendCallback, PacketCallbackEntity.CALLBACK_TYPE_ONCE);
		else {
			packetSendCallback.errorCallback(-1);
		}
	}

	/**
	 * The register path passes no callback type to TTService.sendRegister; if no service is set it
	 * also answers at once with errorCallback(-1).
	 */
	protected void sendRegisterPacket(ProtoBufPacket pbPacket,PacketSendCallback
			packetSendCallback){
		byte[] bytes = pbPacket.getBytes();
		TTService ttService = (TTService) service;
		if(ttService != null){
			ttService.sendRegister(bytes,packetSendCallback);
		}else{
			packetSendCallback.errorCallback(-1);
		}
	}

}

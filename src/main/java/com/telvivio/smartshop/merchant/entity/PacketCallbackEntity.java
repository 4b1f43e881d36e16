/*
 * Tracks one pending packet callback and its deadline. The constructor sets a timeout from the
 * callback type. The add methods count connect, send and reply progress as they happen. When
 * timeOutImp is polled after the deadline, it reports which stage never happened and asks the
 * packet manager to drop the entry by key.
 */
package com.telvivio.smartshop.merchant.entity;

import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.Entity.PacketSendCallback;
import com.telvivio.smartshop.merchant.magager.TTPacketManager;
import com.telvivio.smartshop.merchant.utils.Log;

public class PacketCallbackEntity {
	public static final int CALLBACK_TYPE_ONCE = 0x01;		// 只处理一次是否成功；
	public static final int CALLBACK_TYPE_MANY = 0x02;		// 会处理多次，默认5分钟超时；
	public static final int CALLBACK_TYPE_STATIC = 0x03;		// 静态常驻处理函数
	public static final int CALLBACK_TYPE_HALF = 4;//half proxy call

	/**
	 * Base unit in milliseconds; ONCE and HALF use twice it (60000), MANY ten times it (300000).
	 */
	private final int defaultTimeout = 30000;
	private int timeout;
	private int callbackType;
	public PacketSendCallback callback;
	private int callTimes;
	private long expireTime;
	private String key;
	private int sendTimes;
	private int connectTimes;
	private boolean timeoutEnabled = true;

	public PacketCallbackEntity(String key, int callbackType, PacketSendCallback callback) {
		this.callbackType = callbackType;
		this.callback = callback;
		this.key = key;
		callTimes = 0;
		sendTimes = 0;
		connectTimes = 0;
		// Cleared here so that only the types handled in initTimeout switch it back on.
		timeoutEnabled = false;
		initTimeout();
	}
	
	public void addCallTimes() {
		callTimes ++;
	}

	public void addSendTimes() {
		sendTimes ++;
	}
	
	public void addConnectTimes() {
		connectTimes ++;
	}
	
	/**
	 * STATIC, or any other type, keeps timeout 0 and timeoutEnabled false, so its expireTime is
	 * simply now and timeOutImp never expires it.
	 */
	private void initTimeout() {
		if (callbackType == CALLBACK_TYPE_ONCE) {
			timeout = defaultTimeout * 2;
			timeoutEnabled = true;
		}
		else if (callbackType == CALLBACK_TYPE_MANY){
			timeout = defaultTimeout * 10;
			timeoutEnabled = true;
		}else if(CALLBACK_TYPE_HALF ==callbackType){
			timeout = defaultTimeout * 2;
			timeoutEnabled = true;
		}
		expireTime = System.currentTimeMillis() + timeout;
	}

	public void timeOutImp() {
		// Returns until the deadline has passed; entries with timeouts disabled are never expired
		// here.
		if (expireTime > System.currentTimeMillis() || !timeoutEnabled) {
			return;
		}
		// With no recorded call, the error names the earliest missing stage: no connect, then no
		// send, else a plain timeout. With no callback the entry is left in place. If a call was
		// recorded, the entry is removed without any error.
		if (callTimes == 0) {
			if (callback != null) {
				// -3: never connected, -4: never sent, -1: no answer from server
				if (connectTimes == 0) {
					callback.errorCallback(ErrorCode.E_NOT_CONNECT);
				}
				else {
					if (sendTimes == 0) {
						callback.errorCallback(ErrorCode.E_SEND_PACKET_ERROR);
					}
					else {
						callback.errorCallback(ErrorCode.E_TIME_OUT);
					}
				}
				Log.e("packet time out key :" + key + ";timeout time" + timeout);
			}
			else {
				return;
			}
		}
		TTPacketManager.getInstant().removeTimeoutCallback(key);
	}
}

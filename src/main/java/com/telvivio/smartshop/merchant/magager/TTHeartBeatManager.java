/*
 * Keeps the message connection alive by sending a heartbeat packet on a repeating AlarmManager
 * broadcast. setContext registers a HeartbeatReceiver for a custom action, and scheduleHeartbeat
 * creates (once) a PendingIntent for the same action and sets a wake-up alarm that fires
 * immediately and then every minute. sendHeartbeat builds a HeartBeatPacket for the cached login
 * user id and sends it once through TTPacketManager, with the reply going to HeartBeatCallback.
 * reset cancels the alarm, and setContext must be called before scheduling or cancelling because
 * both read context.
 */
package com.telvivio.smartshop.merchant.magager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.entity.PacketCallbackEntity;
import com.telvivio.smartshop.merchant.proto.HeartBeatPacket;
import com.telvivio.smartshop.merchant.utils.Log;

public class TTHeartBeatManager extends TTManager {

	private PendingIntent alarmIntent;
	private static TTHeartBeatManager instance;
	final int maxMissedBeats = 5;
	int missedBeats = 0;
	/**
	 * 1000 * 60 = 60000 ms, so the alarm repeats every minute.
	 */
	private final int heartbeatInterval = 1000 * 60;
	private BroadcastReceiver heartbeatReceiver = new HeartbeatReceiver(this);

	/**
	 * Created on first call.
	 */
	public static TTHeartBeatManager getInstance() {
		if (instance == null) {
			instance = new TTHeartBeatManager();
		}
		return instance;
	}

	@Override
	public void setContext(Context context) {
		super.setContext(context);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.telvivio.smartshop.action.sending.heartbeat");
		// Each call registers the shared heartbeatReceiver with the new context for the heartbeat
		// action.
		this.context.registerReceiver(heartbeatReceiver, intentFilter);

	}

	@Override
	public void reset() {
		cancelHeartbeat();
	}

	final void sendHeartbeat() {
		HeartBeatPacket heartBeatPacket = new HeartBeatPacket(UserCache.getInstant()
				.getLoginUserId()
		);
		byte[] bytes = heartBeatPacket.getByte();
		TTPacketManager.getInstant().sendMsg(bytes, new HeartBeatCallback(this),
				PacketCallbackEntity.CALLBACK_TYPE_ONCE);
	}

	/**
	 * alarmIntent is kept after cancelling, so a later scheduleHeartbeat reuses the same
	 * PendingIntent.
	 */
	final void cancelHeartbeat() {
		if (alarmIntent == null) {
			Log.e("heartbeat#pi is null");
			return;
		}
		Log.i("heartbeat cancle");
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(alarmIntent);
	}

	public void scheduleHeartbeat() {
		Log.d("heartbeat#scheduleHeartbeat");
		if (alarmIntent == null) {
			Intent heartbeatIntent = new Intent("com.telvivio.smartshop.action.sending.heartbeat");
			// Built only once; request code 0 and no flags.
			alarmIntent = PendingIntent.getBroadcast(context, 0, heartbeatIntent, 0);
			if (alarmIntent == null) {
				Log.e("heartbeat#pi is null");
				return;
			}
		}
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The first trigger time is now, so one heartbeat fires right away and then one every
		// heartbeatInterval.
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
				heartbeatInterval, alarmIntent);

	}

}

/*
 * Keeps at most one socket thread per connection type in a concurrent map, and starts, checks,
 * closes and writes through those threads. connectServer returns early if a live thread exists for
 * the type. Otherwise it drops the stale entry and starts a TTSocketThread on LOGIN_IP1, using the
 * login, message or register port for that type; any other type starts nothing. sendToServer wraps
 * raw bytes in a BinaryPacket and returns false if no thread is stored for the type. Disconnecting
 * the message type also resets login state in TTPacketManager, TTStateManager and
 * TTHeartBeatManager, and reset closes every stored thread.
 */
package com.telvivio.smartshop.merchant.magager;

import android.annotation.SuppressLint;

import com.telvivio.smartshop.merchant.config.ProtocolConstant;
import com.telvivio.smartshop.merchant.connect.TTSocketThread;
import com.telvivio.smartshop.merchant.entity.PacketCallbackEntity;
import com.telvivio.smartshop.merchant.proto.BinaryPacket;
import com.telvivio.smartshop.merchant.utils.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TTConnectManager extends TTManager {

	/**
	 * Keyed by the SOCKET_TYPE_* values. ConcurrentHashMap lets reset iterate the keys while other
	 * threads add or remove entries, without ConcurrentModificationException.
	 */
	@SuppressLint("UseSparseArrays") private Map<Integer, TTSocketThread> connections
			= new ConcurrentHashMap<Integer, TTSocketThread>();
	final static int SOCKET_TYPE_REGISTER = 8;
	private static final int SOCKET_TYPE_LOGIN = 1;
	public static final int SOCKET_TYPE_MSG = 3;

	private static TTConnectManager instance;

	private TTConnectManager() {
	}

	/**
	 * Created lazily on first call; synchronized so concurrent first calls share a single
	 * instance.
	 */
	public static synchronized TTConnectManager getInstant() {
		if (instance == null) {
			instance = new TTConnectManager();
		}
		return instance;
	}

	@Override
	public void reset() {
		Log.e("exit and close connect");
		if(!connections.isEmpty()){
			for(int key:connections.keySet()){

				Log.e("exit close connect:"+key);
				// Another thread may remove the entry between reading the key set and this get, so
				// the null check guards the close call.
				if(connections.get(key)!=null)
				connections.get(key).close();
			}
		}
		connections.clear();
	}

	public boolean isServerConnected(int type) {
		if(connections.get(type) != null)
		return connections.get(type).isConnected();
		else
			return false;
	}

	public void connectServer(int type, TTPacketManager.OnServerConnetCallback onServerConnetCallback) {
		// A thread that is stored but no longer connected is removed here so that a new one
		// replaces it below.
		if (connections.containsKey(type)) {
			if (connections.get(type).isConnected()) {
				Log.e("TTConnectManager#connectServer#server ,server is connected type = #" + type);
				return;
			} else {
				connections.remove(type);
			}
		}

		Log.i("TTConnectManager#connectServer#server type = #" + type);
		TTSocketThread socketThread = null;
		// The thread is started before it is stored, so isServerConnected reports its live state
		// at once.
		switch (type) {
			case SOCKET_TYPE_LOGIN:
				socketThread = new TTSocketThread(ProtocolConstant.LOGIN_IP1, ProtocolConstant.LOGIN_PORT, type, onServerConnetCallback);
				socketThread.start();
				connections.put(type, socketThread);
				break;
			case SOCKET_TYPE_MSG:
				socketThread = new TTSocketThread(ProtocolConstant.LOGIN_IP1, ProtocolConstant.MSG_PORT, type, onServerConnetCallback);
				socketThread.start();
				connections.put(type, socketThread);
				break;
			case SOCKET_TYPE_REGISTER:
				socketThread = new TTSocketThread(ProtocolConstant.LOGIN_IP1, ProtocolConstant.REGISTER_PORT, type, onServerConnetCallback);
				socketThread.start();
				connections.put(type, socketThread);
				break;
		}
	}

	/**
	 * Removes and closes the thread for type, if one is stored.
	 */
	public void disconnectServer(int type, boolean eliminateReconnection) {
		Log.e("TTSocketThread#disconnected#server type" + type);
		if (type == SOCKET_TYPE_MSG) {
			if (connections.containsKey(type)) {
				TTSocketThread socketThread = connections.remove(type);
				if (socketThread != null) {
					socketThread.close();
				}

			}
			// Only losing the message connection resets the session: the packet manager's login
			// flag is set to true, the login state returns to STATE_NONE and the heartbeat alarm
			// is cancelled.
			TTPacketManager.getInstant().setLogin(true);
			TTStateManager.getInstant().setLoginState(TTStateManager.STATE_NONE);
			TTHeartBeatManager.getInstance().reset();
		} else {
			if (connections.containsKey(type)) {
				TTSocketThread socketThread = connections.remove(type);
				if (socketThread != null) {
					socketThread.close();
				}
			}
		}

	}
	public boolean sendToServer(byte[] bytes, int socketType, PacketCallbackEntity
			packetCallbackEntity) {
		// Uses the thread's own sendPacket result; an unknown or closed type yields false without
		// throwing.
		if (connections != null && connections.get(socketType) != null) {
			return connections.get(socketType).sendPacket(new BinaryPacket(bytes),
					packetCallbackEntity);
		} else return false;
	}

}

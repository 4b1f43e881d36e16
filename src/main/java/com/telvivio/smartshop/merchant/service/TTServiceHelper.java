/*
 * Lets a client context bind to TTService and receive chosen broadcast actions through one
 * listener. conn registers a receiver for the given actions and then binds with BIND_AUTO_CREATE;
 * disconn undoes both. The service reference arrives asynchronously through TTServiceConnection,
 * so getService returns null until onIMServiceConnected has fired.
 */
package com.telvivio.smartshop.merchant.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;

import com.telvivio.smartshop.merchant.utils.Log;

import java.util.List;

public class TTServiceHelper {

	TTService service;
	public static final int INTENT_MAX_PRIORITY = Integer.MAX_VALUE;
	/**
	 * Passing this priority leaves the filter at its default priority.
	 */
	public static final int INTENT_NO_PRIORITY = -1;
	private boolean registered = false;
	/**
	 * Set from bindService's result and again on connection. disconn clears it before unbinding,
	 * so repeated disconn calls unbind only once.
	 */
	boolean bound = false;
	OnIMServiceListner listener;

	private ServiceConnection connection = new TTServiceConnection(this);

	public boolean conn(Context context, List<String> actionList, int priority, OnIMServiceListner listener) {
		registerReceiver(context, actionList, priority, listener);
		bound = context.bindService(new Intent(context, TTService.class),
				connection, Context.BIND_AUTO_CREATE);
		return bound;
	}

	public boolean conn(Context context, List<String> actionList, OnIMServiceListner listener) {
		return conn(context, actionList, INTENT_NO_PRIORITY, listener);
	}

	public void disconn(Context context) {
		unregisterReceiver(context);
		if (bound) {
			bound = false;
			context.unbindService(connection);
		}
	}

	public TTService getService() {
		return service;
	}

	private ActionReceiver receiver = new ActionReceiver();

	public interface OnIMServiceListner {
		void onIMServiceConnected();

		void onAction(String action, Intent data);
	}

	private void registerReceiver(Context context, List<String> actionList,
								  int priority, OnIMServiceListner listener) {
		// The listener is stored even when no actions are given, because the connection also uses
		// it for onIMServiceConnected.
		this.listener = listener;

		// A null list registers no receiver and leaves registered false, so disconn skips
		// unregistering.
		if (actionList != null) {
			IntentFilter intentFilter = new IntentFilter();
			if (priority != INTENT_NO_PRIORITY) {
				intentFilter.setPriority(priority);
			}
			for (String action : actionList) {
				intentFilter.addAction(action);
			}
			context.registerReceiver(receiver, intentFilter);
			this.registered = true;
		}
	}

	private void unregisterReceiver(Context context) {
		// The flag is cleared first, so a failed unregister is never retried. The
		// IllegalArgumentException for an unmatched unregister is only logged.
		if (this.registered) {
			this.registered = false;
			try {
				context.unregisterReceiver(receiver);
			} catch (IllegalArgumentException e) {
				Log.w("im#got exception becuase of unmatched reg/unreg, we sould place to onStop next version.e:"+ e.getMessage());
			}
		}
	}

	private class ActionReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context ctx, Intent data) {
			// Every matching action is forwarded with its intent to the listener from the latest
			// conn call.
			String action = data.getAction();
			listener.onAction(action, data);
		}
	}
}

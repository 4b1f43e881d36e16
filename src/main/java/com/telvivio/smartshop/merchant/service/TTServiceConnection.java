/*
 * Binder callback used by TTServiceHelper: when the bind succeeds it stores the TTService instance
 * in the helper, notifies the helper's listener, and marks the helper bound.
 */
package com.telvivio.smartshop.merchant.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class TTServiceConnection implements ServiceConnection{
    final TTServiceHelper helper;

    TTServiceConnection(TTServiceHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast holds because TTService.onBind always returns its TTServiceBinder.
        this.helper.service = ((TTService.TTServiceBinder) binder).getService();
        this.helper.listener.onIMServiceConnected();

        this.helper.bound = true;
    }
}

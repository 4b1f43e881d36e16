/*
 * Holds one login state value, shared through getInstant. sendLogin sets it to STATE_LOGINING, and
 * TTPacketManager's send loop and shouldReconnect branch on it.
 */
package com.telvivio.smartshop.merchant.magager;

import com.telvivio.smartshop.merchant.utils.Log;

public class TTStateManager extends TTManager {
    public static final int STATE_LOGIN_NONE = 1004;
    public static final int STATE_NONE = 1001;
    public static final int STATE_LOGINING = 1002;
    public static final int STATE_LOGIN_OK = 1003;

    private static TTStateManager sInstance;

    private int loginState = STATE_NONE;

    //region instance
    private TTStateManager() {
    }

    public static TTStateManager getInstant() {
        if (null == sInstance) {
            sInstance = new TTStateManager();
        }
        return sInstance;
    }
    //endregion

    @Override
    public void reset() {
                // Returns to STATE_NONE. In that state the packet send loop keeps login-queue
                // packets instead of dropping them.
                loginState = STATE_NONE;
    }

    public int getLogin_state() {
            return loginState;
    }

    public void setLoginState(int newState) {
        // Logs the old and new values on every call, even when they are equal.
        Log.i("TTStateManager#setLoginState#now state:%d,new state:%d",loginState,newState);
        if(loginState != newState){
            loginState = newState;
        }
    }
}

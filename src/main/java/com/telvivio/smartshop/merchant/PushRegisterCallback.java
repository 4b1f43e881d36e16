/*
 * Receives the Umeng push registration result; it keeps the application reference, but both
 * callbacks leave the token and error unused.
 */
package com.telvivio.smartshop.merchant;

import com.umeng.message.IUmengRegisterCallback;

class PushRegisterCallback implements IUmengRegisterCallback {
    final IMApplication application;

    PushRegisterCallback(IMApplication application){
        this.application = application;
    }
    @Override
    public void onSuccess(String deviceToken) {
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
    }

}

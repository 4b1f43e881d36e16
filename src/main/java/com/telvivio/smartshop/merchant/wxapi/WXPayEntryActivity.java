package com.telvivio.smartshop.merchant.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telvivio.smartshop.merchant.IMApplication;
import com.telvivio.smartshop.merchant.config.TTActions;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Started by WeChat with the answer to a payment: broadcasts it as ACTION_WX_PAY_RESULT with
 * result_code = the answer's errCode (0 paid), then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, IMApplication.WEIXIN_APP_ID).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        sendBroadcast(new Intent(TTActions.ACTION_WX_PAY_RESULT).putExtra("result_code", resp.errCode));
        finish();
    }
}

// Stand-in for the WeChat SDK's API factory: nothing is paid. A pay request is answered as WeChat
// answers it, by starting the app's wxapi.WXPayEntryActivity, here with "the user cancelled"
// unless a test has set paid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
    /** For tests only: when true, a pay request is answered as paid (errCode 0). */
    public static volatile boolean paid = false;

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return id != null;
            }

            @Override
            public boolean sendReq(PayReq req) {
                if (req == null) {
                    return false;
                }
                Intent answer = new Intent().setClassName(context.getPackageName(),
                        context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra("errCode", paid ? BaseResp.ERR_OK : BaseResp.ERR_USER_CANCEL)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra("errCode")) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra("errCode", BaseResp.ERR_USER_CANCEL);
                handler.onResp(resp);
                return true;
            }
        };
    }
}

package com.telvivio.smartshop.merchant.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;

class AuthenticationUploadHandler extends Handler  {
    final AuthenticationActivity activity;

    AuthenticationUploadHandler(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 3666: 图片上传完成，obj 为上传后的地址
        if (msg.what == 3666) {
            activity.dismissDialog();
            String url = (String) msg.obj;
            if (TextUtils.isEmpty(url)) {
                IMUIHelper.showToast(activity, "上传图片失败");
            } else {
                IMUIHelper.showToast(activity, "上传图片成功");
            }
        }
    }
}

/*
 * Handles the image-upload result on the authentication screen. It dismisses the progress dialog
 * and shows a success or failure toast, depending on whether the returned address is empty.
 */
package com.telvivio.smartshop.merchant.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.HandlerConstant;

class AuthenticationUploadHandler extends Handler  {
    final AuthenticationActivity activity;

    AuthenticationUploadHandler(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 图片上传完成，obj 为上传后的地址
        if (msg.what == HandlerConstant.UPLOAD_IMAGE_OK) {
            activity.dismissDialog();
            String url = (String) msg.obj;
            // A null obj also counts as failure, because TextUtils.isEmpty treats null as empty.
            // Messages with other what values are ignored and leave the dialog showing.
            if (TextUtils.isEmpty(url)) {
                IMUIHelper.showToast(activity, "上传图片失败");
            } else {
                IMUIHelper.showToast(activity, "上传图片成功");
            }
        }
    }
}

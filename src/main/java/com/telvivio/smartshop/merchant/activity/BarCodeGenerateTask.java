/*
 * Builds a QR code bitmap from the user's uid converted to a string and puts it into the
 * activity's image view. The size comes from CommonUtil.dip2px for 250, the code is black on
 * white, and the app icon is drawn as its logo.
 */
package com.telvivio.smartshop.merchant.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.protobuf.UserInfo;
import com.telvivio.smartshop.merchant.utils.CommonUtil;

class BarCodeGenerateTask implements Runnable {
    final ShowBarCodeActivity activity;
    final UserInfo userInfo;

    BarCodeGenerateTask(ShowBarCodeActivity activity, UserInfo user) {
        this.activity = activity;
        this.userInfo = user;
    }

    @Override
    public void run() {
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode("" + userInfo.uid, CommonUtil.dip2px(250.0F, activity), Color.BLACK, Color.WHITE,
                BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon));
        // setImageBitmap touches a view, so run has to execute on the main thread, even though the
        // encoding before it is synchronous work.
        activity.barCodeImageView.setImageBitmap(bitmap);
    }
}

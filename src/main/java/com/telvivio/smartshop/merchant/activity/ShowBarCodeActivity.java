package com.telvivio.smartshop.merchant.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.protobuf.UserInfo;

/**
 * 我的二维码: the QR code of the logged-in user's id.
 */
public class ShowBarCodeActivity extends BaseActivity {

    ImageView barCodeImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        imServiceHelper.conn(this, actionList, this);
        initHandler();
        initViews();
    }

    @Override
    protected void initViews() {
        setLeftText(getString(R.string.back));
        setLeftImage(R.drawable.tt_white_back);
        leftContainer.setOnClickListener(this);
        setTitleText("我的二维码");
        LayoutInflater.from(this).inflate(R.layout.tt_activity_show_bar_code, rootView);
        barCodeImageView = (ImageView) findViewById(R.id.tt_activity_show_bar_code_image);

        UserInfo userInfo = UserCache.getInstant().getLoginUserInfo();
        if (userInfo != null) {
            // BarCodeGenerateTask sets the image, so it runs on the UI thread.
            handler.post(new BarCodeGenerateTask(this, userInfo));
        } else {
            IMUIHelper.jumpToLoginAndClearData(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {

    }
}

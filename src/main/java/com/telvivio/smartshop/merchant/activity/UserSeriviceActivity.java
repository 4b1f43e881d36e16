/*
 * Displays the user agreement screen. onCreate connects the service helper with the inherited
 * action list, sets the title and back button, and inflates a fixed layout into rootView. No
 * service events are handled, and the only click handled is the top-left back container, which
 * finishes the activity.
 */
package com.telvivio.smartshop.merchant.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;

public class UserSeriviceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        imServiceHelper.conn(this, actionList, this);
        super.onCreate(savedInstanceState);
        setTitleText("用户协议");
        setLeftImage(R.drawable.tt_register_back);
        setLeftText(getResources().getString(R.string.back));
        leftContainer.setOnClickListener(this);
        initViews();
    }
    
    @Override
    protected void initViews() {
        LayoutInflater.from(this).inflate(R.layout.activity_user_serivice, rootView);
    }
    @Override
    public void onIMServiceConnected() {
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        }
    }
}

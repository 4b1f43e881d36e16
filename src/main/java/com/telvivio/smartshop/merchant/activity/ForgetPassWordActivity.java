/*
 * Resets an account password in two server round trips: a tap on the get-code view sends the
 * trimmed phone number for a verification code, and the finish button sends phone, code and new
 * password together. Both requests go through the TTBusinessManager singleton, and their outcomes
 * return later through onAction, matched by the two action strings registered in onCreate. A
 * blocking dialog is shown when each request is sent and is dismissed when its matching action
 * arrives, whatever the result. The screen reuses the registration layout and hides its
 * user-agreement and phone-notice parts.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.activity.view.TimeCountTextView;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.service.TTServiceHelper;

public class ForgetPassWordActivity extends BaseActivity {


    private TextView getAuthCodeView;
    private TimeCountTextView countDownView;
    private EditText phoneInput;
    private EditText authCodeInput;
    private View phoneNoticeView;
    private View userProtoLayout;
    private EditText passwordInput;
    private Button nextButton;

    private String phone;
    private String authCode;
    private String password;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The actions must be in actionList before conn is called, because the helper receives the
        // list there; onAction branches only on these two strings.
        actionList.add("com.telvivio.smartshop.action.get.auth.code");
        actionList.add("com.telvivio.smartshop.action.auth.auth.code");
        imServiceHelper.conn(this, actionList, TTServiceHelper.INTENT_NO_PRIORITY, this);
        setTitleText("忘记密码");
        setLeftImage(R.drawable.tt_register_back);
        setLeftText(getResources().getString(R.string.back));
        leftContainer.setOnClickListener(this);
        initViews();
    }


    @Override
    protected void initViews() {
        LayoutInflater.from(this).inflate(R.layout.tt_register_phone, rootView);
        phoneInput = (EditText) findViewById(R.id.register_et_phone);
        authCodeInput = (EditText) findViewById(R.id.register_et_authcode);
        passwordInput = (EditText) findViewById(R.id.register_et_password);
        getAuthCodeView = (TextView) findViewById(R.id.tt_register_getauthcode);
        userProtoLayout = findViewById(R.id.tt_register_user_proto_layout);
        userProtoLayout.setVisibility(View.GONE);
        phoneNoticeView = findViewById(R.id.tt_register_phone_notice);
        phoneNoticeView.setVisibility(View.GONE);
        // The countdown wraps the get-code view with 60000L and 1000L; it starts only in onAction
        // after the server reports that a code was sent, not on the tap itself.
        countDownView = new TimeCountTextView(getAuthCodeView, 60000L, 1000L);
        getAuthCodeView.setOnClickListener(this);
        nextButton = (Button) findViewById(R.id.tt_register_btn_next);
        nextButton.setOnClickListener(this);
        nextButton.setText("完成");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.tt_register_getauthcode == id) {
            // An empty or whitespace-only number sends nothing and refocuses the field; the same
            // request type value 2 is passed here and to authAuthCode below.
            String phoneStr = phoneInput.getText().toString().trim();
            if (!TextUtils.isEmpty(phoneStr)) {
                TTBusinessManager.getInstant().getAuthCode(phoneStr, 2);
                inputMethodManager.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
                showDialog(this, "请稍等...", "获取验证码", false);
            } else {
                IMUIHelper.showToast(this, "请输入手机号", Toast.LENGTH_SHORT);
                phoneInput.requestFocus();
            }
        } else if (R.id.tt_register_btn_next == id) {
            phone = phoneInput.getText().toString().trim();
            authCode = authCodeInput.getText().toString().trim();
            // Unlike the phone and the code, the password is not trimmed, so leading or trailing
            // spaces are kept and count toward its length.
            password = passwordInput.getText().toString();
            // Checks run in order and stop at the first failure, focusing that field: phone, then
            // code, then non-empty password, then password length.
            if (TextUtils.isEmpty(phone)) {
                IMUIHelper.showToast(this, "请输入手机号", Toast.LENGTH_SHORT);
                phoneInput.requestFocus();
            } else if (TextUtils.isEmpty(authCode)) {
                IMUIHelper.showToast(this, "请输入收到的验证码", Toast.LENGTH_SHORT);
                authCodeInput.requestFocus();
            } else if (TextUtils.isEmpty(password)) {
                IMUIHelper.showToast(this, "请输入密码", Toast.LENGTH_SHORT);
                passwordInput.requestFocus();
            } else if (password.length() < 6 || password.length() > 18) {
                IMUIHelper.showToast(this, "密码长度必须大于6小于18", Toast.LENGTH_SHORT);
                passwordInput.requestFocus();
            } else {
                inputMethodManager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
                // The fields phone, authCode and password keep the values just sent; the outcome
                // arrives later as the auth action.
                TTBusinessManager.getInstant().authAuthCode(2, phone, authCode, password);
                showDialog(this, "验证中。。。", "请稍候", false);
            }

        } else if (R.id.top_left_container == id) {
            finish();
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.auth.auth.code")) {
            // The dialog is dismissed before branching, so it closes on success, timeout and
            // server error alike.
            dismissDialog();
            // getIntExtra returns -1 when result_code is absent, so a missing code lands in the
            // negative branch and is reported as a timeout.
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                // On success the screen closes; any other positive code shows the server's
                // result_string text.
                IMUIHelper.showToast(this,"修改成功");
                finish();
            } else if (result < 0) {
                IMUIHelper.showToast(this, getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else {
                String info = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, info, Toast.LENGTH_SHORT);
            }
        } else if (action.equals("com.telvivio.smartshop.action.get.auth.code")) {
            dismissDialog();
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                countDownView.start();
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取验证码" + getString(R.string.time_out), Toast.LENGTH_SHORT);
            } else if (result == ErrorCode.E_REG_PARAM_ERROR) {
                // A parameter error gets a fixed phone-number message instead of the server text.
                IMUIHelper.showToast(this, R.string.register_error_param_phone, Toast.LENGTH_SHORT);
            } else {
                String info = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, info, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Nothing is requested on connect; both requests start from user taps.
     */
    @Override
    public void onIMServiceConnected() {

    }
}

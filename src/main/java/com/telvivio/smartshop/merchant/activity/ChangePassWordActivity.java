/*
 * Lets the user change either the login or the payment password, chosen by the password_type extra
 * (default 1). onCreate registers the change_pass_word action and connects the service. onClick
 * checks the three fields and sends the request through TTBusinessManager, and onAction receives
 * the reply, closing the screen on success.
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
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.service.TTServiceHelper;

/**
 * 修改密码界面.
 *
 */
public class ChangePassWordActivity extends BaseActivity {

	/* 界面各种元素 */
	private TextView oldPasswordNotice, passwordTypeNotice;
	private EditText oldPasswordEdit, newPasswordFirstEdit, newPasswordSecondEdit;
	private Button commitButton;
	/**
	 * Holds 1 or 2 as read in onCreate. Any other value keeps the layout's default labels and the
	 * generic title set in onCreate.
	 */
	private int passwordType;

	/* 事件处理 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.top_left_container) {
			finish();
		}else if (R.id.tt_activity_exchange_login_password_commit == id){
			// Checks run in order and stop at the first failure: old password non-empty, new
			// password non-empty, then both new entries equal. An empty second entry fails the
			// equality check because the first is already known to be non-empty. No check compares
			// the old password with the new one.
			String oldPassword = oldPasswordEdit.getText().toString();
			if(TextUtils.isEmpty(oldPassword)){
				IMUIHelper.showToast(this, "请填写原密码");
				return;
			}
			String newPasswordFirst = newPasswordFirstEdit.getText().toString();
			if(TextUtils.isEmpty(newPasswordFirst)){
				IMUIHelper.showToast(this, "请填写新密码");
				return;
			}
			String newPasswordSecond = newPasswordSecondEdit.getText().toString();
			if(!newPasswordFirst.equals(newPasswordSecond)){
				IMUIHelper.showToast(this, "两次密码不一致");
				return;
			}
			// 触发请求
			TTBusinessManager.getInstant().changePassWord(
					oldPassword,
					newPasswordFirst,
					passwordType);
			// Dismissed in onAction when the change_pass_word reply arrives.
			showDialog(this,"提示","正在提交修改",false);

		}
	}

	/* 初始化 */ 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyPersonTheme();
		actionList.add("com.telvivio.smartshop.action.change_pass_word");
		Intent intent = getIntent();
		passwordType = intent.getIntExtra("password_type", 1);//1 = 登路 2= 支付
		imServiceHelper.conn(this,actionList,TTServiceHelper.INTENT_NO_PRIORITY, this);

		// The generic title is set first and initViews replaces it for password types 1 and 2, so
		// initViews must run after this line.
		setTitleText("修改密码");
		setLeftImage(R.drawable.tt_white_back);
		setLeftText(getResources().getString(R.string.back));
		leftContainer.setOnClickListener(this);
		initViews();
	}

	/**
	 *
	 * 初始化界面
	 */
	protected void initViews() {
		LayoutInflater.from(this).inflate(R.layout.tt_activity_exchange_login_password, rootView);

		oldPasswordNotice = (TextView) findViewById(R.id.tt_activity_exchange_login_password_old_password_notice);
		passwordTypeNotice = (TextView) findViewById(R.id.tt_activity_exchange_password_type_notice);
		oldPasswordEdit = (EditText) findViewById(R.id.tt_activity_exchange_login_password_old_password);
		newPasswordFirstEdit = (EditText) findViewById(R.id.tt_activity_exchange_login_password_new_password_first);
		newPasswordSecondEdit = (EditText) findViewById(R.id.tt_activity_exchange_login_password_new_password_second);
		commitButton = (Button) findViewById(R.id.tt_activity_exchange_login_password_commit);
		commitButton.setOnClickListener(this);

		// Only the texts change between the two types; the same three fields and the same request
		// are used.
		if(passwordType == 1){
			setTitleText("修改登陆密码");
			oldPasswordEdit.setHint("请填写原登录密码");
			oldPasswordNotice.setText("登录密码");
			passwordTypeNotice.setText("请重新设置登录密码");
		}else if(passwordType == 2){
			setTitleText("修改支付密码");
			oldPasswordNotice.setText("支付密码");
			passwordTypeNotice.setText("请重新设置支付密码");
			oldPasswordEdit.setHint("请填写原支付密码");
		}
	}

	@Override
	public void onAction(String action, Intent intent) {
		super.onAction(action, intent);
		if(action.equals("com.telvivio.smartshop.action.change_pass_word")){
			dismissDialog();
			// A missing result_code defaults to -1 and is shown as a time-out, like any negative
			// code.
			int resultCode = intent.getIntExtra("result_code", -1);
			if(resultCode == ErrorCode.S_OK){
				IMUIHelper.showToast(this,"修改成功");
				// The screen closes only on success. On failure the entered text stays so the user
				// can retry.
				finish();
			}else if(resultCode < 0){
				IMUIHelper.showToast(this,getString(R.string.time_out), Toast.LENGTH_SHORT);
			}
			else {
				String errorMsg = intent.getStringExtra("result_string");
				IMUIHelper.showToast(this, errorMsg, Toast.LENGTH_SHORT);
			}
		}
	}

	/**
	 * Nothing is fetched on connect; the service is needed only to deliver the change_pass_word
	 * reply.
	 */
	@Override
	public void onIMServiceConnected() {

	}
}

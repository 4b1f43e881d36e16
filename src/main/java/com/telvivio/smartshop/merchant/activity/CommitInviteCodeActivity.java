package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.umeng.analytics.MobclickAgent;

/**
 * 邀请码: shows the invite state the server reports and commits an invite code.
 */
public class CommitInviteCodeActivity extends BaseActivity {

    private TextView stateText;
    private View commitLayout;
    private EditText inviteCodeEdit;
    private Button commitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        actionList.add("com.telvivio.smartshop.action.get_invite_state");
        actionList.add("com.telvivio.smartshop.action.upload_invite_code");
        imServiceHelper.conn(this, actionList, this);
        initViews();
    }

    @Override
    protected void initViews() {
        setLeftText(getString(R.string.back));
        setLeftImage(R.drawable.tt_white_back);
        leftContainer.setOnClickListener(this);
        setTitleText("邀请码");
        LayoutInflater.from(this).inflate(R.layout.tt_activity_commit_invite_code, rootView);
        stateText = (TextView) findViewById(R.id.tt_activity_commit_invite_code_state);
        commitLayout = findViewById(R.id.tt_activity_commit_invite_code_input_layout);
        inviteCodeEdit = (EditText) findViewById(R.id.tt_activity_commit_invite_code_input);
        commitButton = (Button) findViewById(R.id.tt_activity_commit_invite_code_commit);
        commitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (R.id.top_left_container == viewId) {
            finish();
        } else if (R.id.tt_activity_commit_invite_code_commit == viewId) {
            String inviteCode = inviteCodeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(inviteCode)) {
                IMUIHelper.showToast(this, "请填写邀请码");
                return;
            }
            TTBusinessManager.getInstant().commitInviteCode(inviteCode);
            showDialog(this, "提示", "正在提交邀请码", false);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        int resultCode = intent.getIntExtra("result_code", -1);
        if (action.equals("com.telvivio.smartshop.action.get_invite_state")) {
            if (resultCode == ErrorCode.S_OK) {
                stateText.setText(intent.getStringExtra("result_string"));
                // State 0: no invite code committed yet, so one can be entered.
                int inviteState = intent.getIntExtra("invite_state", 0);
                commitLayout.setVisibility(inviteState == 0 ? View.VISIBLE : View.GONE);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取邀请状态" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        } else if (action.equals("com.telvivio.smartshop.action.upload_invite_code")) {
            dismissDialog();
            if (resultCode == ErrorCode.S_OK) {
                IMUIHelper.showToast(this, "提交成功");
                // The state answer then shows the server's word on the new state.
                TTBusinessManager.getInstant().getInviteState();
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "提交邀请码" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        TTBusinessManager.getInstant().getInviteState();
    }
}

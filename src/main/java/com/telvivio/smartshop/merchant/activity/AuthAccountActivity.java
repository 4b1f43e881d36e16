/*
 * Collects a payment password twice and submits it for the collection account passed in the
 * account_info extra, as operation type 2. On commit the first field must be non-empty and at
 * least six characters, and the second must be non-empty and equal to the first. The request sends
 * the Md5Helper.encode value of the password, and its result arrives on the collection-operation
 * action. On success it returns pay_result true with RESULT_OK and finishes. Both the back key and
 * the top-left container ask before leaving.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo;
import com.telvivio.smartshop.merchant.utils.Md5Helper;

public class AuthAccountActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        actionList.add("com.telvivio.smartshop.action.user.operation.collection.info");
        imServiceHelper.conn(this, actionList, this);
        setLeftImage(R.drawable.tt_white_back);
        setTitleText("请设置支付密码");
        setLeftText(getResources().getString(R.string.back));
        leftContainer.setOnClickListener(this);
        initViews();
    }

    private EditText firstPasswordInput;
    private EditText secondPasswordInput;
    private Button commitButton;


    @Override
    protected void initViews() {
        LayoutInflater.from(this).inflate(R.layout.tt_auth_account_input_password, rootView);
        // Read once here and passed unchanged to the request on commit.
        accountInfo = (CollectionAccountInfo) getIntent().getSerializableExtra("account_info");
        firstPasswordInput = (EditText) findViewById(R.id.tt_auth_account_input_account_input_password_first);
        secondPasswordInput = (EditText) findViewById(R.id.tt_auth_account_input_account_input_password_second);
        commitButton = (Button) findViewById(R.id.tt_auth_account_input_password_commit);
        commitButton.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_left_container) {
            showExitDialog();
        } else if (id == R.id.tt_auth_account_input_password_commit) {
            if (TextUtils.isEmpty(firstPasswordInput.getText().toString())) {
                IMUIHelper.showToast(this, "请输入支付密码");
            } else {
                // Only the first field's length is checked: "12345" is rejected, and "123456"
                // passes on to the confirmation checks.
                password = firstPasswordInput.getText().toString();
                if (password.length() < 6) {
                    IMUIHelper.showToast(this, "您设置的密码长度小于6");
                } else if (TextUtils.isEmpty(secondPasswordInput.getText().toString())) {
                    IMUIHelper.showToast(this, "请确认支付密码");
                } else if (!firstPasswordInput.getText().toString()
                        .equals(secondPasswordInput.getText().toString())) {
                    IMUIHelper.showToast(this, "两次输入的密码不同");
                } else {
                    // Operation type 2 is the same add code that AccountInfoActivity uses for new
                    // accounts; only the encoded password is sent, never the plain text.
                    TTBusinessManager.getInstant().operationCollectionAccount(2, accountInfo, Md5Helper.encode(password));
                    // Shown after the request is sent, then dismissed in onAction whatever the
                    // result code.
                    showDialog(this, "认证中", "请稍后", true);
                }
            }
        }
    }


    private String password;
    private CollectionAccountInfo accountInfo;


    /**
     * The dialog offers "continue" and "leave"; what happens next is up to
     * AuthAccountDialogCallback.
     */
    private void showExitDialog() {
        IMUIHelper.showHasTitleAlertDialog(this,
                "提示",
                "您还未完成账号认证",
                "继续",
                "离开",

                new AuthAccountDialogCallback(this));
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.user.operation.collection.info")) {
            // A missing result_code defaults to -1 and is reported as a timeout below.
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (resultCode == ErrorCode.S_OK){
                IMUIHelper.showToast(this, "认证成功！");
                // The pay_result flag is the value AccountInfoActivity.onActivityResult checks for
                // before finishing or moving on to withdrawal.
                Intent reIntent = new Intent();
                Bundle reBundle = new Bundle();
                reBundle.putBoolean("pay_result",true);
                reIntent.putExtras(reBundle);
                setResult(RESULT_OK,reIntent);
                finish();
            }else if (resultCode < 0) {
                IMUIHelper.showToast(this, "认证账号" + getString(R.string.time_out));
            } else {
                String errorString = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, errorString);
            }
        }
    }


    /**
     * super.onBackPressed is not called, so the back key only opens the exit dialog and never
     * closes the screen by itself.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }
}

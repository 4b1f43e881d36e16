/*
 * Resets the payment password in two steps held in a ViewFlipper. Step 0 collects the new password
 * twice and checks it; step 1 picks a verified collection account of pay type 1 or 2 from the
 * cached balance info and proves ownership by making a payment. Verifying calls getPayOrder; its
 * get_pay_order reply triggers payOrder, and the pay_order reply launches the Ali or Wx payment. A
 * successful wx_pay_result then sends the encoded newPassword and the order number from
 * payOrderInfo through changePassWordByPayAccount, and that reply closes the screen. The fields
 * step, payType, newPassword and payOrderInfo carry state between these asynchronous callbacks.
 */
package com.telvivio.smartshop.merchant.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo;
import com.telvivio.smartshop.merchant.protobuf.PayOrderInfo;
import com.telvivio.smartshop.merchant.protobuf.UserBalanceAccountInfo;
import com.telvivio.smartshop.merchant.protobuf.WXPreOrderInfo;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.Md5Helper;
import com.telvivio.smartshop.merchant.utils.PayUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.umeng.analytics.MobclickAgent;

public class ExchangePasswordByAccount extends BaseActivity implements View.OnClickListener {
    /**
     * Read once from UserCache in initViews; without at least one collection account the screen
     * finishes at once.
     */
    private UserBalanceAccountInfo balanceAccountInfo;

    private ViewFlipper flipper;
    private View inputPasswordView;
    private View authAccountView;
    private EditText newPasswordFirst;
    private EditText newPasswordSecond;
    private Button commitButton;
    private View aliAccountView;
    private View wxAccountView;
    private TextView aliAccountText;
    private TextView aliNameView;
    private TextView wxNameView;
    private ImageView aliSelectView;
    private ImageView wxSelectView;
    private Button verifyButton;
    /**
     * 0 for password entry and 1 for account verification; it is also the flipper child index that
     * updateStep shows.
     */
    private int step = 0;
    private boolean hasWxAccount = false;
    private boolean hasAliAccount = false;
    /**
     * 0 means no account is chosen, 1 the Ali account and 2 the Wx account; this is the pay type
     * passed to payOrder.
     */
    private int payType = 0;
    /**
     * Set from the pay_order reply and read for its order number when the Wx payment result
     * arrives.
     */
    PayOrderInfo payOrderInfo;
    /**
     * Taken from the first field at commit and encoded only when the password change is sent.
     */
    String newPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        // The four actions handled in onAction are added to actionList before imServiceHelper.conn
        // is called with it.
        actionList.add("com.telvivio.smartshop.action.get_pay_order");
        actionList.add("com.telvivio.smartshop.action.pay_order");
        //修改密码action
        actionList.add("com.telvivio.smartshop.action.user_change_password_by_account");
        actionList.add("com.telvivio.smartshop.action.wx_pay_result");
        imServiceHelper.conn(this, actionList, this);

        initHandler();
        setLeftImage(R.drawable.tt_white_back);
        setLeftText(getResources().getString(R.string.back));
        leftContainer.setOnClickListener(this);

        initViews();
    }

    @Override
    protected void initViews() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_exchange_password_by_account,rootView);
        flipper = (ViewFlipper)findViewById(R.id.tt_activity_exchange_password_flipper);
        inputPasswordView = findViewById(R.id.exchange_password_input_password);
        authAccountView = findViewById(R.id.exchange_password_auth_account);
        newPasswordFirst = (EditText)inputPasswordView.findViewById(R.id.tt_exchange_password_new_password_first);
        newPasswordSecond = (EditText)inputPasswordView.findViewById(R.id.tt_exchange_password_new_password_second);
        commitButton = (Button)inputPasswordView.findViewById(R.id.tt_exchange_password_commit);
        aliAccountView = findViewById(R.id.tt_activity_account_info_ali);
        wxAccountView = findViewById(R.id.tt_activity_account_info_wx);
        aliAccountText = (TextView)findViewById(R.id.tt_activity_account_ali);
        aliNameView = (TextView)findViewById(R.id.tt_activity_account_ali_name);
        wxNameView = (TextView)findViewById(R.id.tt_activity_account_wx_name);
        aliSelectView = (ImageView)findViewById(R.id.tt_activity_account_ali_select);
        wxSelectView = (ImageView)findViewById(R.id.tt_activity_account_wx_select);

        aliAccountView.setOnClickListener(this);
        wxAccountView.setOnClickListener(this);
        verifyButton = (Button)authAccountView.findViewById(R.id.tt_activity_exchange_password_btn);

        commitButton.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
        // Step 0 is shown before the account data is read.
        updateStep();

        balanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();

        // A missing cache entry, a missing account list and an empty list all leave nothing to
        // verify against, so a toast is shown and the activity finishes.
        if(balanceAccountInfo==null || balanceAccountInfo.user_collection_account_info==null || balanceAccountInfo.user_collection_account_info.size()<=0){
            IMUIHelper.showToast(this, "您还没有认证账号，请先认证账号");
            finish();
        }else{
            if(balanceAccountInfo.user_collection_account_info.size()>0){
                // Both rows start hidden, and only rows for account types found in the list are
                // shown again; types other than 1 and 2 are ignored.
                aliAccountView.setVisibility(View.GONE);
                wxAccountView.setVisibility(View.GONE);

                for(int i= 0;i<balanceAccountInfo.user_collection_account_info.size();i++){
                    CollectionAccountInfo accountInfo = balanceAccountInfo.user_collection_account_info.get(i);
                    if(accountInfo.pay_type==1){
                        aliAccountView.setVisibility(View.VISIBLE);
                        aliAccountText.setText(accountInfo.pay_account_id);
                        // Masks the first character of the name, so a name such as "Abc" shows as
                        // "*bc". The name must be non-empty, because substring(1) on an empty
                        // string throws.
                        aliNameView.setText("*"+accountInfo.pay_account_name.substring(1,accountInfo.pay_account_name.length()));
                        hasAliAccount = true;
                    }else if(accountInfo.pay_type==2){
                        wxAccountView.setVisibility(View.VISIBLE);
                        wxNameView.setText("*"+accountInfo.pay_account_name.substring(1,accountInfo.pay_account_name.length()));
                        hasWxAccount = true;
                    }
                }
            }
            // The Wx check runs before the Ali check, so when both accounts exist the Ali account
            // ends up selected with payType 1. With neither, payType stays 0 and the verify button
            // asks the user to choose.
            if(hasWxAccount){
                payType = 2;
                aliSelectView.setImageResource(R.drawable.tt_pay_type_unselect);
                wxSelectView.setImageResource(R.drawable.tt_pay_type_select);
            }

            if(hasAliAccount){
                payType = 1;
                aliSelectView.setImageResource(R.drawable.tt_pay_type_select);
                wxSelectView.setImageResource(R.drawable.tt_pay_type_unselect);
            }
        }
    }

    /**
     * Shows the flipper child for the current step and sets the title bar to match; only step 1
     * shows the right-hand help link and wires its click.
     */
    private void updateStep() {
        flipper.setDisplayedChild(step);
        if(step==0){
            setTitleText("重置支付密码");
            rightText.setVisibility(View.GONE);
        }else if(step==1){
            setTitleText("支付宝验证");
            setRightText("验证说明");
            rightContainer.setOnClickListener(this);
        }

        // Hides the soft keyboard on every step change, and any failure here is ignored.
        try {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @Override
    public void onIMServiceConnected() {
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initHandler() {
        // PayResultHandler is built with this activity and is the handler passed to the Ali
        // payment call in onAction.
        handler = new PayResultHandler(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Verify requires a selected account, then requests a pay order and opens a dialog that
        // stays up until one of the following replies dismisses it.
        if (id == R.id.tt_activity_exchange_password_btn) {
            if(payType==0){
                IMUIHelper.showToast(this,"请选择验证方式");
            }else{
                TTBusinessManager.getInstant().getPayOrder(1,1);
                showDialog(this, "验证中", "请稍候", false);
            }

        } else if (id == R.id.tt_exchange_password_commit) {
            // The checks run in order: the first field is non-empty, it has at least six
            // characters, the second field is non-empty, and both are equal. Only when all pass
            // does the screen move to step 1; for example "abc12" fails on length before the
            // second field is looked at.
            if(TextUtils.isEmpty(newPasswordFirst.getText().toString())){
                IMUIHelper.showToast(this, "请输入密码");
            }else{
                newPassword = newPasswordFirst.getText().toString();
                if(newPassword.length()<6){
                    IMUIHelper.showToast(this, "您输入的密码长度小于6");
                }else{
                    if(TextUtils.isEmpty(newPasswordSecond.getText().toString())){
                        IMUIHelper.showToast(this, "请确认密码");
                    }else{
                        if(!newPassword.equals(newPasswordSecond.getText().toString())){
                            IMUIHelper.showToast(this, "两次密码不一致");
                        }else{
                            step = 1;
                            updateStep();
                        }
                    }
                }
            }
        } else if (R.id.top_left_container == id ) {
            // The top-left button goes back from step 1 to step 0 and closes the screen from step
            // 0, the same as onBackPressed.
            if(step==1){
                step = 0;
                updateStep();
            }else{
                finish();
            }
        } else if(R.id.top_right_container == id){
            // Opens the verification help page in WebViewActivity, passing its title and address
            // as extras.
            Intent it = new Intent(this,WebViewActivity.class);
            it.putExtra("web_title","验证说明");
            it.putExtra("web_url","http://www.merchant.example/rule_pay_verification.html");
            startActivity(it);
        } else if(R.id.tt_activity_account_info_ali == id){
            // Tapping an account row selects that account and swaps the two tick icons.
            payType = 1;
            aliSelectView.setImageResource(R.drawable.tt_pay_type_select);
            wxSelectView.setImageResource(R.drawable.tt_pay_type_unselect);
        } else if(R.id.tt_activity_account_info_wx == id){
            payType = 2;
            aliSelectView.setImageResource(R.drawable.tt_pay_type_unselect);
            wxSelectView.setImageResource(R.drawable.tt_pay_type_select);
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.pay_order")) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK ){
                // This local payType comes from the reply and shadows the field; it decides which
                // payment client is launched.
                int payType = intent.getIntExtra("pay_type",0);
                String notifyUrl = intent.getStringExtra("notify_url");
                payOrderInfo = (PayOrderInfo)intent.getSerializableExtra("pay_order_info");
                Log.i("order id :"+payOrderInfo.pay_order_number);
                if(payType==1){
                    // For type 1 the order info string is built from the pay order and notify URL
                    // and sent with handler, so the result comes back through PayResultHandler.
                    String orderInfo = PayUtil.getAliOrderInfo(payOrderInfo,notifyUrl);
                    IMUIHelper.sendAliPayInfo(this,orderInfo,handler);
                }else if(payType==2){
                    WXPreOrderInfo wxPreOrderInfo = (WXPreOrderInfo)intent.getSerializableExtra("weixin_prepay_id");
                    // For type 2 a PayReq is filled from the prepay id with a freshly generated
                    // nonce and sent to the Wx client.
                    PayReq req = new PayReq();
                    PayUtil.getWXPayReq(req,wxPreOrderInfo.wx_prepay_id,PayUtil.genNonceStr());
                    IMUIHelper.sendWeixinPayInfo(this, req);
                }
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                // An expired login logs two analytics events and then jumps to the login screen.
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this,"修改密码" + getString(R.string.time_out));
            }else {
                String errorString = intent.getStringExtra("result_string");
                if (errorString != null) {
                    IMUIHelper.showToast(this, errorString);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + result);
                }
            }
            // The dialog is dismissed after every pay_order reply, whatever the result.
            dismissDialog();
        } else if (action.equals("com.telvivio.smartshop.action.user_change_password_by_account")) {
            int result = intent.getIntExtra("result_code", -1);
            // The dialog is dismissed before the result is shown; on success the screen closes.
            dismissDialog();
            if (result == ErrorCode.S_OK) {
                IMUIHelper.showToast(this,"修改密码完成");
                finish();
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this,"修改密码" + "超时");
            } else {
                IMUIHelper.showToast(this, intent
                        .getStringExtra("result_string"));
            }
        } else if (action.equals("com.telvivio.smartshop.action.get_pay_order")) {
            int result = intent.getIntExtra("result_code", -1);
            // On success the dialog stays open, and the order id and trade number are passed
            // straight to payOrder with the payType the user chose; the dialog is dismissed here
            // only on failure.
            if (result == ErrorCode.S_OK) {
                int orderId = intent.getIntExtra("order_id", 0);
                String trade_num =  intent.getStringExtra("order_trade_num");
                TTBusinessManager.getInstant().payOrder(orderId,trade_num,payType,"");
            } else {
                if (result == ErrorCode.E_NEED_LOGIN) {
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_send_packet");
                    IMUIHelper.jumpToLogin(this);
                } else if (result < 0) {
                    IMUIHelper.showToast(this,"修改密码" + "超时");
                } else {
                    IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
                }
                dismissDialog();
            }
        }  else if (action.equals("com.telvivio.smartshop.action.wx_pay_result")) {
            int result = intent.getIntExtra("result_code", -1);
            // Only a successful Wx payment sends the password change, and any other result leaves
            // the screen on step 1 with no message. The password goes through Md5Helper.encode and
            // is tied to the paid order's number.
            if (result == ErrorCode.S_OK) {
                TTBusinessManager.getInstant().changePassWordByPayAccount(Md5Helper.encode(newPassword), payOrderInfo.pay_order_number);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if(step==1){
            step = 0;
            updateStep();
        }else{
            finish();
        }
    }
}

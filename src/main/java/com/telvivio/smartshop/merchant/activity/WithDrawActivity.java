/*
 * Withdraws the whole cached balance to a collection account the user picks. refreshBalance reads
 * the balance info from UserCache, formats the balance, shows only the account rows that exist and
 * preselects one. It runs on create, after a successful balance fetch requested when the service
 * connects, and after a successful withdrawal. Tapping the withdraw button opens a password popup
 * whose WithDrawInputCallback sends the request using balanceInfo and payType. The user_with_draw
 * reply in onAction then closes the waiting dialog and the popup.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.activity.view.PasswordInputView;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.protobuf.CollectionAccountInfo;
import com.telvivio.smartshop.merchant.protobuf.UserBalanceAccountInfo;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WithDrawActivity extends BaseActivity {

    /* ui */
    private TextView balanceText;
    private Button withDrawButton;
    private View aliLayout;
    private TextView aliAccountText;
    private TextView aliNameText;
    private ImageView aliSelectIcon;
    private View wxLayout;
    private TextView wxNameText;
    private ImageView wxSelectIcon;
    private PasswordInputView passwordInput;

    /* data */
    UserBalanceAccountInfo balanceInfo;

    /**
     * Selected account kind: 0 means none, 1 the pay_type 1 account, 2 the pay_type 2 account.
     * WithDrawInputCallback reads it to pick the target account.
     */
    int payType = 0;
    /**
     * Decide which account refreshBalance preselects.
     */
    private boolean hasWxAccount = false;
    private boolean hasAliAccount = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        List<String> actions = new ArrayList<String>();
        actions.add("com.telvivio.smartshop.action.get_user_balance_account_info");
        actions.add("com.telvivio.smartshop.action.user_with_draw");
        // Both actions are registered so onAction receives the withdrawal result and the balance
        // refreshes.
        imServiceHelper.conn(this, actions, this);
        initHandler();
        setTitleText("提现");
        setLeftImage(R.drawable.tt_white_back);
        setLeftText(getResources().getString(R.string.back));
        leftContainer.setOnClickListener(this);
        initViews();
        // Shows cached data at once; the fresh fetch starts in onIMServiceConnected.
        refreshBalance();
    }

    @Override
    protected void initViews() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_with_draw, rootView);
        balanceText = (TextView) findViewById(R.id.tt_activity_with_draw_count);
        withDrawButton = (Button) findViewById(R.id.tt_activity_with_draw_btn);
        withDrawButton.setOnClickListener(this);
        aliLayout = findViewById(R.id.tt_activity_account_info_ali);
        wxLayout = findViewById(R.id.tt_activity_account_info_wx);
        aliAccountText = (TextView) findViewById(R.id.tt_activity_account_ali);
        aliNameText = (TextView) findViewById(R.id.tt_activity_account_ali_name);
        wxNameText = (TextView) findViewById(R.id.tt_activity_account_wx_name);
        aliSelectIcon = (ImageView) findViewById(R.id.tt_activity_account_ali_select);
        wxSelectIcon = (ImageView) findViewById(R.id.tt_activity_account_wx_select);
        aliLayout.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
    }

    private void refreshBalance() {
        balanceInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        // Without cached info or a balance the screen cannot work, so it shows a hint and closes.
        if (balanceInfo != null && balanceInfo.user_balance_count != null) {
            DecimalFormat df = new DecimalFormat("0.00");
            // The stored count is divided by 100 and printed with two decimals: 12345 shows as
            // 123.45, and 5 as 0.05.
            balanceText.setText(df.format(balanceInfo.user_balance_count / 100.0));
            if (balanceInfo.user_collection_account_info.size() > 0) { // 如果有帐户信息
                // Both rows are hidden first, and only the kinds present in the list are shown
                // again.
                aliLayout.setVisibility(View.GONE);
                wxLayout.setVisibility(View.GONE);
                for (int i = 0; i < balanceInfo.user_collection_account_info.size(); i++) {
                    CollectionAccountInfo collectionAccountInfo = balanceInfo.user_collection_account_info.get(i);
                    if (collectionAccountInfo.pay_type == 1) { // 支付宝账户
                        aliLayout.setVisibility(View.VISIBLE);
                        aliAccountText.setText(collectionAccountInfo.pay_account_id);
                        // Masks the holder name by replacing its first character with an asterisk,
                        // so "abc" becomes "*bc".
                        aliNameText.setText("*"
                                + collectionAccountInfo.pay_account_name.substring(1,
                                        collectionAccountInfo.pay_account_name.length()));
                        hasAliAccount = true;
                    } else if (collectionAccountInfo.pay_type == 2) { //微信账戶
                        wxLayout.setVisibility(View.VISIBLE);
                        wxNameText.setText("*"
                                + collectionAccountInfo.pay_account_name.substring(1,
                                        collectionAccountInfo.pay_account_name.length()));
                        hasWxAccount = true;
                    }
                }
            }
            // The pay_type 1 account is checked last, so it wins when both exist: with both flags
            // set, payType ends as 1. With neither, payType keeps its value (0 at first), and the
            // withdraw button then asks for a choice.
            if(hasWxAccount){
                payType = 2;
                aliSelectIcon.setImageResource(R.drawable.tt_pay_type_unselect);
                wxSelectIcon.setImageResource(R.drawable.tt_pay_type_select);
            }
            if(hasAliAccount){ // 两个都有，默认支付宝
                payType = 1;
                aliSelectIcon.setImageResource(R.drawable.tt_pay_type_select);
                wxSelectIcon.setImageResource(R.drawable.tt_pay_type_unselect);
            }
        } else{
            IMUIHelper.showToast(this, "没有获取到账户信息");
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Requests fresh balance info; the result returns as get_user_balance_account_info in
        // onAction.
        TTBusinessManager.getInstant().getUserBalanceInfo();
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.user_with_draw")) { //提现
            // The -1 default treats a missing code as a network error.
            int resultCode = intent.getIntExtra("result_code", -1);
            dismissDialog();
            if (resultCode == ErrorCode.S_OK) { // 提交成功
                // The popup is closed and the view redrawn from the cache only if a popup was
                // opened from this screen.
                if(passwordInput != null) {
                    passwordInput.setDismiss();
                    refreshBalance(); // 余额更新
                }
                IMUIHelper.showToast(this, "提现成功");
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) { // 登录超时
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) { // 网络错误
                IMUIHelper.showToast(this, "提现" + getString(R.string.time_out));
            } else { // 提交失败
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }

        } else if (action.equals("com.telvivio.smartshop.action.get_user_balance_account_info")) {
            // Only a successful fetch redraws; a failure keeps the data already shown.
            if (intent.getIntExtra("result_code", -1) == ErrorCode.S_OK) {
                refreshBalance();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tt_activity_with_draw_btn) { // 点击提现
            // A zero balance blocks the request before any account check.
            if (CommonUtil.equal(balanceInfo.user_balance_count, 0)) {
                IMUIHelper.showToast(this, "当前余额未0，不可提现");
            } else {
                if(payType == 0){ // 没选择提现方式
                    IMUIHelper.showToast(this, "请选择提现方式");
                } else{
                    // The popup's callback submits the withdrawal; the activity's handler is
                    // passed through to the popup.
                    passwordInput = new PasswordInputView(this, new WithDrawInputCallback(this), handler,"提现");
                    passwordInput.setFocusable(true);
                    passwordInput.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    // Anchored to the bottom of the withdraw layout.
                    passwordInput.showAtLocation((View) this.findViewById(R.id.tt_activity_with_draw_layout), Gravity.BOTTOM, 0, 0);
                }
            }
        } else if (R.id.top_left_container == id) { // 左上角返回键
            finish();
        } else if(R.id.top_right_container ==id){ // 提现说明
            // Opens WebViewActivity with the title and URL extras it reads in readIntentExtras.
            Intent webIntent = new Intent(this,WebViewActivity.class);
            webIntent.putExtra("web_title", "提现说明");
            webIntent.putExtra("web_url", "http://www.merchant.example/rule_cash.html");
            startActivity(webIntent);
        } else if(id == R.id.tt_activity_account_info_ali){ // 支付宝账户
            // A manual choice, which overrides the default set by refreshBalance until the next
            // refresh.
            payType = 1;
            aliSelectIcon.setImageResource(R.drawable.tt_pay_type_select);
            wxSelectIcon.setImageResource(R.drawable.tt_pay_type_unselect);
        } else if(id == R.id.tt_activity_account_info_wx){ // 微信账户
            payType = 2;
            aliSelectIcon.setImageResource(R.drawable.tt_pay_type_unselect);
            wxSelectIcon.setImageResource(R.drawable.tt_pay_type_select);
        }
    }
}

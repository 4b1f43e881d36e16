/*
 * Presents the merchant's income summary and links to the expected income, withdrawal, detail and
 * account screens. The amounts are read only from UserCache. refreshAmounts renders them once in
 * onCreate from whatever is cached, then again after each successful response to the two requests
 * sent when the service connects. Withdrawal requires the cached balance account to have at least
 * one collection account; otherwise an alert offers to go to account info instead.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.protobuf.MerchantAccountInfo;
import com.telvivio.smartshop.merchant.protobuf.UserBalanceAccountInfo;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.TextUtils;

//收入管理
public class IncomeManageActivity extends BaseActivity {
    private TextView totalIncomeView;
    private ImageView questionIcon;
    private TextView expectedIncomeCntView;
    private View expectedIncomeView;
    private View withdrawView;
    private View detailView;
    private View accountInfoView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // These two strings are the only actions onAction handles, and each one refreshes the
        // amounts on success.
        actionList.add("com.telvivio.smartshop.action.get_user_balance_account_info");
        actionList.add("com.telvivio.smartshop.action.get.merchant.account.info");
        imServiceHelper.conn(this, actionList, this);
        initViews();
        // Called before either request answers, so the screen shows the cached values, or the zero
        // defaults, right away.
        refreshAmounts();
    }

    @Override
    protected void initViews() {
        applyPersonTheme();
        setLeftText(getString(R.string.back));
        setLeftImage(R.drawable.tt_white_back);
        setTitleText("收入管理");
        leftContainer.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_income_manager, rootView);
        totalIncomeView = (TextView) findViewById(R.id.tt_activity_income_manager_total_income);
        questionIcon = (ImageView) findViewById(R.id.tt_activity_income_manager_question);
        expectedIncomeCntView = (TextView) findViewById(R.id.tt_activity_income_manager_expected_income_cnt);
        expectedIncomeView = findViewById(R.id.tt_activity_income_manager_expected_income);
        withdrawView = findViewById(R.id.tt_activity_income_manager_withdraw);
        detailView = findViewById(R.id.tt_activity_income_manager_detail);
        accountInfoView = findViewById(R.id.tt_activity_income_manager_account_info);
        questionIcon.setOnClickListener(this);
        expectedIncomeView.setOnClickListener(this);
        withdrawView.setOnClickListener(this);
        detailView.setOnClickListener(this);
        accountInfoView.setOnClickListener(this);
        questionIcon.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.top_left_container == id) {
            finish();
        } else if (R.id.tt_activity_income_manager_question == id) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("web_title", "");
            intent.putExtra("web_url", "");
            startActivity(intent);
        } else if (R.id.tt_activity_income_manager_expected_income == id) {
            Intent intent = new Intent(this, ExpectedIncomeActivity.class);
            startActivity(intent);
        } else if (R.id.tt_activity_income_manager_withdraw == id) {
            UserBalanceAccountInfo balanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
            // Withdrawal needs the balance info, its collection account list, and at least one
            // entry in that list; a null at either level or an empty list takes the alert path.
            if (balanceAccountInfo != null && balanceAccountInfo.user_collection_account_info != null && balanceAccountInfo.user_collection_account_info.size() != 0) {
                Intent intent = new Intent(this, WithDrawActivity.class);
                startActivity(intent);
            } else {
                String title = "提示";
                String content = "提现请先完成支付认证";
                String confirmText = "去认证";
                String cancelText = "先想想";
                // Confirming opens the account info screen through NavigateToAccountInfoCallback.
                IMUIHelper.showHasTitleAlertDialog(this, title, content, confirmText, cancelText, new NavigateToAccountInfoCallback(this));
            }
        } else if (R.id.tt_activity_income_manager_detail == id) {
            Intent intent = new Intent(this, IncomeDetailActivity.class);
            startActivity(intent);
        } else if (R.id.tt_activity_income_manager_account_info == id) {
            Intent intent = new Intent(this, AccountInfoActivity.class);
            startActivity(intent);
        }

    }

    /**
     * Renders from the cached MerchantAccountInfo rather than from the response intents, so it
     * behaves the same for both actions and for the initial call.
     */
    private void refreshAmounts() {
        MerchantAccountInfo accountInfo = UserCache.getInstant().getMerchantAccountInfo();
        if (accountInfo!=null){
            // account_fee is divided by 100f before formatting with the 0.00 pattern, so a value
            // of 5000 is passed as 50.0.
            totalIncomeView.setText(TextUtils.getNumberFormat(accountInfo.account_fee / 100f, "0.00"));
            // A zero prev_money_fee shows an empty label rather than a formatted zero, so an
            // expected-income figure appears only when it is non-zero.
            if (CommonUtil.equal(0, accountInfo.prev_money_fee)) {
                expectedIncomeCntView.setText("");
            } else {
                expectedIncomeCntView.setText(TextUtils.getNumberFormat(accountInfo.prev_money_fee / 100f, "0.00"));
            }
        }else{
            totalIncomeView.setText("0.00");
            expectedIncomeCntView.setText("");
        }

    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.get_user_balance_account_info")) {
            // Failures of either request are ignored here; the screen keeps the values from the
            // last render.
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
              refreshAmounts();
            }
        }else if (action.equals("com.telvivio.smartshop.action.get.merchant.account.info")){
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                refreshAmounts();
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Both requests are sent together and may answer in either order; each successful answer
        // re-renders both amounts from the cache.
        TTBusinessManager.getInstant().getMerchantAccountInfo();
        TTBusinessManager.getInstant().getUserBalanceInfo();
    }
}

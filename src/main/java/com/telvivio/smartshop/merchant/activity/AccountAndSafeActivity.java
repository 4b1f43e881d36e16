/*
 * Shows an account and security screen with two entries, one for changing the login password and
 * one for changing the payment password. When the IM service connects, the screen asks for the
 * user's balance info. The click handler then reads that info back from UserCache. The login entry
 * does not depend on that info. The payment entry does: with at least one collection account it
 * opens ExchangePasswordByAccount, with none it prompts for payment authentication, and with
 * nothing cached it shows a toast and asks again.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.protobuf.UserBalanceAccountInfo;

public class AccountAndSafeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        // No actions are added to actionList here before connecting, so the connection uses the
        // list exactly as the base class left it.
        imServiceHelper.conn(this, actionList, this);
        setTitleText("账户与安全");
        setLeftImage(R.drawable.tt_white_back);
        setLeftText(getResources().getString(R.string.back));
        initViews();
    }

    @Override
    protected void initViews() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_account_safe, rootView);
        // The back container shares this listener and is handled by the top_left_container branch
        // of onClick.
        leftContainer.setOnClickListener(this);
        loginPasswordView = findViewById(R.id.tt_activity_account_safe_exchange_login_password);
        payPasswordView = findViewById(R.id.tt_activity_account_safe_exchange_pay_password);
        loginPasswordView.setOnClickListener(this);
        payPasswordView.setOnClickListener(this);
    }

    private View loginPasswordView;
    private View payPasswordView;

    @Override
    public void onIMServiceConnected() {
        TTBusinessManager.getInstant().getUserBalanceInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Read on every click, even for the login entry, because only the payment branch needs it.
        UserBalanceAccountInfo balanceAccountInfo = UserCache.getInstant().getUserBalanceAccountInfo();
        if (id == R.id.tt_activity_account_safe_exchange_login_password) {
            Intent intent = new Intent(this, ChangePassWordActivity.class);
            // password_type 1 tells ChangePassWordActivity which password is being changed.
            intent.putExtra("password_type", 1);
            startActivity(intent);
        } else if (id == R.id.tt_activity_account_safe_exchange_pay_password) {

            if (balanceAccountInfo != null) {

                // An empty account list means no payment authentication has been done yet, so the
                // user is offered the authentication dialog instead.
                if (balanceAccountInfo.user_collection_account_info.size() != 0) {
                    Intent intent = new Intent(this, ExchangePasswordByAccount.class);
                    startActivity(intent);

                } else {
                    IMUIHelper.showHasTitleAlertDialog(
                            this,
                            "提示",
                            "提现请先完成支付认证",
                            "去认证",
                            "先想想",
                            new AccountSafeCallback(this)
                    );
                }
            } else {
                IMUIHelper.showToast(this,"没有获取到您的账户信息，请稍后再试");
                // Requests the info again; nothing here waits for it, so the user has to tap the
                // entry a second time once it arrives.
                TTBusinessManager.getInstant().getUserBalanceInfo();
            }
        } else if (R.id.top_left_container == id) {

            finish();

        }
    }

}

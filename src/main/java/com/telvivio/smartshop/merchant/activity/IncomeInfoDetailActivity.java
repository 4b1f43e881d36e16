/*
 * Shows one balance transaction in detail. It first renders the UserBalanceExchangeInfo passed in
 * the income_trade_info extra. Once the service connects, it asks for fresh details by pay number
 * and time and renders the reply over the same views. fillInfo is the single rendering path for
 * both the initial extra and the get.trade.detail.info response. Without the extra, the activity
 * finishes before connecting or building any views.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.view.RoundImageView;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.magager.TTVollyImageManager;
import com.telvivio.smartshop.merchant.protobuf.UserBalanceExchangeInfo;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.DateUtil;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.TextUtils;

//明细详情
public class IncomeInfoDetailActivity extends BaseActivity {
    private RoundImageView avatarView;
    private TextView nameView;
    private TextView amountView;
    private TextView typeView;
    private TextView noticeView;
    private TextView timeView;
    private TextView statusView;
    private TextView tradeNoView;
    private TextView extendView;
    private TextView shopTradeNoView;
    /**
     * Holds the extra from the launching intent; onIMServiceConnected reads its pay_no and time,
     * and the connection is requested only after this field was found non-null.
     */
    private UserBalanceExchangeInfo tradeInfo;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyPersonTheme();
        tradeInfo = (UserBalanceExchangeInfo) getIntent().getSerializableExtra("income_trade_info");
        if (tradeInfo != null) {
            actionList.add("com.telvivio.smartshop.action.get.trade.detail.info");
            imServiceHelper.conn(this, actionList, this);
            initViews();
            fillInfo(tradeInfo);
        } else {
            finish();
        }
    }

    @Override
    protected void initViews() {
        setLeftText(getString(R.string.back));
        setLeftImage(R.drawable.tt_white_back);
        leftContainer.setOnClickListener(this);
        setTitleText("明细详情");
        LayoutInflater.from(this).inflate(R.layout.tt_activity_income_detail_info, rootView);
        avatarView = (RoundImageView) findViewById(R.id.tt_activity_income_detail_image);
        nameView = (TextView) findViewById(R.id.tt_activity_income_detail_name);
        amountView = (TextView) findViewById(R.id.tt_activity_income_detail_cnt);
        typeView = (TextView) findViewById(R.id.tt_activity_income_detail_type);
        noticeView = (TextView) findViewById(R.id.tt_activity_income_detail_notice);
        timeView = (TextView) findViewById(R.id.tt_activity_income_detail_time);
        statusView = (TextView) findViewById(R.id.tt_activity_income_detail_status);
        tradeNoView = (TextView) findViewById(R.id.tt_activity_income_detail_trade_num);
        shopTradeNoView = (TextView) findViewById(R.id.tt_activity_income_detail_shop_num);
        extendView = (TextView) findViewById(R.id.tt_activity_income_detail_extend);
        avatarView.setType(0);
    }

    private void fillInfo(UserBalanceExchangeInfo info) {
        // A null info closes the screen, so a successful response that lacks the income_trade_info
        // extra also ends the activity.
        if (info == null) {
            finish();
            return;
        }
        // Any exception while rendering is logged and swallowed, and the views set before it keep
        // their new text.
        try {
            TTVollyImageManager.getInstant().displayEssayImageView(avatarView, info.image_url, R.drawable.tt_default_user_image, true, false, false, 0);
            nameView.setText(info.show_name);
            // fee is divided by 100f before formatting with the 0.00 pattern, so a fee of 12345 is
            // passed as 123.45.
            amountView.setText("￥" + TextUtils.getNumberFormat(info.fee / 100f, "0.00"));
            // Type 1 shows income and type 2 shows expense; any other value leaves typeView with
            // its previous text.
            if (CommonUtil.equal(info.type, 1)) {
                typeView.setText("收入");
            } else if (CommonUtil.equal(info.type, 2)) {
                typeView.setText("支出");
            }
            noticeView.setText(info.exchange_desc);
            timeView.setText(DateUtil.getDay(DateUtil.getDate(info.time), "yyyy-MM-dd HH:mm:ss"));
            statusView.setText(info.operation_status);
            tradeNoView.setText(info.pay_no);
            shopTradeNoView.setText(info.shop_trade_no);
            extendView.setText(info.exchange_desc);
        } catch (Exception e) {
            Log.e("IncomeInfoDetailActivity fillInfo error :" + e.toString());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.top_left_container == id) {
            finish();
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Only a successful response re-renders; on any failure the details from the extra stay on
        // screen and no message is shown.
        if (action.equals("com.telvivio.smartshop.action.get.trade.detail.info")) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                UserBalanceExchangeInfo info = (UserBalanceExchangeInfo) intent.getSerializableExtra("income_trade_info");
                fillInfo(info);
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Requests the detail for the transaction received in onCreate; the reply comes back
        // through onAction.
        TTBusinessManager.getInstant().getIncomeDetailInfo(tradeInfo.pay_no, tradeInfo.time);
    }
}

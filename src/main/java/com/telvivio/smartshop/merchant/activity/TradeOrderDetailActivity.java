/*
 * Shows the buyer and order details for one trade order. onCreate reads order_id from the
 * launching Intent and, if it is missing, shows a toast and closes at once. Otherwise it registers
 * the detail reply action, connects the service helper and builds empty views. When the service
 * connects, getTradeOrderDetail is requested for that id. onAction then fills the views from the
 * OrderTradeDetailInfo in the reply, or handles login, timeout and server errors.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.activity.view.RoundImageView;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.magager.TTVollyImageManager;
import com.telvivio.smartshop.merchant.protobuf.OrderTradeDetailInfo;
import com.telvivio.smartshop.merchant.utils.DateUtil;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.TextUtils;
import com.umeng.analytics.MobclickAgent;

public class TradeOrderDetailActivity extends BaseActivity {

    /**
     * -1 marks a missing id; with that value no request is made.
     */
    private int orderId;
    private RoundImageView buyerAvatarImage;
    private TextView buyerNickNameText;
    private TextView buyerNameText;
    private TextView buyerPhoneText;
    private TextView buyerAddressText;
    private TextView tradeDescText;
    private TextView shopPriceText;
    private TextView tradeTimeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        orderId = getIntent().getIntExtra("order_id", -1);
        // When the id is missing, no action is registered, no service is connected and no views
        // are built.
        if (orderId == -1) {
            IMUIHelper.showToast(this, "错误的订单号");
            finish();
        } else {
            // The action is added before conn so the detail reply reaches onAction.
            actionList.add("com.telvivio.smartshop.action.merchant_trade_order_detail");
            imServiceHelper.conn(this, actionList, this);
            initViews();
        }
    }

    @Override
    protected void initViews() {
        // set top title
        setLeftText(getString(R.string.back));
        setLeftImage(R.drawable.tt_white_back);
        leftContainer.setOnClickListener(this);
        setTitleText("订单详情");
        // set content
        LayoutInflater.from(this).inflate(R.layout.tt_activity_trade_detail_info, rootView);
        buyerAvatarImage = (RoundImageView) findViewById(R.id.tt_activity_trade_detail_image);
        buyerNickNameText = (TextView) findViewById(R.id.tt_activity_trade_detail_nick_name);
        buyerNameText = (TextView) findViewById(R.id.tt_activity_trade_detail_name);
        buyerPhoneText = (TextView) findViewById(R.id.tt_activity_trade_detail_phone);
        buyerAddressText = (TextView) findViewById(R.id.tt_activity_trade_detail_address);
        tradeDescText = (TextView) findViewById(R.id.tt_activity_trade_detail_trade_des);
        shopPriceText = (TextView) findViewById(R.id.tt_activity_trade_detail_shop_price);
        tradeTimeText = (TextView) findViewById(R.id.tt_activity_trade_detail_time);
        buyerAvatarImage.setType(0);
    }

    private void showOrderDetail(OrderTradeDetailInfo detailInfo) {
        // Any failure while filling the views, such as a null detailInfo or recent_order_info, is
        // only logged. Views set before the failure keep their new text, and the rest keep their
        // old text.
        try {
            TTVollyImageManager.getInstant().displayEssayImageView(buyerAvatarImage, detailInfo.buyer_icon, R.drawable.tt_default_user_image, true, false, false, 0);
            buyerNickNameText.setText(detailInfo.recent_order_info.buyer_nickname);
            buyerNameText.setText(detailInfo.buyer_name);
            buyerAddressText.setText(detailInfo.buyer_address);
            buyerPhoneText.setText(detailInfo.buyer_phone_number);
            tradeDescText.setText(detailInfo.recent_order_info.desc);
            // The fee is an integer count of hundredths divided by 100. For example, 1999 becomes
            // 19.99, which the 0.00 pattern shows as ￥19.99.
            shopPriceText.setText("￥" + TextUtils.getNumberFormat(Float.valueOf(detailInfo.recent_order_info.rant_order_fee.intValue() / 100f), "0.00"));
            // create_time is narrowed to int before DateUtil turns it into a date, which is then
            // shown as yyyy-MM-dd HH:mm:ss.
            tradeTimeText.setText(DateUtil.getDay(DateUtil.getDate(detailInfo.recent_order_info.create_time.intValue()), "yyyy-MM-dd HH:mm:ss"));
        } catch (Exception e) {
            Log.e("TradeOrderDetailActivity showOrderDetail :" + e.toString());
        }
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.merchant_trade_order_detail")) {
            // A reply without order_id defaults to -1, which never equals a valid orderId, so such
            // replies are ignored.
            int replyOrderId = intent.getIntExtra("order_id", -1);
            if (replyOrderId == orderId) {//只有是同一个订单才更新
                int resultCode = intent.getIntExtra("result_code", -1);
                // Order of checks: success, then login required, then any negative code (a missing
                // result_code is -1), and last the server's own message.
                if (resultCode == ErrorCode.S_OK) {
                    OrderTradeDetailInfo detailInfo = (OrderTradeDetailInfo) intent.getSerializableExtra("trade_order_detail");
                    showOrderDetail(detailInfo);
                } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                    // Two analytics events are recorded before the user is sent to log in.
                    MobclickAgent.onEvent(this, "id_need_login");
                    MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                    IMUIHelper.jumpToLogin(this);
                } else if (resultCode < 0) {
                    IMUIHelper.showToast(this, "获取明细" + getString(R.string.time_out));
                } else {
                    String reason = intent.getStringExtra("result_string");
                    IMUIHelper.showToast(this, reason);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.top_left_container) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Runs when the helper reports a connection; the reply is matched back to this order by id
        // in onAction.
        TTBusinessManager.getInstant().getTradeOrderDetail(orderId);
    }
}

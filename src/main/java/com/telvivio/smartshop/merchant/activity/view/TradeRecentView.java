/*
 * Shows one recent order as buyer nickname, description, fee and creation time, using child views
 * inflated into this LinearLayout. Every constructor leads to initView, so the four text views
 * exist before setData fills them from a RecentOrderInfo.
 */
package com.telvivio.smartshop.merchant.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.protobuf.RecentOrderInfo;
import com.telvivio.smartshop.merchant.utils.DateUtil;
import com.telvivio.smartshop.merchant.utils.TextUtils;

/**
 * 交易
 */

public class TradeRecentView extends LinearLayout {
    private TextView mRecentTradeName;
    private TextView mRecentTradeDes;
    private TextView mRecentTradeCnt;
    private TextView mRecentTradeTime;



    public TradeRecentView(final Context context) {
        this(context, null);
    }


    public TradeRecentView(final Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    public TradeRecentView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        LayoutInflater
                .from(context).inflate(R.layout.tt_layout_recent_trade, this);
        mRecentTradeName=(TextView) findViewById(R.id.tt_layout_recent_trade_name);
        mRecentTradeDes=(TextView) findViewById(R.id.tt_layout_recent_trade_des);
        mRecentTradeCnt=(TextView) findViewById(R.id.tt_layout_recent_trade_cnt);
        mRecentTradeTime=(TextView) findViewById(R.id.tt_layout_recent_trade_time);

    }


    public void setData(RecentOrderInfo item) {
        mRecentTradeName.setText(item.buyer_nickname);
        mRecentTradeDes.setText(item.desc);
        // The fee's integer value is divided by 100 and formatted with the pattern 0.00, so a fee
        // of 1234 is passed in as 12.34.
        mRecentTradeCnt.setText(TextUtils.getNumberFormat(item.rant_order_fee.intValue() / 100.0F, "0.00"));
        // The creation time's integer value goes through DateUtil.getDate and is then formatted as
        // year, month, day, hours, minutes and seconds.
        mRecentTradeTime.setText(DateUtil.getDay(DateUtil.getDate(item.create_time.intValue()),"yyyy-MM-dd HH:mm:ss"));
    }
}

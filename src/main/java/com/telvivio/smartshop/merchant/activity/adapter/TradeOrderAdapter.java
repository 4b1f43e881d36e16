/*
 * Shows recent orders as rows with the buyer's nickname, description, amount and creation time,
 * and opens TradeOrderDetailActivity for the tapped order. Items come from the inherited list.
 * Each bind fills a TradeOrderHolder and replaces the row's click listener, passing only the order
 * id to the next screen. Errors while binding are logged, and the row stays partly filled.
 */
package com.telvivio.smartshop.merchant.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.TradeOrderDetailActivity;
import com.telvivio.smartshop.merchant.activity.view.BaseRecyclerViewHolder;
import com.telvivio.smartshop.merchant.protobuf.RecentOrderInfo;
import com.telvivio.smartshop.merchant.utils.DateUtil;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.TextUtils;

public class TradeOrderAdapter extends ScrollNotDownloadImageRecycleViewAdapter<RecentOrderInfo> {

    public TradeOrderAdapter(RecyclerView listView, Context context) {
        super(listView,context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TradeOrderHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_layout_recent_trade,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            // Declared final so the click listener captures the order from this bind.
            final RecentOrderInfo recentOrderInfo = this.adapterItems.get(position);
            TradeOrderHolder mHolder = (TradeOrderHolder) holder;
            mHolder.mRecentTradeName.setText(recentOrderInfo.buyer_nickname);
            mHolder.mRecentTradeDes.setText(recentOrderInfo.desc);
            // rant_order_fee is in hundredths. It is divided by 100 and formatted to two decimals
            // after the literal prefix character, e.g. 1999 gives 19.99.
            mHolder.mRecentTradeCnt.setText("\uffe5"+ TextUtils.getNumberFormat(recentOrderInfo.rant_order_fee/100f,"0.00"));
            // create_time is turned into a date by DateUtil and then formatted as "yyyy-MM-dd
            // HH:mm:ss".
            mHolder.mRecentTradeTime.setText(DateUtil.getDay(DateUtil.getDate(recentOrderInfo.create_time),"yyyy-MM-dd HH:mm:ss"));
            mHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,TradeOrderDetailActivity.class);
                    // Only the id is passed, under "order_id". The detail screen gets nothing else
                    // from this row.
                    intent.putExtra("order_id",recentOrderInfo.rant_order_id);
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e){
            // A failure before the listener is set leaves the recycled row's old listener, which
            // opens the previous order.
            Log.e("TradeOrderAdapter :" + e.toString());
        }
    }

    /**
     * Caches the four text views once per inflated row so that binding does no lookups.
     */
    public static class TradeOrderHolder extends BaseRecyclerViewHolder{

        public TextView mRecentTradeName;
        public TextView mRecentTradeDes;
        public TextView mRecentTradeCnt;
        public TextView mRecentTradeTime;

        public TradeOrderHolder(View itemView) {
            super(itemView);
            this.mRecentTradeName = (TextView) itemView.findViewById(R.id.tt_layout_recent_trade_name);
            this.mRecentTradeDes = (TextView) itemView.findViewById(R.id.tt_layout_recent_trade_des);
            this.mRecentTradeCnt = (TextView) itemView.findViewById(R.id.tt_layout_recent_trade_cnt);
            this.mRecentTradeTime = (TextView) itemView.findViewById(R.id.tt_layout_recent_trade_time);

        }
    }

}

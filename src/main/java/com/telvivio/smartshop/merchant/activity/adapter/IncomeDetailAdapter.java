/*
 * Shows UserBalanceExchangeInfo records as rows, reusing ExpectedIncomeAdapter's holder and layout
 * so both lists share one row design. Binding sets the image, a signed amount chosen by type, the
 * description and the time. It also hides the status view and attaches a click listener that opens
 * IncomeInfoDetailActivity with the row's record as an extra. Errors during a bind are only
 * logged.
 */
package com.telvivio.smartshop.merchant.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.IncomeInfoDetailActivity;
import com.telvivio.smartshop.merchant.magager.TTVollyImageManager;
import com.telvivio.smartshop.merchant.protobuf.UserBalanceExchangeInfo;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.telvivio.smartshop.merchant.utils.DateUtil;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.TextUtils;

public class IncomeDetailAdapter extends ScrollNotDownloadImageRecycleViewAdapter<UserBalanceExchangeInfo> {

    public IncomeDetailAdapter(RecyclerView listView, Context context) {
        super(listView,context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must build the same holder type that onBindViewHolder casts to, or the cast fails for
        // every row and only the log shows it.
        return new ExpectedIncomeAdapter.IncomeHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_income_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            // Declared final so the click listener below captures this row's record at bind time.
            final UserBalanceExchangeInfo incomeInfo = this.adapterItems.get(position);
            ExpectedIncomeAdapter.IncomeHolder incomeHolder = (ExpectedIncomeAdapter.IncomeHolder) holder;
            TTVollyImageManager.getInstant().displayEssayImageView(incomeHolder.mIncomeIcon, incomeInfo.image_url, R.drawable.tt_default_user_image, true, this.isScrolling(), true, R.drawable.tt_default_user_image);
            // type 1 is shown as a credit ("+") and type 2 as a debit ("-"). fee is in hundredths,
            // e.g. 250 gives "-2.50". Any other type shows the amount without a sign.
            if (CommonUtil.equal(incomeInfo.type, 1)) {
                incomeHolder.mIncomeContent.setText("+" + TextUtils.getNumberFormat(incomeInfo.fee/100f,"0.00"));
            } else if (CommonUtil.equal(incomeInfo.type, 2)) {
                incomeHolder.mIncomeContent.setText("-" + TextUtils.getNumberFormat(incomeInfo.fee/100f,"0.00"));
            } else {
                incomeHolder.mIncomeContent.setText(TextUtils.getNumberFormat(incomeInfo.fee/100f,"0.00"));
            }

            // Unlike ExpectedIncomeAdapter, this adapter fills the description view from the
            // record.
            incomeHolder.mIncomeDes.setText(incomeInfo.exchange_desc);
            incomeHolder.mIncomeTime.setText(DateUtil.getDay(DateUtil.getDate(incomeInfo.time),"yyyy-MM-dd HH:mm:ss"));
            // This adapter sets no status text, so the status view is hidden on every bind and
            // never shown again.
            incomeHolder.mIncomeStatus.setVisibility(View.GONE);

            // The listener is replaced on each bind, so a recycled row always opens the record it
            // currently shows.
            incomeHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,IncomeInfoDetailActivity.class);
                    // The whole record is passed under the key "income_trade_info". The receiving
                    // screen must read the same key.
                    intent.putExtra("income_trade_info",incomeInfo);
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e){
            // A failure after the amount is set leaves the old listener from the recycled row in
            // place.
            Log.e("IncomeDetailAdapter onBindViewHolder error:" + e.toString());
        }
    }

}

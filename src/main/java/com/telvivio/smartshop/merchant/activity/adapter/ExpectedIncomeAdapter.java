/*
 * Binds a list of PrevMoneyInfo records into rows of the shared income layout, one row per record.
 * The inherited list supplies each item by position. onBindViewHolder fills an IncomeHolder with
 * the buyer's image, the fee as a two-decimal amount, a time and a status text. Each bind is
 * wrapped in a try, so a bad record only logs, and that row keeps whatever it showed before.
 */
package com.telvivio.smartshop.merchant.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.view.BaseRecyclerViewHolder;
import com.telvivio.smartshop.merchant.magager.TTVollyImageManager;
import com.telvivio.smartshop.merchant.protobuf.PrevMoneyInfo;
import com.telvivio.smartshop.merchant.utils.DateUtil;
import com.telvivio.smartshop.merchant.utils.Log;
import com.telvivio.smartshop.merchant.utils.TextUtils;

/**
 * Inherits the item list, the scrolling flag and the empty-view handling. Only row creation and
 * binding are defined here.
 */
public class ExpectedIncomeAdapter extends ScrollNotDownloadImageRecycleViewAdapter<PrevMoneyInfo> {

    public ExpectedIncomeAdapter(RecyclerView listView, Context context) {
        super(listView,context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IncomeHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_income_info,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            PrevMoneyInfo incomeInfo = this.adapterItems.get(position);
            IncomeHolder incomeHolder = (IncomeHolder) holder;
            // The inherited scrolling flag is passed to the image call on every bind. The base
            // adapter rebinds all rows when scrolling stops, so this call is repeated with the
            // flag false.
            TTVollyImageManager.getInstant().displayEssayImageView(incomeHolder.mIncomeIcon, incomeInfo.buyer_icon_url, R.drawable.tt_default_user_image, true, this.isScrolling(), true, R.drawable.tt_default_user_image);
            // get_fee is in hundredths and always gets a "+" here, e.g. 1234 becomes "+12.34".
            incomeHolder.mIncomeContent.setText("+" + TextUtils.getNumberFormat(incomeInfo.get_fee/100f,"0.00"));
            // Cleared on every bind because the holder is recycled and the same layout carries a
            // description in IncomeDetailAdapter.
            incomeHolder.mIncomeDes.setText("");
            incomeHolder.mIncomeTime.setText(DateUtil.getDay(DateUtil.getDate(incomeInfo.update_time),"yyyy-MM-dd HH:mm:ss"));
            incomeHolder.mIncomeStatus.setText(incomeInfo.order_status_desc);
        } catch (Exception e){
            // Any exception from the lookup, the cast or the formatting is only logged. Views set
            // before it keep their new values, and the rest keep the recycled ones.
            Log.e("ExpectedIncomeAdapter onBindViewHolder error :" + e.toString());
        }
    }

    /**
     * Public and static so IncomeDetailAdapter can reuse it with the same layout. The view lookups
     * happen once per inflated row, not on every bind.
     */
    public static class IncomeHolder extends BaseRecyclerViewHolder {

        public ImageView mIncomeIcon;
        public TextView mIncomeContent;
        public TextView mIncomeDes;
        public TextView mIncomeTime;
        public TextView mIncomeStatus;

        public IncomeHolder(View itemView) {
            super(itemView);
            this.mIncomeIcon = (ImageView) itemView.findViewById(R.id.tt_item_income_info_icon);
            this.mIncomeContent = (TextView) itemView.findViewById(R.id.tt_item_income_info_content);
            this.mIncomeDes = (TextView) itemView.findViewById(R.id.tt_item_income_info_des);
            this.mIncomeTime = (TextView) itemView.findViewById(R.id.tt_item_income_info_time);
            this.mIncomeStatus = (TextView) itemView.findViewById(R.id.tt_item_income_info_status);
        }
    }

}

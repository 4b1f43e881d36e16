/*
 * Displays one merchant operation entry as an icon and a title inflated from a layout into this
 * RelativeLayout. Every constructor routes to initView, which inflates the layout and finds both
 * child views, so setData can be called any time after construction.
 */
package com.telvivio.smartshop.merchant.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.entity.MerchantOperationItem;

/**
 * 商户wo的 金额和售卖信息
 */

public class MerchantOperationView extends RelativeLayout {
    private Context mContext;
    private TextView mOperationTitle;
    private ImageView mOperationIcon;

    public MerchantOperationView(Context context) {
        this(context, null);
    }


    public MerchantOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MerchantOperationView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.tt_layout_merchant_operation, this);
        mOperationIcon = (ImageView) findViewById(R.id.tt_merchant_operation_icon);
        mOperationTitle = (TextView) findViewById(R.id.tt_merchant_operation_title);
    }


    /**
     * Copies the item's title, icon resource id and click listener; the listener is set on the
     * whole view, so tapping anywhere in it triggers the item's action.
     */
    public void setData(MerchantOperationItem item) {
        mOperationTitle.setText(item.mOperationTitle);
        mOperationIcon.setImageResource(item.mOperationIcon);
        setOnClickListener(item.mOnClickListener);
    }
}

/*
 * Builds one operation entry from a position index. The icon and title come from two parallel
 * arrays at that index. The click listener gets a back-reference to the item, so it reads the same
 * position and context when the click happens.
 */
package com.telvivio.smartshop.merchant.entity;

import android.content.Context;
import android.view.View;

import com.telvivio.smartshop.merchant.R;

public class MerchantOperationItem {
	public int mOperationIcon;
	public String mOperationTitle;
	public View.OnClickListener mOnClickListener;
	
	private int[] operationIcons = {R.drawable.tt_merchant_operation_barcode, 
									  R.drawable.tt_merchant_operation_income,
									  R.drawable.tt_merchant_operation_user,
									  R.drawable.tt_merchant_operation_trade_order,
									  R.drawable.tt_merchant_operation_authentication,
									  R.drawable.tt_merchant_operation_invite};
	
	private String[] operationTitles = {"二维码",
				 							  "收入管理",
											  "用户统计", 
										  	  "订单管理",
											  "身份认证",
											  "邀请朋友"
										  };
	int position;
	Context context;

	public MerchantOperationItem(int position, Context context) {
		this.position = position;
		this.context = context;
		// Only positions 0 to 5 are valid; any other index throws ArrayIndexOutOfBoundsException
		// before a listener is created. Both arrays must stay in the same order as the position
		// branches in OperationClickListener.
		mOperationIcon = operationIcons[position];
		mOperationTitle = operationTitles[position];
		mOnClickListener = new OperationClickListener(this);
	}
}

/*
 * Turns a click on an operation item into starting one activity, chosen by the item's position. It
 * reads the position and context from the item it was built with, and each position from 0 to 5
 * maps to a different activity class.
 */
package com.telvivio.smartshop.merchant.entity;

import android.content.Intent;
import android.view.View;

import com.telvivio.smartshop.merchant.activity.AuthenticationActivity;
import com.telvivio.smartshop.merchant.activity.IncomeManageActivity;
import com.telvivio.smartshop.merchant.activity.InviteContactActivity;
import com.telvivio.smartshop.merchant.activity.ShowBarCodeActivity;
import com.telvivio.smartshop.merchant.activity.TradeOrderListActivity;
import com.telvivio.smartshop.merchant.activity.UserManagerActivity;

/**
 * Opens the activity belonging to the item's operation position.
 */
class OperationClickListener implements View.OnClickListener {
    /**
     * The item is kept instead of copies of its fields, so position and context are read at click
     * time; both are package-private fields set in MerchantOperationItem's constructor.
     */
    final MerchantOperationItem operationItem;

    OperationClickListener(MerchantOperationItem operationItem) {
        this.operationItem = operationItem;
    }

    @Override
    public void onClick(View v) {
         // A position outside 0 to 5 matches no branch and the click does nothing, though the item
         // constructor already fails on such positions through its array lookups.
         if (operationItem.position == 0 ) {
        	 Intent intent = new Intent(operationItem.context, ShowBarCodeActivity.class);
        	 // Every branch builds an explicit Intent against the item's context and starts it
        	 // from that same context, so the new activity opens from whatever context created the
        	 // item.
        	 operationItem.context.startActivity(intent);
		}else if (operationItem.position == 1 ) {
        	 Intent intent = new Intent(operationItem.context, IncomeManageActivity.class);
        	 operationItem.context.startActivity(intent);
		}else if (operationItem.position == 2 ) {
        	 Intent intent = new Intent(operationItem.context, UserManagerActivity.class);
        	 operationItem.context.startActivity(intent);
		}else if (operationItem.position == 3 ) {
        	 Intent intent = new Intent(operationItem.context, TradeOrderListActivity.class);
        	 operationItem.context.startActivity(intent);
		}else if (operationItem.position == 4 ) {
       	 	Intent intent = new Intent(operationItem.context, AuthenticationActivity.class);
       	 	operationItem.context.startActivity(intent);
		}else if (operationItem.position == 5 ) {
      	 	Intent intent = new Intent(operationItem.context, InviteContactActivity.class);
      	 	operationItem.context.startActivity(intent);
		}
        
    }
}

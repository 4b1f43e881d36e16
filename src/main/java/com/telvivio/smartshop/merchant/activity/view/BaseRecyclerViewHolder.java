package com.telvivio.smartshop.merchant.activity.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the list rows' view holders.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public View convertView;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        this.convertView = itemView;
    }
}

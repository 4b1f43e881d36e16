/*
 * Fills a GridView with fixed operation entries, each with an icon, a title and a click listener
 * taken from the item. The item list is copied once in the constructor, so the grid shows that
 * snapshot. getView reuses rows through a holder kept in the view's tag. It then hides the right
 * divider on the last column and the bottom divider on the last row, using the grid's current
 * column count.
 */
package com.telvivio.smartshop.merchant.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.entity.MerchantOperationItem;
import com.telvivio.smartshop.merchant.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class MerchantOperationAdapter extends BaseAdapter {
    private Context context;
    private List<MerchantOperationItem> operationItems = new ArrayList<MerchantOperationItem>();
    /**
     * Only its column count is read, on every getView, to place the dividers.
     */
    private GridView gridView;

    public MerchantOperationAdapter(Context context, List<MerchantOperationItem> operationItems,GridView gridView){
        this.context = context;
        // Copies the caller's items into this adapter's own list, so later changes to the caller's
        // list are not seen. A null argument throws here.
        this.operationItems.addAll(operationItems);
        this.gridView = gridView;
    }

    @Override
    public int getCount() {
        return operationItems.size();
    }

    @Override
    public Object getItem(int position) {
        Object item = null;
        // An out-of-range position returns null instead of throwing.
        try{
            item  = operationItems.get(position);
        } catch (Exception e){
            item = null;
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try{
            MerchantOperationItem operationItem = operationItems.get(position);
            // Only a new view needs the lookups. The holder is stored as the tag so that reused
            // views skip findViewById.
            if(convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.tt_layout_merchant_operation,parent,false);
                OperationHolder holder = new OperationHolder();
                holder.mOperationIcon = (ImageView) convertView.findViewById(R.id.tt_merchant_operation_icon);
                holder.mOperationTitle = (TextView) convertView.findViewById(R.id.tt_merchant_operation_title);
                holder.mRight = convertView.findViewById(R.id.tt_merchant_operation_right);
                holder.mBottom = convertView.findViewById(R.id.tt_merchant_operation_bottom);
                convertView.setTag(holder);
            }
            OperationHolder holder = (OperationHolder) convertView.getTag();
            holder.mOperationTitle.setText(operationItem.mOperationTitle);
            holder.mOperationIcon.setImageResource(operationItem.mOperationIcon);
            // Each item supplies its own listener. A null one clears any listener left on a reused
            // view.
            convertView.setOnClickListener(operationItem.mOnClickListener);
            int numColums = gridView.getNumColumns();
            // An item whose 1-based position is a multiple of the column count ends its row. For
            // example, with 3 columns, positions 2 and 5 hide the right divider.
            if((position + 1) % numColums == 0){
                holder.mRight.setVisibility(View.GONE);
            }else{
                holder.mRight.setVisibility(View.VISIBLE);
            }
            // row is the number of grid rows. An item is in the last row when its 1-based position
            // exceeds the cells in all earlier rows. For example, 7 items in 3 columns give 3
            // rows, and only position 6 (7 > 6) hides its bottom divider.
            int row = (int) Math.ceil(getCount() / (double)numColums);
            if((position + 1) > numColums * (row - 1)){
                holder.mBottom.setVisibility(View.GONE);
            }else{
                holder.mBottom.setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            // Exceptions, including the ArithmeticException a zero column count causes in the
            // modulo, are only logged. The view is returned as far as it was bound.
            Log.e(e.toString());
        }
        return convertView;
    }

    public static class OperationHolder{
        public ImageView mOperationIcon;
        public TextView mOperationTitle;
        public View mRight;
        public View mBottom;
    }

}

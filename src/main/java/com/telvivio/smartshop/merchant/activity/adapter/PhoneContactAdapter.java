/*
 * Lists phone contacts with a name and the first number. Tapping a row opens an SMS composer
 * addressed to that number with a preset body. The body comes from setSendSms and is read when the
 * row is tapped, so it can be set before or after the list is bound. Contacts with no numbers get
 * a row that does nothing when tapped.
 */
package com.telvivio.smartshop.merchant.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.view.BaseRecyclerViewHolder;
import com.telvivio.smartshop.merchant.protobuf.ContactInfo;
import com.telvivio.smartshop.merchant.utils.Log;

public class PhoneContactAdapter extends ScrollNotDownloadImageRecycleViewAdapter<ContactInfo> {
    /**
     * Message body for the composer. It stays null until setSendSms is called, and the extra is
     * then null.
     */
    String sendSms;
    public PhoneContactAdapter(RecyclerView listView, Context context) {
        super(listView, context);
    }

    public void setSendSms(String sendSms){
        this.sendSms = sendSms;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhoneContactHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_contact,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            final ContactInfo info = this.adapterItems.get(position);
            PhoneContactHolder phoneContactHolder = (PhoneContactHolder) holder;
            // A contact with no numbers shows its name only and texts nobody.
            if (info.phone.isEmpty()) {
                phoneContactHolder.mName.setText(info.name);
                phoneContactHolder.mPhone.setText("");
                // The listener must be cleared because the holder may be recycled from a contact
                // that had one.
                phoneContactHolder.convertView.setOnClickListener(null);
                return;
            }
            // Only the first number is used.
            phoneContactHolder.mPhone.setText(info.phone.get(0));
            phoneContactHolder.mName.setText(info.name);
            phoneContactHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Builds an smsto URI from the same first number that the row displays.
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"+info.phone.get(0)));
                    // NEW_TASK lets the intent start even when mContext is not an Activity.
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // sendSms is read here, at tap time, from the adapter field, not captured at
                    // bind time.
                    sendIntent.putExtra("sms_body",sendSms);
                    mContext.startActivity(sendIntent);

                }
            });
        } catch (Exception e){
            // A null phone list or name lookup failure is only logged, and the row keeps its
            // recycled text and listener.
            Log.e("PhoneContactAdapter error :" + e.toString());
        }
    }

    /**
     * Looks up the name and number views once per inflated row.
     */
    public static class PhoneContactHolder extends BaseRecyclerViewHolder{

        public TextView mName;
        public TextView mPhone;

        public PhoneContactHolder(View itemView) {
            super(itemView);
            this.mName = (TextView) itemView.findViewById(R.id.tt_item_contact_name);
            this.mPhone = (TextView) itemView.findViewById(R.id.tt_item_contact_phone);
        }
    }
}

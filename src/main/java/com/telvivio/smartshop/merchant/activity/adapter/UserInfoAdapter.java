/*
 * Lists merchant users with an icon, a nickname and a level label. Each bind reads the nested
 * user_info for the icon and nickname, and maps bind_level through a fixed array of labels. The
 * base adapter's scroll flag is passed to the image call. Errors are only logged.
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
import com.telvivio.smartshop.merchant.protobuf.MerchantUserInfo;
import com.telvivio.smartshop.merchant.utils.Log;

public class UserInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<MerchantUserInfo> {

    /**
     * Indexed directly by bind_level. Values 1 to 3 select the three labels, 0 selects the first
     * entry, and any other value throws.
     */
    private final String[] User_Level = new String[]{"","一级用户","二级用户","三级用户"};

    public UserInfoAdapter(RecyclerView listView, Context context) {
        super(listView,context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_user_info,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            MerchantUserInfo userInfo = adapterItems.get(position);
            UserInfoHolder userInfoHolder = (UserInfoHolder) holder;
            // A null user_info throws here, before any text is set.
            TTVollyImageManager.getInstant().displayEssayImageView(userInfoHolder.mUserIcon, userInfo.user_info.icon, R.drawable.tt_default_user_image, true, this.isScrolling(), true, R.drawable.tt_default_user_image);
            userInfoHolder.mUserName.setText(userInfo.user_info.nickname);
            // An out-of-range bind_level throws here. The name is already set, but the level view
            // keeps the recycled row's text.
            userInfoHolder.mUserLevel.setText(User_Level[userInfo.bind_level]);
        } catch (Exception e){
            Log.e("UserInfoAdapter onBindViewHolder error :" + e.toString());
        }
    }

    /**
     * Looks up the icon, name and level views once per inflated row.
     */
    public static class UserInfoHolder extends BaseRecyclerViewHolder {

        public ImageView mUserIcon;
        public TextView mUserName;
        public TextView mUserLevel;

        public UserInfoHolder(View itemView) {
            super(itemView);
            this.mUserIcon = (ImageView) itemView.findViewById(R.id.tt_item_user_info_icon);
            this.mUserName = (TextView) itemView.findViewById(R.id.tt_item_user_info_name);
            this.mUserLevel = (TextView) itemView.findViewById(R.id.tt_item_user_info_level);

        }
    }

}

/*
 * Shows the logged-in merchant's profile and a grid of operation shortcuts, built from the user
 * cached in UserCache. onCreate registers two result actions, connects to the service, builds the
 * views and fills them from the cache. Once the service connects, it requests the recent trade and
 * fresh user info through TTBusinessManager. A successful user-info result rebuilds the screen
 * through refreshUserInfo, while the recent-trade result is used only to close the dialog,
 * redirect to login or show an error.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.adapter.MerchantOperationAdapter;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.activity.view.RoundImageView;
import com.telvivio.smartshop.merchant.cache.UserCache;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.entity.MerchantOperationItem;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.magager.TTVollyImageManager;
import com.telvivio.smartshop.merchant.protobuf.UserInfo;
import com.telvivio.smartshop.merchant.utils.CommonUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MerchantInfoActivity extends BaseActivity {



    private RoundImageView avatarView;
    private TextView statusText;
    private TextView idText;
    private GridView operationGrid;
    private MerchantOperationAdapter operationAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionList.add("com.telvivio.smartshop.action.get.user.info");
        actionList.add("com.telvivio.smartshop.action.get.merchant.recent.trade");
        imServiceHelper.conn(this, actionList, this);
        applyPersonTheme();
        initViews();
        refreshUserInfo();
    }

    /**
     * Does nothing when no user is cached. Each successful call builds a new adapter, so repeated
     * user-info results replace the grid instead of adding to it.
     */
    private void refreshUserInfo(){
        UserInfo userInfo = UserCache.getInstant().getLoginUserInfo();
        if(null != userInfo){
            TTVollyImageManager.getInstant().displayEssayImageView(this.avatarView,userInfo.icon,R.drawable.tt_default_user_image,true,false,false,0);
            setTitleText(userInfo.nickname);
            idText.setText("ID:"+userInfo.uid);
            // The level label starts hidden in initViews and is shown only when a non-empty level
            // arrives.
            if(!TextUtils.isEmpty(userInfo.merchant_level)){
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(userInfo.merchant_level);

            }
            List<MerchantOperationItem> operationItems = new ArrayList<>();
            // Items 0 to 3 are always present. A merchant with mch_type 2 also gets items 4 and 5,
            // which makes six in all.
            for(int i = 0;i<4;i++){
                operationItems.add(new MerchantOperationItem(i,this));
            }
            if(CommonUtil.equal(userInfo.mch_type,2)){
                operationItems.add(new MerchantOperationItem(4,this));
                operationItems.add(new MerchantOperationItem(5,this));
            }
            operationAdapter = new MerchantOperationAdapter(this,operationItems,operationGrid);
            operationGrid.setAdapter(operationAdapter);
        }
    }


    @Override
    protected void initViews() {
        setRightText("设置");
        // The right title area is handled by onClick, which opens SettingActivity.
        rightContainer.setOnClickListener(this);
        // The layout is inflated into the base rootView before the findViewById calls below,
        // because they look up views it contains.
        LayoutInflater.from(this).inflate(R.layout.tt_activity_merch_info,rootView);
        avatarView = (RoundImageView)findViewById(R.id.tt_activity_merchant_info_avatar);
        statusText = (TextView)findViewById(R.id.tt_activity_merchant_info_status);
        idText = (TextView)findViewById(R.id.tt_activity_merchant_info_id);

        operationGrid = (GridView)findViewById(R.id.tt_activity_merchant_info_operation_layout);
        avatarView.setType(0);
        statusText.setVisibility(View.GONE);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.get.merchant.recent.trade")) {
            dismissDialog();
            // A missing code defaults to -1, and negative codes show nothing. Non-negative codes
            // other than S_OK and E_NEED_LOGIN show the server message.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // The recent trade itself is not shown on this screen.
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {//need to login
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode >= 0) {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
        }else if("com.telvivio.smartshop.action.get.user.info".equals(action)){
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // Refills the views from UserCache after the service reports success.
                refreshUserInfo();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(R.id.top_right_container == v.getId()){
            Intent intent = new Intent(this,SettingActivity.class);
            this.startActivity(intent);
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Both requests are issued once the service is connected. Their results come back as the
        // two actions registered in onCreate.
        TTBusinessManager.getInstant().getMerchantRecentTrade();
        TTBusinessManager.getInstant().getUserInfo(UserCache.getInstant().getLoginUserId());
    }
}

package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.adapter.UserInfoAdapter;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.protobuf.MerchantUserInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户管理: the merchant's users of every bind level, with pull to refresh.
 */
public class UserManagerActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    /** Bind level 0 asks for the users of every level. */
    private static final int ALL_BIND_LEVELS = 0;

    private PullToRefreshRecyclerView refreshView;
    private UserInfoAdapter userAdapter;
    /**
     * The uids listed so far. A pull-up sends them to page past them.
     */
    private List<Integer> userIds = new ArrayList<Integer>();
    private boolean refreshFromStart;
    private PullToRefreshBase refreshBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        actionList.add("com.telvivio.smartshop.action.get.merchant.user.list");
        imServiceHelper.conn(this, actionList, this);
        initViews();
    }

    @Override
    protected void initViews() {
        setLeftText(getString(R.string.back));
        setLeftImage(R.drawable.tt_white_back);
        leftContainer.setOnClickListener(this);
        setTitleText("用户管理");
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_recyclerview, rootView);
        refreshView = (PullToRefreshRecyclerView) findViewById(R.id.tt_fragment_recyclerview);
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setLayout(this);
        refreshView.setOnRefreshListener(this);
        userAdapter = new UserInfoAdapter(refreshView.mRefreshableView, this);
        refreshView.mRefreshableView.setAdapter(userAdapter);
    }

    private void showUserList(List<MerchantUserInfo> userList) {
        if (refreshFromStart) {
            userAdapter.clearItem();
            userIds.clear();
        }
        for (MerchantUserInfo userInfo : userList) {
            userIds.add(userInfo.user_info.uid);
        }
        userAdapter.addItems(userList);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.get.merchant.user.list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                List<MerchantUserInfo> userList = (List<MerchantUserInfo>) intent.getSerializableExtra("merchant_user_list");
                showUserList(userList);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取用户" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent.getStringExtra("result_string"));
            }
            if (refreshBase != null) {
                refreshBase.onRefreshComplete();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.top_left_container == v.getId()) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
        refreshFromStart = true;
        TTBusinessManager.getInstant().getMerchantUserList(ALL_BIND_LEVELS, new ArrayList<Integer>());
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;
        refreshFromStart = true;
        TTBusinessManager.getInstant().getMerchantUserList(ALL_BIND_LEVELS, new ArrayList<Integer>());
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;
        refreshFromStart = false;
        TTBusinessManager.getInstant().getMerchantUserList(ALL_BIND_LEVELS, userIds);
    }
}

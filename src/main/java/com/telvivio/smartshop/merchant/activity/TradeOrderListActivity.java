/*
 * Shows a paged list of recent trade orders, with pull-to-refresh at both ends. Each request goes
 * through TTBusinessManager.getTradeOrderList with a list of order ids, and the reply arrives as
 * the trade order list action in onAction. The refreshFromStart flag is set just before every
 * request and tells showOrderList whether to replace or extend the adapter and orderIds.
 * refreshBase remembers the pull widget, so the reply can stop its spinner.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.adapter.TradeOrderAdapter;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.protobuf.RecentOrderInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TradeOrderListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    private TradeOrderAdapter orderAdapter;
    private PullToRefreshRecyclerView refreshView;
	/**
	 * Holds the id of every order in the adapter, in display order. showOrderList keeps it in step
	 * with the adapter, and it is sent with pull-up and connect requests.
	 */
	private List<Integer> orderIds = new ArrayList<>();
	/**
	 * This flag is read when a reply arrives, so it reflects whichever request was made last.
	 */
	private boolean refreshFromStart;
    /**
     * Stays null until the first pull, so the initial load on connect has no spinner to stop.
     */
    private PullToRefreshBase refreshBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        actionList.add("com.telvivio.smartshop.action.merchant_trade_order_list");
        imServiceHelper.conn(this, actionList, this);
        initViews();
    }

    @Override
    protected void initViews() {
        // set top title
        setLeftText(getString(R.string.back));
        setLeftImage(R.drawable.tt_white_back);
        leftContainer.setOnClickListener(this);
        setTitleText("订单管理");
        // set content
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_recyclerview, rootView);
        refreshView = (PullToRefreshRecyclerView) findViewById(R.id.tt_fragment_recyclerview);
        // BOTH enables pull-down to reload from the start and pull-up to load more.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setLayout(this);
        refreshView.setOnRefreshListener(this);
        orderAdapter = new TradeOrderAdapter(refreshView.mRefreshableView, this);
        refreshView.mRefreshableView.setAdapter(orderAdapter);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.merchant_trade_order_list")) {
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // Unchecked cast of the serialized extra to a list of RecentOrderInfo.
                List<RecentOrderInfo> orderInfoList = (List<RecentOrderInfo>) intent.getSerializableExtra("trade_order_list");
                showOrderList(orderInfoList);
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {
                IMUIHelper.showToast(this, "获取订单" + getString(R.string.time_out));
            } else {
                String reason = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, reason);
            }
            // Runs for every result code, so the pull spinner also stops on errors and timeouts.
            if(refreshBase != null) {
                refreshBase.onRefreshComplete();
            }
        }
    }

    private void showOrderList(List<RecentOrderInfo> orderInfoList) {
        // Example: with 3 orders shown, a pull-down reply of 2 leaves 2 rows and 2 ids, while a
        // pull-up reply of 2 leaves 5 of each.
        if (refreshFromStart) {
            orderAdapter.clearItem();
            orderIds.clear();
        }
        for (RecentOrderInfo orderInfo : orderInfoList) {
            orderIds.add(orderInfo.rant_order_id);
        }
        orderAdapter.addItems(orderInfoList);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.top_left_container) {
            finish();
        }
    }

    @Override
    public void onIMServiceConnected() {
		// On the first connection orderIds is still empty, so this loads the first page and
		// replaces any rows.
		refreshFromStart = true;
		TTBusinessManager.getInstant().getTradeOrderList(orderIds);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		refreshBase = refreshView;
		refreshFromStart = true;
		// A fresh empty list is sent instead of orderIds, because orderIds is only cleared once
		// the reply arrives.
		TTBusinessManager.getInstant().getTradeOrderList(new ArrayList<Integer>());
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		refreshBase = refreshView;
		refreshFromStart = false;
        // The current ids are sent with the request, and the reply is appended after the existing
        // rows.
        TTBusinessManager.getInstant().getTradeOrderList(orderIds);
    }

}

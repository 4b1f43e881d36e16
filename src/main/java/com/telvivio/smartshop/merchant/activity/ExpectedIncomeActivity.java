/*
 * Shows the user's expected income as a pull-to-refresh list that pages by sending the ids of
 * orders already loaded. The first page is requested when the service connects, pull-down asks
 * again with an empty id list, and pull-up sends orderIds. Each reply arrives in onAction under
 * one action and goes to addIncomeItems, which first clears the list when refreshFromStart is set.
 * refreshBase keeps the pulled view so its spinner can be stopped when the reply arrives.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.adapter.ExpectedIncomeAdapter;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.protobuf.PrevMoneyInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ExpectedIncomeActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    private PullToRefreshRecyclerView refreshView;
    private ExpectedIncomeAdapter incomeAdapter;

    /**
     * The rant_order_id of every loaded item, in load order; it is sent on pull-up and cleared on
     * a fresh load.
     */
    private List<Integer> orderIds;
    /**
     * Set by each request and read when a reply arrives; since there is one flag, it reflects the
     * latest request.
     */
    private boolean refreshFromStart;
    /**
     * Null until the first pull, so no spinner is completed after the initial load.
     */
    private PullToRefreshBase refreshBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();

        orderIds = new ArrayList<Integer>();

        actionList.add("com.telvivio.smartshop.action.get.user.expected.income.list");
        imServiceHelper.conn(this, actionList, this);
        initViews();
    }

    @Override
    protected void initViews() {
        setLeftText(getString(R.string.back));
        setLeftImage(R.drawable.tt_white_back);
        leftContainer.setOnClickListener(this);
        setTitleText("预计收入");

        LayoutInflater.from(this).inflate(R.layout.tt_fragment_recyclerview, rootView);
        refreshView = (PullToRefreshRecyclerView)findViewById(R.id.tt_fragment_recyclerview);
        // BOTH turns on pull-down and pull-up at the same time.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setLayout(this);
        refreshView.setOnRefreshListener(this);
        incomeAdapter = new ExpectedIncomeAdapter(refreshView.mRefreshableView,this);
        refreshView.mRefreshableView.setAdapter(incomeAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            finish();
        }
    }

    /**
     * With three items loaded, say ids 7, 6 and 5, orderIds is [7, 6, 5]. A pull-up reply is
     * appended after them, while a pull-down reply replaces both the adapter items and the ids.
     */
    private void addIncomeItems(List<PrevMoneyInfo> incomeList) {
        if(refreshFromStart){
            incomeAdapter.clearItem();
            orderIds.clear();
        }
        for(int i=0;i<incomeList.size();i++){
            orderIds.add(incomeList.get(i).rant_order_id);
        }
        incomeAdapter.addItems(incomeList);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if(action.equals("com.telvivio.smartshop.action.get.user.expected.income.list")) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                List<PrevMoneyInfo> incomeList = (List<PrevMoneyInfo>)intent.getSerializableExtra("expected_income_list");
                addIncomeItems(incomeList);
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取预计收入" + getString(R.string.time_out));
            } else {
                IMUIHelper.showToast(this, intent
                        .getStringExtra("result_string"));
            }
            // Stops the pull indicator whatever the result.
            if(refreshBase!=null){
                refreshBase.onRefreshComplete();
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        // Clears the ids and marks a fresh load, so the first reply replaces anything already
        // shown.
        orderIds.clear();
        refreshFromStart = true;
        TTBusinessManager.getInstant().getUserExpectedIncomeList(orderIds);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;
        refreshFromStart = true;
        // A new empty list asks from the start and leaves orderIds intact until the reply clears
        // it.
        TTBusinessManager.getInstant().getUserExpectedIncomeList(new ArrayList<Integer>());
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;
        refreshFromStart = false;
        TTBusinessManager.getInstant().getUserExpectedIncomeList(orderIds);
    }
}

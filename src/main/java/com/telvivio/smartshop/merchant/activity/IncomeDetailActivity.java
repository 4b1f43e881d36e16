/*
 * Shows the merchant's account-flow entries in a list that loads in both directions. Pulling down,
 * or connecting to the service, requests the newest page with a 0 argument; pulling up passes the
 * time of the last entry shown. isRefresh records which kind of request is outstanding, and when
 * the single get.account.flow action arrives, showAccountFlow reads it to either replace or extend
 * the adapter's items. refreshBase remembers the pull view so its spinner can be stopped once that
 * response is handled.
 */
package com.telvivio.smartshop.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.adapter.IncomeDetailAdapter;
import com.telvivio.smartshop.merchant.activity.utils.IMUIHelper;
import com.telvivio.smartshop.merchant.config.ErrorCode;
import com.telvivio.smartshop.merchant.magager.TTBusinessManager;
import com.telvivio.smartshop.merchant.protobuf.UserBalanceExchangeInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

//收入明细
public class IncomeDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private PullToRefreshRecyclerView listView;
    private IncomeDetailAdapter adapter;
    /**
     * Stays null until the first pull, so the response to the initial load on connect stops no
     * spinner.
     */
    private PullToRefreshBase refreshBase;
    /**
     * True when the outstanding request should replace the list and false when it should append;
     * it is set before each request is sent.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyPersonTheme();
        actionList.add("com.telvivio.smartshop.action.get.account.flow");
        imServiceHelper.conn(this, actionList, this);
        initViews();
    }

    @Override
    protected void initViews() {
        setLeftText(getString(R.string.back));
        setLeftImage(R.drawable.tt_white_back);
        leftContainer.setOnClickListener(this);
        setTitleText("明细");
        LayoutInflater.from(this).inflate(R.layout.tt_fragment_recyclerview, rootView);
        listView = (PullToRefreshRecyclerView) findViewById(R.id.tt_fragment_recyclerview);
        // BOTH enables both the pull-down and the pull-up callbacks below.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setLayout(this);
        listView.setOnRefreshListener(this);
        adapter = new IncomeDetailAdapter(listView.getRefreshableView(), this);
        listView.getRefreshableView().setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.top_left_container == id) {
            finish();
        }
    }

    private void showAccountFlow(List<UserBalanceExchangeInfo> infos) {
        // With isRefresh true the adapter is cleared first, so a pull-down shows only the new
        // page; a pull-up keeps the old rows and adds infos after them.
        if (isRefresh) {
            adapter.clearItem();
        }
        adapter.addItems(infos);
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if (action.equals("com.telvivio.smartshop.action.get.account.flow")) {
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                List<UserBalanceExchangeInfo> infos = (List<UserBalanceExchangeInfo>) intent.getSerializableExtra("account.flow");
                showAccountFlow(infos);
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(this, "id_need_login");
                MobclickAgent.onEvent(this, "id_need_login_see_attend_user");
                // A login-required result logs two analytics events and sends the user to the
                // login screen.
                IMUIHelper.jumpToLogin(this);
            } else if (result < 0) {
                IMUIHelper.showToast(this, "获取明细" + getString(R.string.time_out));
            } else {
                String info = intent.getStringExtra("result_string");
                IMUIHelper.showToast(this, info);
            }
            // This runs after every result branch, so the pull indicator stops on failure as well
            // as on success.
            if (refreshBase != null) {
                refreshBase.onRefreshComplete();
            }
        }
    }

    @Override
    public void onIMServiceConnected() {
        // The first load after connecting replaces whatever the list holds, the same as a
        // pull-down.
        isRefresh = true;
        TTBusinessManager.getInstant().getAccountFlow(0);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;
        isRefresh = true;
        TTBusinessManager.getInstant().getAccountFlow(0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        refreshBase = refreshView;
        isRefresh = false;
        // load entries older than the last one shown, or the newest when none is shown
        int lastTime = adapter.getItemCount() == 0 ? 0 : adapter.adapterItems.get(adapter.getItemCount() - 1).time;
        TTBusinessManager.getInstant().getAccountFlow(lastTime);
    }
}

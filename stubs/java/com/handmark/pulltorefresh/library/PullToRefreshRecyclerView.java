// Stand-in for a pull-to-refresh RecyclerView: a PullToRefreshBase holding a support-v7 RecyclerView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        return new RecyclerView(context);
    }

    /** Lays the rows out in a vertical list. */
    public void setLayout(Context context) {
        mRefreshableView.setLayoutManager(new LinearLayoutManager(context));
    }
}

/*
 * Base RecyclerView adapter that owns the item list, tracks whether the list is being scrolled and
 * toggles an optional empty view. The constructor registers a scroll listener on the given list.
 * Any non-idle state sets isScrolling, and returning to idle clears it and rebinds all rows. Each
 * event is also forwarded to a listener set through setScrollListener. Subclasses read
 * isScrolling() when binding and take their items from adapterItems.
 */
package com.telvivio.smartshop.merchant.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ScrollNotDownloadImageRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> adapterItems;
    /**
     * True from the first non-idle scroll state until the next idle one.
     */
    boolean isScrolling;
    protected Context mContext;
    private View mEmptyView;
    private PullToRefreshRecyclerView mRecyclerView;

    RecyclerView.OnScrollListener onScrollListener;

    public boolean isScrolling() {
        return isScrolling;
    }

    public void setScrollListener(RecyclerView.OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public ScrollNotDownloadImageRecycleViewAdapter(RecyclerView listView, Context context) {
        mContext=context;
        // Registered once per adapter, so building a second adapter on the same list adds a second
        // listener.
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (null!=onScrollListener){
                    onScrollListener.onScrolled(recyclerView,dx,dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolling = false;
                    // Rebinding on idle lets rows that were bound during scrolling be bound again
                    // with isScrolling false.
                    notifyDataSetChanged();
                } else {
                    isScrolling = true;
                }
                if (null!=onScrollListener){
                    onScrollListener.onScrollStateChanged(recyclerView,newState);
                }
            }
        });

        // getItemCount returns 0 if this public field is later set to null.
        adapterItems = new ArrayList<T>();
    }

    @Override
    public int getItemCount() {
        return adapterItems != null ? adapterItems.size():0;
    }

    public void addItems(List<T> newList) {
        // Called before the empty check so that an empty first batch still switches to the empty
        // view.
        needShowEmptyView();
        if (newList == null || newList.isEmpty()) {
            return;
        }
        // Items are appended. Call clearItem first to replace the list.
        adapterItems.addAll(newList);
        needShowEmptyView();

        notifyDataSetChanged();
    }

    public void clearItem(){
        // Does not update the empty view. Call addItems or needShowEmptyView after clearing for
        // the empty view to appear.
        adapterItems.clear();
        notifyDataSetChanged();
    }

    public void setEmptyView(PullToRefreshRecyclerView mRecyclerView, View emptyView) {
        this.mRecyclerView = mRecyclerView;
        this.mEmptyView = emptyView;

    }

    protected void needShowEmptyView() {
        // mRecyclerView is used only when an empty view was set, so setEmptyView must pass a
        // non-null list view whenever the empty view is non-null.
        if (mEmptyView != null) {
            if (adapterItems.isEmpty()) {
                mRecyclerView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}

/*
 * Serves a caller-supplied ArrayList to a list or grid: count, item and id read it directly, and
 * update refills that same list in place and then asks the view to redraw.
 */
package com.telvivio.smartshop.merchant.photoselector.ui;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter over an ArrayList of models.
 */
public abstract class MBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected ArrayList<T> models;

    public MBaseAdapter(Context context, ArrayList<T> models) {
        this.context = context;
        this.models = models;
    }

    /**
     * Replaces the models with the given ones.
     */
    public void update(List<T> models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    public ArrayList<T> getItems() {
        return models;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an item's id changes when update reorders the list.
        return position;
    }
}

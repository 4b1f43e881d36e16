/*
 * Binds each AlbumModel of the inherited models list to a tt_item_album row: getView inflates a
 * row only when no recycled view comes in, keeps its four child views in an AlbumHolder stored as
 * the view tag, then fills cover, name, count and check mark from the model at that position.
 */
package com.telvivio.smartshop.merchant.photoselector.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.magager.TTImageLoader;
import com.telvivio.smartshop.merchant.photoselector.model.AlbumModel;

import java.util.ArrayList;

/**
 * 相册列表: cover, name, photo count, and a mark on the album shown now.
 */
public class AlbumAdapter extends MBaseAdapter<AlbumModel> {

    public AlbumAdapter(Context context, ArrayList<AlbumModel> models) {
        super(context, models);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumHolder albumHolder;
        View itemView;
        if (convertView == null) {
            albumHolder = new AlbumHolder();
            // Passing a null parent skips the layout root's layout params, which is why the lint
            // warning is suppressed above.
            itemView = LayoutInflater.from(this.context).inflate(R.layout.tt_item_album, null);
            albumHolder.albumCover = (ImageView) itemView.findViewById(R.id.tt_item_album_cover);
            albumHolder.albumName = (TextView) itemView.findViewById(R.id.tt_item_album_name);
            albumHolder.albumCount = (TextView) itemView.findViewById(R.id.tt_item_album_count);
            albumHolder.albumCheck = (ImageView) itemView.findViewById(R.id.tt_item_album_check);
            itemView.setTag(albumHolder);
        } else {
            // A recycled row must have been made by this method, since its tag is cast to
            // AlbumHolder.
            albumHolder = (AlbumHolder) convertView.getTag();
            itemView = convertView;
        }
        AlbumModel model = this.models.get(position);
        TTImageLoader.getInstance().loadImage(model.getRecent(), albumHolder.albumCover);
        albumHolder.albumName.setText(model.getName());
        // A count of 12 shows as "12张".
        albumHolder.albumCount.setText(model.getCount() + "张");
        // GONE rather than INVISIBLE, so rows without the mark give up its space.
        albumHolder.albumCheck.setVisibility(model.isCheck() ? View.VISIBLE : View.GONE);
        return itemView;
    }

    /**
     * 相册列表Item
     */
    public static class AlbumHolder {
        public ImageView albumCover;
        public TextView albumName;
        public TextView albumCount;
        public ImageView albumCheck;
    }
}

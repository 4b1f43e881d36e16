/*
 * Backs a grid of photos in which each cell shows an image and, for selected photos, a 1-based
 * badge giving that photo's place in the selection order. setData wraps each PhotoModel in a
 * PhotoSelectModel and assigns the indexes from the selection list. refreshItems recomputes those
 * indexes in place after the selection changes, and getView draws each cell from the stored model.
 * Both mutators call notifyDataSetChanged so the grid redraws, and the first cell can act as a
 * camera entry, recognised by an empty original path.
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
import com.telvivio.smartshop.merchant.photoselector.model.PhotoModel;
import com.telvivio.smartshop.merchant.photoselector.model.PhotoSelectModel;
import com.telvivio.smartshop.merchant.photoselector.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 用来展示已选择的图片的Adapter
 * 只有索引，不需要显示选中状态
 */
public class PhotoSelectorShowAdapter extends MBaseAdapter<PhotoSelectModel> {

    public PhotoSelectorShowAdapter(Context context, ArrayList<PhotoSelectModel> models) {
        super(context, models);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoSelectHolder photoHolder = null;
        View itemView = null;
        if (convertView == null) {
            photoHolder = new PhotoSelectHolder();
            itemView = LayoutInflater.from(this.context).inflate(R.layout.tt_item_photo_select, null);
            photoHolder.photoItem = (ImageView) itemView.findViewById(R.id.tt_item_photo_select_item);
            photoHolder.photoIndex = (TextView) itemView.findViewById(R.id.tt_item_photo_select_item_index);
            itemView.setTag(photoHolder);
        } else {
            photoHolder = (PhotoSelectHolder) convertView.getTag();
            itemView = convertView;
        }
        // A recycled view that carries no holder tag is dropped and a fresh one is inflated, so
        // the code below can rely on both holder views being present.
        if (photoHolder == null) {
            photoHolder = new PhotoSelectHolder();
            itemView = LayoutInflater.from(this.context).inflate(R.layout.tt_item_photo_select, null);
            photoHolder.photoItem = (ImageView) itemView.findViewById(R.id.tt_item_photo_select_item);
            photoHolder.photoIndex = (TextView) itemView.findViewById(R.id.tt_item_photo_select_item_index);
            itemView.setTag(photoHolder);
        }
        // Hidden first because a recycled cell may still show an earlier badge; the camera cell
        // keeps it hidden.
        photoHolder.photoIndex.setVisibility(View.GONE);
        // Only position 0 is checked: a blank or "null" original path there marks the camera entry
        // rather than a real photo.
        if (position == 0 && CommonUtils.isNull(models.get(position).photoModel.getOriginalPath())) {
            photoHolder.photoItem.setImageResource(R.drawable.tt_photo_canmera);
        }
        else {
            PhotoSelectModel model = this.models.get(position);
            // Prefers the thumbnail when its file exists on disk, otherwise loads the full
            // original image.
            if (model.photoModel.getThumbnailPath() != null && new File(model.photoModel.getThumbnailPath()).exists()) {
                TTImageLoader.getInstance().loadImage(model.photoModel.getThumbnailPath(), photoHolder.photoItem);
            } else {
                TTImageLoader.getInstance().loadImage(model.photoModel.getOriginalPath(), photoHolder.photoItem);
            }
            // An index of 0 means the photo is not selected, so no badge is shown.
            if (model.getIndex() > 0) {
                photoHolder.photoIndex.setVisibility(View.VISIBLE);
                photoHolder.photoIndex.setText(model.getIndex() + "");
            } else {
                photoHolder.photoIndex.setVisibility(View.GONE);
            }
        }
        return itemView;
    }

    /**
     * 根据数据表，选择照片库的照片
     * @param photos
     * @param selectPhoto
     */
    public void setData(ArrayList<PhotoModel> photos, ArrayList<PhotoModel> selectPhoto) {
        models.clear();
        for (int i = 0; i < photos.size(); i++) {
            PhotoModel model = photos.get(i);
            PhotoSelectModel selectModel = new PhotoSelectModel(model);
            for (int j = 0; j < selectPhoto.size(); j++) {
                PhotoModel photoModel = selectPhoto.get(j);
                // The index is j+1, so the first selected photo shows 1; with selectPhoto [B, A],
                // photo A gets 2. If an id appears more than once, the last match wins.
                if (model.getId() == photoModel.getId()) {
                    selectModel.setIndex(j+1);
                }
            }
            models.add(selectModel);
        }
        this.notifyDataSetChanged();
    }

    /**
     * 刷新已选图片列表
     * @param selectPhoto
     */
    public void refreshItems(ArrayList<PhotoModel> selectPhoto) {
        for (PhotoSelectModel model : models) {
            // Reset first so photos removed from the selection lose their badge; the loop then
            // reapplies the same 1-based numbering that setData uses.
            model.setIndex(0);
            for (int i = 0; i < selectPhoto.size(); i++) {
                PhotoModel item = selectPhoto.get(i);
                if (model.photoModel.getId() == item.getId()) {
                    model.setIndex(i+1);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 照片列表Item
     */
    public static class PhotoSelectHolder {
        public ImageView photoItem;
        public TextView photoIndex;
    }
}

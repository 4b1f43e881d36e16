package com.telvivio.smartshop.merchant.photoselector.model;

/**
 * 选择列表中的一张图片: the photo and its 1-based place in the selection (0 when not selected).
 */
public class PhotoSelectModel {

    public PhotoModel photoModel;
    private int index;

    public PhotoSelectModel(PhotoModel photoModel) {
        this.photoModel = photoModel;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

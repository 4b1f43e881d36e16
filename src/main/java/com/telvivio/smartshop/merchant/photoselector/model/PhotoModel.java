/*
 * Holds one local image's original path, thumbnail path, uri string and id; the copy constructor
 * copies all four fields, so a copy can be edited without touching the source model.
 */
package com.telvivio.smartshop.merchant.photoselector.model;

import android.net.Uri;

import java.io.Serializable;

/**
 * 一张本地图片
 * Travels between screens as a Serializable extra ("photos", "select_crop_images"), so the
 * MediaStore uri is kept as its string form.
 */
public class PhotoModel implements Serializable {

    /**
     * Kept fixed so serialized extras keep matching this class while its fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String originalPath;
    private String thumbnailPath;
    private String uri;
    private int id;

    public PhotoModel() {
    }

    public PhotoModel(String originalPath) {
        this.originalPath = originalPath;
    }

    public PhotoModel(PhotoModel model) {
        this.originalPath = model.originalPath;
        this.thumbnailPath = model.thumbnailPath;
        this.uri = model.uri;
        this.id = model.id;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setUri(Uri uri) {
        // A null Uri is stored as null rather than as the text "null".
        this.uri = uri == null ? null : uri.toString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

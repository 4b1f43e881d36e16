/*
 * Updates one ImageView as TTImageLoader reports progress: a loading resource when loading starts,
 * the bitmap on success, and the failure resource on error. The success and failure paths write to
 * the view only if its tag still equals expectedTag.
 */
package com.telvivio.smartshop.merchant.magager;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ImageLoadCallback
        implements TTImageLoader.ImageLoaderCallback {
    final TTImageLoader loader;
    final ImageView imageView;
    final int loadingResId;
    final String expectedTag;
    final int failedResId;

    ImageLoadCallback(TTImageLoader loader, ImageView imageView, int loadingResId, String expectedTag, int failedResId) {
        this.loader = loader;
        this.imageView = imageView;
        this.loadingResId = loadingResId;
        this.expectedTag = expectedTag;
        this.failedResId = failedResId;
    }

    @Override
    public void onImageLoadingStarted() {
        // The loading image is set without checking the tag.
        this.imageView.setImageResource(this.loadingResId);
    }

    @Override
    public void onImageLoadingEnded(Bitmap bitmap) {
        // Skips the update when the view has since been bound to another image. getTag() must be
        // non-null here, because equals is called on it.
        if (this.imageView.getTag().equals(this.expectedTag)) {
            this.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onImageLoadingFailed(Throwable throwable) {
        // Same tag guard as on success, so a late failure cannot replace another image's bitmap.
        if (this.imageView.getTag().equals(this.expectedTag)) {
            this.imageView.setImageResource(this.failedResId);
        }
    }
}

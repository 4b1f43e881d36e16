/*
 * Adapts the image manager's memoryCache to Volley's ImageLoader.ImageCache, so Volley's loader
 * reads and writes bitmaps in the same in-memory cache, keyed by the string Volley passes.
 */
package com.telvivio.smartshop.merchant.magager;

import android.graphics.Bitmap;
import com.android.volley.toolbox.ImageLoader;

class VolleyImageCache
        implements ImageLoader.ImageCache {
    final TTVollyImageManager imageManager;

    VolleyImageCache(TTVollyImageManager imageManager) {
        this.imageManager = imageManager;
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        this.imageManager.memoryCache.put(url, bitmap);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return this.imageManager.memoryCache.get(url);
    }
}

package com.telvivio.smartshop.merchant.magager;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of decoded bitmaps; maxSize and each entry's size are in bytes.
 */
class BitmapMemoryCache extends LruCache<String, Bitmap> {

    BitmapMemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}

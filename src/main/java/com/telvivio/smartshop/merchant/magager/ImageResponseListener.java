/*
 * Handles a successful Volley image download. The bytes are written to the task's file path and
 * read back as a bitmap. The bitmap is cached in memory under the task tag and shown if the target
 * view still carries that tag. If no bitmap can be made, the placeholder is shown instead.
 */
package com.telvivio.smartshop.merchant.magager;

import android.graphics.Bitmap;
import com.android.volley.Response;

import com.telvivio.smartshop.merchant.utils.FileUtil;
import com.telvivio.smartshop.merchant.utils.PicUtil;

class ImageResponseListener
        implements Response.Listener<byte[]> {
    final TTVollyImageManager.ImageLoadTask requestInfo;

    ImageResponseListener(TTVollyImageManager.ImageLoadTask requestInfo) {
        this.requestInfo = requestInfo;
    }

    @Override
    public void onResponse(byte[] response) {
        FileUtil.saveByteToFile(this.requestInfo.filePath, response, this.requestInfo.manager.context);
        Bitmap bitmap = PicUtil.getBitmapFromPath(this.requestInfo.filePath);
        if (bitmap == null) {
            // Falls back to decoding the raw response bytes when reading the saved file yields no
            // bitmap.
            bitmap = PicUtil.getBitmapFromByte(response);
        }

        if (bitmap != null) {
            // Cached even if the view has moved on, so later lookups under this tag can find it.
            this.requestInfo.manager.memoryCache.put(this.requestInfo.tag, bitmap);
            // A null-safe tag check keeps a view now bound to another image from being
            // overwritten.
            if (this.requestInfo.targetView.getTag() != null && this.requestInfo.targetView.getTag().equals(this.requestInfo.tag)) {
                this.requestInfo.manager
                        .showBitmap(this.requestInfo.targetView, bitmap, this.requestInfo.useBubble,
                                this.requestInfo.bubbleRadius);
            }
        } else if (this.requestInfo.targetView.getTag() != null && this.requestInfo.targetView.getTag().equals(this.requestInfo.tag)) {
            this.requestInfo.targetView.setImageResource(this.requestInfo.placeholderRes);
        }
    }
}

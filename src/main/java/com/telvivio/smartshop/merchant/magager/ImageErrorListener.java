/*
 * Handles a failed Volley image request by re-queuing the task while retries remain, then showing
 * the placeholder.
 */
package com.telvivio.smartshop.merchant.magager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ImageErrorListener
        implements Response.ErrorListener {
    final TTVollyImageManager.ImageLoadTask requestInfo;

    ImageErrorListener(TTVollyImageManager.ImageLoadTask requestInfo) {
        this.requestInfo = requestInfo;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Each error spends one retry; with maxRetries 2, the third failure falls through to the
        // placeholder.
        if (this.requestInfo.maxRetries > 0) {
            --this.requestInfo.maxRetries;
            this.requestInfo.addLoadRequest();
        } else if (this.requestInfo.targetView.getTag() != null && this.requestInfo.targetView.getTag().equals(this.requestInfo.tag)) {
            this.requestInfo.targetView.setImageResource(this.requestInfo.placeholderRes);
        }

    }
}

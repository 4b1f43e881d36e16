/*
 * Bridges page events from the web view to WebViewActivity. Loading progress drives the activity's
 * progressBar, and a non-empty page title replaces the title bar text.
 */
package com.telvivio.smartshop.merchant.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden. Any lower value shows the bar if needed and sets it, so 40
        // shows a bar at 40.
        if (newProgress == 100) {
            // 加载完毕 不显示进度条
            activity.progressBar.setVisibility(View.GONE);
        } else {
            // 加载中
            if (View.VISIBLE != activity.progressBar.getVisibility()) {
                activity.progressBar.setVisibility(View.VISIBLE);
            }
            activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
    // 网页标题
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Empty titles are ignored, so the title from the intent stays.
        if (!TextUtils.isEmpty(title)) {
            activity.setTitleText(title);
        }
    }
}

/*
 * WebView for trading pages, set up by one call to initConfig. initConfig syncs cookies for the
 * URL, applies the settings from initWebView, loads the URL, and then installs a client that keeps
 * every followed link inside this view.
 */
package com.telvivio.smartshop.merchant.activity.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvivio.smartshop.merchant.utils.CommonUtil;

/**
 *    交易专用webview
 */
public class SwapshopWebView extends WebView {
    public SwapshopWebView(final Context context) {
        this(context, null);
    }


    public SwapshopWebView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called after construction; until then the view has neither these settings nor the
     * client.
     */
    public void initConfig(final Context context, String url) {
        CommonUtil.syncCookies(context,url);
        initWebView();

        loadUrl(url);


        // 接口回调
        setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this view instead
                // of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

    }

    /**
     * Turns off caching so pages are not served from cache and fits wide pages to the screen width
     * with zoom allowed. It also enables JavaScript, DOM storage, database storage and file
     * access. On Android 5.0 and later, mixed content uses compatibility mode.
     */
    @SuppressWarnings("deprecation")
    public void initWebView() {
        // 不使用缓存
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 垂直滚动条
        setVerticalScrollbarOverlay(true);
        WebSettings webSettings = getSettings();
        if (webSettings != null) {
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(true);

            /***
             * android在5.0以上，Android5.0默认禁止了mixed
             * content(从https协议页面向http协议页面请求数据)
             * WebSettings.MIXED_CONTENT_ALWAYS_ALLOW：允许从任何来源加载内容
             *
             * WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE：尝试兼容现代Web浏览器的行为
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            getSettings().setUseWideViewPort(true);
            // 支持JS调用
            getSettings().setJavaScriptEnabled(true);
            getSettings().setDomStorageEnabled(true);
            // 支持访问本地文件file：///android_asset/xxxx.html
            getSettings().setAllowFileAccess(true);
            getSettings().setDatabaseEnabled(true);
        }
    }

}

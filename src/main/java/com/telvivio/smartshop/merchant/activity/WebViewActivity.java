/*
 * Shows a web page whose title and URL come from the launching intent. onCreate reads the extras
 * before building the title bar and views, because setupTitleBar uses the title and initViews
 * hands the URL to SwapshopWebView.initConfig. Page progress and titles flow back through
 * WebViewChromeClient, which drives progressBar and may replace the title.
 */
package com.telvivio.smartshop.merchant.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.telvivio.smartshop.merchant.BaseActivity;
import com.telvivio.smartshop.merchant.R;
import com.telvivio.smartshop.merchant.activity.view.SwapshopWebView;

public class WebViewActivity extends BaseActivity {
    /*widget*/
    private SwapshopWebView webView = null;
    /**
     * Package-visible so WebViewChromeClient can show, hide and update it.
     */
    ProgressBar progressBar = null;
    /*data*/
    private String title;
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPersonTheme();
        readIntentExtras();
        setupTitleBar();
        initViews();
    }

    @SuppressLint("NewApi")
    @Override
    protected void initViews() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_webview, rootView);
        webView = (SwapshopWebView) findViewById(R.id.tt_activity_webview);
        progressBar = (ProgressBar) findViewById(R.id.tt_activity_webview_progressbar);
        webView.initConfig(this,url);
        // Installed after initConfig, so progress and title events from the loaded page reach this
        // activity.
        webView.setWebChromeClient(new WebViewChromeClient(this));
    }

    /**
     * 获取传递过来的参数
     */
    private void readIntentExtras() {
        // The keys match the extras set by callers such as WithDrawActivity. A missing extra
        // leaves the field null.
        title = getIntent().getStringExtra("web_title");
        url = getIntent().getStringExtra("web_url");
    }

    /**
     * 设置标题和标题栏响应
     */
    private void setupTitleBar() {
        setTitleText(title);
        setLeftImage(R.drawable.tt_white_back);
        setLeftText(getResources().getString(R.string.back));
        leftContainer.setOnClickListener(this);
    }

    @Override
    public void onIMServiceConnected() {
    }

    // 网页可后退时先后退，否则退出
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) { //点击返回键
            finish();
        }
    }
}

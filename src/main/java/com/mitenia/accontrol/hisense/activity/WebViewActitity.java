package com.mitenia.accontrol.hisense.activity;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page at the "url" extra, with the "title" extra as title.
 */
public class WebViewActitity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

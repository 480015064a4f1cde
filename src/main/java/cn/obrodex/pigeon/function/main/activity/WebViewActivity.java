/*
 * Opens the "url" extra in a WebView with JavaScript enabled and keeps any link navigation inside
 * that view. Back first steps through the WebView's history and closes the activity only when
 * there is no earlier page.
 */
package cn.obrodex.pigeon.function.main.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;

/**
 * Shows the web page of a banner link, given as the extra "url".
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // The toolbar title is empty.
        initToolBar(true, "");
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open in this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Lets Back walk through pages reached by links before leaving the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

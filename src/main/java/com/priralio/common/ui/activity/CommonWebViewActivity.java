/*
 * Shows a web page in a WebView, with a back arrow that closes the screen. The "url" extra is
 * either one of two keys mapped to fixed agreement pages or a URL loaded as given.
 */
package com.priralio.common.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.priralio.common.R;
import com.priralio.siyobase.base.BaseActivity;

/**
 * 通用web页面加载活动类文件
 *
 */
public class CommonWebViewActivity extends BaseActivity {

    private ImageView iv_back;

    private WebView webview_main;

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_web_view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        iv_back = findViewById(R.id.iv_back);
        webview_main = findViewById(R.id.webview_main);
    }

    @Override
    protected void initData() {
        // The extras bundle must exist and hold "url"; without them this line or the equals call
        // below throws NullPointerException.
        String url = getIntent().getExtras().getString("url");
        if(url.equals("private_agreement")){
            webview_main.loadUrl("http://www.agreements-host.example/private/private_list_hw.html");
        }else if(url.equals("user_agreement")){
            webview_main.loadUrl("http://www.agreements-host.example/private/user_list_hw.html");
        }else {
            // Any value other than the two keys is passed to loadUrl unchanged.
            webview_main.loadUrl(url);
        }
        WebSettings webSettings = webview_main.getSettings();
        // Text size is raised one step above the WebView default.
        webSettings.setTextSize(WebSettings.TextSize.LARGER);
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

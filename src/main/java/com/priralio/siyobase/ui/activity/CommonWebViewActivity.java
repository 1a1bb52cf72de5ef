/*
 * Opens a page in a WebView named by the "url" extra. The two key constants select fixed agreement
 * pages, and any other string is passed to loadUrl as given. The back icon only finishes the
 * activity.
 */
package com.priralio.siyobase.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.priralio.siyobase.R;
import com.priralio.siyobase.base.BaseActivity;

public class CommonWebViewActivity extends BaseActivity {

    private WebView webview_main;
    private ImageView iv_back;
    /**
     * Callers put this key, not an address, into the "url" extra to get the privacy page, and the
     * same holds for the user agreement key below.
     */
    public static final String URL_API_PRIVACY_AGREEMENT = "private_agreement";// 隐私协议
    public static final String URL_API_AGREEMENT = "user_agreement";// 用户服务协议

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
        Bundle bundle = getIntent().getExtras();
        // The extras bundle is expected to hold a non-null "url", because the equals calls below
        // are made on it directly.
        String url = bundle.getString("url");
        if (url.equals(CommonWebViewActivity.URL_API_PRIVACY_AGREEMENT)) {
            webview_main.loadUrl("http://www.sample-apps.example/private/vivo_private_book.html");
        } else if (url.equals(CommonWebViewActivity.URL_API_AGREEMENT)) {
            webview_main.loadUrl("http://www.sample-apps.example/private/vivo_user_book.html");

        } else {
            webview_main.loadUrl(url);
        }
        webview_main.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}

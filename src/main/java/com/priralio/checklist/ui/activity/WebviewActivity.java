/*
 * Shows a web page whose address arrives as the "url" intent extra, inside a WebView with a back
 * button and a title bar. initViews runs loadViewLayout first, which finds the views and
 * configures the WebView, and then setListener, which reads the extra and loads it; that order
 * matters because setListener uses webview_main. The url field is shared with
 * onRequestPermissionsResult, which loads the page again once location permission is granted. Link
 * taps are filtered by scheme, certificate errors stop loading, page titles replace the header
 * text, and Back walks the page history before closing the screen.
 */
package com.priralio.checklist.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.priralio.checklist.R;
import com.priralio.siyobase.base.BaseActivity;

public class WebviewActivity extends BaseActivity {
    private ImageView iv_back;
    private WebView webview_main;
    /**
     * Set from the intent extra in setListener and reused after a permission grant; getStringExtra
     * may leave it null, which TextUtils.isEmpty treats the same as empty.
     */
    String url = "";
    private TextView iv_title;


    @Override
    protected void initViews(Bundle mSavedInstanceState) {
        loadViewLayout();
        setListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    protected void loadViewLayout() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        webview_main = findViewById(R.id.webview_main);
        iv_title = findViewById(R.id.iv_title);
        WebSettings webSetting = webview_main.getSettings();
        // Script, storage, zoom and file-access options are applied only when a settings object is
        // returned.
        if (null != webSetting) {
            settingWebView(webSetting);

        }
        webview_main.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request URL is only inspected on Lollipop and later; older versions fall
                // through to the default handling at the end.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Uri url = request.getUrl();
                    Log.i("snmitest", "webview:url=" + request.getUrl());
                    String scheme = url.getScheme();
                    String host = url.getHost();
                    String authority = url.getAuthority();
                    LogUtils.w(scheme,host,authority);
                    // A break reaches the super call, which lets the WebView load http, https and
                    // file links itself; returning true means the WebView does not load the link.
                    // So "wtloginmqq" goes out to another app and any other scheme is dropped with
                    // nothing shown.
                    switch (scheme) {
                        case "http":
                        case "https":
                        case "file":
                            break;
                        case "wtloginmqq":
                            // Hand this scheme over to an external app
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(String.valueOf(request.getUrl())));
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // No app handles the scheme: the screen closes all the same.
                                LogUtils.w(e);
                            }
                            finish();
                            return true;
                        default:
                            return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page is not shown and the user
                // gets no option to continue.
                handler.cancel();
            }
        });

        WebChromeClient client=new WebChromeClient(){

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Null or empty titles are ignored so the previous header text stays visible.
                if(!TextUtils.isEmpty(title)){
                    if(iv_title!=null){
                        iv_title.setText(title);
                    }
                }

            }
        };

        webview_main.setWebChromeClient(client);
        WebSettings settings = webview_main.getSettings();
        // Lets pages ask for location; the permission result is handled in
        // onRequestPermissionsResult.
        settings.setGeolocationEnabled(true);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 with its first permission granted reloads the stored url; any
        // other result, a denial or a different request code, shows a short toast asking for
        // location permission.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //允许了
            webview_main.loadUrl(url);

        } else {
            Toast.makeText(this, "需要定位权限", Toast.LENGTH_SHORT).show();
        }

    }
    protected void setListener() {
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webview_main.loadUrl(url);
            Log.i("snmitest", "urltest==" + url);
        }
    }

    /**
     * Turns on JavaScript and DOM storage and pins text zoom at 100 percent so system font scaling
     * does not resize pages. Pages may read local files and content URIs, but scripts on file
     * pages cannot reach other files or other origins.
     */
    private void settingWebView(WebSettings webSetting) {
        webSetting.setJavaScriptEnabled(true);
        webSetting.setTextZoom(100);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowContentAccess(true);
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Covers a back press before the layout's WebView has been found.
        if (webview_main == null) {
            super.onBackPressed();
            return;
        }

        //判断是否能返回上一个页面
        if (webview_main.canGoBack()) {
            // e.g. after following two links, two presses go back to the first page and a third
            // closes the screen.
            webview_main.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

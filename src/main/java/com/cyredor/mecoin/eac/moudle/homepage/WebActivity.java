/*
 * Shows a web page inside the activity. initView reads the "title" and "url" extras, puts the
 * title in the toolbar and loads the URL in a WebView with JavaScript on. Back, from the system or
 * the toolbar's left image, first steps back through the WebView's history and leaves the screen
 * only once there is none.
 */
package com.cyredor.mecoin.eac.moudle.homepage;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Description:网页(公告、帮助、用户协议、客服等),extra "url" 与 "title"
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Places the toolbar below the status bar and asks for dark status bar icons.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // A missing title extra shows an empty title.
        tvToolbarTitle.setText(title == null ? "" : title);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressedSupport() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @OnClick(R.id.img_left)
    public void onViewClicked(View view) {
        // The left image reuses the back logic, so it also walks web history first.
        onBackPressedSupport();
    }
}

/*
 * Shows the score rule web page in a WebView placed inside a frame layout. initView sets up the
 * toolbar and has the base class add the WebView to the container that containWebView returns. It
 * then exposes an AppInterface to page scripts as "appInterface" and loads the address passed in
 * the "bundleData" extra.
 */
package com.zalsator.store.appendplug.mine.myscore;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.base.BaseHtmlActivity;
import com.zalsator.store.R;
import com.zalsator.store.base.AppInterface;
import com.zalsator.store.view.MyWebView;

public class ScoreRuleHtmlActivity extends BaseHtmlActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.my_webview_frlt)
    FrameLayout my_webview_frlt;
    private MyWebView myWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_html);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public ViewGroup containWebView() {
        return my_webview_frlt;
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.score_rule);
        setBackBtnStatus(true);
        //添加WebView
        initWebView();
        //获取WebView
        myWebView = getWebView();
        //添加JS接口给h5
        myWebView.addJavascriptInterface(new AppInterface(this), "appInterface");

        // Reads the address that MyScoreActivity stores under "bundleData"; that caller starts
        // this screen only when its url is non-empty.
        String url = getIntent().getExtras().getString("bundleData");
        myWebView.loadUrl(url);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }
}

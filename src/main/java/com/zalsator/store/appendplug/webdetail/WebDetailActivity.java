/*
 * Shows a web page in an activity built on BaseHtmlActivity. onCreate inflates base_html and binds
 * the toolbar and web-view container. initView then sets the toolbar title from the intent extras,
 * adds a JavaScript bridge and loads the URL taken from the same extras. containWebView returns
 * the bound FrameLayout to the base class.
 */
package com.zalsator.store.appendplug.webdetail;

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
import com.zalsator.store.util.Constants;
import com.zalsator.store.view.MyWebView;

/**
 * 网页详情：加载Constants.WEBVIEW_URL给出的地址，标题为Constants.WEBVIEW_TITLE
 */
public class WebDetailActivity extends BaseHtmlActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.my_webview_frlt)
    FrameLayout my_webview_frlt;

    private MyWebView myWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_html);
        // Binding runs before initView, so toolbar and my_webview_frlt are set by the time
        // initView and containWebView use them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public ViewGroup containWebView() {
        return my_webview_frlt;
    }

    private void initView() {
        // The extras must carry Constants.WEBVIEW_TITLE and Constants.WEBVIEW_URL, and both are
        // read from this one bundle.
        Bundle bundle = getIntent().getExtras();
        initToolbar(toolbar);
        setToolbarTitle(bundle.getString(Constants.WEBVIEW_TITLE));
        setBackBtnStatus(true);

        initWebView();
        // The web view is fetched only after initWebView. The bridge is added before loadUrl, so
        // the page can reach appInterface from its first load.
        myWebView = getWebView();
        myWebView.addJavascriptInterface(new AppInterface(this), "appInterface");
        myWebView.loadUrl(bundle.getString(Constants.WEBVIEW_URL));
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }
}

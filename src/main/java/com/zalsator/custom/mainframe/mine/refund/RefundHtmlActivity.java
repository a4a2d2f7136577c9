/*
 * Loads the refund web page, the API base address plus a fixed path, into a web view provided by
 * BaseHtmlActivity. onCreate sets the layout and binds the toolbar and frame. initView then sets
 * the toolbar title and back button, calls initWebView, takes the web view from getWebView,
 * attaches the bridge and loads the page. containWebView returns the bound frame to the base
 * class.
 */
package com.zalsator.custom.mainframe.mine.refund;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;
import com.zalsator.custom.base.BaseHtmlActivity;
import com.zalsator.store.base.AppInterface;
import com.zalsator.store.util.NetConstants;
import com.zalsator.store.view.MyWebView;

/**
 * 退款/售后（H5页面）: the backend's refund page, which asks the "appInterface" bridge for the token
 */
public class RefundHtmlActivity extends BaseHtmlActivity {

    private static final String REFUND_PAGE = "/h5/refund.html";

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
        String url = NetConstants.API_BASE_URL + REFUND_PAGE;
        initToolbar(toolbar);
        setToolbarTitle(R.string.refund_aftersale);
        setBackBtnStatus(true);

        initWebView();
        myWebView = getWebView();
        // Added before loadUrl so the page's scripts can use appInterface from the first load.
        myWebView.addJavascriptInterface(new AppInterface(this), "appInterface");
        myWebView.loadUrl(url);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }
}

/*
 * Shows an about-us page in a web view. onCreate inflates base_html and binds the toolbar and
 * frame fields. initView then sets up the toolbar and loads the URL passed in the "bundleData"
 * extra. containWebView hands the bound frame to the BaseHtmlActivity base class.
 */
package com.zalsator.custom.mainframe.mine.setting;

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
import com.zalsator.store.view.MyWebView;

/**
 * 关于我们
 */
public class AboutUsHtmlActivity extends BaseHtmlActivity {

    private MyWebView myWebView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_html);
        // Binding must come before initView, which reads the bound toolbar.
        ButterKnife.bind(this);
        initView();
    }

    @BindView(R.id.my_webview_frlt)
    FrameLayout my_webview_frlt;

    @Override
    public ViewGroup containWebView() {
        return my_webview_frlt;
    }
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private void initView(){
        // The page address comes from the launching intent's "bundleData" extra.
        String url = getIntent().getStringExtra("bundleData");
        initToolbar(toolbar);
        setToolbarTitle(R.string.about_us);
        setBackBtnStatus(true);

        initWebView();
        // getWebView is read only after initWebView has run. The JavaScript bridge is added before
        // loadUrl so the loaded page can reach it as appInterface.
        myWebView = getWebView();
        myWebView.addJavascriptInterface(new AppInterface(this),"appInterface");
        myWebView.loadUrl(url);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }
}

/*
 * Base activity that builds a full-size MyWebView on request and adds it to a container the
 * subclass supplies. Back walks the web view's history, and the view is torn down on destroy.
 * Subclasses must call initWebView() themselves; until then getWebView() returns null and Back
 * simply finishes.
 */
package com.zalsator.custom.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.view.MyWebView;

public abstract class BaseHtmlActivity extends BaseToolBarTitleActivity {

    private MyWebView myWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initWebView(){
        myWebView = new MyWebView(this);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        myWebView.setLayoutParams(param);
        containWebView().addView(myWebView);
    }

    public abstract ViewGroup containWebView();

    @Override
    public void onBackPressed() {
        if(myWebView != null && myWebView.canGoBack()){
            myWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is removed from its parent before destroy(), and the field is cleared, so
        // onBackPressed and getWebView no longer reach a destroyed view.
        if(myWebView != null){
            containWebView().removeView(myWebView);
            myWebView.destroy();
            myWebView = null;
        }
        super.onDestroy();
    }

    protected MyWebView getWebView() {
        return myWebView;
    }
}

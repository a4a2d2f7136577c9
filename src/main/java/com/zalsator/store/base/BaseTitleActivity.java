/*
 * Wires a common title bar for activities. Subclasses supply the back and title views, plus
 * optional search and right-text views. initTitle shows and titles them and makes this activity
 * their click listener. onClick routes each click by view id to an overridable hook. A back click
 * runs onIvBackPressed and then closes the activity, and showMsg is served by toasts.
 */
package com.zalsator.store.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsator.store.util.ToastUtil;

public abstract class BaseTitleActivity extends BaseActivity implements View.OnClickListener {

    //返回按钮 一般每个页面都会有
    public abstract ImageView getBackView();

    /**
     * Hook run just before finish() on a back click; the default does nothing.
     */
    protected void onIvBackPressed() {

    }

    //标题 一般每个页面都有
    public abstract TextView getTitleView();

    //右侧搜索按钮 需要时添加
    protected ImageView getSearchView() {
        // Null means no search button; initTitle and onClick both skip it.
        return null;
    }

    protected void onSearchViewClick() {

    }

    //右边文字按钮
    public TextView getRightView(){
        return null;
    }

    protected void onRightClick(){

    }

    /**
     * 初始化标题控件的状态
     */
    protected void initTitle() {
        // Each view is optional: a null getter result leaves that control untouched.
        ImageView backView = getBackView();
        if (backView != null) {
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(this);
        }
        ImageView searchView = getSearchView();
        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
            searchView.setOnClickListener(this);
        }
    }


    /**
     * 初始化标题控件的状态
     *
     * @param title 标题
     */
    protected void initTitle(String title) {
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(title);
        }
        ImageView backView = getBackView();
        if (backView != null) {
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(this);
        }
        ImageView searchView = getSearchView();
        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
            searchView.setOnClickListener(this);
        }
    }

    /**
     * 初始化标题控件的状态
     *
     * @param stringid 标题id
     */
    protected void initTitle(int stringid) {
        // Treats stringid as a string resource id rather than as text to display.
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(stringid);
        }
        ImageView backView = getBackView();
        if (backView != null) {
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(this);
        }
        ImageView searchView = getSearchView();
        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
            searchView.setOnClickListener(this);
        }
    }

    protected void initTitle(int titleId, int rightId){
        // Sets up the title, back and search views first, then shows the right text button
        // labelled from rightId.
        initTitle(titleId);
        TextView rightView = getRightView();
        if (rightView != null) {
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(rightId);
            rightView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Views are matched by id, so if two of them shared an id only the first matching branch
        // would run.
        if (getBackView() != null && getBackView().getId() == id) {
            onIvBackPressed();
            finish();
        } else if (getSearchView() != null && getSearchView().getId() == id) {
            onSearchViewClick();
        }else if (getRightView() != null && getRightView().getId() == id) {
            onRightClick();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Messages are shown as toasts using this activity as the context.
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void showMsg(int stringRes) {
        ToastUtil.showToast(this,stringRes);
    }
}

/*
 * Base map screen that manages a single toolbar handed in by the subclass. initToolbar stores the
 * toolbar and may inflate a menu; later calls set the title and the back button on it. Subclasses
 * override getActionBarMenu, onSearchClick and onBackClick to change the menu and the two click
 * responses. initToolbar must run first, because until then the stored toolbar is null and both
 * title setters and setBackBtnStatus do nothing.
 */
package com.zalsator.store.base;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.zalsator.custom.base.BaseMapActivity;
import com.zalsator.store.R;

public abstract class BaseToolBarTitleMapActivity extends BaseMapActivity {
    private Toolbar mToolBar;

    protected void initToolbar(Toolbar toolbar) {
        mToolBar = toolbar;
        // A subclass that returns 0, or any non-positive id, skips both the menu inflation and the
        // item click listener.
        if (getActionBarMenu() > 0) {
            mToolBar.inflateMenu(getActionBarMenu());
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_search) {
                        return onSearchClick();
                    }

                    // Any item other than the search action is reported as consumed, with no
                    // further handling.
                    return true;
                }
            });
        }
    }

    protected int getActionBarMenu() {
        return R.menu.base_search;
    }

    /**
     * 返回按钮响应，常规情况finish当前页面
     */
    protected void onBackClick() {
        finish();
    }

    /**
     * 搜索按钮响应，默认消费点击事件
     *
     * @return 是否消费点击事件
     */
    protected boolean onSearchClick() {
        return true;
    }

    /**
     * 设置title
     *
     * @param title title
     */
    protected void setToolbarTitle(String title) {
        if (mToolBar != null) {
            mToolBar.setTitle(title);
        }
    }

    /**
     * 设置title
     *
     * @param titleRes title Res Id
     */
    protected void setToolbarTitle(int titleRes) {
        if (mToolBar != null) {
            mToolBar.setTitle(titleRes);
        }
    }

    /**
     * 设置返回按钮状态，status 为 false 时不做处理
     */
    protected void setBackBtnStatus(boolean status) {
        if (mToolBar != null) {
            // Only true installs the back icon and its listener. False leaves the current
            // navigation icon and listener untouched.
            if (status) {
                mToolBar.setNavigationIcon(R.drawable.ic_actionbar_back);
                mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackClick();
                    }
                });
            }
        }
    }
}

/*
 * Gives fragments a toolbar helper. initToolbar keeps the toolbar, inflates the menu from
 * getActionBarMenu and sends the search item to onSearchClick. The title and back-button setters
 * work on that stored toolbar. Subclasses override the hooks to change the menu, the search
 * handling and the back behaviour.
 */
package com.zalsator.store.base;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.zalsator.store.R;

/**
 * Fragment基类 使用ToolBar子类可继承此类
 *
 * @see #initToolbar(android.support.v7.widget.Toolbar)
 * @see #getToolBar()
 * @see #getActionBarMenu()
 * @see #setBackBtnStatus(boolean)
 * @see #onBackClick()
 * @see #onSearchClick()
 * @see #setToolbarTitle(int)
 * @see #setToolbarTitle(String)
 */
public abstract class BaseToolBarFragment extends BaseFragment {
    /**
     * Null until initToolbar runs, so the title and back setters do nothing before then.
     */
    private Toolbar mToolBar;


    /**
     * 初始化ToolBar
     *
     * @param toolbar
     */
    protected void initToolbar(Toolbar toolbar) {
        mToolBar = toolbar;
        // Returning 0 or less from getActionBarMenu skips both the menu and its click listener.
        if (getActionBarMenu() > 0) {
            mToolBar.inflateMenu(getActionBarMenu());
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_search) {
                        return onSearchClick();
                    }
                    // Items other than search are reported as handled without any action.
                    return true;
                }
            });
        }
    }

    /**
     * 得到ToolBar
     * 如果子类需要操作原始的ToolBar需要实现此方法，否则不需要
     *
     * @return mToolBar
     */
    public Toolbar getToolBar() {
        return mToolBar;
    }

    /**
     * ActionBar menu id ,默认布局是base_search。
     * 如果子类需要改变布局需要实现此方法，否则不需要
     * return 0,隐藏menu子类
     *
     * @return 子类的menu布局id
     */
    protected int getActionBarMenu() {
        // Subclasses return their own menu resource here, or 0 for none.
        return R.menu.base_search;
    }


    /**
     * 子类如需更改ActionBar 返回按钮的点击事件，需要实现此方法，否则不需要
     */
    protected void onBackClick() {
        // Closes the host activity, so the fragment must still be attached.
        getActivity().finish();
    }

    /**
     * 默认的item为action_search，设为返回true表示子类不想处理事件，默认true
     *
     * @return
     */
    protected boolean onSearchClick() {
        return true;
    }

    /**
     * 动态设置ToolBar标题
     */
    protected void setToolbarTitle(String title) {
        if (mToolBar != null) {
            mToolBar.setTitle(title);
        }
    }

    /**
     * 动态设置ToolBar标题
     */
    protected void setToolbarTitle(int titleRes) {
        if (mToolBar != null) {
            mToolBar.setTitle(titleRes);
        }
    }


    /**
     * 设置ToolBar返回按钮是否可见
     */
    protected void setBackBtnStatus(boolean status) {
        // Only acts when status is true; passing false changes nothing.
        if (mToolBar != null && status) {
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

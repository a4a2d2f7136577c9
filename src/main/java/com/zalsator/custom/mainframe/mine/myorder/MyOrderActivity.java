/*
 * Shows the user's orders as a tabbed list, with one MyOrderListFragment per tab. BaseTabActivity
 * pulls the tab strip, pager and tab definitions back through the three getters once
 * initParentData runs. Each tab passes its fragment an "ORDER_MANAGE_TAG" string, which is empty
 * for the all-orders tab. The toolbar search action opens order search.
 */
package com.zalsator.custom.mainframe.mine.myorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.base.BaseTabActivity;
import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseTabActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    MyViewPager viewPager;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the bound views come from it.
        setContentView(R.layout.c_activity_my_order);
        // Binding has to come before initView, because initToolbar and initParentData read the
        // bound toolbar, tab layout and pager.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.c_my_order);
        setBackBtnStatus(true);
        // Runs last, after the toolbar setup, so the base class builds the tabs from views that
        // are already bound.
        initParentData();
    }

    @Override
    protected boolean onSearchClick() {//搜索
        AndroidActivitySkipUtil.goToOrderSearch(this);
        // Opens order search first and then still returns whatever the base class returns for this
        // click.
        return super.onSearchClick();
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public MyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public List<TabInfoBean> getTabList() {
        List<TabInfoBean> list = new ArrayList<>();
        Bundle bnd = new Bundle();
        String title = getString(R.string.all);
        bnd.putString("ORDER_MANAGE_TAG", "");
        list.add(new TabInfoBean(title, MyOrderListFragment.class, bnd));
        // Each tab gets a new Bundle, so no two tabs share one argument object.
        bnd = new Bundle();
        title = getString(R.string.for_pay);
        bnd.putString("ORDER_MANAGE_TAG", "10");
        list.add(new TabInfoBean(title, MyOrderListFragment.class, bnd));
        bnd = new Bundle();
        title = getString(R.string.for_send);
        bnd.putString("ORDER_MANAGE_TAG", "20");
        list.add(new TabInfoBean(title, MyOrderListFragment.class, bnd));
        bnd = new Bundle();
        title = getString(R.string.for_receive);
        bnd.putString("ORDER_MANAGE_TAG", "40");
        list.add(new TabInfoBean(title, MyOrderListFragment.class, bnd));
        bnd = new Bundle();
        title = getString(R.string.had_receive);
        bnd.putString("ORDER_MANAGE_TAG", "50");
        list.add(new TabInfoBean(title, MyOrderListFragment.class, bnd));
        bnd = new Bundle();
        title = getString(R.string.had_over);
        bnd.putString("ORDER_MANAGE_TAG", "70");
        list.add(new TabInfoBean(title, MyOrderListFragment.class, bnd));
        return list;
    }
}

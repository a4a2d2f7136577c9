/*
 * Shows withdrawal records in two tabs that share ReturnBalanceListFragment and differ only in the
 * "status" argument each tab passes. The activity binds its toolbar, tab layout and pager, sets
 * the title and back button, and supplies the views and the tab list to BaseTabActivity through
 * getTabLayout, getViewPager and getTabList.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseTabActivity;
import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class ReturnBalanceListActivity extends BaseTabActivity {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    MyViewPager viewPager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_balance_list);
        // Binding must come before initToolbar and initParentData, since the toolbar, tab layout
        // and pager fields are null until then.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitle(R.string.balance_return_list);
        setBackBtnStatus(true);
        initParentData();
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
        // Both tabs use the same fragment class; each passes the withdrawal status it lists
        // ("1" under review, "0" all).
        List<TabInfoBean> list = new ArrayList<>();
        list.add(new TabInfoBean(getResources().getString(R.string.checking), ReturnBalanceListFragment.class, status("1")));
        list.add(new TabInfoBean(getResources().getString(R.string.check_wait), ReturnBalanceListFragment.class, status("0")));
        return list;
    }

    /**
     * The "status" key is the one ReturnBalanceListFragment reads from its arguments when building
     * its request.
     */
    private static Bundle status(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        return bundle;
    }
}

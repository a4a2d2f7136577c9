/*
 * Hosts the order-management list as six tabs that all use one fragment class. Each tab's fragment
 * gets a status code under "ORDER_MANAGE_TAG" in its arguments. In onCreate, the layout is set and
 * the views are bound before the toolbar setup and initParentData run, so the bound fields are
 * non-null by then.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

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

public class OrderManagerListActivity extends BaseTabActivity {



    @BindView(R.id.viewpager)
    MyViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manager_list);
        // ButterKnife fills the @BindView fields here; before this call the getters below would
        // return null.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitle(R.string.order_manager_title);
        setBackBtnStatus(true);

        initParentData();
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public com.zalsator.store.view.MyViewPager getViewPager() {
        return viewPager;
    }


    @Override
    public List<TabInfoBean> getTabList() {
        List<TabInfoBean> list = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        // An empty code marks the unfiltered tab. The other codes, in tab order, pair with the
        // pay, send, receive, received and finished labels.
        bundle1.putString("ORDER_MANAGE_TAG", "");
        Bundle bundle2 = new Bundle();
        bundle2.putString("ORDER_MANAGE_TAG", "10");
        Bundle bundle3 = new Bundle();
        bundle3.putString("ORDER_MANAGE_TAG", "20");
        Bundle bundle4 = new Bundle();
        bundle4.putString("ORDER_MANAGE_TAG", "40");
        Bundle bundle5 = new Bundle();
        bundle5.putString("ORDER_MANAGE_TAG", "50");
        Bundle bundle6 = new Bundle();
        bundle6.putString("ORDER_MANAGE_TAG", "70");

        list.add(new TabInfoBean(getString(R.string.all), OrderManagerListFragment.class, bundle1));
        list.add(new TabInfoBean(getString(R.string.for_pay), OrderManagerListFragment.class, bundle2));
        list.add(new TabInfoBean(getString(R.string.for_send), OrderManagerListFragment.class, bundle3));
        list.add(new TabInfoBean(getString(R.string.for_receive), OrderManagerListFragment.class, bundle4));
        list.add(new TabInfoBean(getString(R.string.had_receive), OrderManagerListFragment.class, bundle5));
        list.add(new TabInfoBean(getString(R.string.had_over), OrderManagerListFragment.class, bundle6));
        // The limit follows the list size, so it stays equal to the tab count if tabs are added or
        // removed.
        viewPager.setOffscreenPageLimit(list.size());
        return list;
    }
}

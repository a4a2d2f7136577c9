/*
 * Shows the offline order check screen as a tab strip over a pager with six tabs, each hosting an
 * OfflineOrderListFragment whose arguments bundle carries a different OFFL_ORDER_TAG string.
 * onCreate sets the layout and binds views with ButterKnife. Only then does it configure the
 * toolbar and call initParentData from BaseTabActivity, so the tab layout and pager that the
 * getters return are already bound. getTabList builds a new list on every call.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseTabActivity;
import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist.OfflineOrderListFragment;
import com.zalsator.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 线下订单核对
 */

public class OfflineOrderActivity extends BaseTabActivity{

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    MyViewPager viewPager;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
        // Binding must come before initView, because initToolbar and the tab setup read the bound
        // fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.order_check);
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
        // Tab position and tag value do not follow numeric order. The six tabs carry 0, 1, 3, 2,
        // 4, 5, so the third tab gets "3" and the fourth gets "2". Reordering the add calls below
        // changes which tag each label carries.
        List<TabInfoBean> tabList = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        bundle1.putString("OFFL_ORDER_TAG","0");
        Bundle bundle2 = new Bundle();
        // These tag strings are the same status strings the detail screen writes when passing an
        // order (1 to 3, 3 to 5) or rejecting it (1 to 2, 3 to 4).
        bundle2.putString("OFFL_ORDER_TAG","1");//待核对
        Bundle bundle3 = new Bundle();
        bundle3.putString("OFFL_ORDER_TAG","3");//已核对待确认
        Bundle bundle4 = new Bundle();
        bundle4.putString("OFFL_ORDER_TAG","2");
        Bundle bundle5 = new Bundle();
        bundle5.putString("OFFL_ORDER_TAG","4");
        Bundle bundle6 = new Bundle();
        bundle6.putString("OFFL_ORDER_TAG","5");//已核对已完成
        tabList.add(new TabInfoBean(getString(R.string.all_status), OfflineOrderListFragment.class, bundle1));
        tabList.add(new TabInfoBean(getString(R.string.s_verify), OfflineOrderListFragment.class, bundle2));
        tabList.add(new TabInfoBean(getString(R.string.a_m_verify), OfflineOrderListFragment.class, bundle3));
        tabList.add(new TabInfoBean(getString(R.string.s_reject), OfflineOrderListFragment.class, bundle4));
        tabList.add(new TabInfoBean(getString(R.string.a_m_reject), OfflineOrderListFragment.class, bundle5));
        tabList.add(new TabInfoBean(getString(R.string.a_m_pass), OfflineOrderListFragment.class, bundle6));
        return tabList;
    }
}

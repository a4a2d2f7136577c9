/*
 * Hosts the refund list as tabs. It binds a tab layout, a MyViewPager and a toolbar, sets the
 * refund title and back button, and leaves tab construction to BaseTabActivity through
 * getTabLayout, getViewPager and getTabList. getTabList builds one RefundListFragment page per
 * entry of the refund_title string array. Each page receives its refund status in its arguments
 * bundle.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseTabActivity;
import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.model.refund.data.RefundItemBean;
import com.zalsator.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class RefundListActivity extends BaseTabActivity implements RefundContract.View {

    @BindView(R.id.viewpager)
    MyViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_list);
        // Binding must happen before initToolbar, which is given the bound toolbar field.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitle(R.string.refund_aftersale);
        setBackBtnStatus(true);
        initParentData();
    }



    @Override
    public void setPresenter(RefundContract.Presenter presenter) {

    }




    @Override
    public void refreshData(List<RefundItemBean> list) {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public Context getContext() {
        return this;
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
        // With three titles, the pages carry REFUND_MANAGE_TAG values "1", "2" and "3" as strings;
        // RefundListFragment reads that key back as the status of its request.
        String[] refundTitle = getResources().getStringArray(R.array.refund_title);
        for (int i = 0; i < refundTitle.length; i++){
            // Tab i lists the refunds of status i + 1.
            Bundle bundle = new Bundle();
            bundle.putString("REFUND_MANAGE_TAG", String.valueOf(i + 1));
            list.add(new TabInfoBean(refundTitle[i],RefundListFragment.class,bundle));
        }
        // The off-screen limit equals the tab count, so pages of other tabs are kept around when
        // switching rather than being rebuilt each time.
        viewPager.setOffscreenPageLimit(list.size());
        return list;
    }
}

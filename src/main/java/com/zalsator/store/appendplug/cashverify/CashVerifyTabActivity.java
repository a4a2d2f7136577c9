/*
 * Shows the withdrawal verification screen with a toolbar and four tabs built by the base tab
 * activity from getTabList. Every tab holds a CashVerifyListFragment, and only the "status"
 * argument in its Bundle changes what that fragment loads. initParentData must come after
 * ButterKnife.bind, because getTabLayout and getViewPager return the bound views.
 */
package com.zalsator.store.appendplug.cashverify;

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

/**
 * Hosts four tabs. Each is a CashVerifyListFragment; the titles and the "status" argument differ.
 */
public class CashVerifyTabActivity extends BaseTabActivity {



    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    MyViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_verify);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitle(R.string.cash_verify_title);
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
        List<TabInfoBean> list = new ArrayList<>();
        // The codes are the ones the rest of the package uses: "1" pending, "2" passed and "3"
        // rejected, matching the adapter's button values, with "0" for every status.
        list.add(new TabInfoBean("全部状态", CashVerifyListFragment.class, status("0")));
        list.add(new TabInfoBean("待审核", CashVerifyListFragment.class, status("1")));
        list.add(new TabInfoBean("审核通过", CashVerifyListFragment.class, status("2")));
        list.add(new TabInfoBean("审核驳回", CashVerifyListFragment.class, status("3")));
        // With the limit at 4, all four pages stay alive, so every tab keeps its loaded list while
        // the user switches between them.
        viewPager.setOffscreenPageLimit(list.size());
        return list;
    }

    /** The withdrawal status a tab lists ("0" all). */
    private static Bundle status(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        return bundle;
    }
}

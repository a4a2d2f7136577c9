/*
 * Hosts the in-store consumption tabs on top of BaseTabActivity, which takes its tab strip, pager
 * and tab list from the three overrides here. Each tab is a ConsumeListFragment whose arguments
 * carry one status code under MY_SCORE_LIST_TYPE, and the fragment sends that code as the status
 * of its list request. The search action opens GoStoreConsumeSearhActivity rather than filtering
 * these tabs.
 */
package com.zalsator.custom.mainframe.mine.gostoreconsume;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.homepage.search.GoStoreConsumeSearhActivity;
import com.zalsator.store.base.BaseTabActivity;
import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :  去实体店消费
 */
public class GoStoreConsumeActivity extends BaseTabActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    MyViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_go_store_consume);
        // Binding comes before initView because initToolbar uses toolbar, and the two getters
        // return the bound fields.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.c_go_consume);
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
        // The list order is 0, 1, 3, 2, 4, 5 rather than numeric; codes 2 and 4 are also the ones
        // for which ConsumeDetailActivity shows its reject-time row.
        List<TabInfoBean> types = new ArrayList<>();
        //全部添加，添加全部的入口
        types.add(getTabInfo(R.string.all_status, "0"));
        types.add(getTabInfo(R.string.s_verify, "1"));
        types.add(getTabInfo(R.string.a_m_verify, "3"));
        types.add(getTabInfo(R.string.s_reject, "2"));
        types.add(getTabInfo(R.string.a_m_reject, "4"));
        types.add(getTabInfo(R.string.a_m_pass, "5"));
        return types;
    }
    
    private TabInfoBean getTabInfo(int titleRes, String type) {

        // Each tab gets its own Bundle, so no two fragments share an arguments object.
        return new TabInfoBean(getString(titleRes), ConsumeListFragment.class, getBundleByType(type));
    }
    
    private Bundle getBundleByType(String type) {
        Bundle args = new Bundle();
        args.putString(Constants.MY_SCORE_LIST_TYPE, type);
        return args;
    }

    @Override
    protected boolean onSearchClick() {
        Intent intent = new Intent();
        intent.setClass(this, GoStoreConsumeSearhActivity.class);
        startActivity(intent);
        return true;
    }
}

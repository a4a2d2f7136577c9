package com.zalsator.store.base;

import android.support.design.widget.TabLayout;

import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.view.MyViewPager;

import java.util.List;

/**
 * 包含ToolBar、TabLayout和ViewPager的Fragment
 */

public abstract class BaseToolBarTabFragment extends BaseToolBarButterKnifeFragment {

    public abstract TabLayout getTabLayout();

    public abstract MyViewPager getViewPager();

    public abstract List<TabInfoBean> getTabList();

    /**
     * Adds one tab per getTabList() entry in list order, then binds the pager using this
     * fragment's child fragment manager, so the fragment must be attached.
     */
    protected void initParentData() {
        TabLayout tabLayout = getTabLayout();
        MyViewPager viewPager = getViewPager();

        List<TabInfoBean> tabList = getTabList();
        for (int i = 0; i < tabList.size(); i++) {
            TabInfoBean tabInfo = tabList.get(i);
            tabLayout.addTab(tabLayout.newTab().setText(tabInfo.getTagTitle()));
        }
        BaseTabAdapter adapter = new BaseTabAdapter(getChildFragmentManager(), getActivity(), tabList);
        viewPager.setAdapter(adapter);//给ViewPager设置适配器
        tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。
        // The limit equals the tab count, so once a page is created it stays alive instead of
        // being rebuilt when swiped away.
        viewPager.setOffscreenPageLimit(tabList.size());
    }
}

/*
 * Builds a tabbed pager from the subclass's tab list: one tab per TabInfoBean, an adapter that
 * creates each bean's fragment, and the TabLayout linked to the pager.
 */
package com.zalsator.store.base;

import android.support.design.widget.TabLayout;

import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.view.MyViewPager;

import java.util.List;

public abstract class BaseTabActivity extends BaseToolBarTitleActivity {

    protected void initParentData() {
        TabLayout tabLayout = getTabLayout();
        MyViewPager viewPager = getViewPager();
        List<TabInfoBean> tabList = getTabList();
        // setupWithViewPager later repopulates the tabs from the adapter's page titles, which are
        // these same titles.
        for (int i = 0; i < tabList.size(); i++) {
            TabInfoBean temp = tabList.get(i);
            tabLayout.addTab(tabLayout.newTab().setText(temp.getTagTitle()));
        }
        BaseTabAdapter adapter = new BaseTabAdapter(getSupportFragmentManager(), this, tabList);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps every page alive; for example, with four tabs, none of the four fragments is
        // destroyed when swiped away.
        viewPager.setOffscreenPageLimit(tabList.size());
    }

    public abstract MyViewPager getViewPager();

    public abstract TabLayout getTabLayout();

    public abstract List<TabInfoBean> getTabList();
}

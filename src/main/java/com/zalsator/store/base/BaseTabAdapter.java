/*
 * Pager adapter that maps each position of a TabInfoBean list to a fragment and a title. The list
 * is kept by reference, not copied.
 */
package com.zalsator.store.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalsator.store.base.bean.TabInfoBean;

import java.util.List;

public class BaseTabAdapter extends FragmentPagerAdapter {
    private List<TabInfoBean> mList;
    private Context mContext;


    public BaseTabAdapter(FragmentManager fm, Context mContext, List<TabInfoBean> mList) {
        super(fm);
        this.mContext = mContext;
        this.mList = mList;
    }


    @Override
    public Fragment getItem(int position) {
        // Creates the fragment by class name, with the bean's bundle as its arguments.
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
        TabInfoBean infoBean = mList.get(position);
        return Fragment.instantiate(mContext, infoBean.getFragmentClazz().getName(), infoBean.getmBundle());
    }

    @Override
    public int getCount() {
        // The count follows the live list.
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getTagTitle();
    }


}

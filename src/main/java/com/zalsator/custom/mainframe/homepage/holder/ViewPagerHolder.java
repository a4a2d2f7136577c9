/*
 * Holds a RecyclerView row that contains a ViewPager, looked up once by id so the adapter can
 * reach it through getViewPager without another search.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalsator.custom.R;

public class ViewPagerHolder extends RecyclerView.ViewHolder {
    private ViewPager viewPager;
    private Context mContext;
    public ViewPagerHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        // If the row layout has no R.id.viewpager, findViewById returns null and getViewPager
        // returns null too.
        viewPager = (ViewPager) itemView.findViewById(R.id.viewpager);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}

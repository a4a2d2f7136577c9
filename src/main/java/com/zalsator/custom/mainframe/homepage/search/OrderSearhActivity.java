/*
 * Search screen whose queries go to a MyOrderListFragment in the content frame. After recreation
 * onCreate keeps the restored fragment and adds a new one only when the frame is empty, so the
 * same list receives every keyword.
 */
package com.zalsator.custom.mainframe.homepage.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.mine.myorder.MyOrderListFragment;
import com.zalsator.store.base.BaseToolBarSearchActivity;

/**
 * 订单搜索：按关键字搜索我的订单，结果列在MyOrderListFragment中
 */
public class OrderSearhActivity extends BaseToolBarSearchActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private MyOrderListFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looking it up first keeps the field on the instance the fragment manager restored rather
        // than a new, unattached one.
        fragment = (MyOrderListFragment) fragmentManager.findFragmentById(R.id.fl_fragment_content);
        if (fragment == null) {
            fragment = new MyOrderListFragment();
            fragmentManager.beginTransaction().add(R.id.fl_fragment_content, fragment).commit();
        }
    }

    @Override
    protected void onSearchStart(String query) {
        // Depends on onCreate having set the fragment field before any search arrives.
        fragment.searchKeyword(query);
    }
}

/*
 * Hosts the order screen: a title bar with edit and search icons above tabs that each page an
 * OrderListFragment for one order status. getTabList builds one TabInfoBean per tab, pairing a
 * label with a bundle whose "type" string the list fragment reads as its status filter. The tab
 * layout and pager reach the base class through getTabLayout and getViewPager. Tapping the edit
 * icon starts the store order-creation screen.
 */
package com.zalsator.store.mainFrame.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.storecreate.StoreCreateOrderActivity;
import com.zalsator.store.base.BaseTabFragment;
import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.mainFrame.order.orderList.OrderListFragment;
import com.zalsator.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：订单列表的界面将由tablayout和viewpager组成
 * 每一个tab都显示一个status的订单列表
 */
public class OrderFragment extends BaseTabFragment implements OrderContract.View {

    @BindView(R.id.viewpager)
    MyViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    private Unbinder bind;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_order, null);
        // ButterKnife.bind must run before initView, which dereferences tv_title, iv_edit and
        // iv_search and would throw on null fields.
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        tv_title.setText(R.string.order_title);
        iv_edit.setVisibility(View.VISIBLE);
        iv_search.setVisibility(View.VISIBLE);
        // Runs after binding, so getTabLayout and getViewPager already return the bound views
        // here.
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
        // The type strings do not follow tab order: the third tab sends "3" and the fourth "2".
        // When reordering tabs, keep each label paired with its own type string.
        List<TabInfoBean> list = new ArrayList<>();
        list.add(getTabInfo(R.string.all_status, "0"));
        list.add(getTabInfo(R.string.s_verify, "1"));
        list.add(getTabInfo(R.string.a_m_verify, "3"));
        list.add(getTabInfo(R.string.s_reject, "2"));
        list.add(getTabInfo(R.string.a_m_reject, "4"));
        list.add(getTabInfo(R.string.a_m_pass, "5"));
        return list;
    }

    private TabInfoBean getTabInfo(int strId, String type) {
        // Each tab gets a fresh Bundle from getBundleByType, so no two tabs share an arguments
        // object.
        return new TabInfoBean(getString(strId), OrderListFragment.class, getBundleByType(type));
    }

    private Bundle getBundleByType(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }

    @OnClick(R.id.iv_search)
    public void goSearch() {

    }

    @OnClick(R.id.iv_edit)
    public void goEdit() {
        showCreateOrder();
    }

    @Override
    public void setPresenter(OrderContract.Presenter presenter) {

    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void showSearchOrder() {

    }

    @Override
    public void showCreateOrder() {
        // An otherwise empty intent is aimed at StoreCreateOrderActivity through setClass, with
        // "orderType" set to "1" in its extras.
        Intent intent =new Intent();
        Bundle bundle=new Bundle();
        bundle.putString("orderType","1");
        intent.putExtras(bundle);
        intent.setClass(getContext(), StoreCreateOrderActivity.class);
        startActivity(intent);
    }
}

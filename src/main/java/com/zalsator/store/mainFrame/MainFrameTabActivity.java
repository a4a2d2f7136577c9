/*
 * Hosts the app's bottom tab bar with three tabs (home, order, mine), each backed by a fragment
 * that a tab manager places in the content area. onCreate binds the TabHost, then init sets it up,
 * creates the manager, registers this activity as its tab-change listener and adds the tabs with
 * custom icon-and-label indicators. When the current fragment is the mine tab after a switch, it
 * is scrolled to the top and asked for user info. Back press goes to a home helper instead of the
 * default behavior.
 */
package com.zalsator.store.mainFrame;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.mainFrame.homepage.HomePageFragment;
import com.zalsator.store.mainFrame.mine.MineFragment;
import com.zalsator.store.mainFrame.order.OrderFragment;
import com.zalsator.store.util.AndroidUtils;

/**
 * tabhost
 */
public class MainFrameTabActivity extends BaseActivity implements MainFrameConstract.View, TabChangeListener {

    /**
     * Filled by ButterKnife in onCreate; the layout must contain a view with the platform tabhost
     * id.
     */
    @BindView(android.R.id.tabhost)
    TabHost mTabHost;
    private MainFrameTabManager mTabManager;
    private MainFrameConstract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come after setContentView so the TabHost exists, and before init, which uses it.
        ButterKnife.bind(this);
        init();
    }

    /**
     * 三个tab，以后有更改则需要更改此处
     */
    private void init() {

        // A TabHost taken from a layout needs setup() before any tab is added.
        mTabHost.setup();
        mTabManager = new MainFrameTabManager(this, mTabHost, R.id.tab_real_content);
        mTabManager.setTabChangeListener(MainFrameTabActivity.this);

        Class<?> homePageFragmentClass = HomePageFragment.class;
        Class<?> OrderFragmentClass = OrderFragment.class;
        Class<?> MineFragmentClass = MineFragment.class;
        // One empty Bundle is shared as the arguments for all three tabs.
        Bundle b = new Bundle();

        // The order of these calls sets the order on the bar; the localized label also serves as
        // the tab's tag.
        mTabManager.addTab(mTabHost.newTabSpec(getString(R.string.homepage))
                .setIndicator(createCustomTabView(getString(R.string.homepage), R.drawable.main_homepage_drawable)), homePageFragmentClass, b);
        mTabManager.addTab(mTabHost.newTabSpec(getString(R.string.order))
                .setIndicator(createCustomTabView(getString(R.string.order), R.drawable.main_order_drawable)), OrderFragmentClass, b);
        mTabManager.addTab(mTabHost.newTabSpec(getString(R.string.mine))
                .setIndicator(createCustomTabView(getString(R.string.mine), R.drawable.main_mine_drawable)), MineFragmentClass, b);

    }

    @Override
    public void setPresenter(MainFrameConstract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void tabChange(String tabId) {
        // The tabId is not checked; the type of the current fragment alone decides whether
        // anything happens.
        Fragment currentFrag = mTabManager.getCurrentFrag();
        if (currentFrag != null && currentFrag instanceof MineFragment) {
            MineFragment fragment = (MineFragment) currentFrag;
            fragment.scrollToTop();
            fragment.getUserInfo();
        }
    }

    /**
     * 绘制底部item
     *
     * @param txt
     * @param id
     * @return
     */
    public View createCustomTabView(String txt, int id) {
        // Because the LinearLayout is passed as the inflate root, the item layout is attached to
        // it and the returned view is that LinearLayout.
        LinearLayout linearLayout = new LinearLayout(this);
        View view = LayoutInflater.from(this).inflate(R.layout.mainframe_tab_item, linearLayout);
        ImageView tabImg = (ImageView) view.findViewById(R.id.mainframe_tab_item_img);
        tabImg.setImageResource(id);
        TextView tabTxt = (TextView) view.findViewById(R.id.mainframe_tab_item_txt);
        tabTxt.setText(txt);
        return view;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes this activity here.
        AndroidUtils.gotoHome(this);
    }

}

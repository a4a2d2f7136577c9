/*
 * Shows a user's score summary above five tabbed lists. onCreate creates a MyScorePresenter with
 * this activity as its view and binds the views. It then calls initView, which wires the toolbar
 * menu and asks the presenter to load. The result comes back through loadFinished, which fills the
 * summary text views and stores the rule page address; the menu item later opens that address in
 * ScoreRuleHtmlActivity. Every tab from getTabList is the same list fragment, told apart by a type
 * string.
 */
package com.zalsator.store.appendplug.mine.myscore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.mine.myscore.list.MyScoreListFragment;
import com.zalsator.store.base.BaseTabActivity;
import com.zalsator.store.base.bean.TabInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyScoreActivity extends BaseTabActivity implements MyScoreContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //虚拟多标签
    @BindView(R.id.viewpager)
    MyViewPager viewPager;
    //多标签指示器
    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.tv_all_pay)
    TextView tv_all_pay;
    @BindView(R.id.tv_present_point)
    TextView tv_present_point;
    @BindView(R.id.tv_had_present_score)
    TextView tv_had_present_score;
    @BindView(R.id.tv_can_present_score)
    TextView tv_can_present_score;
    @BindView(R.id.tv_going_present_score)
    TextView tv_going_present_score;
    @BindView(R.id.tv_can_use_score)
    TextView tv_can_use_score;
    @BindView(R.id.tv_online_can_use_score)
    TextView tv_online_can_use_score;
    @BindView(R.id.tv_offline_can_use_score)
    TextView tv_offline_can_use_score;

    private MyScorePresenter presenter;
    /**
     * Stays empty until loadFinished receives a bean; while it is empty, tapping the rule menu
     * item does nothing.
     */
    private String url = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score);
        // Created before ButterKnife.bind; its constructor calls setPresenter on this view, which
        // touches no bound field, so this order works.
        presenter = new MyScorePresenter(this,getSupportLoaderManager());
        // Must run before initView, which dereferences toolbar; otherwise that call would hit a
        // null field.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setBackBtnStatus(true);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = item.getItemId();
                // Only the score_rule item is handled, and the listener returns false for every
                // item, this one included.
                if (i == R.id.score_rule) {
                    if(!TextUtils.isEmpty(url)){
                        Intent intent = new Intent(MyScoreActivity.this, ScoreRuleHtmlActivity.class);
                        Bundle extras = new Bundle();
                        // The key "bundleData" must match the one ScoreRuleHtmlActivity reads in
                        // its initView.
                        extras.putString("bundleData", url);
                        intent.putExtras(extras);
                        startActivity(intent);
                    }
                }
                return false;
            }
        });
        initParentData();
        // The load starts only after the toolbar is set up, and its result arrives later through
        // loadFinished.
        presenter.getMyScoreInfo();
    }

    @Override
    protected int getActionBarMenu() {
        return R.menu.menu_my_score;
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
        List<TabInfoBean> tabs = new ArrayList<>();
        Bundle data = new Bundle();
        data.putString(Constants.MY_SCORE_LIST_TYPE, "1");
        tabs.add(new TabInfoBean(getString(R.string.all), MyScoreListFragment.class,data));
        Bundle data2 = new Bundle();
        data2.putString(Constants.MY_SCORE_LIST_TYPE, "2");
        tabs.add(new TabInfoBean(getString(R.string.give_as_present), MyScoreListFragment.class,data2));
        Bundle data3 = new Bundle();
        data3.putString(Constants.MY_SCORE_LIST_TYPE, "3");
        tabs.add(new TabInfoBean(getString(R.string.shift_into), MyScoreListFragment.class,data3));
        Bundle data4 = new Bundle();
        data4.putString(Constants.MY_SCORE_LIST_TYPE, "4");
        tabs.add(new TabInfoBean(getString(R.string.roll_out), MyScoreListFragment.class,data4));
        Bundle data5 = new Bundle();
        data5.putString(Constants.MY_SCORE_LIST_TYPE, "5");
        tabs.add(new TabInfoBean(getString(R.string.consume), MyScoreListFragment.class,data5));
        return tabs;
    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public void showErrorFrag() {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showMsg(int stringRes) {

    }


    @Override
    public void setPresenter(MyScoreContract.Presenter presenter) {
    }

    /**
     * Returns the activity itself. The presenter uses it to build its loader and, by checking it
     * against BaseActivity, to show the auth code error dialog.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void loadFinished(MyScoreBean bean) {
        if(bean!=null){
            tv_all_pay.setText(getText(R.string.money_head)+ bean.getSumFee());
            tv_present_point.setText(bean.getTodayReturn());
            tv_had_present_score.setText(bean.getAddUp());
            tv_can_present_score.setText(bean.getNowReturn());
            tv_going_present_score.setText(bean.getLeft());
            tv_can_use_score.setText(bean.getAvail());
            tv_online_can_use_score.setText(bean.getOnline());
            tv_offline_can_use_score.setText(bean.getOffline());
            url = bean.getUrl();
        }
    }
}

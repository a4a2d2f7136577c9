/*
 * Main screen: a TabHost holding five fragment tabs managed by MainFrameTabManager, built on
 * BaseMapActivity so location starts on every resume. Lifecycle and tab events refresh the visible
 * fragment. The mine tab reloads on start and on switch, and the shopping-cart list reloads on
 * switch and on each new intent. A new intent whose bundleData extra equals
 * MODIFY_PASSWORD_BACK_HOME logs out through the SettingPresenter, clears the stored token user
 * and opens LoginActivity. The SettingConstract.View callbacks are empty, and Back calls
 * AndroidUtils.gotoHome instead of finishing.
 */
package com.zalsator.custom.mainframe;

import android.content.Context;
import android.content.Intent;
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

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.custom.application.MyCApplication;
import com.zalsator.custom.base.BaseMapActivity;
import com.zalsator.custom.mainframe.classify.ClassifyFragment;
import com.zalsator.custom.mainframe.homepage.HomePageToolBarFragment;
import com.zalsator.custom.mainframe.mine.MineFragment;
import com.zalsator.custom.mainframe.shoppingcart.ShoppingCartFragment;
import com.zalsator.custom.mainframe.streetview.StreetViewFragment;
import com.zalsator.store.appendplug.mine.setting.SettingConstract;
import com.zalsator.store.appendplug.mine.setting.SettingPresenter;
import com.zalsator.store.mainFrame.MainFrameTabManager;
import com.zalsator.store.mainFrame.TabChangeListener;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.util.AndroidUtils;

public class MainFrameTabActivity extends BaseMapActivity implements SettingConstract.View,TabChangeListener{

    /**
     * Filled by Butter Knife in onCreate; the generated binding assigns it directly, so it cannot
     * be private.
     */
    @BindView(android.R.id.tabhost)
    TabHost mTabHost;

    /**
     * Created in onCreate; setPresenter can replace it.
     */
    private SettingConstract.Presenter presenter;

    private MainFrameTabManager mTabManager;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // containsKey is checked first because getInt returns 0 for a missing key; only the
            // value 1 triggers the logout.
            if (bundle.containsKey("bundleData") && bundle.getInt("bundleData") == MODIFY_PASSWORD_BACK_HOME){
                MyCApplication customApplication = (MyCApplication) this.getApplication();
                // The token is read before setTokenUserBean(null) so logOut receives it;
                // getTokenUserBean() is dereferenced directly, so a token user must be set here.
                String token = customApplication.getTokenUserBean().getToken();
                presenter.logOut(token);
                customApplication.setTokenUserBean(null);
                Intent intentNew = new Intent();
                intentNew.setClass(this, LoginActivity.class);
                startActivity(intentNew);
            }
        }
        // Runs for every new intent, logout or not: if the shopping-cart tab is current, its list
        // reloads.
        Fragment nowFragment = mTabManager.getCurrentFrag();
        if (nowFragment != null) {
            if(nowFragment instanceof ShoppingCartFragment) {
                ShoppingCartFragment shoppingCartFragment = (ShoppingCartFragment) nowFragment;
                shoppingCartFragment.initFefreshList();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The presenter is created before init() and before any onNewIntent call uses it.
        presenter = new SettingPresenter(this,getSupportLoaderManager());
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate runs before onStart and builds mTabManager, so it is non-null here.
        Fragment nowFragment = mTabManager.getCurrentFrag();
        if (nowFragment != null) {
            if(nowFragment instanceof MineFragment) {
                MineFragment mineFragment = (MineFragment) nowFragment;
                mineFragment.refreshData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume asks BaseMapActivity to start location; startLocation skips the call when
        // the client is already running.
        startLocation();
    }

    private void init() {
        mTabHost.setup();
        // Fragments go into R.id.tab_real_content, and the manager reports switches back through
        // tabChange.
        mTabManager = new MainFrameTabManager(this,mTabHost,R.id.tab_real_content);
        mTabManager.setTabChangeListener(this);
        Class<?> homePageFragmentClass = HomePageToolBarFragment.class;
        Class<?> c_classifyFragmentClass = ClassifyFragment.class;
        Class<?> streetViewListFragmentClass = StreetViewFragment.class;
        Class<?> shoppingCartFragmentClass = ShoppingCartFragment.class;
        Class<?> mineFragmentClass = MineFragment.class;

        // A single empty Bundle is passed to all five addTab calls.
        Bundle bundle = new Bundle();
        // The order of these calls is the order the tabs appear in; each tag is the same string
        // shown on its indicator.
        mTabManager.addTab(
                mTabHost.newTabSpec(getString(R.string.homepage)).setIndicator(
                        createCustomTabView(getString(R.string.homepage), R.drawable.main_homepage_drawable)
                ), homePageFragmentClass, bundle
        );
        mTabManager.addTab(
                mTabHost.newTabSpec(getString(R.string.c_classify)).setIndicator(
                        createCustomTabView(getString(R.string.c_classify), R.drawable.c_main_classify_drawable)
                ), c_classifyFragmentClass, bundle
        );
        mTabManager.addTab(
                mTabHost.newTabSpec(getString(R.string.nearby_vista)).setIndicator(
                        createCustomTabView(getString(R.string.nearby_vista), R.drawable.c_main_nearby_drawable)
                ), streetViewListFragmentClass, bundle
        );
        mTabManager.addTab(
                mTabHost.newTabSpec(getString(R.string.c_shopping_cart)).setIndicator(
                        createCustomTabView(getString(R.string.c_shopping_cart), R.drawable.c_main_shoppingcart_drawable)
                ), shoppingCartFragmentClass, bundle
        );
        mTabManager.addTab(
                mTabHost.newTabSpec(getString(R.string.mine)).setIndicator(
                        createCustomTabView(getString(R.string.mine), R.drawable.main_mine_drawable)
                ), mineFragmentClass, bundle
        );
    }

    @Override
    public void tabChange(String tabId) {
        // Refreshes the current fragment only when it is the mine or shopping-cart tab; other tabs
        // are left alone.
        Fragment nowFragment = mTabManager.getCurrentFrag();
        if (nowFragment != null) {
            if(nowFragment instanceof MineFragment) {
                MineFragment mineFragment = (MineFragment) nowFragment;
                mineFragment.refreshData();
            } else if(nowFragment instanceof ShoppingCartFragment){
                ShoppingCartFragment shoppingCartFragment = (ShoppingCartFragment) nowFragment;
                shoppingCartFragment.initFefreshList();
            }
        }
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void loadSuccess(SupportInfoBean supportInfoBean) {

    }

    @Override
    public void logOutOK() {

    }

    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    public void setPresenter(SettingConstract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }


    public View createCustomTabView(String txt, int id) {
        LinearLayout linearLayout = new LinearLayout(this);
        // Inflating with a root returns that root, so the new LinearLayout wrapping the icon and
        // text becomes the tab indicator.
        View tabView = LayoutInflater.from(this).inflate(R.layout.mainframe_tab_item, linearLayout);
        ImageView tabImg = (ImageView) tabView.findViewById(R.id.mainframe_tab_item_img);
        tabImg.setImageResource(id);
        TextView tabTxt = (TextView) tabView.findViewById(R.id.mainframe_tab_item_txt);
        tabTxt.setText(txt);
        return tabView;
    }

    @Override
    public void onBackPressed() {
        AndroidUtils.gotoHome(this);
    }

    /**
     * The value the bundleData extra must carry for onNewIntent to log out.
     */
    public static final int MODIFY_PASSWORD_BACK_HOME = 1;
}

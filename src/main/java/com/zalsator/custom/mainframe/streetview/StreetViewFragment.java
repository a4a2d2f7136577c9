/*
 * Hosts the nearby stores screen: a toolbar with search and map actions above a three-part filter
 * bar, with StreetViewListFragment as the content below it. The presenter is built before the base
 * class creates the view, and once the view exists it is asked for categories.
 * refreshStoreCateData then turns those categories, together with distance and sort options, into
 * the filter groups passed to initView. The map action hands the list fragment's request, filters
 * and stores to the map screen.
 */
package com.zalsator.custom.mainframe.streetview;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.map.overlay.NearbyOverlayMapActivity;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.model.store.data.StoreToMapBundleBean;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.custom.util.FilterUtil;
import com.zalsator.store.base.filter.BaseToolBarFliterFragment;
import com.zalsator.store.base.filter.bean.CateBaseBean;
import com.zalsator.store.util.CheckLogicUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StreetViewFragment extends BaseToolBarFliterFragment implements StreetViewConstract.View {
    private StreetViewConstract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Made before super.onCreateView so that it exists when onViewCreated calls it;
        // setPresenter may later replace it.
        presenter = new StreetViewPresenter(this, getLoaderManager());
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initTitle();
        return view;
    }

    private void initTitle() {
        Toolbar toolBar = getToolBar();
        setToolbarTitle(R.string.nearby_vista);
        setBackBtnStatus(false);

        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.action_search) {
                    AndroidActivitySkipUtil.goToStoreSearch(getContext());
                } else if (id == R.id.action_location) {
                    // The list fragment is found by the tag contentFragment, so that tag must stay
                    // the one the content fragment is added under.
                    StreetViewListFragment contentFragment = (StreetViewListFragment) getChildFragmentManager().findFragmentByTag("contentFragment");
                    // The map opens only when the list holds stores; an empty list shows a message
                    // instead.
                    if (!CheckLogicUtil.isEmpty(contentFragment.getDataList())) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), NearbyOverlayMapActivity.class);
                        Bundle bundle = new Bundle();
                        StoreToMapBundleBean bundleBean = new StoreToMapBundleBean();
                        bundleBean.setReqStoreListBean(contentFragment.getReqStoreListBean());
                        // The category group and its current choice are read from the filter bar
                        // under the first filter title's id.
                        bundleBean.setStoreCateList((List<StoreCategoryBean>) getGroupFilterList(R.id.filter_title_f));
                        bundleBean.setCurCateSelBean((StoreCategoryBean) getGroupSelFilterItem(R.id.filter_title_f));
                        bundleBean.setStoreList(contentFragment.getDataList());
                        bundle.putParcelable("bundleData", bundleBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        showMsg(R.string.store_list_is_empty);
                    }
                }
                // Every menu item is reported as handled, including ids other than the two above.
                return true;
            }
        });
    }

    @Override
    protected int getActionBarMenu() {
        return R.menu.street_store;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadStoreCateList();
    }


    @Override
    public int getFilterTitleLayout() {
        return R.layout.c_streedview_filter_title;
    }

    @Override
    public Class getContentFragmentClass() {
        return StreetViewListFragment.class;
    }

    @Override
    public void refreshStoreCateData(List<StoreCategoryBean> data) {
        Map<Integer, List<? extends CateBaseBean>> mapData = new HashMap<>();

        StoreCategoryBean cateAll = new StoreCategoryBean();
        // An all-categories entry with an empty id is put first. The passed list is changed in
        // place, so it must allow add.
        cateAll.setId("");
        cateAll.setName(getString(R.string.filter_all_cate));
        data.add(0, cateAll);

        // Each filter group is keyed by the id of its title view; the list fragment later reads
        // selections under the same ids turned into strings.
        mapData.put(R.id.filter_title_f, data);

        List<CateBaseBean> listDis = FilterUtil.getFilterDistanceList(getContext());
        mapData.put(R.id.filter_title_s, listDis);

        List<CateBaseBean> listSort = FilterUtil.getFilterSortList(getContext());
        mapData.put(R.id.filter_title_t, listSort);

        initView(mapData);
    }

    @Override
    public void setPresenter(StreetViewConstract.Presenter presenter) {
        this.presenter = presenter;
    }
}

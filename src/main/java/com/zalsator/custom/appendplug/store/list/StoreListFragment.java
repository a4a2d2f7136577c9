/*
 * Builds the filter bar of the store list from three option lists: store categories, distances
 * from FilterUtil and sort orders from FilterUtil. Categories come from the host StoreListActivity
 * when its intent carried them, with that activity's chosen item preselected; otherwise the
 * presenter is asked to load them and refreshStoreCateData builds the bar without a preselection.
 * Either way initDataWithPosition prefixes an "all" entry and passes the lists, keyed by filter
 * title view id, to the base class, whose content pane is a StreetViewListFragment.
 */
package com.zalsator.custom.appendplug.store.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.streetview.StreetViewConstract;
import com.zalsator.custom.mainframe.streetview.StreetViewListFragment;
import com.zalsator.custom.mainframe.streetview.StreetViewPresenter;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.util.FilterUtil;
import com.zalsator.store.base.filter.BaseFliterFragment;
import com.zalsator.store.base.filter.bean.CateBaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreListFragment extends BaseFliterFragment implements StreetViewConstract.View {

    private StreetViewConstract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter gets this fragment as its view plus the loader manager, and must exist
        // before the branch below may call loadStoreCateList.
        presenter = new StreetViewPresenter(this, getLoaderManager());

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The cast assumes this fragment is hosted by StoreListActivity; any other host throws
        // ClassCastException here.
        StoreListActivity activity = (StoreListActivity) getActivity();
        if (activity.getStoreCateList() != null) {
            initDataWithPosition(activity.getStoreCateList(), activity.getSelItem());
        } else {
            presenter.loadStoreCateList();
        }
        return view;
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
    public int getActionBarLayout() {
        return 0;
    }

    @Override
    public void refreshStoreCateData(List<StoreCategoryBean> data) {
        initDataWithPosition(data, null);
    }

    @Override
    public void setPresenter(StreetViewConstract.Presenter presenter) {
        this.presenter = presenter;
    }


    private void initDataWithPosition(List<StoreCategoryBean> list, StoreCategoryBean curSelItem) {
        Map<Integer, List<? extends CateBaseBean>> mapData = new HashMap<>();
        StoreCategoryBean allItem = new StoreCategoryBean();
        allItem.setId("");
        allItem.setName(getString(R.string.filter_all_cate));
        // Inserts an "all" entry at index 0 of a copy, so the caller's list stays as it was. Every
        // position used below is shifted by one.
        list = new ArrayList<>(list);
        list.add(0, allItem);
        mapData.put(R.id.filter_title_f, list);

        List<CateBaseBean> filterDistanceList = FilterUtil.getFilterDistanceList(getContext());
        mapData.put(R.id.filter_title_s, filterDistanceList);

        List<CateBaseBean> sortList = FilterUtil.getFilterSortList(getContext());
        mapData.put(R.id.filter_title_t, sortList);

        if (curSelItem != null) {
            // Example: list [all, A with id "3", B with id "7"] and a selected item with id "7"
            // gives position 2.
            int position = indexSelItem(list, curSelItem);
            Map<Integer, Integer> initMap = new HashMap<>();
            initMap.put(R.id.filter_title_f, position);
            initView(mapData, initMap);
        } else {
            initView(mapData);
        }
    }

    /**
     * Matches by id, not object identity, and returns 0, the "all" entry, when no id matches; each
     * listed item needs a non-null id or the equals call throws.
     */
    private int indexSelItem(List<StoreCategoryBean> list, StoreCategoryBean curSelItem) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(curSelItem.getId())) {
                return i;
            }
        }
        return 0;
    }
}

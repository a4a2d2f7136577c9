package com.zalsator.custom.util;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.store.base.filter.bean.CateBaseBean;
import com.zalsator.store.base.filter.bean.FilterOneBean;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed option lists of the filter bars. Each option's id is the value sent to the server.
 */
public class FilterUtil {

    private static final String STORE_SORT_DEFAULT = "1";
    private static final String STORE_SORT_DISTANCE = "2";
    private static final String STORE_SORT_LEVEL = "3";

    /**
     * Distance scopes "1".."5": 500 m, 1 km, 3 km, 5 km, 10 km (ReqStoreListBean.scope).
     */
    public static List<CateBaseBean> getFilterDistanceList(Context context) {
        List<CateBaseBean> list = new ArrayList<>();
        list.add(new FilterOneBean(Constants.SCOPE_LEVEL1, context.getString(R.string.filter_distance_500m)));
        list.add(new FilterOneBean(Constants.SCOPE_LEVEL2, context.getString(R.string.filter_distance_1km)));
        list.add(new FilterOneBean(Constants.SCOPE_LEVEL3, context.getString(R.string.filter_distance_3km)));
        list.add(new FilterOneBean(Constants.SCOPE_LEVEL4, context.getString(R.string.filter_distance_5km)));
        list.add(new FilterOneBean(Constants.SCOPE_LEVEL5, context.getString(R.string.filter_distance_10km)));
        return list;
    }

    /**
     * Store orders (ReqStoreListBean.sort): "1" default, "2" nearest first, "3" highest level first.
     */
    public static List<CateBaseBean> getFilterSortList(Context context) {
        List<CateBaseBean> list = new ArrayList<>();
        list.add(new FilterOneBean(STORE_SORT_DEFAULT, context.getString(R.string.filter_sort_default)));
        list.add(new FilterOneBean(STORE_SORT_DISTANCE, context.getString(R.string.filter_sort_distance)));
        list.add(new FilterOneBean(STORE_SORT_LEVEL, context.getString(R.string.filter_sort_level)));
        return list;
    }

    /**
     * Product orders: "1" by sales, "2" price high to low, "3" price low to high
     * (RecommendListFragment.setSortParam turns them into the sales/price request fields).
     */
    public static List<CateBaseBean> getFilterProdSortList(Context context) {
        List<CateBaseBean> list = new ArrayList<>();
        list.add(new FilterOneBean(Constants.PROD_SORT_SALES, context.getString(R.string.filter_prod_sort_sales)));
        list.add(new FilterOneBean(Constants.PROD_SORT_PRICE_H_TO_L, context.getString(R.string.filter_prod_sort_price_h_to_l)));
        list.add(new FilterOneBean(Constants.PROD_SORT_PRICE_L_TO_H, context.getString(R.string.filter_prod_sort_price_l_to_h)));
        return list;
    }
}

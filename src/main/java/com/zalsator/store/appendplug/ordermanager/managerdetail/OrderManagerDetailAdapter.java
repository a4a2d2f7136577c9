/*
 * Renders one order's detail as a flat RecyclerView list by reusing the parent list adapter's row
 * building and binding. Each order expands to a title row followed by one row per product, with no
 * total row. The title holder's status view is hidden once, when the holder is created. The
 * parent's binding still sets that view's text, but the text stays out of sight.
 */
package com.zalsator.store.appendplug.ordermanager.managerdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.appendplug.ordermanager.managerlist.OrderManagerListAdapter;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderPriceSumHolder;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderProdHolder;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderTitleHolder;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单数据
 */

public class OrderManagerDetailAdapter extends OrderManagerListAdapter {

    public OrderManagerDetailAdapter(Context context) {
        super(context);
    }

    /**
     * 详情页不显示合计行，只有标题和商品
     */
    @Override
    protected List<BaseProdListAdapter.ConverType> convertData(List<OrderManagerStoreBean> originList) {
        // Each ConverType records the row type, the order index i and the product index j. Title
        // rows use -1 as the product index because they stand for the whole order. Example: two
        // orders with 2 and 1 products give T(0), P(0,0), P(0,1), T(1), P(1,0), which is five
        // rows.
        List<BaseProdListAdapter.ConverType> converTypeList = new ArrayList<>();
        for(int i=0;i<originList.size();i++){

            OrderManagerStoreBean storeBeanItem = originList.get(i);
            BaseProdListAdapter.ConverType typeTitleItem = new BaseProdListAdapter.ConverType(STORE_TITLE_TYPE,i,-1);
            converTypeList.add(typeTitleItem);
            List<OrderManagerProdBean> productList = storeBeanItem.getProductList();
            for(int j=0;j<productList.size();j++){
                BaseProdListAdapter.ConverType typeChildItem = new BaseProdListAdapter.ConverType(STORE_PROD_TYPE,i,j);
                converTypeList.add(typeChildItem);
            }
        }
        return converTypeList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof OrderTitleHolder) {
            OrderTitleHolder itemHolder = ((OrderTitleHolder) holder);

        } else if (holder instanceof OrderProdHolder) {
            OrderProdHolder itemHolder = ((OrderProdHolder) holder);
        } else if (holder instanceof OrderPriceSumHolder) {
            OrderPriceSumHolder itemHolder = ((OrderPriceSumHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent inflates the holder by view type and returns an OrderTitleHolder for the
        // title type, so the cast below holds.
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(viewGroup,viewType);
        if (viewType == STORE_TITLE_TYPE) {
            ((OrderTitleHolder)holder).getStatus().setVisibility(View.GONE);
        }
        return holder;
    }
}

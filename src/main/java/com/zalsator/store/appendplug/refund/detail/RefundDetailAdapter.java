/*
 * Adapts RefundListAdapter for a single refund's detail page. It keeps the parent's view holders
 * and binding path but builds rows differently: each refund gets a title row followed by one row
 * per product, with no sum row. Title holders are also trimmed when created, hiding the
 * remaining-time text, its image and the status label. The row list from convertData drives the
 * parent's getItemViewType, getItemCount and getItem, so the two must agree on row types.
 */
package com.zalsator.store.appendplug.refund.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderPriceSumHolder;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderProdHolder;
import com.zalsator.store.appendplug.refund.refundlist.RefundListAdapter;
import com.zalsator.store.appendplug.refund.refundlist.viewholder.RefundTitleHolder;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.refund.data.RefundBean;

import java.util.ArrayList;
import java.util.List;

public class RefundDetailAdapter extends RefundListAdapter {
    public RefundDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<BaseProdListAdapter.ConverType> convertData(List<RefundBean> originList) {
            // Example: one refund with three products yields four rows, (title, 0, -1) and
            // (product, 0, 0..2), one fewer than the parent would build; getProductList() must be
            // non-null.
            List<BaseProdListAdapter.ConverType> converTypeList = new ArrayList<>();
        for (int i = 0; i<originList.size();i++){
            RefundBean storeBeanItem = originList.get(i);
            // 一级数据 标题信息
            BaseProdListAdapter.ConverType typeTitleItem = new BaseProdListAdapter.ConverType(STORE_TITLE_TYPE,i,-1);
            converTypeList.add(typeTitleItem);
            // 一级数据 订单商品信息
            List<OrderManagerProdBean> productList = storeBeanItem.getProductList();
            for (int j = 0;j<productList.size();j++){
                BaseProdListAdapter.ConverType typeChildItem = new BaseProdListAdapter.ConverType(STORE_PROD_TYPE,i,j);
                converTypeList.add(typeChildItem);
            }
        }
        return converTypeList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseProdListAdapter.ConverType bindType = getItem(position);
        if (holder instanceof RefundTitleHolder) {
            RefundTitleHolder refundHolder = (RefundTitleHolder) holder;
        }
        else if (holder instanceof OrderProdHolder){
            OrderProdHolder refundHolder = (OrderProdHolder) holder;
        }else if (holder instanceof OrderPriceSumHolder){
            OrderPriceSumHolder refundHolder = (OrderPriceSumHolder) holder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent inflates the holder for the view type, so for STORE_TITLE_TYPE it is a
        // RefundTitleHolder and the cast below holds.
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(viewGroup, viewType);
        if (viewType == STORE_TITLE_TYPE){
            RefundTitleHolder titleHolder = (RefundTitleHolder) holder;
            // Hidden once per holder at creation, so recycled title holders keep these views gone
            // on every later bind.
            titleHolder.getSurplusTime().setVisibility(View.GONE);
            titleHolder.getSurplusTimeImg().setVisibility(View.GONE);
            titleHolder.getTitleStatus().setVisibility(View.GONE);
        }
        return holder;
    }

}

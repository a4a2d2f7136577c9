/*
 * Reuses the order-list adapter for one order's detail screen, producing a store title row
 * followed by one row per product, with no trailing price-sum row. Holder creation and binding are
 * delegated to the parent. The title holder's status text is then hidden once, when the holder is
 * created.
 */
package com.zalsator.custom.mainframe.mine.myorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.custom.mainframe.mine.myorder.holder.MyOrderTitleHolder;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderPriceSumHolder;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderProdHolder;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;

import java.util.ArrayList;
import java.util.List;

public class MyOrderDetailAdapter extends MyOrderListAdapter{

    public MyOrderDetailAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * 与父类相同，但不生成合计项
     */
    @Override
    protected List<ConverType> convertData(List<OrderManagerStoreBean> originList) {
        // Example: stores with 2 and 1 products give title(0,-1), prod(0,0), prod(0,1),
        // title(1,-1), prod(1,0), which is five rows where the parent would give seven; a store
        // with an empty product list yields only its title row.
        List<ConverType> converTypeList = new ArrayList<>();
        for (int i = 0; i < originList.size(); i++) {
            OrderManagerStoreBean storeBeanItem = originList.get(i);
            ConverType typeTitleItem = new ConverType(STORE_TITLE_TYPE, i, -1);
            converTypeList.add(typeTitleItem);
            List<OrderManagerProdBean> productList = storeBeanItem.getProductList();
            for (int j = 0; j < productList.size(); j++) {
                ConverType typeChildItem = new ConverType(STORE_PROD_TYPE, i, j);
                converTypeList.add(typeChildItem);
            }
        }
        return converTypeList;
    }

    /**
     * 绑定
     *
     * @param viewHolder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The parent sets all text, images and click listeners for every row type; nothing below
        // changes the bound views.
        super.onBindViewHolder(viewHolder,position);
        if (viewHolder instanceof MyOrderTitleHolder) {
            MyOrderTitleHolder itemHolder = (MyOrderTitleHolder) viewHolder;

        } else if (viewHolder instanceof OrderProdHolder) {
            OrderProdHolder itemHolder = (OrderProdHolder) viewHolder;

        } else if (viewHolder instanceof OrderPriceSumHolder) {
            OrderPriceSumHolder itemHolder = (OrderPriceSumHolder) viewHolder;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // The parent inflates the holder for the type; STORE_PROD_SUM_TYPE never reaches here
        // because this convertData emits no sum rows.
        holder = super.onCreateViewHolder(viewGroup,viewType);

        switch (viewType) {
            case STORE_TITLE_TYPE:
                // The cast holds because the parent creates a MyOrderTitleHolder for
                // STORE_TITLE_TYPE. Visibility is set once per created holder and nothing resets
                // it, so recycled title rows stay hidden even though the parent still sets their
                // status text.
                MyOrderTitleHolder titleHolder = (MyOrderTitleHolder) holder;
                titleHolder.getTitleStatus().setVisibility(View.GONE);
                break;
            case STORE_PROD_TYPE:
                break;
            case STORE_PROD_SUM_TYPE:
                break;
        }

        return holder;
    }
}

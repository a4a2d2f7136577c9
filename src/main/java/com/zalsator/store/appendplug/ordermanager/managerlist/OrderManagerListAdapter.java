/*
 * Flattens a list of orders into RecyclerView rows. Each order becomes a title row, one row per
 * product and a total row, stored as ConverType entries that carry the order index and the product
 * index. setList and addList rebuild the row list from originList, and getItemCount,
 * getItemViewType and binding all read it, so the two lists must change together. Binding finds
 * each row's data in originList through those indexes. Clicks are forwarded to mListener when one
 * is set.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderPriceSumHolder;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderProdHolder;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderTitleHolder;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理的adapter
 */

public class OrderManagerListAdapter extends BaseProdListAdapter<OrderManagerStoreBean> {

    /**
     * These view types are also the types stored in each ConverType; the detail subclass reuses
     * them and leaves out the total type.
     */
    protected static final int STORE_TITLE_TYPE = 1;
    protected static final int STORE_PROD_TYPE = 2;
    protected static final int STORE_PROD_SUM_TYPE = 3;
    public OrderManagerListAdapter(Context context) {
        super(context);
    }
    @Override
    public void setList(List<OrderManagerStoreBean> data){
        if(originList!=null){
            originList = data;
            // The whole row list is rebuilt from scratch so that row positions match the new data;
            // no notify call is made here, so the caller must refresh the RecyclerView.
            converTypeList = convertData(originList);
        }
    }
    public void addList(List<OrderManagerStoreBean> data){
        if(originList!=null){
            // addAll appends into the list object stored by setList, so that caller's list grows
            // too. The rows are then rebuilt for every order, not just the new ones.
            originList.addAll(data);
            converTypeList = convertData(originList);
        }
    }
    public OrderManagerStoreBean getOriginItem(int position){
        // position here is an order index, not an adapter row position; for a row, pass its
        // ConverType's getOutPosition.
        OrderManagerStoreBean bean = originList.get(position);
        return bean;
    }

    /**
     * 每个订单展开为：标题行、各商品行、合计行
     */
    @Override
    protected List<BaseProdListAdapter.ConverType> convertData(List<OrderManagerStoreBean> originList) {
        // Example: orders with 2 and 1 products give T(0), P(0,0), P(0,1), S(0), T(1), P(1,0),
        // S(1), which is seven rows. Title and total rows carry -1 as the product index. An order
        // with no products still gets its title and total rows.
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
            BaseProdListAdapter.ConverType typeSumItem = new BaseProdListAdapter.ConverType(STORE_PROD_SUM_TYPE,i,-1);
            converTypeList.add(typeSumItem);
        }
        return converTypeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // An unknown view type returns a null holder.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case STORE_TITLE_TYPE:
                holder = new OrderTitleHolder(layoutInflater.inflate(R.layout.order_manager_title, viewGroup, false));
                break;
            case STORE_PROD_TYPE:
                holder = new OrderProdHolder(layoutInflater.inflate(R.layout.order_manager_prod, viewGroup, false));
                break;
            case STORE_PROD_SUM_TYPE:
                holder = new OrderPriceSumHolder(layoutInflater.inflate(R.layout.order_manager_price_sum, viewGroup, false));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return converTypeList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return converTypeList.size();
    }

    @Override
    public BaseProdListAdapter.ConverType getItem(int position){
        return converTypeList.get(position);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This row's ConverType gives the order index and, for product rows, the product index
        // used below.
        BaseProdListAdapter.ConverType item = getItem(position);
        if (holder instanceof OrderTitleHolder) {
            OrderTitleHolder itemHolder = ((OrderTitleHolder) holder);
            itemHolder.getOrderId();
            int outPosition = item.getOutPosition();
            // Title rows read only the order. A null status clears the status text.
            OrderManagerStoreBean orderManagerStoreBean = originList.get(outPosition);
            itemHolder.getOrderId().setText(mContext.getString(R.string.order_num) + orderManagerStoreBean.getId());
            itemHolder.getOrderTime().setText(mContext.getString(R.string.order_time) + AndroidUtils.getConvTime(orderManagerStoreBean.getTime()));
            OrderManagerStoreBean.OrderStatus orderStatus = orderManagerStoreBean.getStatus();
            if(orderStatus!=null){
                String status = orderStatus.getName();
                itemHolder.getStatus().setText(status);
            } else {
                itemHolder.getStatus().setText("");
            }
        } else if (holder instanceof OrderProdHolder) {
            OrderProdHolder itemHolder = ((OrderProdHolder) holder);
            int outPosition = item.getOutPosition();
            OrderManagerStoreBean orderManagerStoreBean = originList.get(outPosition);
            OrderManagerProdBean orderManagerProdBean = orderManagerStoreBean.getProductList().get(item.getInnerPosition());

            Glide.with(mContext).load(orderManagerProdBean.getImage()).into(itemHolder.getProdImg());
            itemHolder.getProdName().setText(orderManagerProdBean.getName());
            itemHolder.getProdNum().setText(orderManagerProdBean.getSales());
            String format =  mContext.getString(R.string.money_head_with_space);
            String price = String.format(format,orderManagerProdBean.getPrice());
            itemHolder.getProdPrice().setText(price);
            itemHolder.getProdNum().setText(mContext.getString(R.string.multiply)+orderManagerProdBean.getSales());
        } else if (holder instanceof OrderPriceSumHolder) {
            OrderPriceSumHolder itemHolder = ((OrderPriceSumHolder) holder);
            int outPosition = item.getOutPosition();
            OrderManagerStoreBean orderManagerStoreBean = originList.get(outPosition);

            List<OrderManagerProdBean> productList = orderManagerStoreBean.getProductList();
            // The item count is the sum of each product's sales string parsed as an int, so sales
            // "2" and "3" give 5. A null or non-numeric value throws NumberFormatException. The
            // order price is shown as stored rather than summed from the products.
            int count = 0;
            for (OrderManagerProdBean bean : productList) {
                count += Integer.parseInt(bean.getSales());
            }
            itemHolder.getPriceSum().setText(mContext.getString(R.string.prod_money) + orderManagerStoreBean.getPrice());
            itemHolder.getProdSum().setText(mContext.getString(R.string.together) + count + mContext.getString(R.string.prod_count));
        }

        // The listeners are set again on each bind so that a recycled view forwards to the current
        // mListener.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives only the clicked view, not the position or the item.
                    mListener.onItemClick(v);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return mListener.onItemLongClick(v);
                }
            });
        }
    }
}

/*
 * Flattens a list of store orders into typed rows for a RecyclerView: each store becomes a title
 * row, one row per product, and a price-sum row. convertData builds the ConverType list from the
 * inherited originList, and getItemCount, getItemViewType and getItem all read that list.
 * onCreateViewHolder picks the layout and holder by row type. onBindViewHolder uses each row's
 * outer and inner positions to look back into originList. Every change to originList must
 * therefore be followed by convertData, and the caller must then call notifyDataSetChanged.
 */
package com.zalsator.custom.mainframe.mine.myorder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.mine.myorder.holder.MyOrderTitleHolder;
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderPriceSumHolder;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderProdHolder;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.StoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 我的订单适配器
 */

public class MyOrderListAdapter extends BaseProdListAdapter<OrderManagerStoreBean> {

    /**
     * Row type ids stored in each ConverType and returned as RecyclerView view types; they must
     * stay distinct and match the cases in onCreateViewHolder.
     */
    protected static final int STORE_TITLE_TYPE = 1;
    protected static final int STORE_PROD_TYPE = 2;
    protected static final int STORE_PROD_SUM_TYPE = 3;

    public MyOrderListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void setList(List<OrderManagerStoreBean> data) {
        // The data is replaced only when an original list already exists; while originList is
        // null, both lists stay as they are.
        if (originList != null) {
            originList = data;
            converTypeList = convertData(originList);
        }
    }

    public void addList(List<OrderManagerStoreBean> data) {
        if (originList != null) {
            // addAll appends to the same list object last passed to setList, and the rows are then
            // rebuilt over the whole list rather than only for the new stores.
            originList.addAll(data);
            converTypeList = convertData(originList);
        }
    }

    /**
     * ConverType中存储点击的原始对象的位置
     * <p>
     * 返回点击原始数据对象
     *
     * @param position
     * @return
     */
    public OrderManagerStoreBean getOriginItem(int position) {
        // `position` is an outer index into originList, taken from a row's outPosition, not an
        // adapter position; an index out of range throws IndexOutOfBoundsException.
        OrderManagerStoreBean bean = originList.get(position);
        return bean;
    }

    /**
     * 转换数据
     * <p>
     * 将List<OrderManagerStoreBean> 转换为List<ConverType>
     * <p>
     * List<OrderManagerStoreBean> 为订单中物品的列表
     * 此方法负责将该列表转换为List<ConverType>之后,由父类RecyclerView.Adapter回调
     * onCreateViewHolder()和onBindViewHolder(ViewHolder holder,final int position)
     * 创建ViewHolder
     * <p>
     * 每一个{@link OrderManagerStoreBean}都被拆为三项List<ConverType>
     * <p>
     * 1. "名称 : 数额" - MyOrderTitleHolder
     * [id = STORE_TITLE_TYPE     outPosition = in OrderManagerStoreBean,innerPosition=-1]
     * 2. "图片 | 名称 | 数额 " - OrderProdHolder
     * [id = STORE_PROD_TYPE     outPosition = in OrderManagerStoreBean,innerPosition=in List<OrderManagerProdBean>]
     * 3. "共计 多少种商品  合计 产品总额+运费等" - OrderPriceSumHolder
     * [id = STORE_PROD_SUM_TYPE     outPosition = in OrderManagerStoreBean,innerPosition=-1]
     *
     * @param originList
     * @return
     */
    @Override
    protected List<ConverType> convertData(List<OrderManagerStoreBean> originList) {
        // Example: stores with 2 and 1 products give title, prod, prod, sum, title, prod, sum,
        // which is seven rows. Every row for store i carries outPosition i; product rows carry
        // their list index j as innerPosition, while title and sum rows use -1.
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
            ConverType sumItem = new ConverType(STORE_PROD_SUM_TYPE, i, -1);
            converTypeList.add(sumItem);
        }
        return converTypeList;
    }

    /**
     * 创建界面映射
     *
     * @param viewGroup
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A view type outside the three cases leaves the holder null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case STORE_TITLE_TYPE:
                View titleView;
                titleView = layoutInflater.inflate(R.layout.c_my_order_title, viewGroup, false);
                holder = new MyOrderTitleHolder(titleView);
                break;
            case STORE_PROD_TYPE:
                View prodView;
                prodView = layoutInflater.inflate(R.layout.order_manager_prod, viewGroup, false);
                holder = new OrderProdHolder(prodView);
                break;
            case STORE_PROD_SUM_TYPE:
                View priceSumView;
                priceSumView = layoutInflater.inflate(R.layout.my_order_price_sum, viewGroup, false);
                holder = new OrderPriceSumHolder(priceSumView);
                break;
        }
        return holder;
    }

    /**
     * 获取界面映射
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // The type stored by convertData doubles as RecyclerView's view type, so convertData alone
        // decides which holder a position gets.
        return converTypeList.get(position).getType();
    }

    /**
     * 数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return converTypeList.size();
    }

    /**
     * 获取item
     *
     * @param position
     * @return
     */
    @Override
    public ConverType getItem(int position) {
        return converTypeList.get(position);
    }

    /**
     * 绑定
     *
     * @param viewHolder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Dispatch is by holder class, and each branch finds its data through the row's
        // outPosition.
        ConverType item = getItem(position);
        if (viewHolder instanceof MyOrderTitleHolder) {
            MyOrderTitleHolder itemHolder = (MyOrderTitleHolder) viewHolder;
            int outPosition = item.getOutPosition();
            OrderManagerStoreBean orderManagerStoreBean = originList.get(outPosition);
            OrderManagerStoreBean.OrderStatus orderStatus = orderManagerStoreBean.getStatus();
            StoreBean store = orderManagerStoreBean.getStore();
            // Store name and status are set only when present; otherwise a recycled holder keeps
            // the text from its previous row.
            if (store != null) {
                itemHolder.getStoreName().setText(store.getName());
            }
            if (orderStatus != null) {
                String status = orderStatus.getName();
                itemHolder.getTitleStatus().setText(status);
            }
        } else if (viewHolder instanceof OrderProdHolder) {
            OrderProdHolder itemHolder = (OrderProdHolder) viewHolder;
            int outPosition = item.getOutPosition();
            // The outer index picks the store and the inner index picks the product within that
            // store's list.
            OrderManagerProdBean orderManagerProdBean = originList.get(outPosition).getProductList().get(item.getInnerPosition());
            Glide.with(mContext).load(orderManagerProdBean.getImage()).into(itemHolder.getProdImg());
            itemHolder.getProdName().setText(orderManagerProdBean.getName());
            itemHolder.getProdNum().setText(orderManagerProdBean.getSales());
            // money_head_with_space is used as a format string with the price as its single
            // argument.
            String format = mContext.getString(R.string.money_head_with_space);
            String price = String.format(format, orderManagerProdBean.getPrice());
            itemHolder.getProdPrice().setText(price);
            // The count text shown is the multiply string followed by the raw sales value.
            itemHolder.getProdNum().setText(mContext.getString(R.string.multiply) + orderManagerProdBean.getSales());
        } else if (viewHolder instanceof OrderPriceSumHolder) {
            OrderPriceSumHolder itemHolder = (OrderPriceSumHolder) viewHolder;
            int outPosition = item.getOutPosition();
            OrderManagerStoreBean orderManagerStoreBean = originList.get(outPosition);
            List<OrderManagerProdBean> productList = orderManagerStoreBean.getProductList();
            // Adds the parsed sales of every product, e.g. "2" and "3" give 5; a sales value that
            // is not an integer string throws NumberFormatException.
            int count = 0;
            for (OrderManagerProdBean bean : productList) {
                count += Integer.parseInt(bean.getSales());
            }
            // The total shown is the store's own price string, not a sum computed here.
            itemHolder.getPriceSum().setText(orderManagerStoreBean.getPrice());
            itemHolder.getProdSum().setText(mContext.getString(R.string.together) + count + mContext.getString(R.string.prod_count));
        }
        // Listeners are attached on each bind, and only when a listener is registered. They
        // replace any listeners on a recycled holder and pass only the view, so the receiver must
        // map the view back to a position.
        if (mListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(v);
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return mListener.onItemLongClick(v);
                }
            });
        }
    }
}

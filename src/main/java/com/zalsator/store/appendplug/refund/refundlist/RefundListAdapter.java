/*
 * Turns a list of RefundBean into flat RecyclerView rows. convertData expands each refund into a
 * title row, one row per product and a sum row, each holding the refund index and, for product
 * rows, the product index. getItemViewType, getItemCount and getItem all read that row list.
 * onBindViewHolder maps a row back to its refund through the refund index and fills the matching
 * holder. setList must run before the adapter is asked for rows, because the row list is built
 * only there.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderPriceSumHolder;
import com.zalsator.store.appendplug.ordermanager.managerlist.viewholder.OrderProdHolder;
import com.zalsator.store.appendplug.refund.refundlist.viewholder.RefundTitleHolder;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.refund.data.RefundBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundListAdapter extends BaseProdListAdapter<RefundBean>{
    /**
     * Protected so RefundDetailAdapter can build rows with the same types; onCreateViewHolder
     * switches on exactly these three values.
     */
    protected static final int STORE_TITLE_TYPE = 1;
    protected static final int STORE_PROD_TYPE = 2;
    protected static final int STORE_PROD_SUM_TYPE = 3;

    public RefundListAdapter(Context context) {
        super(context);
    }

    @Override
    public void setList(List<RefundBean> data) {
        // The stored list and the rows are replaced only while originList is already non-null;
        // otherwise the call leaves both untouched. Callers still need notifyDataSetChanged
        // afterwards.
        if (originList != null){
            originList = data;
            converTypeList = convertData(originList);
        }
    }

    @Override
    protected List<ConverType> convertData(List<RefundBean> originList) {
        // Each refund adds its product count plus two rows. Two refunds with two and one products
        // give seven rows: T(0,-1) P(0,0) P(0,1) S(0,-1) T(1,-1) P(1,0) S(1,-1). An empty list
        // gives none, and getProductList() must be non-null.
        List<ConverType> converTypeList = new ArrayList<>();
        for (int i = 0; i<originList.size();i++){
            RefundBean refundBeanItem = originList.get(i);
            // 一级数据 标题信息
            ConverType typeTitleItem = new ConverType(STORE_TITLE_TYPE,i,-1);
            converTypeList.add(typeTitleItem);
            // 一级数据 订单商品信息
            List<OrderManagerProdBean> productList = refundBeanItem.getProductList();
            for (int j = 0;j<productList.size();j++){
                ConverType typeChildItem = new ConverType(STORE_PROD_TYPE,i,j);
                converTypeList.add(typeChildItem);
            }
            // 一级数据 订单合计信息
            ConverType sumItem = new ConverType(STORE_PROD_SUM_TYPE,i,-1);
            converTypeList.add(sumItem);
        }
        return converTypeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // convertData only emits the three types below, so the null default is not reached for
        // rows it built.
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case STORE_TITLE_TYPE:
                holder = new RefundTitleHolder(layoutInflater
                        .inflate(R.layout.refund_title,viewGroup,false));
                break;
            case STORE_PROD_TYPE:
                holder = new OrderProdHolder(layoutInflater
                        .inflate(R.layout.order_manager_prod,viewGroup,false));
                break;
            case STORE_PROD_SUM_TYPE:
                holder = new OrderPriceSumHolder(layoutInflater
                        .inflate(R.layout.order_manager_price_sum,viewGroup,false));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return  converTypeList.get(position).getType();
    }

    @Override
    public int getItemCount() {

        return converTypeList.size();
    }

    @Override
    public ConverType getItem(int position) {
        return converTypeList.get(position);
    }

    /**
     * Takes a refund index, not an adapter position; callers convert a row position through
     * getItem(position).getOutPosition() first, as RefundListFragment does.
     */
    public RefundBean getOriginItem(int position) {
        return originList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConverType bindType = getItem(position);
        // Every row type looks up its refund first, so the row's refund index must be within
        // originList.
        RefundBean refund = originList.get(bindType.getOutPosition());
        if (holder instanceof RefundTitleHolder) {
            RefundTitleHolder refundHolder = (RefundTitleHolder) holder;
            refundHolder.getOrderId().setText(mContext.getString(R.string.order_num) + refund.getOrderId());
            refundHolder.getTitleStatus().setText(refund.getStatus().getName());
            refundHolder.getOrderTime().setText(AndroidUtils.getConvTime(refund.getTime()));
        }
        else if (holder instanceof OrderProdHolder){
            OrderProdHolder refundHolder = (OrderProdHolder) holder;
            OrderManagerProdBean prod = refund.getProductList().get(bindType.getInnerPosition());
            // Glide loads the product image asynchronously into the holder's image view.
            Glide.with(mContext).load(prod.getImage()).into(refundHolder.getProdImg());
            refundHolder.getProdName().setText(prod.getName());
            // money_head_with_space is used as a format pattern with the price as its argument.
            refundHolder.getProdPrice().setText(String.format(mContext.getString(R.string.money_head_with_space), prod.getPrice()));
            refundHolder.getProdNum().setText(mContext.getString(R.string.multiply) + prod.getSales());
        }else if (holder instanceof OrderPriceSumHolder){
            OrderPriceSumHolder refundHolder = (OrderPriceSumHolder) holder;
            // Example: products with sales "2" and "3" give count 5, shown between the together
            // and prod_count labels. Integer.parseInt throws NumberFormatException when a sales
            // string is not a plain integer.
            int count = 0;
            for (OrderManagerProdBean prod : refund.getProductList()) {
                count += Integer.parseInt(prod.getSales());
            }
            refundHolder.getPriceSum().setText(mContext.getString(R.string.prod_money) + refund.getPrice());
            refundHolder.getProdSum().setText(mContext.getString(R.string.together) + count + mContext.getString(R.string.prod_count));
        }
        // Listeners are set on each bind only when a listener is registered, and they replace
        // those left from an earlier bind of the same holder; the click passes the row view, which
        // the receiver maps back to a position.
        if (mListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(view);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return mListener.onItemLongClick(view);
                }
            });
        }
    }

}

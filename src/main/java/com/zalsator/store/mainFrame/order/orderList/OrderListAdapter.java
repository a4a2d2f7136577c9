/*
 * Backs the order list: holds the rows and renders each one as an item_order row, through a
 * MyHolder cached in the view's tag. setList swaps in a whole list for a refresh, and addList
 * appends a further page onto whichever list is held.
 */
package com.zalsator.store.mainFrame.order.orderList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.MyBaseAdapter;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends MyBaseAdapter {

    private List<OrderOfflineManagerItemBean> mData = new ArrayList<>();

    private Context mContext;

    public OrderListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Null keeps the current rows. Otherwise the adapter keeps the caller's list object itself, so
     * later addList calls add into that same list.
     */
    public void setList(List<OrderOfflineManagerItemBean> list) {
        if (list != null) {
            this.mData = list;
        }
    }


    public void addList(List<OrderOfflineManagerItemBean> list) {
        if (list != null) {
            this.mData.addAll(list);
        }

    }

    public void clearList() {
        this.mData.clear();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public OrderOfflineManagerItemBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an item's id changes when rows before it change.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        MyHolder myHolder = null;
        // A recycled row already carries its MyHolder in its tag, so view lookups happen only when
        // a row is inflated.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_order, null);
            myHolder = new MyHolder(view);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }
        OrderOfflineManagerItemBean item = getItem(i);
        myHolder.tv_order_num.setText(item.getId());
        // A row without a status shows empty text instead of throwing.
        myHolder.tv_check.setText(item.getStatus() == null ? "" : item.getStatus().getName());
        myHolder.order_money.setText(item.getPrice());
        myHolder.tv_phone.setText(item.getPhone());
        myHolder.tv_time.setText(AndroidUtils.getConvTime(item.getTime()));
        return view;
    }


    static class MyHolder {
        @BindView(R.id.tv_order_num)
        TextView tv_order_num;
        @BindView(R.id.tv_check)
        TextView tv_check;
        @BindView(R.id.order_money)
        TextView order_money;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public MyHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

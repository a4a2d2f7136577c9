/*
 * ListView adapter for offline orders. Each row shows the order id, status name, price, phone and
 * converted time. It takes its views from a holder that is created once for each inflated
 * item_order view and kept in the view's tag. setList replaces the rows and addList appends a
 * page. The caller must call notifyDataSetChanged after either one.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下订单列表
 */
public class OfflineOrderListAdapter extends BaseAdapter {

    private Context mContext;
    private List<OrderOfflineManagerItemBean> mData = new ArrayList<>();

    public OfflineOrderListAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<OrderOfflineManagerItemBean> list) {
        // A null list leaves the current rows unchanged. Otherwise the caller's list becomes the
        // backing list itself, so a later addList modifies it.
        if (list != null) {
            this.mData = list;
        }
    }

    public void addList(List<OrderOfflineManagerItemBean> list) {
        if (list != null) {
            this.mData.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public OrderOfflineManagerItemBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        OrderOfflineManagerItemBean item = getItem(position);
        holder.tv_order_num.setText(item.getId());
        // An order may have no status. It then shows as an empty string instead of throwing.
        holder.tv_check.setText(item.getStatus() == null ? "" : item.getStatus().getName());
        holder.order_money.setText(item.getPrice());
        holder.tv_phone.setText(item.getPhone());
        holder.tv_time.setText(AndroidUtils.getConvTime(item.getTime()));
        return convertView;
    }

    private static class MyHolder {
        TextView tv_order_num;
        TextView tv_check;
        TextView order_money;
        TextView tv_phone;
        TextView tv_time;

        MyHolder(View view) {
            tv_order_num = (TextView) view.findViewById(R.id.tv_order_num);
            tv_check = (TextView) view.findViewById(R.id.tv_check);
            order_money = (TextView) view.findViewById(R.id.order_money);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}

/*
 * Supplies a ListView with one text row per shipping company, showing each bean's name. The list
 * starts empty, so the view shows nothing until setmList hands over a list.
 */
package com.zalsator.store.appendplug.logistics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流公司列表，每行显示公司名称
 */
public class LogisticsListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ShipCompBean> mList = new ArrayList<>();

    public LogisticsListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Swaps the reference only, without copying the list or refreshing the list view. Later
     * changes to the passed list show through this adapter.
     */
    public void setmList(List<ShipCompBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ShipCompBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // prod_category_item is a single TextView row.
        if (convertView == null) {
            // Inflated only when no recycled row is offered. A recycled row just has its text
            // replaced.
            convertView = View.inflate(mContext, R.layout.prod_category_item, null);
        }
        ((TextView) convertView).setText(getItem(position).getName());
        return convertView;
    }
}

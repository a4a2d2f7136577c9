package com.zalsator.store.appendplug.mine.returnbalance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalsator.store.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额退款进度列表
 */
public class ReturnBalanceListAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList = new ArrayList<>();

    public ReturnBalanceListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.prod_category_item, null);
        }
        ((TextView) convertView).setText(getItem(position));
        return convertView;
    }
}

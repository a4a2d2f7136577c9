/*
 * Turns a list of strings into list rows, one per string in list order, using the platform
 * single-choice row layout; each row's id is simply its position.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 性别单选列表，选中状态由ListView的单选模式维护
 */
public class SexListAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mData = new ArrayList<>();

    public SexListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the given list by reference without copying it. The list must not be null, because
     * getCount calls size on it.
     */
    public void setList(List<String> list) {
        this.mData = list;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row uses the same platform layout, so only its text needs resetting.
        if (convertView == null) {
            convertView = View.inflate(mContext, android.R.layout.simple_list_item_single_choice, null);
        }
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setText(getItem(position));
        return convertView;
    }
}

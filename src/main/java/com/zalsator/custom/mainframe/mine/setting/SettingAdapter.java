/*
 * Turns a list of title strings into setting rows, reusing row views through a holder kept in each
 * view's tag. What a row shows depends only on its title and on whether it is the last row.
 */
package com.zalsator.custom.mainframe.mine.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsator.custom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置页列表，每行一个标题和右侧箭头
 */
public class SettingAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mData = new ArrayList<>();

    public SettingAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<String> list) {
        // Stores the caller's list by reference. The list must not be null, because getCount calls
        // size on it.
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
        MyHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_setting, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        holder.tv_title.setText(getItem(position));
        // Every row except the last gets a divider.
        if (position + 1 < getCount()) {
            // With 4 titles, positions 0 to 2 pass the check position + 1 < 4 and show the line;
            // position 3 does not.
            holder.iv_line.setVisibility(View.VISIBLE);
        } else {
            // The else branch matters for recycled rows, because a view reused at the last
            // position may still show the line from its earlier use. GONE also frees the line's
            // space.
            holder.iv_line.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class MyHolder {
        TextView tv_title;
        ImageView iv_line;

        MyHolder(View view) {
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            iv_line = (ImageView) view.findViewById(R.id.iv_line);
        }
    }
}

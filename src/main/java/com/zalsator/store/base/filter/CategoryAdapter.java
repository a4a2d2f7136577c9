/*
 * Feeds a ListView with CateBaseBean items, each shown as one text row from the
 * c_filter_child_item layout. The list can be given in the constructor or later through
 * setDataList, and a null list counts as empty. Rows are recycled through a view holder kept in
 * each row's tag.
 */
package com.zalsator.store.base.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.base.filter.bean.CateBaseBean;

import java.util.List;

/**
 * 筛选列表的Adapter, 默认以子项布局显示
 */
public class CategoryAdapter extends BaseAdapter {

    protected Context mContext;

    private List<? extends CateBaseBean> mDataList;

    public CategoryAdapter(Context context) {
        this.mContext = context;
    }

    public CategoryAdapter(Context context, List<? extends CateBaseBean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    public void setDataList(List<? extends CateBaseBean> dataList) {
        // Only swaps the reference. The caller must call notifyDataSetChanged for the list to
        // refresh.
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder = null;
        CateBaseBean bean = (CateBaseBean) getItem(position);
        if (convertView == null) {
            holder = new CategoryViewHolder();
            // Inflated with a null parent, so the inflater applies no layout params from the row's
            // root.
            convertView = View.inflate(mContext, R.layout.c_filter_child_item, null);
            holder.cateChildName = (TextView) convertView.findViewById(R.id.cate_child_name);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        String text = bean.getShowText();
        // A null show text renders as empty and other text is trimmed; for example, " All " shows
        // as "All".
        holder.cateChildName.setText(text == null ? "" : text.trim());
        return convertView;
    }

    private static class CategoryViewHolder {
        TextView cateChildName;
    }
}

/*
 * Adapter for the group column of a filter panel, drawing each CateBaseBean as one text row.
 */
package com.zalsator.store.base.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.base.filter.bean.CateBaseBean;

import java.util.List;

public class CategoryGroupAdapter extends CategoryAdapter {

    public CategoryGroupAdapter(Context context) {
        super(context);
    }

    public CategoryGroupAdapter(Context context, List<? extends CateBaseBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder = null;
        CateBaseBean bean = (CateBaseBean) getItem(position);
        // The view holder pattern: the first use inflates the row and caches its TextView in the
        // tag, and recycled rows reuse that holder without another findViewById.
        if (convertView == null) {
            holder = new CategoryViewHolder();
            convertView = View.inflate(mContext, R.layout.c_filter_group_item, null);
            holder.cateGroupName = (TextView) convertView.findViewById(R.id.cate_group_name);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        String text = bean.getShowText();
        // A null text shows as empty; any other text is trimmed, e.g. "  Shoes " shows "Shoes".
        holder.cateGroupName.setText(text == null ? "" : text.trim());
        return convertView;
    }

    private static class CategoryViewHolder {
        TextView cateGroupName;
    }
}

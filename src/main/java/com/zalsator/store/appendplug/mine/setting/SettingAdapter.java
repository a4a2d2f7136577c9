/*
 * Supplies the settings list with three fixed rows whose titles are read from string resources
 * once, at construction. Rows are reused through a holder stored in the view's tag. Each row's
 * divider image shows on all rows but the last.
 */
package com.zalsator.store.appendplug.mine.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsator.store.R;

/**
 * 设置页列表：修改登录密码、修改支付密码、关于我们，顺序与SettingActivity.onItemClick的位置对应
 */
public class SettingAdapter extends BaseAdapter {

    private Context mContext;
    private String[] titles;

    public SettingAdapter(Context context) {
        this.mContext = context;
        titles = new String[]{context.getString(R.string.change_login_password),
                context.getString(R.string.change_pay_password), context.getString(R.string.about_us)};
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public String getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, matching the fixed order of titles.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row gets a holder whose two views are looked up once and stored as the tag. A
        // recycled row gets its holder back from the tag, so no lookup repeats.
        MyHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_setting, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        holder.tv_title.setText(titles[position]);
        // Every row except the last gets a divider.
        if (position + 1 < getCount()) {
            // With three titles, positions 0 and 1 show the line and position 2 hides it. GONE
            // takes the line out of layout, so the last row leaves no space for it.
            holder.iv_line.setVisibility(View.VISIBLE);
        } else {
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

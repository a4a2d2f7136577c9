/*
 * Supplies the rows of the account menu, taking titles from R.array.mine_array and icons from a
 * parallel array by index. Each row reuses a recycled view with its MyHolder stored in the tag.
 * Row 3 shows the support phone, set from outside through setPhone, in place of an arrow.
 */
package com.zalsator.store.mainFrame.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;

public class MineListAdapter extends BaseAdapter {

    private Context mContext;
    private String[] titles;
    private String phone;
    /**
     * Indexed by row position alongside titles, so the string array must have no more than these
     * five entries.
     */
    private int[] imgs = new int[]{R.drawable.mine_fund_money, R.drawable.mine_get_money, R.drawable.mine_my_score,
            R.drawable.mine_call_service, R.drawable.mine_go_setting};

    public MineListAdapter(Context context) {
        super();
        this.mContext = context;
        titles = mContext.getResources().getStringArray(R.array.mine_array);
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // Inflates and binds only when no recycled view is given; otherwise the holder stored in
        // the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_mine, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        holder.tv_title.setText(titles[position]);
        holder.iv_head.setBackgroundResource(imgs[position]);

        // Divider under every row but the last: with five rows, positions 0 to 3 show it and
        // position 4 hides it, since 4 + 1 = 5 is not below the count.
        if ((position + 1) < getCount()) {
            holder.iv_line.setVisibility(View.VISIBLE);
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }

        if (position == 3) {       //客服电话
            holder.iv_go.setVisibility(View.GONE);
            holder.tv_service_number.setVisibility(View.VISIBLE);
            // An empty phone leaves the text unchanged, so the number appears only after setPhone
            // and a data-set refresh.
            if (!TextUtils.isEmpty(phone)) {
                holder.tv_service_number.setText(phone);
            }
        } else {
            holder.iv_go.setVisibility(View.VISIBLE);
            holder.tv_service_number.setVisibility(View.GONE);

        }

        return convertView;
    }

    class MyHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_service_number)
        TextView tv_service_number;

        @BindView(R.id.iv_go)
        ImageView iv_go;

        @BindView(R.id.iv_line)
        ImageView iv_line;

        public MyHolder(View convertView) {
            ButterKnife.bind(this, convertView);

        }
    }

}

/*
 * Supplies the rows of a profile menu list: titles come from a string array resource, icons from a
 * fixed drawable array matched by position, and a phone number set from outside is shown on the
 * row at position 5 in place of its arrow. getView reuses row views through a holder stored as the
 * view's tag.
 */
package com.zalsator.custom.mainframe.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;

public class MineAdapter extends BaseAdapter {
    private String[] titles;
    private Context mContext;
    private String phone;
    /**
     * Icons indexed by row position, in the same order as the titles array.
     */
    private int[] imgs = new int[]{R.drawable.c_icon_my_order, R.drawable.c_icon_go_consume, R.drawable.c_icon_refund,
            R.drawable.mine_fund_money, R.drawable.mine_my_score, R.drawable.mine_call_service, R.drawable.mine_go_setting};


    public MineAdapter(Context context) {
        mContext = context;
        titles = mContext.getResources().getStringArray(R.array.c_mine_array);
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
    public View getView(int position, View view, ViewGroup parent) {
        MyHolder holder = null;
        // A new row is inflated and its holder stored in the tag only once; recycled rows reuse
        // the tagged holder.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_mine, null);
            holder = new MyHolder(view);
            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }
        holder.tv_title.setText(titles[position]);
        holder.iv_head.setBackgroundResource(imgs[position]);
        // The divider shows under every row but the last: with seven titles, rows 0 to 5 show it
        // and row 6 hides it.
        if (position + 1 < getCount()) {
            holder.iv_line.setVisibility(View.VISIBLE);
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }
        if (position==5){
            holder.iv_go.setVisibility(View.GONE);
            holder.tv_service_number.setVisibility(View.VISIBLE);
            // A null or empty phone leaves the number text as it already was.
            if (!TextUtils.isEmpty(phone))
            holder.tv_service_number.setText(phone);
        }else {
            holder.iv_go.setVisibility(View.VISIBLE);
            holder.tv_service_number.setVisibility(View.GONE);
        }
        return view;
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
            ButterKnife.bind(this,convertView);
        }
    }


}

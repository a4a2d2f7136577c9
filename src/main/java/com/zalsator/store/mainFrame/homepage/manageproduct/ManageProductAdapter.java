/*
 * ListView adapter that shows product rows from an in-memory list of ProdManagerBean. Callers
 * replace the list with setList or append to it with addList, then call notifyDataSetChanged
 * themselves. getView recycles row views through a MyHolder stored as the view tag, loads the
 * image with Glide and sets the name, the price and a status label, colour and icon.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageProductAdapter extends BaseAdapter {
    private Context mContext;

    private List<ProdManagerBean> mData = new ArrayList<ProdManagerBean>();

    public ManageProductAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null list is ignored and the current items stay; otherwise the given list object itself
     * becomes the backing list with no copy made, so later addList and clearList calls act on it.
     */
    public void setList(List<ProdManagerBean> list) {
        if (list != null) {
            mData = list;
        }
    }

    public void addList(List<ProdManagerBean> list) {
        if (list != null) {
            mData.addAll(list);
        }
    }

    public void clearList() {
        mData.clear();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ProdManagerBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        View view;

        // Without a recycled view, a row is inflated and a new holder is attached as its tag. A
        // recycled view reuses the holder in its tag, so the view lookups run once per row view.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_manage_product, null);
            holder = new MyHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (MyHolder) view.getTag();
        }

        ProdManagerBean item = getItem(position);

        Glide.with(mContext).load(item.getImage()).into(holder.iv_head);

        holder.tv_name.setText(item.getName());
        holder.tv_price.setText(item.getPrice());

        // Status is compared as a string. "1" and "2" each set their own text, colour and icon;
        // any other value leaves the row's state views as they were.
        if ("1".equals(item.getStatus())) {  //1上架
            holder.tv_state.setText(R.string.prod_status_putaway);
            holder.tv_state.setTextColor(AndroidUtils.getColor(mContext, R.color.blue_light));
            holder.iv_state.setImageResource(R.drawable.product_up);
        } else if ("2".equals(item.getStatus())) {  //2下架
            holder.tv_state.setText(R.string.prod_status_sold_out);
            holder.tv_state.setTextColor(AndroidUtils.getColor(mContext, R.color.text_color_l_normal));
            holder.iv_state.setImageResource(R.drawable.product_down);

        }

        return view;
    }

    public static class MyHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_state)
        ImageView iv_state;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_state)
        TextView tv_state;

        public MyHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

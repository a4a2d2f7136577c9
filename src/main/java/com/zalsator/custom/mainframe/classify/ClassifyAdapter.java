/*
 * Feeds a grid of product categories; each cell shows the category image, loaded with Glide, and
 * its name. getView reuses recycled cells through a holder kept in the view tag, so findViewById
 * runs once per inflated cell.
 */
package com.zalsator.custom.mainframe.classify;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品分类宫格
 */
public class ClassifyAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty so getCount is 0 before setList; a null list passed to setList would make
     * getCount throw.
     */
    private List<ProdCategoryBean> mData = new ArrayList<>();

    public ClassifyAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself and does not call notifyDataSetChanged, so the caller must
     * notify after setting or changing it.
     */
    public void setList(List<ProdCategoryBean> list) {
        this.mData = list;
    }

    public List<ProdCategoryBean> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ProdCategoryBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the grid does not apply the layout root's layout
            // params.
            convertView = View.inflate(mContext, R.layout.c_item_classify, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        ProdCategoryBean item = getItem(position);
        // Glide.into on a recycled image view replaces any load still pending for the row it
        // showed before.
        Glide.with(mContext).load(item.getImage()).into(holder.iv_head);
        holder.tv_title.setText(item.getName());
        return convertView;
    }

    private static class MyHolder {
        ImageView iv_head;
        TextView tv_title;

        MyHolder(View view) {
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}

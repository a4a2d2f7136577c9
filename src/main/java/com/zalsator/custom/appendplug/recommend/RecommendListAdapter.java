/*
 * Adapts a list of ProdManagerBean into rows that show each product's image, name, price and sold
 * count. Callers replace the rows with setList or append a page with addList, then tell the
 * adapter the data changed. getView reuses each row's MyHolder through the view tag so that a
 * recycled row does not bind its views again.
 */
package com.zalsator.custom.appendplug.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts as an empty list, so getCount is 0 before any data arrives.
     */
    private List<ProdManagerBean> mData = new ArrayList<ProdManagerBean>();

    public RecommendListAdapter(Context ctx) {
        mContext = ctx;
    }

    /**
     * A null list is ignored and the old rows stay. A non-null list is used as it is, not copied,
     * so later addList calls append into the caller's list object.
     */
    public void setList(List<ProdManagerBean> listData) {
        if (null != listData) {
            mData = listData;
        }
    }

    public void addList(List<ProdManagerBean> listData) {
        if (null != listData) {
            mData.addAll(listData);
        }
    }

    public void clearList() {
        mData.clear();
    }

    public int getCount() {
        return mData.size();
    }

    @Override
    public ProdManagerBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so the ids change when rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // A new row is inflated and bound once, and its holder is stored in the tag; a recycled
        // row gets its holder back from that tag.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.c_fragment_recommend_item, null);
            myHolder = new MyHolder(convertView);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        ProdManagerBean prodManagerBean = getItem(position);
        //加载图片
        Glide.with(mContext).load(prodManagerBean.getImage())
                .error(R.drawable.no_img_bg)
                .centerCrop()
                .into(myHolder.recomend_item_img);

        myHolder.recomend_item_name.setText(prodManagerBean.getName());
        // The price and the sales count are inserted into format strings from the resources.
        myHolder.recomend_item_price.setText(mContext.getString(R.string.money_head_with_space,  prodManagerBean.getPrice()));
        myHolder.recomend_item_sold.setText(mContext.getString(R.string.sold_num, prodManagerBean.getSales()));

        return convertView;
    }

    public static class MyHolder {
        @BindView(R.id.recomend_item_img)
        ImageView recomend_item_img;
        @BindView(R.id.recomend_item_name)
        TextView recomend_item_name;
        @BindView(R.id.recomend_item_price)
        TextView recomend_item_price;
        @BindView(R.id.recomend_item_sold)
        TextView recomend_item_sold;

        public MyHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}

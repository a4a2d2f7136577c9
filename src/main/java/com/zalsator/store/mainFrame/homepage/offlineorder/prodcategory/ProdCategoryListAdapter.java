/*
 * ListView adapter over product categories. Each row is reused without a holder, because the row
 * view is itself the TextView that shows the category name.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品类别列表，每行显示类别名称
 */
public class ProdCategoryListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ProdCategoryBean> mList = new ArrayList<>();

    public ProdCategoryListAdapter(Context context) {
        this.mContext = context;
    }

    public void setmList(List<ProdCategoryBean> list) {
        // Takes the list as it is, with no null check, so callers must pass a non-null list
        // because getCount reads its size. The caller must also call notifyDataSetChanged
        // afterwards.
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ProdCategoryBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // prod_category_item is a single TextView row.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.prod_category_item, null);
        }
        ((TextView) convertView).setText(getItem(position).getName());
        return convertView;
    }
}

/*
 * Feeds a list view with store rows. Callers set, append or clear the store list, and getView
 * fills a recycled row from one store bean: its image, texts, level icon and its distance from the
 * app's current location. The row views are cached in a holder kept as the row's tag, so each row
 * view is inflated once and then reused.
 */
package com.zalsator.custom.mainframe.streetview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.custom.application.MyCApplication;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.store.util.CalUtil;
import com.zalsator.store.util.LevelUtil;
import com.zalsator.store.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends BaseAdapter{
    private List<StoreListBean> mData = new ArrayList<>();
    private Context mContext;

    public StoreListAdapter(Context context) {
        mContext = context;
    }


    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show in the
     * adapter; null leaves the current list in place.
     */
    public void setList(List<StoreListBean> data) {
        if (data != null) {
            mData = data;
        }
    }

    /**
     * Appends into whatever list setList last stored, so it also grows the caller's list.
     */
    public void addList(List<StoreListBean> data) {
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void clearList() {
        mData.clear();
    }

    public List<StoreListBean> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public StoreListBean getItem(int i) {
        return mData.get(i);
    }

    /**
     * The id is just the position, so it changes when rows shift.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        MyHolder holder = null;
        // A fresh row is inflated and its holder stored as the tag; a recycled row hands back that
        // holder, which saves the view lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.c_streetview_content_item, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        StoreListBean itemData = getItem(i);

        Glide.with(mContext).load(itemData.getImage())
                        .error(R.drawable.no_img_bg)
                        .centerCrop()
                        .into(holder.comp_img);

            holder.comp_name.setText(itemData.getName());
            holder.comp_desc_content.setText(itemData.getStoreDecription());
            holder.cate_name.setText(itemData.getCategory());
        // Without a current location the distance is left blank and a toast is shown, once for
        // each row bound while the location is missing.
        if (MyCApplication.getInstance().curLocation== null) {
            ToastUtil.showToast(mContext, R.string.require_cur_location);
            holder.comp_distance.setText("");
        } else {
            // Each coordinate goes through CalUtil's formatter and is then parsed back into a
            // double before use.
            Double dlon = Double.parseDouble(CalUtil.formatSciNotaLocation(MyCApplication.getInstance().curLocation.getLongitude()));
            Double dlat = Double.parseDouble(CalUtil.formatSciNotaLocation(MyCApplication.getInstance().curLocation.getLatitude()));
            Log.e("ssssssssssssa", "lat" + dlat + "===lon" + dlon);
            LatLng curP = new LatLng(dlat, dlon);
            // Store coordinates are strings in the bean and are parsed here, so an empty or
            // non-numeric lat or lon throws NumberFormatException.
            LatLng storeP = new LatLng(Double.parseDouble(mData.get(i).getLat()), Double.parseDouble(mData.get(i).getLon()));

            holder.comp_distance.setText(CalUtil.formatMeter(DistanceUtil.getDistance(curP, storeP)));
        }
        LevelUtil.showStoreLevel(itemData.getLevel(),holder.comp_lev);
        return convertView;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields in the constructor.
     */
    public static class MyHolder {
        @BindView(R.id.comp_img)
        ImageView comp_img;
        @BindView(R.id.comp_name)
        TextView comp_name;
        @BindView(R.id.comp_desc_content)
        TextView comp_desc_content;
        @BindView(R.id.comp_distance)
        TextView comp_distance;
        @BindView(R.id.cate_name)
        TextView cate_name;
        @BindView(R.id.comp_lev)
        ImageView comp_lev;
        public MyHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Displays one store in a list. refreshData fills the image, name, description, category and level
 * icon from a StoreListBean. It also computes the distance from the device's current location to
 * the store. That location comes from the application singleton's curLocation, and when it is null
 * the distance text is blanked and a toast asks for location. getRLContent exposes the row
 * container so the caller can attach clicks.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class StoreItemHolder extends RecyclerView.ViewHolder{
    private Context mContext;
    @BindView(R.id.comp_img)
    ImageView iv_head;
    @BindView(R.id.comp_name)
    TextView tv_name;
    @BindView(R.id.comp_lev)
    ImageView comp_lev;
    @BindView(R.id.comp_desc_content)
    TextView tv_desc;
    @BindView(R.id.cate_name)
    TextView tv_category;
    @BindView(R.id.comp_distance)
    TextView tv_distance;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    public RelativeLayout getRLContent() {
        return rl_content;
    }

    public StoreItemHolder(Context context, View itemView) {
        super(itemView);

        mContext = context;
        ButterKnife.bind(this, itemView);
    }

    public void refreshData(StoreListBean data) {
        Glide.with(mContext)
                .load(data.getImage())
                .error(R.drawable.no_img_bg)
                .centerCrop()
                .into(iv_head);
        tv_name.setText(data.getName());
        tv_desc.setText(data.getStoreDecription());
        tv_category.setText(data.getCategory());
        // Without a current location no distance can be computed. The field is set to empty text
        // so a recycled row does not keep another store's distance.
        if (MyCApplication.getInstance().curLocation == null) {
            ToastUtil.showToast(mContext, R.string.require_cur_location);
            tv_distance.setText("");
        } else {
            // The current coordinates pass through formatSciNotaLocation and are parsed back to
            // double before the point is built. DistanceUtil.getDistance gives meters, which
            // formatMeter turns into display text.
            Double dlon = Double.parseDouble(CalUtil.formatSciNotaLocation(MyCApplication.getInstance().curLocation.getLongitude()));
            Double dlat = Double.parseDouble(CalUtil.formatSciNotaLocation(MyCApplication.getInstance().curLocation.getLatitude()));
            Log.e("ssssssssssssa", "lat" + dlat + "===lon" + dlon);
            LatLng curP = new LatLng(dlat,dlon);
            // The store's coordinates arrive as strings and are parsed. LatLng takes latitude
            // first, matching the order used for curP.
            LatLng storeP = new LatLng(Double.parseDouble(data.getLat()),Double.parseDouble(data.getLon()));
            tv_distance.setText(CalUtil.formatMeter(DistanceUtil.getDistance(curP,storeP)));
        }
        LevelUtil.showStoreLevel(data.getLevel(), comp_lev);
    }
}

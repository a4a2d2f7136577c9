/*
 * Holds the views of one refund list title row. They are looked up once per holder, so binding a
 * row later reads these fields instead of searching the view tree again. The getters return them
 * unchanged.
 */
package com.zalsator.store.appendplug.refund.refundlist.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsator.store.R;

public class RefundTitleHolder extends RecyclerView.ViewHolder {

    private ImageView surplusTimeImg;
    private TextView orderId;
    private TextView titleStatus;
    private TextView orderTime;
    private TextView surplusTime;

    /**
     * The casts assume the inflated layout has these ids with these widget types. A missing id
     * leaves the field null, and a wrong widget type throws ClassCastException here.
     */
    public RefundTitleHolder(View view) {
        super(view);
        surplusTimeImg = (ImageView) view.findViewById(R.id.surplus_time_img);
        orderId = (TextView) view.findViewById(R.id.order_id);
        titleStatus = (TextView) view.findViewById(R.id.title_status);
        orderTime = (TextView) view.findViewById(R.id.order_time);
        surplusTime = (TextView) view.findViewById(R.id.surplus_time);
    }

    public ImageView getSurplusTimeImg() {
        return surplusTimeImg;
    }

    public TextView getOrderId() {
        return orderId;
    }

    public TextView getTitleStatus() {
        return titleStatus;
    }

    public TextView getOrderTime() {
        return orderTime;
    }

    public TextView getSurplusTime() {
        return surplusTime;
    }
}

/*
 * Holds the views of one store-detail row for a RecyclerView: the constructor has ButterKnife fill
 * the eleven annotated fields from the row's layout, and the getters hand those views to whatever
 * code puts store data into the row. Nothing is set on the views here; all content comes from the
 * caller through the getters.
 */
package com.zalsator.custom.appendplug.store.detail.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;

public class StoreDetailInfoHolder extends RecyclerView.ViewHolder {
    /**
     * Fields stay package-private because the binding class in this package assigns them directly;
     * making them private would break that assignment.
     */
    @BindView(R.id.store_detail_img)
    ImageView store_detail_img;
    @BindView(R.id.store_detail_name)
    TextView store_detail_name;
    @BindView(R.id.store_detail_sale)
    TextView store_detail_sale;
    @BindView(R.id.store_detail_lev)
    ImageView store_detail_lev;
    @BindView(R.id.store_detail_addr)
    TextView store_detail_addr;
    @BindView(R.id.store_detail_phone)
    TextView store_detail_phone;
    @BindView(R.id.store_detail_introduce)
    TextView store_detail_introduce;

    /**
     * The three row containers are typed as ViewGroup, so any layout class used for those ids
     * passes the type check at binding time.
     */
    @BindView(R.id.store_detail_addr_llyt)
    ViewGroup store_detail_addr_llyt;
    @BindView(R.id.store_detail_phone_llyt)
    ViewGroup store_detail_phone_llyt;
    @BindView(R.id.store_detail_panorama_llyt)
    ViewGroup store_detail_panorama_llyt;

    @BindView(R.id.store_detail_img_num)
    TextView store_detail_img_num;

    public StoreDetailInfoHolder(View itemView) {
        super(itemView);
        // Binding runs after super so itemView is already the holder's root; each annotated id
        // must exist in that view with a matching type or this call throws.
        ButterKnife.bind(this, itemView);
    }

    public ImageView getStore_detail_img() {
        return store_detail_img;
    }

    public TextView getStore_detail_name() {
        return store_detail_name;
    }

    public TextView getStore_detail_sale() {
        return store_detail_sale;
    }

    public ImageView getStore_detail_lev() {
        return store_detail_lev;
    }

    public TextView getStore_detail_addr() {
        return store_detail_addr;
    }

    public TextView getStore_detail_phone() {
        return store_detail_phone;
    }

    public TextView getStore_detail_introduce() {
        return store_detail_introduce;
    }

    public ViewGroup getStore_detail_addr_llyt() {
        return store_detail_addr_llyt;
    }

    public ViewGroup getStore_detail_phone_llyt() {
        return store_detail_phone_llyt;
    }

    public ViewGroup getStore_detail_panorama_llyt() {
        return store_detail_panorama_llyt;
    }

    public TextView getStore_detail_img_num() {
        return store_detail_img_num;
    }
}

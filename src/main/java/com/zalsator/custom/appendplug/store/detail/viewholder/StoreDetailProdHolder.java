/*
 * Holds the four views of one product row in a store's detail list: the constructor binds image,
 * name, price and sold-count views through ButterKnife, and getters expose them to the code that
 * fills the row.
 */
package com.zalsator.custom.appendplug.store.detail.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;

public class StoreDetailProdHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.recomend_item_img)
    ImageView recomend_item_img;
    @BindView(R.id.recomend_item_name)
    TextView recomend_item_name;
    @BindView(R.id.recomend_item_price)
    TextView recomend_item_price;
    @BindView(R.id.recomend_item_sold)
    TextView recomend_item_sold;

    public StoreDetailProdHolder(View itemView) {
        super(itemView);
        // Binding after super ensures itemView is set; any id absent from the row layout makes
        // this call throw.
        ButterKnife.bind(this, itemView);
    }

    public ImageView getRecomend_item_img() {
        return recomend_item_img;
    }

    public TextView getRecomend_item_name() {
        return recomend_item_name;
    }

    public TextView getRecomend_item_price() {
        return recomend_item_price;
    }

    public TextView getRecomend_item_sold() {
        return recomend_item_sold;
    }
}

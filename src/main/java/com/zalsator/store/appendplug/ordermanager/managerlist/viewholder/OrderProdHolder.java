/*
 * Holds the image view and three text views of one product row in an order list; they are found
 * once in the constructor, and the row is filled with image, name, price and quantity through the
 * getters.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsator.store.R;

/**订单商品item
 */
public class OrderProdHolder extends RecyclerView.ViewHolder {
    private ImageView prodImg;
    private TextView prodName;
    private TextView prodPrice;
    private TextView prodNum;

    public OrderProdHolder(View itemView) {
        super(itemView);
        // Each view is looked up by id inside itemView; if the row layout lacks an id,
        // findViewById returns null and the matching getter returns null.
        prodImg = (ImageView) itemView.findViewById(R.id.prod_img);
        prodName = (TextView) itemView.findViewById(R.id.prod_name);
        prodPrice = (TextView) itemView.findViewById(R.id.prod_price);
        prodNum = (TextView) itemView.findViewById(R.id.prod_num);
    }

    public ImageView getProdImg() {
        return prodImg;
    }

    public TextView getProdName() {
        return prodName;
    }

    public TextView getProdPrice() {
        return prodPrice;
    }

    public TextView getProdNum() {
        return prodNum;
    }
}

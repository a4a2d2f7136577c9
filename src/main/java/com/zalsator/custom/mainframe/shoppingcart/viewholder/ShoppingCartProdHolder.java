/*
 * Holds the views of one product row in the cart: selection checkbox, image, price, description,
 * quantity with plus and minus buttons, and a failure marker. ButterKnife fills every field once
 * in the constructor. The adapter then reads them through the getters each time it binds a
 * product.
 */
package com.zalsator.custom.mainframe.shoppingcart.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;

public class ShoppingCartProdHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private so the binding class can assign it. The other fields follow the same rule.
     */
    @BindView(R.id.prod_select_checkbox)
    CheckBox prodSelCheckbox;

    @BindView(R.id.prod_img)
    ImageView prodImg;

    @BindView(R.id.prod_price)
    TextView prodPrice;

    @BindView(R.id.prod_content)
    TextView prodContent;

    @BindView(R.id.prod_num)
    TextView prodNum;

    @BindView(R.id.prod_num_add)
    ImageView prodNumAdd;

    @BindView(R.id.prod_num_minus)
    ImageView prodNumMinus;

    @BindView(R.id.prod_failure)
    ImageView prodFailure;

    public ShoppingCartProdHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public CheckBox getProdSelCheckbox() {
        return prodSelCheckbox;
    }

    public ImageView getProdImg() {
        return prodImg;
    }

    public TextView getProdPrice() {
        return prodPrice;
    }

    public TextView getProdContent() {
        return prodContent;
    }

    public TextView getProdNum() {
        return prodNum;
    }

    public ImageView getProdNumAdd() {
        return prodNumAdd;
    }

    public ImageView getProdNumMinus() {
        return prodNumMinus;
    }

    public ImageView getProdFailure() {
        return prodFailure;
    }
}

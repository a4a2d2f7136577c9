/*
 * Holds the store header row of the cart list: a store selection checkbox and the store name.
 * ButterKnife binds both once in the constructor.
 */
package com.zalsator.custom.mainframe.shoppingcart.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;

public class ShoppingCartTitleHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private so the binding class can assign it directly.
     */
    @BindView(R.id.store_select_checkbox)
    CheckBox storeSelCheckbox;

    @BindView(R.id.store_name)
    TextView storeName;

    public ShoppingCartTitleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public CheckBox getStoreSelCheckbox() {
        return storeSelCheckbox;
    }

    public TextView getStoreName() {
        return storeName;
    }
}

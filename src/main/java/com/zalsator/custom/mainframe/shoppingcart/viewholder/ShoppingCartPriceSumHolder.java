/*
 * Holds the price-total row of the cart list: the product sum, the overall sum and the settlement
 * button. ButterKnife looks these views up once in the constructor, so the adapter reuses them on
 * every bind.
 */
package com.zalsator.custom.mainframe.shoppingcart.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;

public class ShoppingCartPriceSumHolder extends RecyclerView.ViewHolder {

    /**
     * Fields are package-private because the binding class in this package assigns them directly.
     */
    @BindView(R.id.price_prod_sum)
    TextView priceProdSum;

    @BindView(R.id.price_sum)
    TextView priceSum;

    @BindView(R.id.go_settlement)
    Button goSetSettlement;

    public ShoppingCartPriceSumHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getPriceProdSum() {
        return priceProdSum;
    }

    public TextView getPriceSum() {
        return priceSum;
    }

    public Button getGoSetSettlement() {
        return goSetSettlement;
    }
}

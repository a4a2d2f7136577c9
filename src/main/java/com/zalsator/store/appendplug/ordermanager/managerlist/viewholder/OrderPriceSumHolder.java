/*
 * Holds the two text views of an order list row that shows the order's product count and total
 * price; they are found once in the constructor, so binding a row only reads the fields.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalsator.store.R;

/**订单商品总数和总价
 */
public class OrderPriceSumHolder extends RecyclerView.ViewHolder {

    private TextView prodSum;
    private TextView priceSum;

    public OrderPriceSumHolder(View itemView) {
        super(itemView);
        prodSum = (TextView) itemView.findViewById(R.id.price_prod_sum);
        priceSum = (TextView) itemView.findViewById(R.id.price_sum);
    }

    public TextView getProdSum() {
        return prodSum;
    }

    public TextView getPriceSum() {
        return priceSum;
    }
}

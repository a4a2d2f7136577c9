/*
 * Holds the status, order number and order time text views of an order's heading row; they are
 * found once in the constructor and handed out through getters.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalsator.store.R;

/**订单号和订单时间
 */
public class OrderTitleHolder extends RecyclerView.ViewHolder {

    private TextView status;
    private TextView orderId;
    private TextView orderTime;

    public OrderTitleHolder(View itemView) {
        super(itemView);
        // All three ids must exist in itemView's layout, otherwise the field stays null and its
        // getter returns null.
        status = (TextView) itemView.findViewById(R.id.title_status);
        orderId = (TextView) itemView.findViewById(R.id.order_id);
        orderTime = (TextView) itemView.findViewById(R.id.order_time);
    }

    public TextView getOrderId() {
        return orderId;
    }

    public TextView getOrderTime() {
        return orderTime;
    }

    public TextView getStatus() {
        return status;
    }
}

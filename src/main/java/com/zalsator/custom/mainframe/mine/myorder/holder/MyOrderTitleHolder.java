/*
 * View holder for one title row of the order list: it looks up the store-name and status text
 * views once, in the constructor, and hands them out through getters so callers can set their text
 * without repeated lookups.
 */
package com.zalsator.custom.mainframe.mine.myorder.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalsator.custom.R;

public class MyOrderTitleHolder extends RecyclerView.ViewHolder {

    private TextView store_name,title_status;

    public MyOrderTitleHolder(View itemView) {
        super(itemView);
        store_name = (TextView) itemView.findViewById(R.id.store_name);
        title_status = (TextView) itemView.findViewById(R.id.title_status);
    }

    public TextView getStoreName() {
        return store_name;
    }

    public TextView getTitleStatus() {
        return title_status;
    }
}

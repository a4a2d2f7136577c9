/*
 * Holds the row shown when the store list is empty. It only wraps the item view and does not use
 * the context.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class StoreListEmptyHolder extends RecyclerView.ViewHolder{
    public StoreListEmptyHolder(Context context, View itemView) {
        super(itemView);
    }
}

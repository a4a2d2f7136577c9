/*
 * Holds the store section title row. It keeps the context passed in but binds no views and adds no
 * behavior.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class StoreTitleHolder extends RecyclerView.ViewHolder{
    private Context mContext;

    public StoreTitleHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }
}

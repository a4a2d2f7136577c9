/*
 * Holds a section header row and binds its "look more" text view in the constructor. getTextView
 * exposes that view so the caller can set its text or attach a click handler.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.custom.R;

public class RecycleTitleHoder extends RecyclerView.ViewHolder{
    private Context mContext;
    @BindView(R.id.tv_look_more)
    TextView tv_look_more;
    public RecycleTitleHoder(Context context, View itemView) {
        super(itemView);

        mContext = context;
        ButterKnife.bind(this, itemView);
    }

    public TextView getTextView() {
        return tv_look_more;
    }
}

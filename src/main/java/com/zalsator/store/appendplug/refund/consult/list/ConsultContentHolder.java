/*
 * Row view holder for the consult list that displays an avatar, a name, a time and the consult
 * text.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;

public class ConsultContentHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.consult_avatar) ImageView avatarImg;
    @BindView(R.id.consult_name) TextView consultName;
    @BindView(R.id.consult_time) TextView consultTime;
    @BindView(R.id.consult_content) TextView consultContent;

    public ConsultContentHolder(View itemView) {
        super(itemView);
        // Fills the four @BindView fields from the row view; before this call they are null.
        ButterKnife.bind(this,itemView);
    }
}

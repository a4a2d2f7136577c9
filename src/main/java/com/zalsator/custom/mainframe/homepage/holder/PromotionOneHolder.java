/*
 * Holds the views of a single-slot promotion row: a title, description, image and their
 * RelativeLayout container. Each is found once by id in the constructor and handed out through
 * getters.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsator.custom.R;

public class PromotionOneHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private TextView tv_title;
    private TextView tv_desc;
    private ImageView iv_promotion;
    private RelativeLayout rl_content;

    /**
     * These ids carry no digit, unlike the multi-slot holders, so the layout must define the
     * unsuffixed ids. A missing one leaves its getter returning null.
     */
    public PromotionOneHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
        iv_promotion = (ImageView) itemView.findViewById(R.id.iv_promotion);
        rl_content = (RelativeLayout) itemView.findViewById(R.id.rl_content);
    }

    public TextView getTitle() {
        return tv_title;
    }

    public TextView getDesc() {
        return tv_desc;
    }

    public ImageView getImageView() {
        return iv_promotion;
    }

    public RelativeLayout getRl_content() {
        return rl_content;
    }
}

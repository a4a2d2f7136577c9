/*
 * Holds the views of a two-slot promotion row. Each slot has a title, description, image and
 * RelativeLayout container, found once by id in the constructor and exposed through getters. It
 * uses the same suffixed ids as slots 1 and 2 of the three- and four-slot holders.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsator.custom.R;

public class PromotionTwoHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private TextView tv_title1;
    private TextView tv_desc1;
    private ImageView iv_promotion1;
    private TextView tv_title2;
    private TextView tv_desc2;
    private ImageView iv_promotion2;

    /**
     * Per-slot containers, kept apart from the text and image views so a slot can be handled as
     * one unit.
     */
    private RelativeLayout rl_content1;
    private RelativeLayout rl_content2;

    /**
     * itemView must hold all eight ids. A missing one leaves a null field, and its getter returns
     * null.
     */
    public PromotionTwoHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        tv_title1 = (TextView) itemView.findViewById(R.id.tv_title1);
        tv_desc1 = (TextView) itemView.findViewById(R.id.tv_desc1);
        iv_promotion1 = (ImageView) itemView.findViewById(R.id.iv_promotion1);
        tv_title2 = (TextView) itemView.findViewById(R.id.tv_title2);
        tv_desc2 = (TextView) itemView.findViewById(R.id.tv_desc2);
        iv_promotion2 = (ImageView) itemView.findViewById(R.id.iv_promotion2);
        rl_content1 = (RelativeLayout) itemView.findViewById(R.id.rl_content1);
        rl_content2 = (RelativeLayout) itemView.findViewById(R.id.rl_content2);
    }

    public TextView getTv_title1() {
        return tv_title1;
    }

    public TextView getTv_desc1() {
        return tv_desc1;
    }

    public ImageView getIv_promotion1() {
        return iv_promotion1;
    }

    public TextView getTv_title2() {
        return tv_title2;
    }

    public TextView getTv_desc2() {
        return tv_desc2;
    }

    public ImageView getIv_promotion2() {
        return iv_promotion2;
    }

    public RelativeLayout getRl_content1() {
        return rl_content1;
    }

    public RelativeLayout getRl_content2() {
        return rl_content2;
    }
}

/*
 * Holds the views of a three-slot promotion row. Each slot has a title, description, image and
 * RelativeLayout container, found once by id in the constructor and exposed through getters for
 * the caller to fill. It uses the same suffixed ids as the four-slot holder's first three slots.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsator.custom.R;

public class PromotionThreeHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private TextView tv_title1;
    private TextView tv_desc1;
    private ImageView iv_promotion1;
    private TextView tv_title2;
    private TextView tv_desc2;
    private ImageView iv_promotion2;
    private TextView tv_title3;
    private TextView tv_desc3;
    private ImageView iv_promotion3;

    /**
     * Per-slot containers, separate from the text and image views, so a slot can be handled as one
     * unit.
     */
    private RelativeLayout rl_content1;
    private RelativeLayout rl_content2;
    private RelativeLayout rl_content3;

    /**
     * The inflated itemView must carry all twelve ids. A missing one yields null from
     * findViewById, the cast keeps it, and its getter returns null.
     */
    public PromotionThreeHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        tv_title1 = (TextView) itemView.findViewById(R.id.tv_title1);
        tv_desc1 = (TextView) itemView.findViewById(R.id.tv_desc1);
        iv_promotion1 = (ImageView) itemView.findViewById(R.id.iv_promotion1);
        tv_title2 = (TextView) itemView.findViewById(R.id.tv_title2);
        tv_desc2 = (TextView) itemView.findViewById(R.id.tv_desc2);
        iv_promotion2 = (ImageView) itemView.findViewById(R.id.iv_promotion2);
        tv_title3 = (TextView) itemView.findViewById(R.id.tv_title3);
        tv_desc3 = (TextView) itemView.findViewById(R.id.tv_desc3);
        iv_promotion3 = (ImageView) itemView.findViewById(R.id.iv_promotion3);
        rl_content1 = (RelativeLayout) itemView.findViewById(R.id.rl_content1);
        rl_content2 = (RelativeLayout) itemView.findViewById(R.id.rl_content2);
        rl_content3 = (RelativeLayout) itemView.findViewById(R.id.rl_content3);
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

    public TextView getTv_title3() {
        return tv_title3;
    }

    public TextView getTv_desc3() {
        return tv_desc3;
    }

    public ImageView getIv_promotion3() {
        return iv_promotion3;
    }

    /**
     * Returns the container found at construction, so changes made through it show up in the row.
     */
    public RelativeLayout getRl_content1() {
        return rl_content1;
    }

    public RelativeLayout getRl_content2() {
        return rl_content2;
    }

    public RelativeLayout getRl_content3() {
        return rl_content3;
    }
}

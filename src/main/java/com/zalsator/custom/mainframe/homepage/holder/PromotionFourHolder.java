/*
 * Holds the views of a homepage row with four promotion slots. The constructor looks each view up
 * once by id, and getters expose them so the caller can fill and wire them. Slots are numbered 1
 * to 4, and each has a title, description, image and RelativeLayout container.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsator.custom.R;

public class PromotionFourHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    /**
     * The digit in each field names its slot. The two- and three-slot holders look up these same
     * suffixed ids for their own slots.
     */
    private TextView tv_title1;
    private TextView tv_desc1;
    private ImageView iv_promotion1;
    private TextView tv_title2;
    private TextView tv_desc2;
    private ImageView iv_promotion2;
    private TextView tv_title3;
    private TextView tv_desc3;
    private ImageView iv_promotion3;
    private TextView tv_title4;
    private TextView tv_desc4;
    private ImageView iv_promotion4;

    /**
     * The containers of the four slots, kept apart from their text and image views so a caller can
     * act on a slot as a whole.
     */
    private RelativeLayout rl_content1;
    private RelativeLayout rl_content2;
    private RelativeLayout rl_content3;
    private RelativeLayout rl_content4;

    /**
     * The inflated itemView must contain all sixteen ids. findViewById returns null for a missing
     * one, the cast passes that null through, and the matching getter then returns null.
     */
    public PromotionFourHolder(Context context, View itemView) {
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
        tv_title4 = (TextView) itemView.findViewById(R.id.tv_title4);
        tv_desc4 = (TextView) itemView.findViewById(R.id.tv_desc4);
        iv_promotion4 = (ImageView) itemView.findViewById(R.id.iv_promotion4);
        rl_content1 = (RelativeLayout) itemView.findViewById(R.id.rl_content1);
        rl_content2 = (RelativeLayout) itemView.findViewById(R.id.rl_content2);
        rl_content3 = (RelativeLayout) itemView.findViewById(R.id.rl_content3);
        rl_content4 = (RelativeLayout) itemView.findViewById(R.id.rl_content4);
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

    public TextView getTv_title4() {
        return tv_title4;
    }

    public TextView getTv_desc4() {
        return tv_desc4;
    }

    public ImageView getIv_promotion4() {
        return iv_promotion4;
    }

    /**
     * Getters return the view objects found in the constructor, so changes made through them show
     * up in the row.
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

    public RelativeLayout getRl_content4() {
        return rl_content4;
    }
}

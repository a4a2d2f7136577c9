/*
 * Wraps a ConvenientBanner in a RecyclerView row. initBanner gives the banner a factory for
 * LocalImageHolderView along with the image list. The library then has each holder build an
 * ImageView and fill it with one BannerBean's image through Glide, using the outer holder's
 * Context.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.custom.model.homepage.data.BannerBean;
import com.zalsator.store.util.CheckLogicUtil;

import java.util.List;

public class BannerHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private ConvenientBanner banner;

    public BannerHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        banner = (ConvenientBanner) itemView.findViewById(R.id.convenientBanner);
    }

    /**
     * Does nothing when CheckLogicUtil reports the list empty, leaving earlier pages in place.
     * Looping is enabled only for more than one image: a single banner gets setCanLoop(false).
     */
    public void initBanner(List<BannerBean> imgList) {
        if (!CheckLogicUtil.isEmpty(imgList)) {
            banner.setCanLoop(imgList.size() > 1);
            banner.setPages(
            new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, imgList)
            .setPageIndicator(new int[]{R.drawable.c_circle_white, R.drawable.c_circle_red})
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        }
    }

    public ConvenientBanner getBanner() {
        return banner;
    }

    public void stopTurning() {
        banner.stopTurning();
    }

    /**
     * An inner, non-static class, so UpdateUI loads with the outer mContext rather than its
     * Context argument. createView must run first, because it creates the imageView that UpdateUI
     * fills.
     */
    public class LocalImageHolderView implements Holder<BannerBean> {
        private ImageView imageView;
        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each image to the view's bounds without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, BannerBean data) {
            String image = data.getImage();
            Glide.with(mContext).load(image).into(imageView);
        }
    }
}

/*
 * Shows a row of consult images as a horizontal list inside the consult list. refreshData stores
 * the image URLs and sets up the inner RecyclerView with a new adapter, and that adapter and its
 * item holders read the stored list and the holder's context. Image sides and the row height come
 * from the screen width split into four, so the context given to the constructor must be an
 * Activity.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;

import java.util.List;

public class ConsultImageHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    private List<String> data;
    /**
     * Number of images that fit across the screen; each image side is the screen width divided by
     * this.
     */
    private static final int itemCount = 4;
    @BindView(R.id.item_recyclerview) RecyclerView recyclerView;

    public ConsultImageHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        ButterKnife.bind(this, itemView);
    }

    public void refreshData(List<String> data, int position){
        this.data = data;

        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        int screenWidth = getScreenWidth((Activity)mContext);
        // Row height is one image side plus 20dp; for example, a 1080px screen at density 3 gives
        // 270 + 60 = 330px.
        layoutParams.height = screenWidth / itemCount + dip2px(20);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setBackgroundResource(R.color.white);
        // The adapter has no list of its own and reads the outer data field on each bind and
        // count.
        recyclerView.setAdapter(new HorizontalAdapter(mContext));
    }

    private class HorizontalAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        protected Context mContext;
        protected LayoutInflater layoutInflater;

        public HorizontalAdapter(Context mContext) {
            this.mContext = mContext;
            layoutInflater = LayoutInflater.from(mContext);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(layoutInflater.inflate(R.layout.item_imageview, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.refreshData(data.get(position), position);
        }

        @Override
        public int getItemCount() {
            // refreshData must run before the list asks for a count, since data is null until
            // then.
            return data.size();
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageview_item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageview_item = (ImageView)itemView.findViewById(R.id.imageview_item);
            ViewGroup.LayoutParams layoutParams = imageview_item.getLayoutParams();
            // Cells are square, with width and height both set to screen width over itemCount; for
            // example, 1080 / 4 = 270px.
            layoutParams.width = layoutParams.height = getScreenWidth((Activity)mContext) / itemCount;
            imageview_item.setLayoutParams(layoutParams);
        }

        public void refreshData(String data, int position){
            Glide.with(mContext).load(data).into(imageview_item);
        }

    }

    private int getScreenWidth(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        return width;
    }

    private int dip2px(float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 1dp at density
        // 1.5 gives (int)2.0 = 2 rather than 1.
        return (int) (dpValue * scale + 0.5f);
    }

}

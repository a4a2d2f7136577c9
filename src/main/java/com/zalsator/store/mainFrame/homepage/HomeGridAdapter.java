/*
 * Grid adapter for the home page's function modules. Each cell shows a module's name, a red badge
 * driven by its status, and an icon chosen from its id. Data arrives through setList, and clicks
 * and long clicks on a cell go to a single listener, which receives only the view. Every cell uses
 * one item layout, and the holder binds its views through ButterKnife.
 */
package com.zalsator.store.mainFrame.homepage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;

import java.util.ArrayList;
import java.util.List;

public class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount works before any data arrives; setList replaces the
     * reference.
     */
    private List<FunctionModuleBean> mData;

    /**
     * Optional; when it is null, cells are bound without click handlers.
     */
    private RecycleClickListener mListener;

    /**
     * Icons indexed by module id minus one: id "1" uses index 0 and id "6" uses index 5.
     */
    private int[] imgs = {R.drawable.home_manage_product, R.drawable.home_manage_memeber, R.drawable.home_manage_order,
            R.drawable.home_refund, R.drawable.home_make_order, R.drawable.home_extract_money};

    private Context mContext;

    public HomeGridAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
    }

    public void setList(List<FunctionModuleBean> data) {
        // Stores the given list as is; the caller must call notifyDataSetChanged, and the list
        // must not be null because getItemCount reads its size.
        mData = data;
    }

    public void setmListener(RecycleClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeGridItemHolder holder = new HomeGridItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_page, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HomeGridItemHolder) {
            HomeGridItemHolder itemHolder = (HomeGridItemHolder) holder;
            // The listener gets only the view, not the position, so the receiver must map the view
            // back to an adapter position.
            if (mListener != null) {
                itemHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onItemClick(v);
                    }
                });
                itemHolder.ll_content.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return mListener.onItemLongClick(v);
                    }
                });
            }
            FunctionModuleBean funItem = mData.get(position);
            itemHolder.tv_title.setText(funItem.getName());
            // Status "1" shows the badge and "2" hides it; any other value leaves the visibility
            // the recycled view already had.
            if ("1".equals(funItem.getStatus())) {
                itemHolder.iv_red_circle.setVisibility(View.VISIBLE);
            } else if ("2".equals(funItem.getStatus())) {
                itemHolder.iv_red_circle.setVisibility(View.INVISIBLE);
            }
            // Unknown ids fall back to the first icon; for example, id "4" picks imgs[3].
            int resID = imgs[0];
            if ("1".equals(funItem.getId())) {
                resID = imgs[0];
            } else if ("2".equals(funItem.getId())) {
                resID = imgs[1];
            } else if ("3".equals(funItem.getId())) {
                resID = imgs[2];
            } else if ("4".equals(funItem.getId())) {
                resID = imgs[3];
            } else if ("5".equals(funItem.getId())) {
                resID = imgs[4];
            } else if ("6".equals(funItem.getId())) {
                resID = imgs[5];
            }
            // Glide loads the drawable resource id into the icon view.
            Glide.with(mContext).load(resID).into(itemHolder.iv_head);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HomeGridItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView iv_head;
        @BindView(R.id.iv_red_circle)
        ImageView iv_red_circle;
        @BindView(R.id.textView)
        TextView tv_title;
        @BindView(R.id.item_content)
        LinearLayout ll_content;

        public HomeGridItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Throws for a position outside the current list.
     */
    public FunctionModuleBean getItem(int position) {
        return mData.get(position);
    }
}

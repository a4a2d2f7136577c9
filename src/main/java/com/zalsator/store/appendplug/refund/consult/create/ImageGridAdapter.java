/*
 * Backs the picture grid with a list of ImageBean entries, with picked pictures ahead of one
 * trailing add tile. The activity adds and removes entries and calls notifyDataSetChanged itself.
 * Binding shows the add icon or the picture's Uri by entry type, and passes taps on the picture to
 * the registered listener with the bound position. The item count is capped at five, so once five
 * pictures are held the add tile falls out of view.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.base.RecycleItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored in each bean and returned by getItemViewType, so the activity can tell an add tap
     * from a picture tap.
     */
    public static final int ADD_TYPE = 1;
    public static final int REMOVE_TYPE = 2;
    /**
     * The ADD_TYPE entry is always last: the constructor places it, and addImg inserts ahead of
     * it.
     */
    private List<ImageBean> mData = new ArrayList<>();
    private RecycleItemClickListener onItemClick;
    private Context mContext;
    private LayoutInflater layoutInflater;

    public ImageGridAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        // Starts with only the add tile.
        ImageBean bean = new ImageBean();
        bean.setType(ADD_TYPE);
        bean.setDrawableId(R.drawable.icon_add);
        mData.add(bean);
    }

    public void addImg(String url) {
        int size = mData.size();
        ImageBean bean = new ImageBean();
        bean.setType(REMOVE_TYPE);
        bean.setUrl(url);
        // Inserting at size - 1 keeps the add tile last: [add] becomes [pic0, add], then [pic0,
        // pic1, add].
        mData.add(size - 1, bean);
    }

    public void removeItem(int position) {
        // Does not check position or type; the activity passes only picture positions.
        mData.remove(position);
    }

    public void setOnItemClick(RecycleItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; both entry types share one layout and differ only in what binding
        // shows.
        ItemImageHolder holder = new ItemImageHolder(mContext, layoutInflater.inflate(R.layout.item_consult, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemImageHolder imageHolder = (ItemImageHolder) holder;
        ImageView imageView = imageHolder.getImageview_item();
        ImageView iv_delete = imageHolder.getIv_delete();
        ImageBean bean = mData.get(position);
        if (bean.getType() == ADD_TYPE) {
            iv_delete.setVisibility(View.GONE);
            Glide.with(mContext).load(R.drawable.icon_add).into(imageView);
        } else if (bean.getType() == REMOVE_TYPE) {
            iv_delete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getUrl()).into(imageView);
        }
        // The listener keeps the position from bind time, which stays right only because every
        // change is followed by notifyDataSetChanged. Only the picture view gets a listener; the
        // delete badge has none of its own.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onItemClick) {
                    onItemClick.onItemClick(view,position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // With four pictures there are five entries and all show, add tile included. With five
        // pictures there are six entries, but only the pictures show, so no more can be picked.
        if (mData.size() <= 5) {
            return mData.size();
        } else {
            return 5;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType();
    }

    /**
     * One grid entry: type decides how it binds, and url holds a picked picture's Uri string.
     * drawableId is set only on the add tile.
     */
    public static class ImageBean {
        private int type;
        private int drawableId;
        private String url;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public void setDrawableId(int drawableId) {
            this.drawableId = drawableId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

/*
 * Feeds the store detail list with two kinds of rows: a store info row for a StoreDetailBean and a
 * product row for each ProdManagerBean. getItemViewType picks the row type from the item's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and wires taps to
 * a StoreDetailListener. The listener is taken from the context when the context implements the
 * interface, or is set through setListener.
 */
package com.zalsator.custom.appendplug.store.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.store.detail.viewholder.StoreDetailInfoHolder;
import com.zalsator.custom.appendplug.store.detail.viewholder.StoreDetailProdHolder;
import com.zalsator.custom.base.BaseRecycleViewAdapter;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.util.LevelUtil;

/**
 * 门店详情适配器
 */

public class StoreDetailAdapter extends BaseRecycleViewAdapter {
    /**
     * Row types returned by getItemViewType; NONE is given to items of any other class.
     */
    public final static int STORE_DETAIL_NONE = 0;
    public final static int STORE_DETAIL_STORE_INFO = 1;
    public final static int STORE_DETAIL_PROD_INFO = 2;


    private StoreDetailListener mListener;

    public StoreDetailAdapter(Context context) {
        super(context);
        // Takes the host as listener when it implements the interface, so clicks work even without
        // setListener.
        if(context instanceof StoreDetailListener) {
            mListener = (StoreDetailListener) context;
        }
    }

    /**
     * Replaces any listener taken from the context; the detail activity passes itself here as
     * well.
     */
    public void setListener(StoreDetailListener listener) {
        mListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case STORE_DETAIL_STORE_INFO:
                holder = new StoreDetailInfoHolder(layoutInflater.inflate(R.layout.activity_store_detail_store, viewGroup, false));
                break;
            case STORE_DETAIL_PROD_INFO:
                holder = new StoreDetailProdHolder(layoutInflater.inflate(R.layout.c_fragment_recommend_item, viewGroup, false));
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's class decides the type: a StoreDetailBean gives 1, a ProdManagerBean gives 2
        // and anything else gives 0.
        Object o = getItem(position);
        int viewType = STORE_DETAIL_NONE;
        if(o instanceof StoreDetailBean) {
            viewType = STORE_DETAIL_STORE_INFO;
        } else if(o instanceof ProdManagerBean) {
            viewType = STORE_DETAIL_PROD_INFO;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object item = getItem(position);

        // The holder class follows the view type chosen in onCreateViewHolder, and it decides how
        // the item is cast, so the type mapping and these casts must stay in step.
        if(holder instanceof StoreDetailInfoHolder) {
            final StoreDetailInfoHolder storeHolder = (StoreDetailInfoHolder)holder;
            // Fields are copied straight into the row. When the image fails to load, the no_img_bg
            // drawable is shown instead, and a null image list shows a count of "0".
            final StoreDetailBean storeDetailBean = (StoreDetailBean) item;

            // 地址
            storeHolder.getStore_detail_addr().setText(storeDetailBean.getAddress());

            //图标
            Glide.with(mContext)
                    .load(storeDetailBean.getImage())
                    .error(R.drawable.no_img_bg)
                    .centerCrop()
                    .into(storeHolder.getStore_detail_img());

            // 星级
            String storeLev = storeDetailBean.getLevel();
            LevelUtil.showStoreLevel(storeLev, storeHolder.getStore_detail_lev());

            // 描述
            if (TextUtils.isEmpty(storeDetailBean.getStoreDecription())) {
                storeHolder.getStore_detail_introduce().setText(R.string.not_have_store_desc);
            } else {
                storeHolder.getStore_detail_introduce().setText(storeDetailBean.getStoreDecription());
            }

            // 名称
            storeHolder.getStore_detail_name().setText(storeDetailBean.getName());
            // 电话
            storeHolder.getStore_detail_phone().setText(storeDetailBean.getPhone());
            // 销量
            storeHolder.getStore_detail_sale().setText(mContext.getString(R.string.sold_num, storeDetailBean.getSales()));
            // 图片数量
            storeHolder.getStore_detail_img_num().setText(mContext.getString(R.string.img_num_unit,
                    storeDetailBean.getImageList() == null ? "0" : storeDetailBean.getImageList().size()));


            // Without a listener the row is display-only; with one, each click passes this row's
            // store bean to the matching callback.
            if(null != mListener) {
                // 查看大图
                storeHolder.getStore_detail_img().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onClickImage(storeDetailBean);
                    }
                });

                // 地址
                storeHolder.getStore_detail_addr_llyt().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onClickAddr(storeDetailBean);
                    }
                });

                // 全景
                storeHolder.getStore_detail_panorama_llyt().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onClickPanorama(storeDetailBean);
                    }
                });

                // 电话
                storeHolder.getStore_detail_phone_llyt().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onClickPhone(storeDetailBean);
                    }
                });
            }
        } else if(holder instanceof StoreDetailProdHolder) {
            // Product rows show the image, name, price and sales; no error placeholder is set for
            // this image.
            final StoreDetailProdHolder prodHolder = (StoreDetailProdHolder) holder;
            final ProdManagerBean prodItem = (ProdManagerBean) item;

            Glide.with(mContext)
                    .load(prodItem.getImage())
                    .centerCrop()
                    .into(prodHolder.getRecomend_item_img());
            prodHolder.getRecomend_item_name().setText(prodItem.getName());
            prodHolder.getRecomend_item_price().setText(mContext.getString(R.string.money_head_with_space, prodItem.getPrice()));
            prodHolder.getRecomend_item_sold().setText(mContext.getString(R.string.sold_num, prodItem.getSales()));

            if(null != mListener) {
                // The whole row is the click target. A new listener is set on each bind, so a
                // recycled row reports the product it now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onItemClick(prodItem);
                    }
                });
            }
        }
    }
}

/*
 * Drives a RecyclerView home screen made of a fixed sequence of rows: a banner, a three-category
 * row, a category pager, an optional promotion row, a product title and a horizontal product list,
 * a store title, and then either one row per nearby store or a single empty-list row. Each setter
 * replaces one backing list and notifies the rows that list feeds. getItemCount and
 * getItemViewType both build the row layout from the current promotion and nearby-store counts, so
 * every row from position 3 on moves down by one whenever promotions exist. Binding hands clicks
 * to a HomeItemClickListener, except category taps, which start RecommendActivity directly.
 */
package com.zalsator.custom.mainframe.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.recommend.RecommendActivity;
import com.zalsator.custom.application.MyCApplication;
import com.zalsator.custom.mainframe.homepage.holder.BannerHolder;
import com.zalsator.custom.mainframe.homepage.holder.HomeItemClickListener;
import com.zalsator.custom.mainframe.homepage.holder.PromotionFourHolder;
import com.zalsator.custom.mainframe.homepage.holder.PromotionOneHolder;
import com.zalsator.custom.mainframe.homepage.holder.PromotionThreeHolder;
import com.zalsator.custom.mainframe.homepage.holder.PromotionTwoHolder;
import com.zalsator.custom.mainframe.homepage.holder.RecycleHolder;
import com.zalsator.custom.mainframe.homepage.holder.RecycleTitleHoder;
import com.zalsator.custom.mainframe.homepage.holder.StoreItemHolder;
import com.zalsator.custom.mainframe.homepage.holder.StoreListEmptyHolder;
import com.zalsator.custom.mainframe.homepage.holder.StoreTitleHolder;
import com.zalsator.custom.mainframe.homepage.holder.ThareHolder;
import com.zalsator.custom.mainframe.homepage.holder.ViewPagerAdapter;
import com.zalsator.custom.mainframe.homepage.holder.ViewPagerHolder;
import com.zalsator.custom.model.homepage.data.BannerBean;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.store.base.RecycleItemClickListener;
import com.zalsator.store.model.orderofflinemanager.data.ProdCateBundleBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.util.CalUtil;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, Glide loads, string lookup, and startActivity when a category image is
     * tapped.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * May be null; every forwarding click checks it first, so clicks that happen before
     * setmItemClickListener is called are dropped.
     */
    private HomeItemClickListener mItemClickListener;
    /**
     * Passed to each new ViewPagerAdapter built when the category pager row is bound.
     */
    private FragmentManager mFragmentManager;
    /**
     * Held only so setProductRecommendList can scroll the list back to the top.
     */
    private RecyclerView mRecyclerView;

    /**
     * Each list starts empty, so the count getters return 0 before any data arrives. Every setter
     * except setNearbyStoreList keeps the caller's own list object, so later edits to that list
     * appear on the next bind.
     */
    private List<BannerBean> bannerList = new ArrayList<>();
    private List<StoreCategoryBean> storeCategoryList = new ArrayList<>();
    private List<ProdManagerBean> productRecommendList = new ArrayList<>();
    private List<StoreListBean> nearbyStoreList = new ArrayList<>();
    private List<PromotionBean> promotionList = new ArrayList<>();
    private List<ProdCategoryBean> prodCategoryBeanList = new ArrayList<>();

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; the numbers
     * are identifiers, not row positions.
     */
    public static final int BANNER_TYPE = 0;
    public static final int SECENT_TYPE = 1;
    public static final int VIEW_PAGER_TYPE = 2;
    public static final int HORIZONTAL_RECYCLER_TITLE_TYPE = 3;
    public static final int HORIZONTAL_RECYCLER_TYPE = 4;
    public static final int STORE_TITLE_TYPE = 5;
    public static final int STORE_ITEM_TYPE = 6;
    public static final int STORE_LIST_EMPTY_TYPE = 7;
    /**
     * The four promotion types differ only in how many promotions the row shows: one, two, three,
     * or the first four when there are four or more.
     */
    public static final int PROMOTION_LIST_TYPE_ONE = 8;
    public static final int PROMOTION_LIST_TYPE_TWO = 9;
    public static final int PROMOTION_LIST_TYPE_THREE = 10;
    public static final int PROMOTION_LIST_TYPE_FOUR = 11;

    /**
     * The inflater is taken once from the given context and reused for every row type.
     */
    public HomePageAdapter(Context context, RecyclerView recyclerView,
                           FragmentManager fragmentManager) {
        mContext = context;
        mRecyclerView = recyclerView;
        mLayoutInflater = LayoutInflater.from(mContext);
        mFragmentManager = fragmentManager;
    }

    /**
     * The promotion row takes position 3, so when promotions appear or disappear every later row
     * moves; the tail from position 3 is rebound rather than a single row. A null list is accepted
     * by getPromotionSize and reads as no promotions.
     */
    public void setPromotionList(List<PromotionBean> promotionList) {
        this.promotionList = promotionList;
        notifyItemRangeChanged(3,getItemCount());
    }

    /**
     * Position 1 always holds the three-category row, whatever the promotion count.
     */
    public void setThareList(List<ProdCategoryBean> list){
        this.prodCategoryBeanList = list;
        notifyItemChanged(1);
    }

    /**
     * Returns the number of categories, not the list itself.
     */
    public int getThareList(){
        return prodCategoryBeanList.size();
    }

    /**
     * The banner is always at position 0.
     */
    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
        notifyItemChanged(0);
    }

    public int getBannerListCount() {
        return bannerList.size();
    }

    /**
     * The category pager is always at position 2.
     */
    public void setStoreCategoryList(List<StoreCategoryBean> storeCategoryList) {
        this.storeCategoryList = storeCategoryList;
        notifyItemChanged(2);
    }

    public int getStoreCategoryCount() {
        return storeCategoryList.size();
    }

    /**
     * The horizontal product list sits at position 4, or at 5 when a promotion row occupies 3, so
     * the notified position follows getPromotionSize. After notifying, the whole list scrolls
     * smoothly back to the top.
     */
    public void setProductRecommendList(List<ProdManagerBean> productRecommendList) {
        this.productRecommendList = productRecommendList;
        if(getPromotionSize() == 0){
            notifyItemChanged(4);
        }else{
            notifyItemChanged(5);
        }
        mRecyclerView.smoothScrollToPosition(0);
    }

    public int getProductRecommendCount() {
        return productRecommendList.size();
    }

    /**
     * Keeps only the given stores that lie within range of the app's current location, copying
     * them into this adapter's own list; the caller's list is not kept. Store latitude and
     * longitude are strings parsed with Double.parseDouble, so a null or non-numeric value throws
     * and ends the update partway through the loop.
     */
    public void setNearbyStoreList(List<StoreListBean> nearbyStoreList) {
        // Clearing first means an empty input leaves an empty list, and the store area then shows
        // the single empty-list row.
        this.nearbyStoreList.clear();
        for (int i=0;i<nearbyStoreList.size();i++){
            // The current coordinates pass through CalUtil.formatSciNotaLocation and are parsed
            // back to doubles. The formatted text must be numeric, or parseDouble throws.
            Double dlon=Double.parseDouble(CalUtil.formatSciNotaLocation(MyCApplication.getInstance().curLocation.
                 getLongitude()));
            Double dlat= Double.parseDouble(CalUtil.formatSciNotaLocation(MyCApplication.getInstance().curLocation.
                    getLatitude()));
            Log.e("ssssssssssssa","lat"+dlat+"==="+"lon"+dlon);
            // LatLng takes latitude first and longitude second, for both the current point and the
            // store point.
            LatLng curP=new LatLng(dlat,dlon);
            LatLng storeP=new LatLng(Double.parseDouble(nearbyStoreList.get(i).getLat()),
                    Double.parseDouble(nearbyStoreList.get(i).getLon()));
            Log.e("tttttttttttt",""+ DistanceUtil.getDistance(curP,storeP));
            // The test is strictly less than 4000, as measured by DistanceUtil.getDistance in
            // metres. A store 3000 away is kept, while stores at exactly 4000 or at 4500 are
            // dropped.
            if(DistanceUtil.getDistance(curP,storeP)<4000){
                this.nearbyStoreList.add(nearbyStoreList.get(i));
            }
        }
        // Rebinds from the store title row onward: position 5 without promotions, position 6 with
        // them.
        if(getPromotionSize()==0) {
            notifyItemRangeChanged(5, getItemCount());
        }else{
            notifyItemRangeChanged(6, getItemCount());
        }
    }

    public void setmItemClickListener(HomeItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Every value getItemViewType can return has a case here; any other view type would leave the
     * holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case BANNER_TYPE:
                holder = new BannerHolder(mContext,
                        mLayoutInflater.inflate(R.layout.c_item_banner, parent, false));
                break;
            case SECENT_TYPE:
                holder = new ThareHolder(mLayoutInflater.
                        inflate(R.layout.thare_item, parent, false));
                break;
            case VIEW_PAGER_TYPE:
                holder = new ViewPagerHolder(mContext,
                        mLayoutInflater.inflate(R.layout.c_item_viewpager, parent, false));
                break;
            case HORIZONTAL_RECYCLER_TITLE_TYPE:
                holder = new RecycleTitleHoder(mContext,
                        mLayoutInflater.inflate(R.layout.c_item_recycle_title, parent, false));
                break;
            case HORIZONTAL_RECYCLER_TYPE:
                holder = new RecycleHolder(mContext,
                        mLayoutInflater.inflate(R.layout.c_item_horizontal_recyclerview, parent, false));
                break;
            case STORE_TITLE_TYPE:
                holder = new StoreTitleHolder(mContext,
                        mLayoutInflater.inflate(R.layout.c_item_store_title, parent, false));
                break;
            case STORE_ITEM_TYPE:
                holder = new StoreItemHolder(mContext,
                        mLayoutInflater.inflate(R.layout.c_streetview_content_item, parent, false));
                break;
            case STORE_LIST_EMPTY_TYPE:
                holder = new StoreListEmptyHolder(mContext,
                        mLayoutInflater.inflate(R.layout.c_store_list_empty, parent, false));
                break;
            case PROMOTION_LIST_TYPE_ONE:  // 一个促销活动
                holder = new PromotionOneHolder(mContext,
                        mLayoutInflater.inflate(R.layout.c_promotion_one, parent, false));
                break;
            case PROMOTION_LIST_TYPE_TWO:  // 两个促销活动
                holder = new PromotionTwoHolder(mContext,
                        mLayoutInflater.inflate(R.layout.c_promotion_two, parent, false));
                break;
            case PROMOTION_LIST_TYPE_THREE:  // 三个促销活动
                holder = new PromotionThreeHolder(mContext,
                        mLayoutInflater.inflate(R.layout.c_promotion_three, parent, false));
                break;
            case PROMOTION_LIST_TYPE_FOUR:  // 四个及以上促销活动
                holder = new PromotionFourHolder(mContext,
                        mLayoutInflater.inflate(R.layout.c_promotion_four, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind installs a new click listener, which passes the index and its BannerBean from
        // the current bannerList, and calls startTurning with 2000. Attaching the row restarts
        // turning only when the banner is not already turning.
        if (holder instanceof BannerHolder) { // banner
            BannerHolder itemHolder = (BannerHolder) holder;
            itemHolder.initBanner(bannerList);
            itemHolder.getBanner().setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onBannerItemClick(position, bannerList.get(position));
                    }
                }
            });
            itemHolder.getBanner().startTurning(2000);
        } else if(holder instanceof ThareHolder){
            ThareHolder thareHolder = (ThareHolder) holder;
            // The row is only bound when there are at least three categories, and only the first
            // three are shown. With fewer, a recycled holder keeps its earlier images, text and
            // click listeners.
            if (prodCategoryBeanList.size()>=3){
                Glide.with(mContext).load(prodCategoryBeanList.get(0).getImage()).error(R.drawable.no_img_bg).centerCrop()
                        .into(thareHolder.getImageView1());
                thareHolder.getTextView1().setText(prodCategoryBeanList.get(0).getName());
                Glide.with(mContext).load(prodCategoryBeanList.get(1).getImage()).error(R.drawable.no_img_bg).centerCrop()
                        .into(thareHolder.getImageView2());
                thareHolder.getTextView2().setText(prodCategoryBeanList.get(1).getName());
                Glide.with(mContext).load(prodCategoryBeanList.get(2).getImage()).error(R.drawable.no_img_bg).centerCrop()
                        .into(thareHolder.getImageView3());
                thareHolder.getTextView3().setText(prodCategoryBeanList.get(2).getName());

                // Each of the three image taps builds the same ProdCateBundleBean: the product
                // title string, the tapped category as the selected item, and the whole category
                // list. It is passed as a Parcelable under "bundleData" to RecommendActivity. The
                // list and item are read from the field at tap time, not at bind time.
                thareHolder.getImageView1().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProdCategoryBean item = prodCategoryBeanList.get(0);
                        List<ProdCategoryBean> cateList = prodCategoryBeanList;
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        ProdCateBundleBean bean = new ProdCateBundleBean();
                        bean.setTitle(mContext.getString(R.string.product));
                        bean.setSelItem(item);
                        bean.setDataList(cateList);
                        bundle.putParcelable("bundleData",bean);
                        intent.putExtras(bundle);
                        intent.setClass(mContext, RecommendActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                // Same as the first image, but selects the category at index 1.
                thareHolder.getImageView2().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProdCategoryBean item = prodCategoryBeanList.get(1);
                        List<ProdCategoryBean> cateList = prodCategoryBeanList;
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        ProdCateBundleBean bean = new ProdCateBundleBean();
                        bean.setTitle(mContext.getString(R.string.product));
                        bean.setSelItem(item);
                        bean.setDataList(cateList);
                        bundle.putParcelable("bundleData",bean);
                        intent.putExtras(bundle);
                        intent.setClass(mContext, RecommendActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                // Same as the first image, but selects the category at index 2.
                thareHolder.getImageView3().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProdCategoryBean item = prodCategoryBeanList.get(2);
                        List<ProdCategoryBean> cateList = prodCategoryBeanList;
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        ProdCateBundleBean bean = new ProdCateBundleBean();
                        bean.setTitle(mContext.getString(R.string.product));
                        bean.setSelItem(item);
                        bean.setDataList(cateList);
                        bundle.putParcelable("bundleData",bean);
                        intent.putExtras(bundle);
                        intent.setClass(mContext, RecommendActivity.class);
                        mContext.startActivity(intent);
                    }
                });
            }

        } else if (holder instanceof ViewPagerHolder) {
            // A fresh ViewPagerAdapter is built on every bind from the current storeCategoryList,
            // so a new category list takes effect when position 2 is rebound.
            ViewPager viewPager = ((ViewPagerHolder) holder).getViewPager();
            ViewPagerAdapter adapter = new ViewPagerAdapter(mContext, mFragmentManager, storeCategoryList
            );
            viewPager.setAdapter(adapter);

        } else if (holder instanceof RecycleTitleHoder) {
            ((RecycleTitleHoder) holder).getTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onLookMoreClick();
                    }
                }
            });

        } else if (holder instanceof RecycleHolder) {
            RecycleHolder itemHolder = (RecycleHolder) holder;
            // The holder's inner list is set up and then filled with the current
            // productRecommendList, before its adapter is fetched to receive the click listener.
            itemHolder.initHorizontalRecycler();
            itemHolder.refreshHorizontalRecycler(productRecommendList);
            RecycleHolder.HorizontalAdapter prodAdapter = itemHolder.getAdapter();
            prodAdapter.setOnItemClickListener(new RecycleItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (mItemClickListener != null) {
                        // The clicked item comes from the inner adapter at click time, not from
                        // productRecommendList.
                        mItemClickListener.onProdItemClick(position, prodAdapter.getItemData(position));
                    }
                }

                @Override
                public boolean onItemLongClick(View view, int position) {
                    // Returning false leaves long clicks unconsumed.
                    return false;
                }
            });

        } else if (holder instanceof StoreTitleHolder) {

        } else if (holder instanceof StoreItemHolder) {
            StoreItemHolder itemHolder = (StoreItemHolder) holder;
            // Nothing is bound when there are no nearby stores.
            if(getNearbyStoreCount()>0) {
                // Store rows start after the store title row: at position 6, or 7 when the
                // promotion row sits at position 3.
                int realPosition;
                if(getPromotionSize()==0) {
                    realPosition = position - 6;
                }else{
                    realPosition=position-7;
                }
            // For example, with promotions present, position 9 gives index 2. The same index is
            // handed to onNearbyStoreItemClick together with the bean.
            final StoreListBean storeListBean = nearbyStoreList.get(realPosition);
            itemHolder.refreshData(storeListBean);
            itemHolder.getRLContent().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onNearbyStoreItemClick(realPosition, storeListBean);
                    }
                }
            });
           }
        }else if(holder instanceof PromotionOneHolder){
            // Type ONE is chosen only when exactly one promotion exists, so index 0 is always
            // present here.
            PromotionOneHolder itemHolder = (PromotionOneHolder)holder;
            TextView title = itemHolder.getTitle();
            TextView desc = itemHolder.getDesc();
            ImageView imageView = itemHolder.getImageView();
            final PromotionBean promotionBean = promotionList.get(0);
            title.setText(promotionBean.getTitle());
            desc.setText(promotionBean.getSubtitle());
            Glide.with(mContext).load(promotionBean.getImage()).error(R.drawable.no_img_bg).centerCrop()
                    .into(imageView);
            itemHolder.getRl_content().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItemClickListener != null){
                        mItemClickListener.onPromotionItemClick(promotionBean);
                    }
                }
            });
        }else if(holder instanceof PromotionTwoHolder){
            // Chosen for exactly two promotions. Each half gets its own title, subtitle, image and
            // click target, from indices 0 and 1.
            PromotionTwoHolder itemHolder = (PromotionTwoHolder)holder;
            //第一个活动
            final PromotionBean promotionBean1 = promotionList.get(0);
            itemHolder.getTv_title1().setText(promotionBean1.getTitle());
            itemHolder.getTv_desc1().setText(promotionBean1.getSubtitle());
            Glide.with(mContext).load(promotionBean1.getImage()).error(R.drawable.no_img_bg).centerCrop().
                    into(itemHolder.getIv_promotion1());
            itemHolder.getRl_content1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItemClickListener != null){
                        mItemClickListener.onPromotionItemClick(promotionBean1);
                    }
                }
            });
            //第二个活动
            final PromotionBean promotionBean2 = promotionList.get(1);
            itemHolder.getTv_title2().setText(promotionBean2.getTitle());
            itemHolder.getTv_desc2().setText(promotionBean2.getSubtitle());
            Glide.with(mContext).load(promotionBean2.getImage()).error(R.drawable.no_img_bg).centerCrop().
                    into(itemHolder.getIv_promotion2());
            itemHolder.getRl_content2().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItemClickListener != null){
                        mItemClickListener.onPromotionItemClick(promotionBean2);
                    }
                }
            });
        }else if(holder instanceof PromotionThreeHolder){
            // Chosen for exactly three promotions, so indices 0 to 2 all exist.
            PromotionThreeHolder itemHolder = (PromotionThreeHolder)holder;
            //第一个活动
            final PromotionBean promotionBean1 = promotionList.get(0);
            itemHolder.getTv_title1().setText(promotionBean1.getTitle());
            itemHolder.getTv_desc1().setText(promotionBean1.getSubtitle());
            Glide.with(mContext).load(promotionBean1.getImage()).error(R.drawable.no_img_bg).centerCrop().
                    into(itemHolder.getIv_promotion1());
            itemHolder.getRl_content1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItemClickListener != null){
                        mItemClickListener.onPromotionItemClick(promotionBean1);
                    }
                }
            });
            //第二个活动
            final PromotionBean promotionBean2 = promotionList.get(1);
            itemHolder.getTv_title2().setText(promotionBean2.getTitle());
            itemHolder.getTv_desc2().setText(promotionBean2.getSubtitle());
            Glide.with(mContext).load(promotionBean2.getImage()).error(R.drawable.no_img_bg).centerCrop().
                    into(itemHolder.getIv_promotion2());
            itemHolder.getRl_content2().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItemClickListener != null){
                        mItemClickListener.onPromotionItemClick(promotionBean2);
                    }
                }
            });
            //第三个活动
            final PromotionBean promotionBean3 = promotionList.get(2);
            itemHolder.getTv_title3().setText(promotionBean3.getTitle());
            itemHolder.getTv_desc3().setText(promotionBean3.getSubtitle());
            Glide.with(mContext).load(promotionBean3.getImage()).error(R.drawable.no_img_bg).centerCrop().
                    into(itemHolder.getIv_promotion3());
            itemHolder.getRl_content3().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItemClickListener != null){
                        mItemClickListener.onPromotionItemClick(promotionBean3);
                    }
                }
            });
        }else if(holder instanceof PromotionFourHolder){
            // Chosen for four or more promotions, and only the first four are shown. With six
            // promotions, indices 4 and 5 never appear.
            PromotionFourHolder itemHolder = (PromotionFourHolder)holder;
            //第一个活动
            final PromotionBean promotionBean1 = promotionList.get(0);
            itemHolder.getTv_title1().setText(promotionBean1.getTitle());
            itemHolder.getTv_desc1().setText(promotionBean1.getSubtitle());
            Glide.with(mContext).load(promotionBean1.getImage()).error(R.drawable.no_img_bg).centerCrop().
                    into(itemHolder.getIv_promotion1());
            itemHolder.getRl_content1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItemClickListener != null){
                        mItemClickListener.onPromotionItemClick(promotionBean1);
                    }
                }
            });
            //第二个活动
            final PromotionBean promotionBean2= promotionList.get(1);
            itemHolder.getTv_title2().setText(promotionBean2.getTitle());
            itemHolder.getTv_desc2().setText(promotionBean2.getSubtitle());
            Glide.with(mContext).load(promotionBean2.getImage()).error(R.drawable.no_img_bg).centerCrop().
                    into(itemHolder.getIv_promotion2());
            itemHolder.getRl_content2().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItemClickListener != null){
                        mItemClickListener.onPromotionItemClick(promotionBean2);
                    }
                }
            });
            //第三个活动
            final PromotionBean promotionBean3 = promotionList.get(2);
            itemHolder.getTv_title3().setText(promotionBean3.getTitle());
            itemHolder.getTv_desc3().setText(promotionBean3.getSubtitle());
            Glide.with(mContext).load(promotionBean3.getImage()).error(R.drawable.no_img_bg).centerCrop().
                    into(itemHolder.getIv_promotion3());
            itemHolder.getRl_content3().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItemClickListener != null){
                        mItemClickListener.onPromotionItemClick(promotionBean3);
                    }
                }
            });
            //第四个活动
            final PromotionBean promotionBean4 = promotionList.get(3);
            itemHolder.getTv_title4().setText(promotionBean4.getTitle());
            itemHolder.getTv_desc4().setText(promotionBean4.getSubtitle());
            Glide.with(mContext).load(promotionBean4.getImage()).error(R.drawable.no_img_bg).centerCrop().
                    into(itemHolder.getIv_promotion4());
            itemHolder.getRl_content4().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItemClickListener != null){
                        mItemClickListener.onPromotionItemClick(promotionBean4);
                    }
                }
            });
        }
    }

    /**
     * Rows 0 to 5 are fixed, plus one promotion row when promotions exist, plus the store rows;
     * with no stores a single empty-list row still counts. No promotions and no stores gives 7
     * rows. Three promotions and two stores gives 7 + 2 = 9, with the stores at positions 7 and 8.
     */
    @Override
    public int getItemCount() {
        if(getPromotionSize() == 0){
            return  getNearbyStoreCount() == 0 ? 7 : 6 + getNearbyStoreCount();
        }else{
            return  getNearbyStoreCount() == 0 ? 8 : 7 + getNearbyStoreCount();
        }
    }

    /**
     * Positions 0 to 2 never move; from 3 on, the layout depends on whether any promotions exist.
     * Every position past the store title maps to a single type, so the store rows and the lone
     * empty row are told apart only by the store count.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0 ){
            return BANNER_TYPE;
        }else if(position == 1){
            return SECENT_TYPE;
        }else if(position == 2){
            return VIEW_PAGER_TYPE;
        }else{
            if(getPromotionSize() == 0){
                if(position == 3){
                    return HORIZONTAL_RECYCLER_TITLE_TYPE;
                }else if(position == 4){
                    return HORIZONTAL_RECYCLER_TYPE;
                }else if(position == 5){
                    return STORE_TITLE_TYPE;
                }else{
                    return getNearbyStoreCount() == 0 ? STORE_LIST_EMPTY_TYPE : STORE_ITEM_TYPE;
                }
            }else{
                if(position == 3){
                    // The type records how many promotions the row shows, so the matching holder
                    // reads exactly that many entries from promotionList.
                    if(getPromotionSize() == 1){   // 一个活动
                        return PROMOTION_LIST_TYPE_ONE;
                    }else if(getPromotionSize() == 2){  // 两个活动
                        return PROMOTION_LIST_TYPE_TWO;
                    }else if(getPromotionSize() == 3){  // 3个活动
                        return PROMOTION_LIST_TYPE_THREE;
                    }else{    // 四个及以上
                        return PROMOTION_LIST_TYPE_FOUR;
                    }
                }else if(position == 4){
                    return HORIZONTAL_RECYCLER_TITLE_TYPE;
                }else if(position == 5){
                    return HORIZONTAL_RECYCLER_TYPE;
                }else if(position == 6){
                    return STORE_TITLE_TYPE;
                }else{
                    return getNearbyStoreCount() == 0 ? STORE_LIST_EMPTY_TYPE : STORE_ITEM_TYPE;
                }

            }
        }
    }

    /**
     * A banner row that scrolls back into view resumes turning if it had stopped.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof BannerHolder) {
            BannerHolder itemHolder = (BannerHolder) holder;
            if (!itemHolder.getBanner().isTurning()) {
                itemHolder.getBanner().startTurning(2000);
            }
        }
    }

    /**
     * Stops the banner turning while its row is off screen; the holder's own stopTurning does the
     * work.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BannerHolder) {
            BannerHolder itemHolder = (BannerHolder) holder;
            itemHolder.stopTurning();
        }
    }

    /**
     * Treats a null list like an empty one, so the layout methods still work after
     * setPromotionList is given null.
     */
    public int getPromotionSize(){
        return promotionList == null || promotionList.size() == 0 ? 0 : promotionList.size();
    }

    /**
     * Applies the same null-as-empty rule to the filtered store list that drives the store rows.
     */
    public int getNearbyStoreCount(){
        return nearbyStoreList == null || nearbyStoreList.size() == 0 ? 0 : nearbyStoreList.size();
    }
}

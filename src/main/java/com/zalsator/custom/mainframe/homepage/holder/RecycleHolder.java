/*
 * Holds a home page row that contains a horizontal list of recommended products, and provides that
 * list's adapter and item holder as inner classes. The constructor binds the row's RecyclerView.
 * initHorizontalRecycler must run once to attach the layout manager, divider and adapter before
 * refreshHorizontalRecycler is called, since that method uses the adapter field. The item holder
 * and the adapter are inner classes so that refreshData can reach the outer holder's context for
 * Glide and string resources.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.custom.view.MyRecycleViewDivider;
import com.zalsator.store.base.RecycleItemClickListener;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;

import java.util.ArrayList;
import java.util.List;

public class RecycleHolder extends RecyclerView.ViewHolder{
    private Context mContext;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private HorizontalAdapter adapter;

    /**
     * Uses horizontal orientation without reversal, so items run from left to right. Calling this
     * again adds another divider decoration and replaces the adapter.
     */
    public void initHorizontalRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new MyRecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.c_homepage_divider));
        adapter = new HorizontalAdapter(mContext);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
    }

    /**
     * Gives the adapter the caller's list reference as it is. notifyDataSetChanged then rebinds
     * every visible item.
     */
    public void refreshHorizontalRecycler(List<ProdManagerBean> productRecommendList){
        adapter.setList(productRecommendList);
        adapter.notifyDataSetChanged();
    }

    public RecycleHolder(Context context, View itemView) {
        super(itemView);

        mContext = context;
        ButterKnife.bind(this, itemView);
    }

    public HorizontalAdapter getAdapter() {
        return adapter;
    }

    /**
     * Reads the width in pixels of the given activity's default display.
     */
    private int getScreenWidth(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;     // 屏幕宽度（像素）
        return width;
    }

    /**
     * Converts dp to pixels with the context's display metrics and rounds to nearest by adding 0.5
     * before truncating. For example, 3 dp at density 1.5 gives 4.5, and 4.5 + 0.5 truncates to 5.
     */
    private int dip2px(float dpValue) {
        float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, mContext.getResources().getDisplayMetrics());
        return (int) (value + 0.5f);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A failed image load shows no_img_bg. The price is shown after the money_head string, so
         * "12.50" appears as that prefix directly followed by 12.50.
         */
        public void refreshData(ProdManagerBean prodManagerBean){
            String image = prodManagerBean.getImage();
            String name = prodManagerBean.getName();
            String price = prodManagerBean.getPrice();
            Glide.with(mContext)
                    .load(image)
                    .error(R.drawable.no_img_bg)
                    .centerCrop()
                    .into(iv_head);
            tv_desc.setText(name);
            tv_price.setText(mContext.getString(R.string.money_head) + price);
        }

        public LinearLayout getLLContent() {
            return ll_content;
        }
    }

    public class HorizontalAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        /**
         * Starts as an empty list, so getItemCount is 0 before setList runs. setList must be given
         * a non-null list, because getItemCount calls size on it.
         */
        private List<ProdManagerBean> list = new ArrayList<>();
        protected Context mContext;
        protected LayoutInflater layoutInflater;

        public HorizontalAdapter(Context mContext) {
            this.mContext = mContext;
            this.layoutInflater = LayoutInflater.from(mContext);
        }

        public void setList(List<ProdManagerBean> list){
            this.list = list;
        }

        private RecycleItemClickListener onItemClickListener;

        /**
         * 点击事件回调
         */
        public void setOnItemClickListener(RecycleItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false, because the RecyclerView attaches item views
            // itself.
            ItemViewHolder holder = new ItemViewHolder(layoutInflater.inflate(R.layout.c_item_product, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {
            final ProdManagerBean prodManagerBean = list.get(position);
            holder.refreshData(prodManagerBean);
            // The listener reports the position captured when this holder was bound and is
            // replaced on every bind. When no listener has been set, clicks do nothing.
            holder.getLLContent().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener !=null){
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Returns the product at a position, such as the one passed to the click callback.
         */
        public ProdManagerBean getItemData(int position) {
            return list.get(position);
        }
    }
}

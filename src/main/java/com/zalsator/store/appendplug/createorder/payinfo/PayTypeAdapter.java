/*
 * Shows payment methods as RecyclerView rows and tracks one selected row. onBindViewHolder picks
 * the icon and text from each item's ID, marks the row whose position equals the selected index,
 * and passes taps to the registered listener with the row's position. The selected index is set
 * only from outside through setSelItemPosition; a tap does not change it.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.RecycleItemClickListener;
import com.zalsator.store.model.paymodel.data.PayTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.PayTypeHolder> {

    /**
     * After setList this is the caller's list itself, so addList and clearList change that list;
     * no list method refreshes the RecyclerView, which is left to the caller.
     */
    private List<PayTypeBean> mData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater layoutInflater;
    private RecycleItemClickListener listener;
    /**
     * Selected position, or -1 for none; -1 matches no row position, so no row shows as selected.
     */
    private int selItem = -1;

    public PayTypeAdapter(Context context) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setList(List<PayTypeBean> mData) {
        if (mData != null){
            this.mData = mData;
            // A new list makes the old position meaningless, so selection resets; a null list
            // leaves both data and selection as they were.
            selItem = -1;
        }
    }

    public void addList(List<PayTypeBean> mData) {
        if (mData != null){
            this.mData.addAll(mData);
        }
    }

    public void clearList() {
        this.mData.clear();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public PayTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PayTypeHolder holder = new PayTypeHolder(layoutInflater.inflate(R.layout.item_pay_type, parent, false));
        return holder;
    }

    public PayTypeBean getItem(int position){
        return mData.get(position);
    }

    @Override
    public void onBindViewHolder(PayTypeHolder holder, final int position) {
        PayTypeBean item = getItem(position);
        String payTypeID = item.getId();
        // Holders are reused, so the sub line is hidden first and shown again only for ID "8".
        holder.pay_type_sub_name.setVisibility(View.GONE);
        // IDs "1" and "2" get no icon; "3" adds the balance to the name; "4" has its own icon; "8"
        // adds the available balance and shows the balance on the sub line. Other IDs set neither
        // icon nor name.
        if ("1".equals(payTypeID) || "2".equals(payTypeID)) {
            holder.pay_type_img.setImageDrawable(null);
            holder.pay_type_name.setText(item.getName());
        } else if ("3".equals(payTypeID)){
            holder.pay_type_img.setImageResource(R.drawable.pay_type_balance);
            holder.pay_type_name.setText(item.getName() + " " + mContext.getString(R.string.residue_money,item.getBalance()));
        } else if ("4".equals(payTypeID)){
            holder.pay_type_img.setImageResource(R.drawable.pay_type_money);
            holder.pay_type_name.setText(item.getName());
        } else if ("8".equals(payTypeID)){
            holder.pay_type_img.setImageResource(R.drawable.pay_type_shop);
            holder.pay_type_name.setText(item.getName() + " " + mContext.getString(R.string.available_money,item.getAvlBalance()));
            holder.pay_type_sub_name.setText(mContext.getString(R.string.residue_money,item.getBalance()));
            holder.pay_type_sub_name.setVisibility(View.VISIBLE);
        }
        // Example: with selItem 2 only row 2 is selected and every other row is cleared; with -1
        // none is.
        holder.pay_type_select.setSelected(selItem == position);
        holder.pay_type_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed on; the listener is called without
                // a null check, so setListener must come before any tap.
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setSelItemPosition(int position){
        selItem = position;
    }

    public int getSelItemPosition(){
        return selItem;
    }

    public void setListener(RecycleItemClickListener listener){
        this.listener = listener;
    }

    public class PayTypeHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.pay_type_img) ImageView pay_type_img;
        @BindView(R.id.pay_type_name) TextView pay_type_name;
        @BindView(R.id.pay_type_select) ImageView pay_type_select;
        @BindView(R.id.pay_type_sub_name) TextView pay_type_sub_name;
        @BindView(R.id.pay_type_llyt) ViewGroup pay_type_llyt;

        public PayTypeHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the inflated row, so they are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Backs the cash verification list: each withdrawal becomes one row with id, status name, amount,
 * store, phone and the apply and verify times formatted by AndroidUtils.getConvTime. A row whose
 * status is "1" shows the pass and reject buttons, and any other status shows the verify time
 * instead. The buttons pass the row's bean and the new status to the registered VerifyListener,
 * which in this package is the list fragment.
 */
package com.zalsator.store.appendplug.cashverify;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.cashverify.viewholder.CashVerifyHolder;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class CashVerifyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty so getItemCount returns 0 before the first load. setList replaces this
     * reference with the caller's list.
     */
    private List<CashVerifyBean> originList=new ArrayList<>();

    private Context mContext;
    private LayoutInflater layoutInflater;
    private VerifyListener verifyListener;

    /**
     * Told when a pending row's pass ("2") or reject ("3") button is tapped.
     */
    public interface VerifyListener {
        void verify(CashVerifyBean item, String status);
    }

    public void setVerifyListener(VerifyListener listener) {
        verifyListener = listener;
    }

    public CashVerifyListAdapter(Context context) {
        mContext=context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only swaps the data, and the caller must call notifyDataSetChanged afterwards, as the
     * fragment's onRefreshComplete does.
     */
    public void setList(List<CashVerifyBean> data) {
        originList = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        viewHolder = new CashVerifyHolder(layoutInflater.inflate(R.layout.cash_vertify_item, viewGroup, false));
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // There is one row type, so onCreateViewHolder always builds a CashVerifyHolder and
        // onBindViewHolder can cast without checking.
        return 0;
    }

    @Override
    public int getItemCount() {
        return originList.size();
    }

    public CashVerifyBean getItem(int position) {
        return originList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CashVerifyBean item = getItem(position);
        CashVerifyHolder cashVerifyHolder = (CashVerifyHolder) holder;
        cashVerifyHolder.getCashVertifyId().setText(item.getId());
        cashVerifyHolder.getTitleStatus().setText(item.getStatusName());
        cashVerifyHolder.getCashVertifyMoney().setText(item.getMoney());
        cashVerifyHolder.getStore_name().setText(item.getStoreName());
        cashVerifyHolder.getUserPhone().setText(item.getPhone());
        cashVerifyHolder.getApplyforTime().setText(AndroidUtils.getConvTime(item.getApplyTime()));
        cashVerifyHolder.getVerifyTime().setText(AndroidUtils.getConvTime(item.getVerifyTime()));

        // "1" = awaiting review: the pass / reject buttons show.
        if ("1".equals(item.getStatus())) {
            cashVerifyHolder.converToPendingVerify();
        } else {
            cashVerifyHolder.converToPassVerify();
        }
        // Listeners are set again on every bind so that a recycled holder's buttons act on the
        // item now shown, not the one bound before.
        cashVerifyHolder.getPassBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyListener.verify(item, "2");
            }
        });
        cashVerifyHolder.getPassNoBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyListener.verify(item, "3");
            }
        });

    }

}

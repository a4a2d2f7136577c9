/*
 * Lists withdrawal records in a ListView, one text line per record, showing amount, status name
 * and converted apply time.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额提现进度列表：金额、状态、申请时间
 */
public class ReturnBalanceListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CashVerifyBean> mList = new ArrayList<>();

    public ReturnBalanceListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only swaps the reference; this call does not refresh the list view.
     */
    public void setList(List<CashVerifyBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CashVerifyBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when offered. The cast below needs the root of
        // prod_category_item to be a TextView.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.prod_category_item, null);
        }
        // Row text is the money_head string and a space, the amount, two spaces, the status name,
        // two spaces, and the apply time from AndroidUtils.getConvTime.
        CashVerifyBean item = getItem(position);
        ((TextView) convertView).setText(mContext.getString(R.string.money_head) + " " + item.getMoney() + "  "
                + item.getStatusName() + "  " + AndroidUtils.getConvTime(item.getApplyTime()));
        return convertView;
    }
}

package com.zalsator.store.appendplug.refund.consult.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalsator.store.R;
import com.zalsator.store.model.refund.data.RefundConsultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 协商记录列表。类型1为文字记录（ConsultContentHolder），类型2为图片记录（ConsultImageHolder）。
 */
public class ConsultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_IMAGE = 2;

    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<RefundConsultBean> dataList = new ArrayList<>();

    public ConsultListAdapter(Context context) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setDataList(List<RefundConsultBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            // ConsultImageHolder reads the screen width through the activity this adapter was built with.
            return new ConsultImageHolder(mContext, layoutInflater.inflate(R.layout.item_consult_image, parent, false));
        }
        return new ConsultContentHolder(layoutInflater.inflate(R.layout.item_consult_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_IMAGE) {
            ((ConsultImageHolder) holder).refreshData(new ArrayList<String>(), position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}

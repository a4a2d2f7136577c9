/*
 * Turns refund negotiation records into RecyclerView rows. setDataList builds two parallel lists,
 * records and types. A record with pictures fills two neighbouring positions, first as text and
 * then as images. getItemViewType reads types, onCreateViewHolder picks the holder class from the
 * type, and onBindViewHolder fills the holder from the record at the same position.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalsator.store.R;
import com.zalsator.store.model.refund.data.RefundConsultBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 协商记录列表: each record gives a text row (ConsultContentHolder), followed by a picture row
 * (ConsultImageHolder) when it has pictures.
 */
public class ConsultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_IMAGE = 2;

    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<RefundConsultBean> records = new ArrayList<>();
    /**
     * Kept the same length as records: index i gives the row kind for records[i].
     */
    private List<Integer> types = new ArrayList<>();

    public ConsultListAdapter(Context context) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Example: record A with no pictures and record B with two give records [A, B, B] and types
     * [content, content, image], so getItemCount is 3. A null or empty image list adds no picture
     * row. The view is not refreshed here.
     */
    public void setDataList(List<RefundConsultBean> dataList) {
        records.clear();
        types.clear();
        for (RefundConsultBean bean : dataList) {
            records.add(bean);
            types.add(TYPE_CONTENT);
            if (bean.getImageList() != null && !bean.getImageList().isEmpty()) {
                records.add(bean);
                types.add(TYPE_IMAGE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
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
        // The same bean serves both of its rows; the view type decides which part is shown.
        RefundConsultBean bean = records.get(position);
        if (getItemViewType(position) == TYPE_IMAGE) {
            ((ConsultImageHolder) holder).refreshData(bean.getImageList(), position);
        } else {
            // Any type other than image is treated as a content row, matching the default in
            // onCreateViewHolder.
            ConsultContentHolder content = (ConsultContentHolder) holder;
            content.consultName.setText(bean.getName());
            content.consultTime.setText(AndroidUtils.getConvTime(bean.getTime()));
            content.consultContent.setText(bean.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}

/*
 * Feeds a RecyclerView one row per score record, each showing the record's type name, converted
 * time and point change. Each holder looks up its three text views once, when it is created, and
 * onBindViewHolder only fills them, so recycled rows are rebound without new lookups. setmList and
 * addToList change the data but do not refresh the view.
 */
package com.zalsator.store.appendplug.mine.myscore.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细列表，每行显示积分类型、时间和变动的积分
 */
public class ScoreListAdapter extends RecyclerView.Adapter<ScoreListAdapter.ScoreHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<MyScoreListBean> mList = new ArrayList<>();

    public ScoreListAdapter(Context context) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the reference, so addToList later appends into whatever list was passed here.
     */
    public void setmList(List<MyScoreListBean> list) {
        this.mList = list;
    }

    /**
     * Appends in place to the current list, so for paging, the list given to setmList must accept
     * additions.
     */
    public void addToList(List<MyScoreListBean> list) {
        this.mList.addAll(list);
    }

    @Override
    public ScoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent to get layout params, but not attached, because RecyclerView
        // attaches the row itself.
        return new ScoreHolder(layoutInflater.inflate(R.layout.item_score_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreHolder holder, int position) {
        MyScoreListBean item = mList.get(position);
        holder.tv_title.setText(item.getTypeName());
        holder.tv_time.setText(AndroidUtils.getConvTime(item.getTime()));
        holder.tv_point.setText(item.getPoint());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ScoreHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_point;

        ScoreHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_point = (TextView) itemView.findViewById(R.id.tv_point);
        }
    }
}

/*
 * ListView adapter for member rows. Each inflated item_manage_member view keeps its child views in
 * a holder stored as the view's tag. Each bind loads the avatar with Glide and fills in the name,
 * the phone and the converted time. setList replaces the backing list and addList appends to it.
 * Neither one notifies the list, so the caller must call notifyDataSetChanged afterwards.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员管理列表：在本店消费过的会员，显示头像、名称、手机号和消费时间
 */
public class ManageMemberAdapter extends BaseAdapter {

    private Context mContext;
    private List<MemberManageBean> mData = new ArrayList<>();

    public ManageMemberAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<MemberManageBean> list) {
        // A null list is ignored and the old rows stay. Otherwise the caller's list itself becomes
        // the backing list, so a later addList appends into it.
        if (list != null) {
            this.mData = list;
        }
    }

    public void addList(List<MemberManageBean> list) {
        if (list != null) {
            this.mData.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MemberManageBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_manage_member, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        MemberManageBean item = getItem(position);
        // Glide runs on every bind, including recycled rows, so a new load for the view replaces
        // the one started for the row's previous member.
        Glide.with(mContext).load(item.getImage()).into(holder.iv_head);
        holder.tv_name.setText(item.getName());
        holder.tv_phone.setText(item.getPhone());
        holder.tv_time.setText(AndroidUtils.getConvTime(item.getTime()));
        return convertView;
    }

    private static class MyHolder {
        ImageView iv_head;
        TextView tv_name;
        TextView tv_phone;
        TextView tv_time;

        MyHolder(View view) {
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}

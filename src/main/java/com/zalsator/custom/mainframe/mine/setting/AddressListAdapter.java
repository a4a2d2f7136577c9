/*
 * Rows reuse their views through a holder stored in the view tag. Every getView call rebinds the
 * texts and replaces all three click listeners, so a recycled row never acts on the address it
 * showed before. setListener must be called before any set-default or delete tap, and the context
 * must be an Activity for the edit tap to work.
 */
package com.zalsator.custom.mainframe.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表。每行可设为默认、编辑、删除；设默认与删除交给AddressItemChangeListener，
 * 编辑打开EditAddressActivity，返回后由AddressListActivity刷新列表。
 */
public class AddressListAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and, cast to Activity, to start the edit screen for a result.
     */
    private Context mContext;
    private List<AddressBean> mData = new ArrayList<>();
    private AddressItemChangeListener listener;

    public AddressListAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<AddressBean> list) {
        // A null list is ignored and the old rows stay; otherwise the caller's list is kept by
        // reference, not copied.
        if (list != null) {
            this.mData = list;
        }
    }

    public void setListener(AddressItemChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public AddressBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.c_item_address, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        final AddressBean item = getItem(position);
        holder.tv_name.setText(item.getName());
        holder.tv_phone.setText(item.getPhone());
        // Joins province, city, region and street with single spaces; for example, A, B, C and D
        // give "A B C D". Each of the three divisions must be non-null.
        holder.detail_addr.setText(item.getProvince().getName() + " " + item.getCity().getName() + " "
                + item.getRegion().getName() + " " + item.getAddress());
        // The selected state draws the default mark; a tap asks the screen to make this row the default.
        holder.tv_set_default.setSelected(Constants.DEFAULT_ADDRESS.equals(item.getIsDefault()));
        holder.tv_set_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position indexes mData as it was when the row was bound, so the listener must
                // look the address up in that same list.
                listener.setItemDefaulst(position);
            }
        });
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                Bundle bundle = new Bundle();
                // EDIT_OLD_ADDRESS under EDIT_ADDRESS_TAG sets the edit screen's mode, and the
                // address goes along as a Parcelable written by AddressBean.writeToParcel.
                bundle.putString(Constants.EDIT_ADDRESS_TAG, Constants.EDIT_OLD_ADDRESS);
                bundle.putParcelable(Constants.EDIT_ADDRESS_PARAM, item);
                // The result returns to the hosting activity's onActivityResult with request code
                // REQUEST_FROM_ADDR_LIST.
                intent.putExtras(bundle);
                ((Activity) mContext).startActivityForResult(intent, Constants.REQUEST_FROM_ADDR_LIST);
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.deleteItem(position);
            }
        });
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; its six views are looked up once per
     * inflated row.
     */
    private static class MyHolder {
        TextView tv_name;
        TextView tv_phone;
        TextView detail_addr;
        TextView tv_set_default;
        TextView tv_edit;
        TextView tv_delete;

        MyHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            detail_addr = (TextView) view.findViewById(R.id.detail_addr);
            tv_set_default = (TextView) view.findViewById(R.id.tv_set_default);
            tv_edit = (TextView) view.findViewById(R.id.tv_edit);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }
}

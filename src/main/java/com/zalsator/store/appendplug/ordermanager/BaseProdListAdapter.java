/*
 * Abstract RecyclerView adapter base that keeps a raw list of T and a flat list of ConverType
 * rows, which the subclass's convertData builds from it. Item count, view type and getItem all
 * read the flat list, so each row shown is one ConverType. A subclass's onCreateViewHolder must
 * therefore handle every type value that convertData emits. setList swaps both lists but does not
 * notify, so callers follow it with notifyDataSetChanged. ConverType is Parcelable and carries a
 * type, two positions and a check flag.
 */
package com.zalsator.store.appendplug.ordermanager;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.zalsator.store.mainFrame.homepage.RecycleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 接单管理 所需的 的Item项
 */
public abstract class BaseProdListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    protected Context mContext;
    protected List<T> originList = new ArrayList<>();  //原始数据
    protected List<ConverType> converTypeList = new ArrayList<>(); //对应于 本adapter的数据源， convertData将原数据转为适配本Adapter 的数据格式。
    protected LayoutInflater layoutInflater;
    /**
     * Stored for subclasses; this class never calls it.
     */
    protected RecycleClickListener mListener;

    public BaseProdListAdapter(Context context){
        mContext=context;
        layoutInflater=LayoutInflater.from(mContext);
    }

    public void setList(List<T> data){
        if(null == originList){
            return;
        }
        originList=data;
        // The flat list is rebuilt in full on every call; the old one is dropped, not merged.
        converTypeList = convertData(originList);
    }

    protected abstract List<ConverType> convertData(List<T> originList);

    public void setOnItemClickListener(RecycleClickListener listener){
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(final int position) {
        // Returns the stored type, so the view types are exactly what convertData put in each
        // ConverType.
        return converTypeList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return converTypeList.size();
    }

    public ConverType getItem(int position){
        return converTypeList.get(position);
    }




    /**
     * One row of the flat list: type becomes the view type, and outPosition and innerPosition are
     * set by convertData and stored as given. check is a mutable flag that starts false.
     */
    public static final class ConverType implements Parcelable {
        private int type;
        private int outPosition;
        private int innerPosition;

        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public ConverType(int type, int outPosition, int innerPosition) {
            this.type = type;
            this.outPosition = outPosition;
            this.innerPosition = innerPosition;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality uses the type and both positions only, so a checked (1, 0, 2) equals an
            // unchecked (1, 0, 2).
            boolean result = false;
            if(obj==null || (!(obj instanceof ConverType))){
                result = false;
            }else{
                ConverType curType = (ConverType)obj;
                result = (this.type==curType.type
                        && this.outPosition == curType.outPosition
                        && this.innerPosition == curType.innerPosition);
            }
            return result;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getOutPosition() {
            return outPosition;
        }

        public void setOutPosition(int outPosition) {
            this.outPosition = outPosition;
        }

        public int getInnerPosition() {
            return innerPosition;
        }

        public void setInnerPosition(int innerPosition) {
            this.innerPosition = innerPosition;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.outPosition);
            dest.writeInt(this.innerPosition);
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        }

        protected ConverType(Parcel in) {
            this.type = in.readInt();
            this.outPosition = in.readInt();
            this.innerPosition = in.readInt();
            // Any non-zero byte reads back as true.
            this.check = in.readByte() != 0;
        }

        public static final Creator<ConverType> CREATOR = new Creator<ConverType>() {
            @Override
            public ConverType createFromParcel(Parcel source) {
                return new ConverType(source);
            }

            @Override
            public ConverType[] newArray(int size) {
                return new ConverType[size];
            }
        };
    }
}

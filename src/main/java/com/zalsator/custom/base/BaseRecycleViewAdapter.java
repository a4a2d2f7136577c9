/*
 * Adapter base that keeps its items in a list and answers count and item lookups from it, leaving
 * view holders and binding to subclasses.
 */
package com.zalsator.custom.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> originList = new ArrayList<T>();
    protected Context mContext;
    protected LayoutInflater layoutInflater;

    public BaseRecycleViewAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * The caller's list is kept by reference, so later addList and clearList calls change that
     * same list; after setList(null), getItemCount throws.
     */
    public void setList(List<T> list){
        if(originList != null) {
            originList = list;
        }
    }

    public void addList(List<T> list){
        if(originList != null) {
            originList.addAll(list);
        }
    }

    public void clearList(){
        originList.clear();
    }

    @Override
    public int getItemCount() {
        return originList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount()-1.
     */
    public T getItem(int position){
        return originList.get(position);
    }
}

/*
 * Abstract list adapter base that only keeps the Context passed at construction, for subclasses to
 * use directly or through getContext.
 */
package com.zalsator.store.base;

import android.content.Context;
import android.widget.BaseAdapter;

public abstract class MyBaseAdapter extends BaseAdapter {

    protected Context context;

    /**
     * 界面adapter 构造函数，传入context
     * @param context context
     */
    public MyBaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

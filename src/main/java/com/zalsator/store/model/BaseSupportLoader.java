/*
 * The cached result mData links the loader callbacks. deliverResult sets it, onStartLoading tests
 * it to decide whether forceLoad is needed, and onReset clears it so the next start loads again. A
 * loader whose loadInBackground returns null therefore reloads on every start.
 */
package com.zalsator.store.model;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * 定义一个基类（support库），启动时若无结果则加载数据；已重置时不分发结果，已分发的结果不重复加载
 */
public abstract class BaseSupportLoader<E extends Object> extends AsyncTaskLoader {
    private E mData;

    public BaseSupportLoader(Context context) {
        super(context);
    }

    @Override
    public abstract E loadInBackground();

    @Override
    protected void onStartLoading() {
        if (takeContentChanged() || mData == null) {
            forceLoad();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void deliverResult(Object e) {
        if (isReset()) {
            return;
        }
        mData = (E) e;
        super.deliverResult(e);
    }

    @Override
    protected void onReset() {
        onStopLoading();
        mData = null;
    }
}

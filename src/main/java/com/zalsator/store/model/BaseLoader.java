/*
 * AsyncTaskLoader base whose results reach the listener only while it is started; after a reset,
 * or while stopped, they are dropped rather than kept.
 */
package com.zalsator.store.model;

import android.content.AsyncTaskLoader;
import android.content.Context;

/**
 * 定义一个基类，定制Loader的deliverResult方法，已重置或未启动时不分发结果
 */
public abstract class BaseLoader<E extends Object> extends AsyncTaskLoader<E> {

    public BaseLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(E e) {
        if (isReset()) {
            return;
        }
        if (isStarted()) {
            super.deliverResult(e);
        }
    }

    @Override
    protected void onReset() {
        // Reset only stops loading; nothing else is released here.
        onStopLoading();
    }
}

/*
 * Presenter for the main frame. Once started, it asks the loader manager to run the
 * function-module query under id 1, with this class receiving the loader callbacks. The
 * constructor null-checks its three collaborators, then registers itself with the view, so
 * creating it is enough to connect view and presenter. A finished load is only logged; reset does
 * nothing.
 */
package com.zalsator.store.mainFrame;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;

import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.loader.FunctionModuleListLoader;
import com.google.common.base.Preconditions;

import java.util.List;

public class MainFramePresenter implements MainFrameConstract.Presenter, LoaderManager.LoaderCallbacks<List<FunctionModuleBean>> {

    /**
     * Loader id given to initLoader; calling again with the same id reconnects to the existing
     * loader instead of creating a new one.
     */
    private static final int FUNCTION_QUERY = 1;
    private final FunctionModuleListLoader mLoader;

    private final MainFrameConstract.View mFunctionView;

    private final LoaderManager mLoaderManager;

    public MainFramePresenter(@NonNull LoaderManager loaderManager, @NonNull FunctionModuleListLoader loader,
                       @NonNull MainFrameConstract.View functionView) {
        mLoader = Preconditions.checkNotNull(loader, "loader cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loader manager cannot be null");
        mFunctionView = Preconditions.checkNotNull(functionView, "functionView cannot be null!");
        // Last step, so every field is assigned before the view holds a reference to this
        // presenter.
        mFunctionView.setPresenter(this);
    }

    @Override
    public void start() {
        mLoaderManager.initLoader(FUNCTION_QUERY, null, this);
    }

    @Override
    public Loader<List<FunctionModuleBean>> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(Loader<List<FunctionModuleBean>> loader, List<FunctionModuleBean> data) {
        Log.w("result", "result");
    }

    @Override
    public void onLoaderReset(Loader<List<FunctionModuleBean>> loader) {}

}

/*
 * Unbinds the subclass's ButterKnife bindings after the base view teardown, and skips this when
 * getBinder returns null.
 */
package com.zalsator.store.base;

import butterknife.Unbinder;

/**
 * 包含ButterKnife的Fragment
 */

public abstract class BaseToolBarButterKnifeFragment extends BaseToolBarFragment {

    protected abstract Unbinder getBinder();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(getBinder() != null){
            getBinder().unbind();
        }
    }
}

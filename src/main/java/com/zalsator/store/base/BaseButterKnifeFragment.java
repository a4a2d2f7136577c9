/*
 * Fragment base for Butter Knife users: onDestroyView unbinds the Unbinder the subclass returns,
 * so bound view fields are cleared along with the view.
 */
package com.zalsator.store.base;

import butterknife.Unbinder;

public abstract class BaseButterKnifeFragment extends BaseFragment {
    /**
     * 释放Butterknife的资源
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getBinder() != null) {
            getBinder().unbind();
        }
    }

    /**
     * May return null when nothing was bound; unbind is then skipped.
     */
    protected abstract Unbinder getBinder();
}

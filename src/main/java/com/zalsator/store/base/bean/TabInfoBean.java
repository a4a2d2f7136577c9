/*
 * Immutable holder that pairs a tab's title with the Fragment class to show and a Bundle. All
 * three are set in the constructor and only read through getters.
 */
package com.zalsator.store.base.bean;

import android.os.Bundle;

public final class TabInfoBean {
    private String tagTitle;
    private Class<?> fragmentClazz;
    private Bundle mBundle;

    public TabInfoBean(String tagTitle, Class<?> fragmentClazz, Bundle mBundle) {
        super();
        this.tagTitle = tagTitle;
        this.fragmentClazz = fragmentClazz;
        this.mBundle = mBundle;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public Class<?> getFragmentClazz() {
        return fragmentClazz;
    }

    public Bundle getmBundle() {
        return mBundle;
    }
}

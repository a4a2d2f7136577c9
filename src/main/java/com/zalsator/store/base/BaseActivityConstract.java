/*
 * Contract pairing the base activity view with a presenter that can log out by token.
 */
package com.zalsator.store.base;

import android.app.Activity;

public class BaseActivityConstract {

    public interface View<T> {
        void setBasePresenter(T presenter);
        Activity getBaseActivity();
    }

    public interface Presenter extends MyBasePresenter {
        void logOut(String token);
    }

}

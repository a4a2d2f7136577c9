/*
 * Minimal presenter contract with a single start call.
 */
package com.zalsator.store.base;

public interface BasePresenter {

    void start();
}

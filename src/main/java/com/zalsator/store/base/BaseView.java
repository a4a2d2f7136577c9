package com.zalsator.store.base;

/**
 * View side of a view/presenter pair; the presenter is supplied by setPresenter.
 */
public interface BaseView<T> {
    /**
     * 设置presenter
     * @param presenter
     */
    void setPresenter(T presenter);
}

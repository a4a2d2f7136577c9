/*
 * Callback interface through which implementers receive an int state.
 */
package com.zalsator.store.view;

/**
 * @description 返回顶部显示与隐藏状态监听
 */
public interface GoTopVisibleListener {

    void changeGoTopVisible(int state);

}

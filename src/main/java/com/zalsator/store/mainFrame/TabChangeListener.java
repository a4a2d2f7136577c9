/*
 * Callback for a tab switch, given the tab's id string.
 */
package com.zalsator.store.mainFrame;

/**
 * 选项卡切换监听
 */

public interface TabChangeListener {
    void tabChange(String tabId);
}

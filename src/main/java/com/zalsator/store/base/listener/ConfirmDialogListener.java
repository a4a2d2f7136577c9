/*
 * Callback for the left and right buttons of a custom confirmation dialog.
 */
package com.zalsator.store.base.listener;

/**
 * 自定一dialog响应的监听
 */

public interface ConfirmDialogListener {
    public void onDialogLeftClick();

    public void onDialogRightClick();
}

/*
 * Callback for code that needs to react when a confirmation dialog goes away.
 */
package com.zalsator.store.base.listener;

/**
 * dialog消失监听
 */

public interface ConfirmDialogDismissListener {
    public void onDialogDismiss();
}

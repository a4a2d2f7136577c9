/*
 * Receives the dialog's button results, each carrying the same DialogModifyNumBean the dialog was
 * opened with.
 */
package com.zalsator.custom.mainframe.shoppingcart;

import com.zalsator.store.model.shoppingcart.data.DialogModifyNumBean;

public interface ModifyNumListener {
    void onDialogLeftClick(DialogModifyNumBean dialogBean);

    void onDialogRightClick(DialogModifyNumBean dialogBean);
}

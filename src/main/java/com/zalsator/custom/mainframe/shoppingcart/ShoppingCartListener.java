/*
 * Callbacks the cart adapter sends to its host for row taps, per-store settlement, quantity
 * buttons and the all-checked state, each row identified by its ConverType.
 */
package com.zalsator.custom.mainframe.shoppingcart;

import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;

public interface ShoppingCartListener {
    /**
     * item 点击回调
     * @param converType
     */
    void onItemClick(BaseProdListAdapter.ConverType converType);
    void onClickGoSettlement(BaseProdListAdapter.ConverType converType);
    void onClickBtnAdd(String originNum, BaseProdListAdapter.ConverType converType);
    void onClickBtnMinus(String originNum, BaseProdListAdapter.ConverType converType);
    void onClickBtnNum(String originNum, BaseProdListAdapter.ConverType converType);

    void allItemCheck(boolean status);
}

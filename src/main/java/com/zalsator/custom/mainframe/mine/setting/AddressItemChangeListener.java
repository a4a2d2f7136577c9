/*
 * Row actions by list position: mark an address default, or delete it.
 */
package com.zalsator.custom.mainframe.mine.setting;

public interface AddressItemChangeListener {

    public void setItemDefaulst(int position);

    public void deleteItem(int position);
}

/*
 * Callback pair for click and long click on a list item's view.
 */
package com.zalsator.store.mainFrame.homepage;

import android.view.View;

public interface RecycleClickListener {
    void onItemClick(View view);
    boolean onItemLongClick(View view);
}

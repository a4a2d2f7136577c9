/*
 * Callback pair for a tap and a long press on the list item at a position.
 */
package com.zalsator.store.base;

import android.view.View;

public interface RecycleItemClickListener {

    void onItemClick(View v, int position);

    boolean onItemLongClick(View v, int position);

}

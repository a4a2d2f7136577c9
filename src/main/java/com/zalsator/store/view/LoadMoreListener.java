/*
 * Callback that LoadMoreListView invokes when scrolling stops at the last item.
 */
package com.zalsator.store.view;

public interface LoadMoreListener {
    void autoLoadMore();
}

/*
 * A ListView that watches its own scrolling and, when scrolling stops with the last item on
 * screen, calls LoadMoreListener.autoLoadMore. The callback only fires while setCanLoadMore(true)
 * is in effect. Every constructor registers the view as its own scroll listener through
 * initInternalView.
 */
package com.zalsator.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zalsator.store.R;

/**
 * @description 自动加载的ListView
 * 加载更多的ListView
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private LoadMoreListener mAutoLoadListener;

	/**
	 * Gate for the auto-load callback; false until setCanLoadMore(true) is called.
	 */
	private boolean isCanLoadMore = false;

    public LoadMoreListView(Context context) {
        super(context);

        initInternalView(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInternalView(context);

    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initInternalView(context);
    }

    private void initInternalView(Context context) {
        // 加载底部布局（未添加到列表中）
        LayoutInflater.from(context).inflate(R.layout.load_more_footer, null);

        // 监听自身的滚动
        super.setOnScrollListener(this);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 判断是停止状态
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                // Requires a non-empty list whose last adapter position is visible; with 20 items
                // getLastVisiblePosition must equal 19.
                if (view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (isCanLoadMore) {
                        // The listener is used without a null check, so setLoadMoreListener must
                        // be called before loading is enabled.
                        mAutoLoadListener.autoLoadMore();
                    }
                }
                break;
        }
    }

    public void setCanLoadMore(boolean value) {
        isCanLoadMore = value;
    }

    /**
     * 设置加载更多监听
     *
     * @param listener
     */
    public void setLoadMoreListener(LoadMoreListener listener) {
        mAutoLoadListener = listener;
    }

    /**
     * smoothScrolltop
     */
    public void smoothScrollToTop() {
        // Animates to position 0, while scrollToTop jumps there at once through setSelection.
        smoothScrollToPosition(0);
    }

    public void scrollToTop() {
        setSelection(0);
    }

}

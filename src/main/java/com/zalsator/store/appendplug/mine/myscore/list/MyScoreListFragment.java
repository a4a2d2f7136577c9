/*
 * Shows a paged list of score records for one type, filtered by the start and end time kept by the
 * time-select base class. A pull to refresh, a time change, or a first show with an empty adapter
 * sends a page-1 request to the presenter. Scrolling to the end asks for the page after
 * currentPage. Results come back through refreshList, which replaces the adapter contents, or
 * loadMoreList, which appends to them and advances currentPage.
 */
package com.zalsator.store.appendplug.mine.myscore.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListReqBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.LoadMoreUtils;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

/**
 * Description:(我的积分记录列表，按类型和时间段筛选)
 */

public class MyScoreListFragment extends BaseTimeSelectFragment implements LoadMoreListener,
        MyScoreListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.recyclerview)
    LoadMoreRecycleView recyclerView;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    /**
     * Last page number loaded. Each refresh resets it to 1, and it grows only when a load-more
     * result arrives, so a failed or empty load-more asks for the same page again next time.
     */
    private int currentPage = 1;
    private int currentPageSize = 0;

    private Unbinder bind;

    private MyScoreListPresenter presenter;
    private ScoreListAdapter adapter;
    private String type;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_myscore_list, null);
        // The presenter is created before binding, which is fine because its constructor only
        // calls back setPresenter, and that touches no views.
        presenter = new MyScoreListPresenter(this, getLoaderManager());
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The fragment must be created with arguments, or this line throws; the type string read
        // here is reused by every request built below.
        type = getArguments().getString(Constants.MY_SCORE_LIST_TYPE);
        initTimeTab();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ScoreListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setCanLoadMore(true);
        recyclerView.addItemDecoration(new ScoreDecoration(getResources().getDrawable(R.drawable.score_division)));
        recyclerView.setLoadMoreListener(this);
        // Both the list and the empty layout are registered because convertNoData hides the list,
        // so a pull can start from whichever of them is visible.
        mSwipeRefreshLayout.setSwipeableChildren(R.id.recyclerview,R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();
        // Only an empty screen triggers a fetch, so returning to a fragment that already shows
        // records keeps them instead of reloading page 1.
        if (adapter == null || adapter.getItemCount() == 0) {
            // Posting runs the refresh on a later pass of the main thread, after the current setup
            // step has finished.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    /**
     * Builds a page-1 request from the current type and time range; resetting currentPage here
     * means the next load-more asks for page 2.
     */
    private void initiateRefresh() {
        MyScoreListReqBean reqBean = new MyScoreListReqBean();
        reqBean.setType(type);
        reqBean.setStartTime(String.valueOf(getCurrentStartTime()));
        reqBean.setEndTime(String.valueOf(getCurrentEndTime()));
        reqBean.setPageSize(Constants.LIST_ITEM_LIMIT);
        currentPage = 1;
        reqBean.setPage(String.valueOf(currentPage));
        presenter.refreshScoreList(reqBean);
    }

    @Override
    public TextView getStartTimeView() {
        return tv_start_time;
    }

    @Override
    public TextView getEndTimeView() {
        return tv_end_time;
    }

    @Override
    public void onTimeChange(long startTime, long endTime) {
        initiateRefresh();
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void autoLoadMore() {
        // The presenter turns the swipe indicator on for every loader it starts. This check
        // therefore blocks a second load-more while one is still running, as well as any load-more
        // during a refresh.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            MyScoreListReqBean reqBean = new MyScoreListReqBean();
            reqBean.setType(type);
            reqBean.setStartTime(String.valueOf(getCurrentStartTime()));
            reqBean.setEndTime(String.valueOf(getCurrentEndTime()));
            reqBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            // currentPage is not advanced here. For example, after a refresh with currentPage 1
            // this asks for page 2, and only loadMoreList moves currentPage to 2.
            reqBean.setPage(String.valueOf(currentPage + 1));
            presenter.loadMoreScoreList(reqBean);
        }
    }

    @Override
    public void setPresenter(MyScoreListContract.Presenter presenter) {

    }

    @Override
    public void setProgressIndicator(boolean status) {
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void refreshList(List<MyScoreListBean> list) {
        // The same result that fills the adapter also decides whether scrolling to the end may ask
        // for more.
        recyclerView.setCanLoadMore(LoadMoreUtils.isCanLoadMore(list));
        currentPageSize = list.size();
        adapter.setmList(list);
        adapter.notifyDataSetChanged();
        // An empty result swaps the list for the no-data layout, and any records switch it back.
        if(adapter.getItemCount() > 0){
            convertList();
        }else{
            convertNoData();
        }
    }

    @Override
    public void loadMoreList(List<MyScoreListBean> list) {
        currentPage = currentPage + 1;
        recyclerView.setCanLoadMore(LoadMoreUtils.isCanLoadMore(list));
        adapter.addToList(list);
        adapter.notifyDataSetChanged();
        if(adapter.getItemCount() > 0){
            convertList();
        }else{
            convertNoData();
        }
    }

    @Override
    public void showErrorFrag() {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }

    @Override
    public void showMsg(int stringRes) {
        ToastUtil.showToast(getContext(), stringRes);
    }

    public void convertNoData(){
        no_data_layout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void convertList(){
        no_data_layout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        initiateRefresh();
    }
}

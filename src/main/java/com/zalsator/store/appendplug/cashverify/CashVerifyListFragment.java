/*
 * Shows one filtered list of withdrawal requests and lets the user pass or reject pending ones.
 * The list load and the status change run as two loaders in the same LoaderManager under different
 * ids. Pull-to-refresh, a change of time range and the end of every status change all go through
 * initiateRefresh, which restarts the list loader. onCreateLoader then reads the current time
 * range and the tab's "status" argument. The adapter is attached, and the first load starts, only
 * in initDataIntoView, not in onCreateView.
 */
package com.zalsator.store.appendplug.cashverify;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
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
import com.zalsator.store.base.RecycleViewDivider;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.ReqCashListBean;
import com.zalsator.store.model.cashverify.loader.CashManagerListLoader;
import com.zalsator.store.model.cashverify.loader.ModifyCashOrderLoader;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

/**
 * One list page of the cash verification screen. The same class backs every tab; the tab's
 * "status" argument filters the list (GET cashOrder/list), and a row's pass / reject buttons
 * change its status (PUT cashOrder/status).
 */
public class CashVerifyListFragment extends BaseTimeSelectFragment
        implements LoaderManager.LoaderCallbacks<NetListBeanWrapper<CashVerifyBean>>, CashVerifyListAdapter.VerifyListener {

    /**
     * The ids must differ, or restarting one loader would discard the other's pending request.
     */
    private static final int LIST_LOADER = 1;
    private static final int VERIFY_LOADER = 2;

    private Unbinder bind;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    private CashVerifyListAdapter recycleAdapter;



    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=View.inflate(getActivity(), R.layout.fragment_order_manager_list, null);
        bind= ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        initTimeTab();
        initRecycleView();
        // Both the list and the empty-state layout are registered so that the pull gesture works
        // whichever of them is visible.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.recycle_view, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                initiateRefresh();
            }
        });
        // The adapter is created here but attached only in initDataIntoView, which then loads the
        // list.
        recycleAdapter = new CashVerifyListAdapter(getActivity());
        recycleAdapter.setVerifyListener(this);
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, (R.drawable.recycle_division)));
    }



    /**
     * restartLoader drops any earlier loader with this id and calls onCreateLoader again, so each
     * refresh picks up the current time range.
     */
    private void initiateRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        getLoaderManager().restartLoader(LIST_LOADER, null, this);
    }

    @Override
    public Loader<NetListBeanWrapper<CashVerifyBean>> onCreateLoader(int id, Bundle args) {
        // Every request asks for the first page of Constants.LIST_ITEM_LIMIT items with an empty
        // keyword and type, so rows beyond that page are never fetched.
        ReqCashListBean reqBean = new ReqCashListBean();
        reqBean.setStartTime(String.valueOf(getCurrentStartTime()));
        reqBean.setEndTime(String.valueOf(getCurrentEndTime()));
        // Requires the "status" argument set by CashVerifyTabActivity, for example "1" on the
        // pending tab.
        reqBean.setStatus(getArguments().getString("status"));
        reqBean.setKeyWord("");
        reqBean.setPage(Constants.LIST_PAGE_START);
        reqBean.setPageSize(Constants.LIST_ITEM_LIMIT);
        reqBean.setType("");
        return new CashManagerListLoader(getContext(), reqBean);
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<CashVerifyBean>> loader, NetListBeanWrapper<CashVerifyBean> data) {
        if (data.isAllSuccess()) {
            onRefreshComplete(data.getList());
        } else {
            // On failure the spinner stops and the rows already shown stay in place, and only a
            // toast reports the error.
            mSwipeRefreshLayout.setRefreshing(false);
            ToastUtil.showToast(getContext(), data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<CashVerifyBean>> loader) {

    }

    private void onRefreshComplete(List<CashVerifyBean> result) {
        mSwipeRefreshLayout.setRefreshing(false);
        recycleAdapter.setList(result);
        recycleAdapter.notifyDataSetChanged();
        // The two views toggle opposite ways: an empty result shows only the no-data layout, and
        // any rows show only the list.
        no_data_layout.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Pass ("2") or reject ("3") one withdrawal, then reload the list.
     */
    @Override
    public void verify(final CashVerifyBean item, String status) {
        // The request body is a fresh bean carrying only the new status. The row's id travels
        // separately as the loader's path argument.
        final CashVerifyBean reqBean = new CashVerifyBean();
        reqBean.setStatus(status);
        // These callbacks are separate from the fragment's own, because this loader yields a
        // NetBaseWrapper rather than a list wrapper.
        getLoaderManager().restartLoader(VERIFY_LOADER, null, new LoaderManager.LoaderCallbacks<NetBaseWrapper>() {
            @Override
            public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {
                return new ModifyCashOrderLoader(getContext(), item.getId(), reqBean);
            }

            @Override
            public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
                if (!data.isAllSuccess()) {
                    ToastUtil.showToast(getContext(), data.getAllErrMSg());
                }
                // The list reloads whether or not the change succeeded, so a passed row leaves the
                // pending tab and a failed one stays.
                initiateRefresh();
            }

            @Override
            public void onLoaderReset(Loader<NetBaseWrapper> loader) {

            }
        });
    }

    @Override
    public TextView getStartTimeView() {
        return tv_start_time;
    }

    @Override
    public TextView getEndTimeView() {
        return tv_end_time;
    }

    /**
     * The new range is read back through getCurrentStartTime and getCurrentEndTime in
     * onCreateLoader, not from these parameters.
     */
    @Override
    public void onTimeChange(long startTime, long endTime) {
        initiateRefresh();
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();
        // Setting the adapter here, right before the first load, means an empty adapter is never
        // shown ahead of data.
        recyclerView.setAdapter(recycleAdapter);
        initiateRefresh();
    }
}

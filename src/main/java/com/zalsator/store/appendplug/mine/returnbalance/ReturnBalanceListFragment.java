/*
 * Lists one tab's withdrawal records for the time range chosen in BaseTimeSelectFragment, with
 * pull-to-refresh. Each load, whether from the first post after setup, a swipe or a time change,
 * goes through initiateRefresh, which restarts loader 0 so onCreateLoader builds a fresh request
 * from the current start and end times and the tab's "status" argument. A successful result
 * replaces the adapter's list and shows the empty-text view when there are no rows; a failure
 * stops the spinner and shows the error as a toast.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.ReqCashListBean;
import com.zalsator.store.model.cashverify.loader.CashManagerListLoader;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

public class ReturnBalanceListFragment extends BaseTimeSelectFragment
        implements LoaderManager.LoaderCallbacks<NetListBeanWrapper<CashVerifyBean>> {
    @BindView(R.id.listview)
    ListView listView;

    @BindView(R.id.textview)
    TextView textView;

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    /**
     * Kept for getBinder, which hands the base class the binding made in onCreateView.
     */
    private Unbinder bind;
    private ReturnBalanceListAdapter adapter;
    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_return_balance,null);
        bind = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        initTimeTab();
        adapter = new ReturnBalanceListAdapter(getActivity());
        listView.setAdapter(adapter);

        // Registers both the list and the empty-text view by id as the layout's swipeable
        // children.
        mSwipeRefreshLayout.setSwipeableChildren(R.id.listview,R.id.textview);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initiateRefresh();
            }
        });
        // Posted so the spinner is switched on and the first load starts after the view has been
        // attached, not during onCreateView.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initiateRefresh();
            }
        });
    }

    /**
     * Loads this tab's withdrawals (status from the tab's arguments) in the chosen time range.
     */
    private void initiateRefresh() {
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader<NetListBeanWrapper<CashVerifyBean>> onCreateLoader(int id, Bundle args) {
        ReqCashListBean reqBean = new ReqCashListBean();
        reqBean.setStartTime(String.valueOf(getCurrentStartTime()));
        reqBean.setEndTime(String.valueOf(getCurrentEndTime()));
        // Reads the "status" put into the tab's bundle by ReturnBalanceListActivity; the fragment
        // needs arguments carrying that key.
        reqBean.setStatus(getArguments().getString("status"));
        reqBean.setKeyWord("");
        // Always asks for the first page with the standard page size, so each load replaces the
        // list rather than adding to it.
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
            mSwipeRefreshLayout.setRefreshing(false);
            ToastUtil.showToast(getContext(), data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<CashVerifyBean>> loader) {

    }

    private void onRefreshComplete(List<CashVerifyBean> result) {


        // The spinner is stopped and the list replaced; e.g. zero records shows the empty text and
        // three records hide it.
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.setList(result);
        adapter.notifyDataSetChanged();
        textView.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);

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
        // The new times are not used directly; onCreateLoader reads them again through
        // getCurrentStartTime and getCurrentEndTime.
        initiateRefresh();

    }
}

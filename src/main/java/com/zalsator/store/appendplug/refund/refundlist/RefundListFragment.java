/*
 * Shows one tab of refunds, the tab's status coming from the REFUND_MANAGE_TAG argument.
 * onCreateView binds the views, sets up pull-to-refresh and creates the adapter and a
 * RefundListPresenter. When initDataIntoView runs, the adapter is attached and the first load
 * starts. Each refresh, whether from a pull, a time-range change or that first call, builds a
 * request for page 1 with the current time range. The presenter then answers through refreshData
 * and loadFinished. Tapping a row opens RefundDetailActivity for the refund that row belongs to.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import android.content.Intent;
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
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.appendplug.refund.detail.RefundDetailActivity;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.mainFrame.homepage.RecycleClickListener;
import com.zalsator.store.model.refund.data.RefundBean;
import com.zalsator.store.model.refund.data.RefundItemBean;
import com.zalsator.store.model.refund.data.ReqRefundManagerListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款列表主页面
 */
public class RefundListFragment extends BaseTimeSelectFragment implements RecycleClickListener, RefundContract.View {


    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    private Unbinder bind;
    private RefundContract.Presenter presenter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied against the container.
        View view = View.inflate(getActivity(), R.layout.fragment_refund_list,null);
        // The Unbinder is kept so the base class can obtain it through getBinder.
        bind = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        initTimeTab();
        initRecycleView();
        // Lists both the list and the empty-state layout, so a pull-to-refresh gesture works
        // whichever one is showing.
        mSwipeRefreshLayout.setSwipeableChildren(R.id.recycle_view, R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initiateRefresh();
            }
        });
        // The adapter is created here but attached in initDataIntoView, when the tab is first
        // shown and its refunds are loaded.
        recycleAdapter = new RefundListAdapter(getActivity());
        recycleAdapter.setOnItemClickListener(this);
        // The presenter is given this fragment as its view and the fragment's loader manager for
        // its loading.
        presenter = new RefundListPresenter(this, getLoaderManager());
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initiateRefresh() {
        // The spinner is shown before the request and only hidden again in loadFinished.
        mSwipeRefreshLayout.setRefreshing(true);
        // The tab's refund status comes with the fragment's arguments.
        ReqRefundManagerListBean bean = new ReqRefundManagerListBean();
        // Both times are sent as decimal strings of the long values that getCurrentStartTime and
        // getCurrentEndTime return.
        bean.setStartTime(String.valueOf(getCurrentStartTime()));
        bean.setEndTime(String.valueOf(getCurrentEndTime()));
        // getArguments() must be non-null here; RefundListActivity supplies the bundle with this
        // key for each tab.
        bean.setStatus(getArguments().getString("REFUND_MANAGE_TAG"));
        bean.setKeyWord("");
        // Each refresh requests page 1, so only the first LIST_ITEM_LIMIT refunds are loaded.
        bean.setPage("1");
        bean.setPageSize(Constants.LIST_ITEM_LIMIT);
        presenter.refreshList(bean);
    }

    /**
     * Only stops the refresh spinner; the result argument is not read.
     */
    private void onRefreshComplete(List<String> result) {
        mSwipeRefreshLayout.setRefreshing(false);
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

    private RefundListAdapter recycleAdapter;

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();
        // Attaching the adapter here, rather than in initView, keeps the list empty until the
        // first load is requested.
        recyclerView.setAdapter(recycleAdapter);
        initiateRefresh();
    }

    @Override
    public void setPresenter(RefundContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refreshData(List<RefundItemBean> list) {
        // The copy is typed as RefundBean so it fits setList, which requires RefundItemBean to be
        // a RefundBean.
        recycleAdapter.setList(new ArrayList<RefundBean>(list));
        recycleAdapter.notifyDataSetChanged();
        // An empty result shows the no-data layout in place of the list, and any result hides it
        // again.
        no_data_layout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadFinished() {
        onRefreshComplete(null);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }


    @Override
    public void onItemClick(View view) {
        int position = recyclerView.getChildAdapterPosition(view);
        // getItem turns the row position into its row entry, whose refund index then selects the
        // refund, so a tap on a title, product or sum row opens the same refund.
        BaseProdListAdapter.ConverType item = recycleAdapter.getItem(position);
        // 一级界面点击事件: the detail loads the refund the tapped row belongs to.
        Intent intent = new Intent(getContext(), RefundDetailActivity.class);
        intent.putExtra(RefundListPresenter.BUNDLE_DATA, recycleAdapter.getOriginItem(item.getOutPosition()).getId());
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view) {
        return false;
    }
}

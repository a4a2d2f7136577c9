/*
 * Shows a paged member list for a selected time range, with pull-to-refresh and load-more.
 * onCreateView binds the views, then initView creates the presenter, which registers itself
 * through setPresenter. initView also sets up the adapter and swipe layout, then posts a first
 * refresh. Every refresh comes from a swipe, a time change or that first post, and resets the
 * request bean to the first page with the current times. autoLoadMore asks for the page after
 * currentPage, and the presenter's callbacks fill or extend the adapter and switch between the
 * list and the empty layout.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqMemberManageListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

public class ManageMemberFragment extends BaseTimeSelectFragment implements SwipeRefreshLayout.OnRefreshListener, MemberManageContract.View, LoadMoreListener {

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    private ManageMemberAdapter adapter;

    private ReqMemberManageListBean reqMemberManageBean;
    private MemberManageContract.Presenter presenter;
    /**
     * The last page held by the list; it is reset on refresh and advanced only in loadMoreData, so
     * after an empty or failed load-more the next one requests the same page again.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);

    private Unbinder bind;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_manage_member, null);

        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The presenter registers itself through setPresenter
        new MemberManagePresenter(this, getLoaderManager());
        initTimeTab();
        adapter = new ManageMemberAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setLoadMoreListener(this);

        // Both views that convertList and convertNoData toggle are listed, since only one of them
        // is visible at a time.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.listview, R.id.no_data_layout});
        // Configure the refreshing colors
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posted so it runs after the layout pass; setRefreshing does not call the listener, so
        // onRefresh is invoked explicitly to start the first load.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    private void initiateRefresh() {
        // The bean is created on the first refresh and reused afterwards, and autoLoadMore uses
        // this same bean, so a refresh has to happen first.
        if (reqMemberManageBean == null) {
            reqMemberManageBean = new ReqMemberManageListBean();
            reqMemberManageBean.setPageSize(Constants.LIST_ITEM_LIMIT);
        }
        // Resets paging: with a start page of 1, after pages 1 to 3 were loaded, currentPage
        // returns to 1 and the next load-more asks for page 2.
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        // Times come from the base class's current selection and are sent in their decimal string
        // form.
        reqMemberManageBean.setStartTime(String.valueOf(getCurrentStartTime()));
        reqMemberManageBean.setEndTime(String.valueOf(getCurrentEndTime()));
        reqMemberManageBean.setPage(Constants.LIST_PAGE_START);
        presenter.refreshList(reqMemberManageBean);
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
        // The arguments are not used; initiateRefresh reads the range through getCurrentStartTime
        // and getCurrentEndTime instead.
        initiateRefresh();
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void onRefresh() {
        initiateRefresh();
    }

    public void convertNoData() {
        no_data_layout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    public void convertList() {
        no_data_layout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }


    @Override
    public void setProgressIndicator(boolean b) {
        mSwipeRefreshLayout.setRefreshing(b);
    }

    @Override
    public void refreshData(List<MemberManageBean> list) {
        // The load-more state is set from the new page before the adapter is replaced.
        handleLoadMoreStatus(list);
        adapter.setList(list);
        // The list or the empty layout is chosen from the adapter's count after the replacement,
        // so an empty refresh shows the empty layout.
        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        adapter.notifyDataSetChanged();
        // The content was replaced, so the view returns to the first row.
        listView.scrollToTop();
    }

    @Override
    public void loadMoreData(List<MemberManageBean> list) {
        // Only a delivered page advances the counter: from page 2, receiving page 3 makes
        // currentPage 3.
        currentPage++;
        handleLoadMoreStatus(list);
        adapter.addList(list);
        adapter.notifyDataSetChanged();
    }

    private void handleLoadMoreStatus(List<MemberManageBean> list) {
        if (list == null) {
            listView.setCanLoadMore(false);
        } else {
            // Paging continues only on a full page: with a limit of 20, 20 rows keep load-more on,
            // while 19 rows or a null list turn it off.
            listView.setCanLoadMore(list.size() == Constants.LIST_ITEM_LIMIT_INT);
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }

    @Override
    public void showMsg(int stringRes) {
        ToastUtil.showToast(getContext(), stringRes);
    }

    @Override
    public void setPresenter(MemberManageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void autoLoadMore() {
        // Requests the page after the last one received; with currentPage 2, the page sent is "3".
        reqMemberManageBean.setPage(String.valueOf(currentPage + 1));
        presenter.loadMoreList(reqMemberManageBean);
    }
}

/*
 * Shows the product list with pull-to-refresh and paging, as the view side of ProdManageContract.
 * Building the view creates a ProdManagePresenter, which registers itself through setPresenter,
 * and then posts the first refresh. Requests go through the presenter, which answers with
 * refreshData, loadMoreData or showMsg; currentPage and one reused request bean decide which page
 * load-more asks for. Tapping a row opens that product's QR code screen.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.qrcode.ShowProdQRCodeActivity;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

public class ManageProductFragment extends BaseButterKnifeFragment implements ProdManageContract.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    private Unbinder bind;
    private ManageProductAdapter adapter;
    private ProdManageContract.Presenter presenter;
    private ReqProdManagerListBean reqProdManagerListBean;

    /**
     * Last page loaded; LIST_PAGE_START is a numeric string, hence the parse.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_manage_product, null);
        bind = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {
        // The object is not kept here: its constructor calls setPresenter, which stores it before
        // the posted refresh uses it.
        new ProdManagePresenter(this, getLoaderManager());

        adapter = new ManageProductAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setLoadMoreListener(this);

        // Both views are named because convertList and convertNoData show only one of them at a
        // time.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.listview, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posting runs the first refresh after onCreateView returns, with the spinner turned on
        // first.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    private void initiateRefresh() {
        if (reqProdManagerListBean == null) {
            reqProdManagerListBean = new ReqProdManagerListBean();
            reqProdManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            reqProdManagerListBean.setType("1");
        }
        // Every refresh restarts from the first page and resets currentPage to match.
        reqProdManagerListBean.setPage(Constants.LIST_PAGE_START);
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);

        presenter.refreshManagerList(reqProdManagerListBean);
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void setProgressIndicator(boolean status) {
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void refreshData(List<ProdManagerBean> data) {

        // Load-more state comes from the raw result before setList, which ignores null, so a null
        // result disables load-more and keeps the rows already shown.
        handleLoadMoreStatus(data);
        adapter.setList(data);
        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreData(List<ProdManagerBean> data) {
        // Only a delivered page advances currentPage, so after an empty or failed load-more the
        // next attempt asks for the same page. For example, at page 1 autoLoadMore asks for page
        // 2, and when it arrives currentPage becomes 2.
        currentPage++;
        handleLoadMoreStatus(data);
        adapter.addList(data);

        adapter.notifyDataSetChanged();
    }

    private void handleLoadMoreStatus(List<ProdManagerBean> data) {
        if (data == null) {
            listView.setCanLoadMore(false);
        } else {
            // Load-more stays on only for a full page: with a limit of 10, 10 rows keep it on and
            // 7 rows turn it off.
            listView.setCanLoadMore(data.size() == Constants.LIST_ITEM_LIMIT_INT ? true : false);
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
    public void showQRCodeFrag(ProdManagerBean bean) {
        Intent intent = new Intent(getContext(), ShowProdQRCodeActivity.class);
        // ShowProdQRCodeActivity gets the QR value and the product name under these keys.
        intent.putExtra("qrcodeUrl", bean.getQrCode());
        intent.putExtra("qrcodeTitle", bean.getName());
        startActivity(intent);
    }

    @Override
    public void setPresenter(ProdManageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        initiateRefresh();
    }

    @OnItemClick(R.id.listview)
    void onItemClick(int position) {
        ProdManagerBean item = adapter.getItem(position);
        showQRCodeFrag(item);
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
    public void autoLoadMore() {
        // Asks for the page after currentPage; it relies on initiateRefresh having created the
        // request bean.
        reqProdManagerListBean.setPage(String.valueOf(currentPage + 1));
        presenter.loadMoreProdManagerList(reqProdManagerListBean);
    }
}

/*
 * Shows a paged list of products in a pull-to-refresh list that asks for more when scrolled to the
 * end. After the views are bound, onCreateView creates the presenter with this view, fills a
 * reusable request object and posts a first refresh. onRefresh resets the request to the first
 * page and calls the presenter. autoLoadMore asks for the next page. The presenter answers through
 * refreshData, loadMoreData and setProgressIndicator, which push rows into the adapter, switch
 * between the list and the no-data layout, and turn paging on or off. The request object and
 * currentPage are shared by refresh and load-more, so each one resets or advances them before it
 * calls the presenter.
 */
package com.zalsator.custom.appendplug.prodlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.recommend.RecommendListAdapter;
import com.zalsator.custom.mainframe.homepage.search.ProdSearhActivity;
import com.zalsator.custom.mainframe.homepage.search.RecommendProdSearhActivity;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.mainFrame.homepage.manageproduct.ProdManageContract;
import com.zalsator.store.mainFrame.homepage.manageproduct.ProdManagePresenter;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.google.common.base.Strings;

import java.util.List;

public class ProdListFragment extends BaseButterKnifeFragment implements ProdManageContract.View,
        SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, LoadMoreListener {
    /**
     * Only setPresenter assigns this field; initView builds a ProdManagePresenter with this view
     * and does not keep the reference, so the presenter is expected to register itself.
     */
    private ProdManageContract.Presenter presenter;//加载商品的契约
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    private Unbinder bind;

    private RecommendListAdapter adapter;
    private String prodCateStype;// 当前商品种别 1店铺商品  2精品推荐
    /**
     * The last page that has loaded. Load-more asks for currentPage + 1, and the counter only
     * moves forward when loadMoreData receives the result.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
    private ReqProdManagerListBean reqProdManagerListBean;//加载商品的请求参数对象
    /**
     * Guards initRefreshData; it becomes true in onCreateView only after the views are bound and
     * the request object exists.
     */
    private boolean isInitCreateView = false;//是否初始化了界面

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters here: the views must be bound before initView uses them, and initData
        // must create the request object before the first refresh, because onRefresh does nothing
        // while it is null.
        View view = View.inflate(getActivity(), R.layout.c_fragment_streetview_content, null);
        bind = ButterKnife.bind(this, view);
        initView();
        initData();
        isInitCreateView = true;
        initRefreshData();
        return view;
    }

    public String getProdType() {
        prodCateStype = "4";
        return prodCateStype;
    }


    private void initView() {
        // The presenter is handed this view and the fragment's LoaderManager; this class keeps no
        // reference to it.
        new ProdManagePresenter(this, getLoaderManager());
        adapter = new RecommendListAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setLoadMoreListener(this);
        listView.setOnItemClickListener(this);

        // Both the list and the empty layout are marked as swipeable children, so pull-to-refresh
        // still works while the no-data layout is showing.
        mSwipeRefreshLayout.setSwipeableChildren(R.id.listview, R.id.no_data_layout);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /** 初始化数据 */
    public void initData() {
        // The request object is created only once, so its page size is set a single time; later
        // calls only reset the page, the counter and the sales flag.
        if (reqProdManagerListBean == null) {
            reqProdManagerListBean = new ReqProdManagerListBean();
            reqProdManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
        }
        reqProdManagerListBean.setPage(Constants.LIST_PAGE_START);
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        reqProdManagerListBean.setSales("1");
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void autoLoadMore() {
        Log.d("testscorll", "callbackloadmore: ");
        // While the refresh spinner is showing, load-more is skipped so that a next-page request
        // does not overlap a first-page refresh.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            // This only sets the page number on the request. currentPage stays the same until
            // loadMoreData runs, so a request that fails can be asked for again with the same
            // number.
            reqProdManagerListBean.setPage(String.valueOf(currentPage + 1));
            presenter.loadMoreProdManagerList(reqProdManagerListBean);
        }
    }

    @Override
    public void onRefresh() {
        if (reqProdManagerListBean != null) {
            //不是推荐搜索跳过来的，是普通tab进来的，走后台加载逻辑
            if (getActivity() instanceof ProdSearhActivity ||
                    getActivity() instanceof RecommendProdSearhActivity) {
                mSwipeRefreshLayout.setRefreshing(false);//进搜索页面不需要loading
                return;
            }
            reqProdManagerListBean.setPage(Constants.LIST_PAGE_START);
            reqProdManagerListBean.setType(getProdType());
            // getProdType always sets and returns "4", so this branch runs on every refresh. The
            // host must be a ProdListActivity, because the cast has no check.
            if ("4".equals(getProdType())) {
                ProdListActivity activity = (ProdListActivity) getActivity();
                PromotionBean promotionBean = activity.getPromotionBean();
                if (promotionBean != null) {
                    // The content field is set only when there is a promotion; when there is none,
                    // the request keeps whatever content it held before.
                    reqProdManagerListBean.setContent(promotionBean.getId());
                }
            }
            currentPage = Integer.valueOf(Constants.LIST_PAGE_START);

            presenter.refreshManagerList(reqProdManagerListBean);

        }
    }

    @Override
    public void setProgressIndicator(boolean status) {
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void refreshData(List<ProdManagerBean> data) {
        // Paging is decided from the raw result. If data is null, setList keeps the previous rows,
        // so the empty check below runs on those old rows.
        handleLoadMoreStatus(data);
        adapter.setList(data);
        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        adapter.notifyDataSetChanged();
        listView.scrollToTop();
    }

    @Override
    public void loadMoreData(List<ProdManagerBean> data) {
        // The counter goes up even when the page comes back null or empty; handleLoadMoreStatus
        // then turns paging off, so no request follows for the skipped number.
        currentPage++;
        handleLoadMoreStatus(data);
        // addList appends to the adapter's current list, and that list may be the same object that
        // refreshData passed to setList.
        adapter.addList(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showQRCodeFrag(ProdManagerBean bean) {

    }

    /**
     * Only a page that is exactly full allows more loading. A null result, or a page shorter than
     * Constants.LIST_ITEM_LIMIT_INT, marks the end of the list.
     */
    private void handleLoadMoreStatus(List<?> data) {
        if (data == null) {
            listView.setCanLoadMore(false);
        } else {
            listView.setCanLoadMore(data.size() == Constants.LIST_ITEM_LIMIT_INT ? true : false);
        }
    }

    @Override
    public void setPresenter(ProdManageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void initRefreshData() {
        if (isInitCreateView) {
            // The post delays the first refresh until the layout's message queue runs, so the
            // spinner set here can actually show before onRefresh sends the request.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }


    // 根据排序id设置销量/价格排序参数
    private void setSortParam(String id) {
        // Each known id sets one sort field and clears the other, so only one sort applies; any
        // other id leaves both fields as they were.
        if ("1".equals(id)) {
            reqProdManagerListBean.setSales("1");
            reqProdManagerListBean.setPrice("");
        } else if ("2".equals(id)) {
            reqProdManagerListBean.setSales("");
            reqProdManagerListBean.setPrice("1");
        } else if ("3".equals(id)) {
            reqProdManagerListBean.setSales("");
            reqProdManagerListBean.setPrice("2");
        }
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProdManagerBean item = adapter.getItem(position);
        // A row whose id is null or empty does nothing when clicked.
        if (!Strings.isNullOrEmpty(item.getId())) {
            AndroidActivitySkipUtil.goToProdDetail(getContext(),item.getId());
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of products loaded through a ProdManagePresenter, which
 * reports back through refreshData and loadMoreData. One request object, reqProdManagerListBean,
 * is shared by the filter callbacks, keyword search, pull-to-refresh and load-more. Each of these
 * changes fields on it before handing it to the presenter. The first load waits until both the
 * view exists and the filter has sent its initial selections, in whichever order those arrive. A
 * refresh replaces the adapter contents and returns to the first page, while load-more appends the
 * next page. Tapping a row opens that product's detail screen.
 */
package com.zalsator.custom.appendplug.recommend;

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
import com.zalsator.custom.appendplug.prodlist.ProdListActivity;
import com.zalsator.custom.mainframe.homepage.search.ProdSearhActivity;
import com.zalsator.custom.mainframe.homepage.search.RecommendProdSearhActivity;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.base.filter.BaseFliterFragment;
import com.zalsator.store.base.filter.bean.CateBaseBean;
import com.zalsator.store.base.filter.bean.FilterOneBean;
import com.zalsator.store.mainFrame.homepage.manageproduct.ProdManageContract;
import com.zalsator.store.mainFrame.homepage.manageproduct.ProdManagePresenter;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.google.common.base.Strings;

import java.util.List;
import java.util.Map;

public class RecommendListFragment extends BaseButterKnifeFragment implements ProdManageContract.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener, BaseFliterFragment.ContentFragmentListener, AdapterView.OnItemClickListener {

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    private RecommendListAdapter adapter;
    private ProdManageContract.Presenter presenter;
    private ReqProdManagerListBean reqProdManagerListBean;
    private String prodCateStype;
    private Unbinder bind;
    /**
     * The last page shown so far. Load-more asks for the page after it, and it only moves forward
     * in loadMoreData, so it stays unchanged until a next page actually arrives.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
    /**
     * Set once the filter has sent its initial selections; together with isInitCreateView it gates
     * the first load in initRefreshData.
     */
    private boolean isInitSel = false;
    private boolean isInitCreateView = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without the container as parent, so the container argument is not
        // used.
        View layout = View.inflate(getActivity(), R.layout.c_fragment_streetview_content, null);
        bind = ButterKnife.bind(this, layout);
        initView();
        // The flag is set before initRefreshData, so if the filter selections are already in, the
        // first load starts here.
        isInitCreateView = true;
        initRefreshData();
        return layout;
    }

    // Product type depends on the hosting activity; search screens use "1", promotion product lists use "4"
    public String getProdType() {
        // The resolved type is cached. If the host activity matches none of the branches, it stays
        // null and is checked again on every call.
        if (Strings.isNullOrEmpty(prodCateStype)) {
            if (getActivity() instanceof RecommendActivity) {
                RecommendActivity recommendActivity = (RecommendActivity) getActivity();
                prodCateStype = recommendActivity.getProdCateType();
            } else if (getActivity() instanceof ProdSearhActivity) {
                prodCateStype = "1";
            } else if (getActivity() instanceof RecommendProdSearhActivity) {
                prodCateStype = "1";
            }else if (getActivity() instanceof ProdListActivity){
                prodCateStype = "4";
            }

        }
        return prodCateStype;

    }

    private void initView() {
        // The new presenter is not kept here. The presenter field is only assigned in
        // setPresenter, and every later request goes through that field.
        new ProdManagePresenter(this, getLoaderManager());
        adapter = new RecommendListAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setLoadMoreListener(this);
        listView.setOnItemClickListener(this);
        mSwipeRefreshLayout.setSwipeableChildren(R.id.listview,R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    public void searchProd(String keyWord) {
        // Empty keywords are ignored, and so are searches made while a load is already showing the
        // spinner.
        if (Strings.isNullOrEmpty(keyWord) || mSwipeRefreshLayout.isRefreshing())
            return;
        // A search can arrive before the filter has created the request, so the request is built
        // here. The type is set on every search, since the filter's request has none.
        if (reqProdManagerListBean == null) {
            reqProdManagerListBean = new ReqProdManagerListBean();
            reqProdManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
        }
        reqProdManagerListBean.setType(getProdType());
        if ("4".equals(getProdType())){
            ProdListActivity prodListActivity = (ProdListActivity) getActivity();
            PromotionBean promotionBean = prodListActivity.getPromotionBean();
           if (promotionBean!=null){
               reqProdManagerListBean.setContent(promotionBean.getId());
           }
        }
        reqProdManagerListBean.setName(keyWord);
        // A new search always starts again from the first page and resets the counter to match.
        reqProdManagerListBean.setPage(Constants.LIST_PAGE_START);
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        presenter.refreshManagerList(reqProdManagerListBean);
    }

    @Override
    protected Unbinder getBinder() {
        return this.bind;
    }

    @Override
    public void autoLoadMore() {
        Log.d("testscorll", "callbackloadmore: ");
        // No next page is requested while the first page is being reloaded.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            reqProdManagerListBean.setPage(String.valueOf(currentPage + 1));
            presenter.loadMoreProdManagerList(reqProdManagerListBean);
        }
    }

    @Override
    public void onRefresh() {
        // On search screens a pull does nothing except stop the spinner; the list only changes
        // through searchProd.
        if (getActivity() instanceof ProdSearhActivity || getActivity() instanceof RecommendProdSearhActivity) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Until initFilterSelListener or searchProd has created the request, a refresh sends
        // nothing.
        if (reqProdManagerListBean != null) {
            reqProdManagerListBean.setPage(Constants.LIST_PAGE_START);
            reqProdManagerListBean.setType(getProdType());
            if ("4".equals(getProdType())){
                ProdListActivity prodListActivity = (ProdListActivity) getActivity();
                PromotionBean promotionBean = prodListActivity.getPromotionBean();
                if (promotionBean!=null){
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
        // The load-more state is worked out from the raw result before the adapter takes the list.
        handleLoadMoreStatus(data);
        adapter.setList(data);
        //没数据的情况
        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        adapter.notifyDataSetChanged();
        // The list content was replaced, so the view goes back to the top.
        listView.scrollToTop();
    }

    @Override
    public void loadMoreData(List<ProdManagerBean> data) {
        currentPage++;
        handleLoadMoreStatus(data);
        adapter.addList(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showQRCodeFrag(ProdManagerBean bean) {

    }

    /**
     * A null result turns load-more off. Otherwise it stays on only when a full page came back.
     * For example, with a limit of 20, 20 rows keep it on and 13 rows turn it off.
     */
    private void handleLoadMoreStatus(List<?> data) {
        if (data == null) {
            listView.setCanLoadMore(false);
        } else {
            listView.setCanLoadMore(data.size() == Constants.LIST_ITEM_LIMIT_INT);
        }
    }

    @Override
    public void setPresenter(ProdManageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void selFilterFragItemListener(String tag, CateBaseBean clickItem) {
        // The tag is the id of the filter title view, as a string. The first title changes the
        // category and the second changes the sort. Any other tag changes nothing but still
        // triggers a refresh.
        if (String.valueOf(R.id.filter_title_f).equals(tag)) {
            ProdCategoryBean prodCategoryBean = (ProdCategoryBean) clickItem;
            reqProdManagerListBean.setCategory(prodCategoryBean.getId());
        } else if (String.valueOf(R.id.filter_title_s).equals(tag)) {
            FilterOneBean salesBean = (FilterOneBean) clickItem;
            setSortParam(salesBean.getId());
        }
        // Posting puts the spinner and the refresh on the view's message queue, so they run after
        // this callback returns.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    @Override
    public void initFilterSelListener(Map<String, ? extends CateBaseBean> data) {
        // The request is created lazily here, the same way searchProd does it, because either one
        // may run first.
        if (reqProdManagerListBean == null) {
            reqProdManagerListBean = new ReqProdManagerListBean();
            reqProdManagerListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
        }
        reqProdManagerListBean.setPage(Constants.LIST_PAGE_START);
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        ProdCategoryBean prodCategoryBean = (ProdCategoryBean) data.get(String.valueOf(R.id.filter_title_f));
        FilterOneBean salesFilter = (FilterOneBean) data.get(String.valueOf(R.id.filter_title_s));
        reqProdManagerListBean.setCategory(prodCategoryBean.getId());
        setSortParam(salesFilter.getId());
        // This marks the filter as ready; the first load starts only if the view has also been
        // created.
        isInitSel = true;
        initRefreshData();
    }

    private void initRefreshData() {
        // Whichever of onCreateView or initFilterSelListener runs second starts the first load.
        // For example, if the filter reports first, nothing happens yet; onCreateView then sets
        // its flag and posts the refresh.
        if (isInitCreateView && isInitSel) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }

    // "1": sort by sales, "2": price ascending-style flag "1", "3": price flag "2"
    private void setSortParam(String id) {
        // The sort that is not chosen is cleared to an empty string, so only one sort applies. An
        // id other than these three leaves both values as they were.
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

    /**
     * Hides the list and shows the empty-state layout; convertList below does the reverse.
     */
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
        // Rows without an id do not open a detail screen.
        if (!Strings.isNullOrEmpty(item.getId()))
            AndroidActivitySkipUtil.goToProdDetail(getContext(), item.getId());
    }
}

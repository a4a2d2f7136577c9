/*
 * Shows the nearby store list with pull-to-refresh and load-more paging, driven by one
 * ReqStoreListBean that holds category, distance scope, sort, keyword and page. The filter bar
 * fills that request through initFilterSelListener and changes it through
 * selFilterFragItemListener; either path leads to onRefresh, which asks the presenter for the
 * first page. refreshData keeps only stores within the chosen scope's radius of the app's current
 * location and shows either the list or an empty layout. loadMoreData appends further pages and
 * advances currentPage. The first refresh waits until both the view and the first filter selection
 * exist.
 */
package com.zalsator.custom.mainframe.streetview;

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

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.zalsator.custom.R;
import com.zalsator.custom.application.MyCApplication;
import com.zalsator.custom.mainframe.homepage.search.StoreSearhActivity;
import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.base.filter.BaseFliterFragment;
import com.zalsator.store.base.filter.bean.CateBaseBean;
import com.zalsator.store.base.filter.bean.FilterOneBean;
import com.zalsator.store.util.CalUtil;
import com.zalsator.store.util.Constants;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.LoadMoreListener;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StreetViewListFragment extends BaseButterKnifeFragment implements StreetViewListConstract.View, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener, BaseFliterFragment.ContentFragmentListener, AdapterView.OnItemClickListener {
    @BindView(R.id.listview)
    LoadMoreListView listView;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    private StoreListAdapter adapter;
    /**
     * Number of the last page shown; it starts at LIST_PAGE_START and only loadMoreData moves it
     * forward.
     */
    private int currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
    private StreetViewListConstract.Presenter presenter;
    private Unbinder bind;
    private ReqStoreListBean reqStoreListBean;
    private List<StoreListBean> mData = new ArrayList<>();

    /**
     * Together these gate the first refresh: one is set when the filter bar reports its first
     * selections, the other when the views are bound.
     */
    private boolean isInitSel = false;
    private boolean isInitCreateView = false;

    private String distanceScope = "500";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(getActivity(), R.layout.c_fragment_streetview_content, null);
        bind = ButterKnife.bind(this, contentView);

        // This first call cannot start a refresh, since isInitCreateView is still false; the call
        // after the flag is set starts one if filter selections have already arrived.
        initView();

        initRefreshData();

        isInitCreateView = true;

        initRefreshData();
        return contentView;
    }

    private void initView() {
        // The presenter object is not kept here; the presenter field is only assigned through
        // setPresenter.
        new StreetViewListPresenter(this, getLoaderManager());
        adapter = new StoreListAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setLoadMoreListener(this);
        listView.setOnItemClickListener(this);
        // 设置不滑动的页面会被下拉刷新
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.listview, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void autoLoadMore() {
        // No page is requested while a refresh runs. The next page is currentPage + 1, so with
        // currentPage 1 page 2 is asked for. Since only loadMoreData advances the counter, a page
        // that never arrives is asked for again.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            // 加载更多
            reqStoreListBean.setPage(String.valueOf(currentPage + 1));
            presenter.loadMoreSotreListNoGps(reqStoreListBean);
        }
    }

    @Override
    public void onRefresh() {
        if (reqStoreListBean != null) {
            // 区分是搜索页面，还是其他页面
            if (getActivity() instanceof StoreSearhActivity) {
                // On the search screen pull-to-refresh only stops the spinner and sends no
                // request.
                mSwipeRefreshLayout.setRefreshing(false);
            } else {// 刷新加载

                // Refresh always restarts from the first page, dropping any pages loaded before
                // it.
                reqStoreListBean.setPage(Constants.LIST_PAGE_START);
                currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
                presenter.refreshStoreList(reqStoreListBean);
            }
        }
    }

    @Override
    public void setProgressIndicator(boolean active) {
        mSwipeRefreshLayout.setRefreshing(active);
    }

    @Override
    public void refreshData(List<StoreListBean> data, ReqStoreListBean reqStoreListBean) {

        // Coordinates echoed back in the response's request are copied into this fragment's own
        // request, which must already exist.
        if(reqStoreListBean!=null&&!Strings.isNullOrEmpty(reqStoreListBean.getLat())&&!Strings.isNullOrEmpty(reqStoreListBean.getLon())){
            this.reqStoreListBean.setLon(reqStoreListBean.getLon());
            this.reqStoreListBean.setLat(reqStoreListBean.getLat());
        }

        mData.clear();
        // The current location is read again for every store, so it must be set before data
        // arrives here.
        for (int i = 0; i < data.size(); i++) {
            Double dlon = Double.parseDouble(CalUtil.formatSciNotaLocation(MyCApplication.getInstance().curLocation.getLongitude()));
            Double dlat = Double.parseDouble(CalUtil.formatSciNotaLocation(MyCApplication.getInstance().curLocation.getLatitude()));
            Log.e("ssssssssssssa", "lat" + dlat + "===lon" + dlon);
            LatLng curP = new LatLng(dlat, dlon);
            LatLng storeP = new LatLng(Double.parseDouble(data.get(i).getLat()), Double.parseDouble(data.get(i).getLon()));


            // Scope maps to a radius in meters: 1 is under 500, 2 under 1000, 3 under 3000, 4
            // under 5000 and 5 under 10000. A store 800 m away is kept for scope 2 but dropped for
            // scope 1. A scope other than these five keeps no store.
            if (reqStoreListBean==null)
            {
                mData.add(data.get(i));
            }
            else
            {
                if ("1".equals(reqStoreListBean.getScope()))
                {
                    if (DistanceUtil.getDistance(curP,storeP)<500)
                    {
                        mData.add(data.get(i));
                    }
                }
                else if ("2".equals(reqStoreListBean.getScope()))
                {
                    if (DistanceUtil.getDistance(curP,storeP)<1000)
                    {
                        mData.add(data.get(i));
                    }
                }
                else if ("3".equals(reqStoreListBean.getScope()))
                {
                    if (DistanceUtil.getDistance(curP,storeP)<3000)
                    {
                        mData.add(data.get(i));
                    }
                }
                else if ("4".equals(reqStoreListBean.getScope()))
                {
                    if (DistanceUtil.getDistance(curP,storeP)<5000)
                    {
                        mData.add(data.get(i));
                    }
                }
                else if ("5".equals(reqStoreListBean.getScope()))
                {
                    if (DistanceUtil.getDistance(curP,storeP)<10000)
                    {
                        mData.add(data.get(i));
                    }
                }
            }

        }
        // Load more is judged on the page as received, so stores dropped by distance do not turn
        // paging off.
        handleLoadMoreStatus(data);
        // The adapter now holds mData itself, so later load-more pages are appended into mData,
        // and the next refresh's clear empties the adapter's list too.
        adapter.setList(mData);
        if (adapter.getCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
        adapter.notifyDataSetChanged();
        // Returns to the top so that a new result set is seen from its first row.
        listView.scrollToTop();
    }

    @Override
    public void loadMoreData(List<StoreListBean> data) {
        // The counter advances only when a page arrives. The page's stores are appended as
        // received, without the distance check that refreshData applies.
        currentPage++;
        handleLoadMoreStatus(data);
        adapter.addList(data);
        adapter.notifyDataSetChanged();
        // Records the scope the request held when this page arrived.
        distanceScope = reqStoreListBean.getScope();
    }

    /**
     * 处理加载更多状态
     *
     * @param data
     */
    private void handleLoadMoreStatus(List<?> data) {
        if (data == null) {
            listView.setCanLoadMore(false);
        } else {
            // More pages are expected only after a full page. A page whose size equals
            // LIST_ITEM_LIMIT_INT enables load-more; a shorter page or null disables it.
            listView.setCanLoadMore(data.size() == Constants.LIST_ITEM_LIMIT_INT);
        }
    }

    @Override
    public void setPresenter(StreetViewListConstract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void selFilterFragItemListener(String tag, CateBaseBean clickItem) {
        // Tags are the filter title view ids as strings, so each branch casts the clicked item to
        // the bean type its group holds.
        if (String.valueOf(R.id.filter_title_f).equals(tag)) {
            StoreCategoryBean ck = (StoreCategoryBean) clickItem;
            reqStoreListBean.setCategory(ck.getId());
        } else if (String.valueOf(R.id.filter_title_s).equals(tag)) {
            FilterOneBean ck = (FilterOneBean) clickItem;
            reqStoreListBean.setScope(ck.getId());
            this.distanceScope = ck.getId();

        } else if (String.valueOf(R.id.filter_title_t).equals(tag)) {
            FilterOneBean ck = (FilterOneBean) clickItem;
            reqStoreListBean.setSort(ck.getId());
        }
        // The refresh is posted, so the spinner is set on the UI thread after this callback
        // returns; the request must already exist from initFilterSelListener.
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
        // The request is created once and then kept, so a keyword set earlier by searchStore stays
        // in it.
        if (reqStoreListBean == null) {
            reqStoreListBean = new ReqStoreListBean();
            reqStoreListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
        }
        reqStoreListBean.setPage(Constants.LIST_PAGE_START);
        currentPage = Integer.valueOf(Constants.LIST_PAGE_START);
        // The map must hold an entry for each of the three filter title ids; a missing one gives a
        // null that is then dereferenced.
        StoreCategoryBean cate = (StoreCategoryBean) data.get(String.valueOf(R.id.filter_title_f));
        reqStoreListBean.setCategory(cate.getId());
        FilterOneBean dis = (FilterOneBean) data.get(String.valueOf(R.id.filter_title_s));
        reqStoreListBean.setScope(dis.getId());
        Log.e("TGP",dis.getId());
        distanceScope = dis.getId();
        FilterOneBean sort = (FilterOneBean) data.get(String.valueOf(R.id.filter_title_t));
        reqStoreListBean.setSort(sort.getId());
        isInitSel = true;
        initRefreshData();


    }

    private void initRefreshData() {
        // Runs only when both the views and the first filter selections exist, so whichever of the
        // two arrives second starts the first load.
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


    /**
     * 无数据的情况
     */
    public void convertNoData() {
        no_data_layout.setVisibility(android.view.View.VISIBLE);
        listView.setVisibility(android.view.View.GONE);
    }

    /**
     * 有数据的情况
     */
    public void convertList() {
        no_data_layout.setVisibility(android.view.View.GONE);
        listView.setVisibility(android.view.View.VISIBLE);
    }

    public ReqStoreListBean getReqStoreListBean() {
        return reqStoreListBean;
    }

    /**
     * Returns the adapter's live list, not a copy; StreetViewFragment passes it to the map screen.
     */
    public List<StoreListBean> getDataList() {
        return adapter.getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        StoreListBean itemData = adapter.getItem(position);
        AndroidActivitySkipUtil.goToStoreDetail(getContext(), itemData.getId());
    }

    public void searchStore(String keyWord) {
        // A blank keyword, or one sent while a refresh is running, is ignored; otherwise the
        // search restarts from the first page through the NoGps refresh.
        if (!Strings.isNullOrEmpty(keyWord) && !mSwipeRefreshLayout.isRefreshing()) {
            // 首次请求搜索

            if(reqStoreListBean==null){
                reqStoreListBean = new ReqStoreListBean();
                reqStoreListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            }

            reqStoreListBean.setKeyWord(keyWord);
            reqStoreListBean.setPage(Constants.LIST_PAGE_START);
            currentPage = Integer.valueOf(Constants.LIST_PAGE_START);

            presenter.refreshStoreListNoGps(reqStoreListBean);
        }
    }
}

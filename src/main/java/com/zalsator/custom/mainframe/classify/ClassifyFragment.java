/*
 * Shows the product categories in a grid and keeps it in step with a ProdCategoryListPresenter. A
 * pull-to-refresh, or the automatic first refresh posted when the view is built, calls
 * presenter.refreshList(). The presenter reports back through setProgressIndicator, which drives
 * the spinner, and refreshList, which either fills the adapter or switches to the no-data view.
 * Tapping a cell packs the tapped category and the whole adapter list into a ProdCateBundleBean
 * and opens RecommendActivity with it.
 */
package com.zalsator.custom.mainframe.classify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.recommend.RecommendActivity;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.base.BaseToolBarButterKnifeFragment;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListContract;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListPresenter;
import com.zalsator.store.model.orderofflinemanager.data.ProdCateBundleBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

/**
 * 产品分类
 */
public class ClassifyFragment extends BaseToolBarButterKnifeFragment implements ProdCategoryListContract.View, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.gridview)
    GridView gridView;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    private Unbinder bind;
    private ProdCategoryListContract.Presenter presenter;
    private ClassifyAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the container argument goes unused, and the layout root's own layout
        // attributes are not resolved against it.
        View view = View.inflate(getActivity(), R.layout.c_fragment_classify, null);
        // The presenter must exist before initView runs, because the refresh posted there calls
        // presenter.refreshList().
        presenter = new ProdCategoryListPresenter(this, getLoaderManager());
        // Binding has to happen before initView, which reads toolbar, gridView and
        // mSwipeRefreshLayout; the returned Unbinder is handed back through getBinder.
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.c_prod_classify);
        // The back button is hidden for this screen.
        setBackBtnStatus(false);

        adapter = new ClassifyAdapter(getActivity());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        // Both the grid and the no-data layout are registered, so the pull gesture works whichever
        // one convertList or convertNoData has made visible.
        mSwipeRefreshLayout.setSwipeableChildren(R.id.gridview,R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posting defers the first load until the view is attached. The null check only skips
        // showing the spinner, and onRefresh still runs.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }

                onRefresh();
            }
        });
    }

    @Override
    protected boolean onSearchClick() {
        // Opens product search, then leaves the return value to the base class.
        AndroidActivitySkipUtil.goToProdSearch(getContext());
        return super.onSearchClick();
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void setProgressIndicator(boolean status) {
        // The presenter calls this to show and hide the pull-to-refresh spinner.
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void refreshList(List<ProdCategoryBean> list) {
        // A null or empty result shows the no-data view.
        if (list != null && list.size() > 0) {
            // The adapter takes the new list and is told to redraw before the grid is made visible
            // again.
            adapter.setList(list);
            adapter.notifyDataSetChanged();
            convertList();
        } else {
            convertNoData();
        }
    }


    @Override
    public void setPresenter(ProdCategoryListPresenter presenter) {
        // Replaces the presenter built in onCreateView, so later refreshes go to whichever one was
        // set last.
        this.presenter = presenter;
    }

    public void convertNoData(){
        // convertNoData and convertList always set the two views to opposite visibilities, so only
        // one is ever shown.
        no_data_layout.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
    }

    public void convertList(){
        no_data_layout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        presenter.refreshList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's current data, so item and cateList come from the same
        // list that the grid is showing.
        ProdCategoryBean item = adapter.getItem(position);
        List<ProdCategoryBean> cateList = adapter.getData();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        ProdCateBundleBean bean = new ProdCateBundleBean();
        bean.setTitle(getActivity().getString(R.string.product));
        bean.setSelItem(item);
        bean.setDataList(cateList);
        // HomePageFragment.goProdCateActivity uses the same "bundleData" key and the same bean
        // type to open RecommendActivity.
        bundle.putParcelable("bundleData", bean);
        intent.putExtras(bundle);
        intent.setClass(getContext(),RecommendActivity.class);
        startActivity(intent);
    }
}

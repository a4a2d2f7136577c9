/*
 * Sets up the category and sort filter bar of the recommendation screen, whose content is
 * RecommendListFragment. Categories come from the host activity's bundle when it has a list;
 * otherwise the presenter loads them and hands them back through refreshList. In both cases
 * initDataWithPosition adds an "all" entry, maps each filter title id to its options and gives
 * them to the base class, with an initial selection when one is known.
 */
package com.zalsator.custom.appendplug.recommend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.custom.R;
import com.zalsator.custom.util.FilterUtil;
import com.zalsator.store.base.filter.BaseFliterFragment;
import com.zalsator.store.base.filter.bean.CateBaseBean;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListContract;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListPresenter;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendFragment extends BaseFliterFragment implements ProdCategoryListContract.View{

    private ProdCategoryListContract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created before super.onCreateView, so it is already in place when
        // presenter.refreshList runs below.
        new ProdCategoryListPresenter(this, getLoaderManager());
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The host must be a RecommendActivity, because the cast has no check.
        RecommendActivity aty = (RecommendActivity) getActivity();

        if(null != aty.getProdCateList()){
            initDataWithPosition(aty.getProdCateList(), aty.getSelItem());
        }else{
            presenter.refreshList();
        }
        return  view;
    }

    @Override
    public int getFilterTitleLayout() {
        return R.layout.c_recommend_filter_title;
    }

    @Override
    public Class getContentFragmentClass() {
        return RecommendListFragment.class;
    }

    @Override
    public int getActionBarLayout() {
        return 0;
    }

    @Override
    public void setProgressIndicator(boolean status) {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void refreshList(List<ProdCategoryBean> list) {
        // A list loaded by the presenter never comes with a selected item, so the filter starts at
        // its default.
        initDataWithPosition(list,null);
    }

    @Override
    public void setPresenter(ProdCategoryListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Puts an "all" entry first in a copy of the passed list, so every index moves up by one and
     * the caller's list stays as it was.
     */
    private void initDataWithPosition(List<ProdCategoryBean> list,ProdCategoryBean curSelItem) {

        // The keys are the title view ids: the first title lists the categories and the second
        // lists the sort options from FilterUtil.
        Map<Integer, List<? extends CateBaseBean>> mapData = new HashMap<>();

        //把全部商品类别加入筛选list数据中
        ProdCategoryBean allItem = new ProdCategoryBean();
        allItem.setId("");//进入全部商品的id为空字符串
        allItem.setName(getString(R.string.filter_all_cate));
        list = new ArrayList<>(list);
        list.add(0, allItem);

        mapData.put(R.id.filter_title_f, list);

        List<CateBaseBean> filterProdSortList = FilterUtil.getFilterProdSortList(getContext());
        mapData.put(R.id.filter_title_s, filterProdSortList);
        // With a selected item, the first title starts at that item's index in the list that
        // already includes "all". Without one, initView uses its own default.
        if(null != curSelItem){
            int position = indexSelItem(list, curSelItem);
            Map<Integer,Integer> initMap = new HashMap<>();
            initMap.put(R.id.filter_title_f,position);
            initView(mapData,initMap);
        }else {
            initView(mapData);
        }
    }

    private int indexSelItem(List<ProdCategoryBean>list,ProdCategoryBean curSelItem){
        // When no id matches, the result stays 0, which is the "all" entry. Example: with ["all",
        // A, B] and a selected item whose id equals B's, the loop stops at i = 2 and returns 2.
        int position = 0;
        for (int i = 0;i<list.size();i++){
            if(list.get(i).getId().equals(curSelItem.getId())){
                position = i;
                break;
            }
        }
        return position;
    }

}

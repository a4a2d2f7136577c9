/*
 * A variant of the filter-bar base fragment whose title bar is a bound Toolbar handed to
 * initToolbar, with no inflated stub. onCreateView inflates the toolbar layout, binds the views,
 * then sets up the content fragment in this fragment's child FragmentManager, reusing one that is
 * already there. Subclasses call initView afterwards with filter groups keyed by button view id.
 * Each group gets a CategoryItemHelper held by a CategoryManager, and its starting choice goes to
 * the content fragment through BaseFliterFragment.ContentFragmentListener. Later selections arrive
 * through selectItem and are forwarded to the same listener.
 */
package com.zalsator.store.base.filter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarButterKnifeFragment;
import com.zalsator.store.base.filter.bean.CateBaseBean;
import com.zalsator.store.util.CheckLogicUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 带有筛选功能的Fragment
 * filter_title: 根据自定义的数据构造自定义布局
 * filter_content: 其中有两个子View, 一个CategoryView(筛选过滤部分) 一个FrameLayout(内容显示部分)
 * 其中title栏为toolbar(如果不在此基类中配置,请自行移除)
 */

public abstract class BaseToolBarFliterFragment extends BaseToolBarButterKnifeFragment implements CateFilterSelListener {
    /**
     * The content Fragment is added to this Fragment's child FragmentManager under this tag.
     */
    protected static final String TAG_CONTENT_FRAGMENT = "contentFragment";
    @BindView(R.id.filter_title)
    ViewStub filter_title;
    @BindView(R.id.filter_content)
    FrameLayout filter_content;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;        //标题栏
    /**
     * Inflated from filter_title in initView; the filterData keys are ids of the group buttons
     * inside it.
     */
    private View titleView;
    /**
     * titleView和CategoryView(CategoryManager)的管理对象
     */
    private CategoryManager categoryManager;
    /**
     * 内容的展示View所包含的Fragment需要实现的监听器, 用于接收和传递数据
     */
    private BaseFliterFragment.ContentFragmentListener contentFragmentListener;
    private Unbinder bind;

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    public abstract Class<?> getContentFragmentClass();

    public abstract int getFilterTitleLayout();

    /**
     * Create view
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.c_fragment_toolbar_streetview, null);
        // The toolbar field is filled by this bind, so it must come before initToolbar uses it.
        bind = ButterKnife.bind(this, view);
        /**
         * 实例化Fragment
         */
        initToolbar(toolbar);
        // contentFragmentListener is set here, so initView must be called after onCreateView for
        // the starting selections to be delivered.
        initFragment();
        return view;
    }

    /**
     * 初始化子筛选View<br/>
     * Init items
     * 这里显示的选项没有经过初始化数据设置
     */
    protected void initView(Map<Integer, List<? extends CateBaseBean>> filterData) {
        Map<Integer, Integer> initPositionMap = new HashMap<>();
        if (!CheckLogicUtil.isEmpty(filterData)) {
            // Defaults each group to position 0, its first item; e.g. keys {5, 7} give {5→0, 7→0}.
            for (Integer item : filterData.keySet()) {
                initPositionMap.put(item, 0);
            }
        }
        initView(filterData, initPositionMap);
    }

    /**
     * 初始化子筛选View<br/>
     * 可以设置每个选项初始化数据
     *
     * @param filterData
     * @param initPositionMap 初始部分组上需要选中的Child位置, 例如, 可能添加了period的初始数据, 这里需要和period对应
     */
    protected void initView(Map<Integer, List<? extends CateBaseBean>> filterData, Map<Integer, Integer> initPositionMap) {
        // With no groups, or a zero title layout, nothing is inflated and the listener gets no
        // starting data.
        if (!CheckLogicUtil.isEmpty(filterData)) {
            int titleLayout = getFilterTitleLayout();
            if (titleLayout == 0) {
                return;
            }
            /**
             * 保存每个筛选组选中的筛选Item,  用于向实现{@link BaseFliterFragment.ContentFragmentListener}接口的Fragment初始化默认筛选值
             */

            Map<String, CateBaseBean> initData = new HashMap<>();
            filter_title.setLayoutResource(titleLayout);
            // A ViewStub inflates only once, so this setup can succeed only once per view.
            titleView = filter_title.inflate();
            categoryManager = new CategoryManager();
            for (Map.Entry<Integer, List<? extends CateBaseBean>> entry : filterData.entrySet()) {
                // The key doubles as the button's view id and, in string form, the helper tag;
                // e.g. key 7 becomes tag "7".
                int buttonKeyValue = entry.getKey();
                List<? extends CateBaseBean> filterDataList = entry.getValue();
                CategoryItemHelper itemHelper = new CategoryItemHelper(getContext(), filter_content, true, String.valueOf(buttonKeyValue));
                itemHelper.setCateFilterSelListener(this);
                int iniFilterSelPosition = 0;
                /**
                 * 检查是否获取到该过滤部分所需要选定的值
                 */
                if (null != initPositionMap && initPositionMap.containsKey(buttonKeyValue)) {
                    // The supplied position must be a valid index into filterDataList, and the
                    // list must not be empty, or the get calls below throw
                    // IndexOutOfBoundsException.
                    iniFilterSelPosition = initPositionMap.get(buttonKeyValue);
                }
                itemHelper.initData(filterDataList, iniFilterSelPosition, -1);
                View curView = titleView.findViewById(buttonKeyValue);
                // Views of other types, or null for an id missing from the layout, get no text but
                // are still bound.
                if(curView instanceof TitleCheckView) {
                    ((TitleCheckView)curView).setCheckText(filterDataList.get(iniFilterSelPosition).getShowText());
                }else if(curView instanceof TitleCheckButton){
                    ((TitleCheckButton)curView).setCheckText(filterDataList.get(iniFilterSelPosition).getShowText());
                }
                categoryManager.addBindBtnWithCate(curView, itemHelper);
                // Records the starting bean per tag for initFilterSelListener.
                initData.put(String.valueOf(buttonKeyValue), filterDataList.get(iniFilterSelPosition));
            }
            if (null != contentFragmentListener) {
                contentFragmentListener.initFilterSelListener(initData);
            }
        }
    }


    /**
     * 初始化Fragment
     */
    private void initFragment() {
        FragmentManager fragmentManager = null;
        Fragment contentFragment = null;
        Class<?> fragmentClass = getContentFragmentClass();
        // The child manager ties the content fragment to this fragment's lifecycle, apart from the
        // activity's own fragments.
        fragmentManager = getChildFragmentManager();
        contentFragment = fragmentManager.findFragmentByTag(TAG_CONTENT_FRAGMENT);
        // A fragment found under the tag, such as one restored after a configuration change, is
        // reused; no second copy is created.
        boolean alreadyAdded = null != contentFragment;
        if (!alreadyAdded) {
            contentFragment = Fragment.instantiate(getContext(), fragmentClass.getName());
        }
        // Even a reused fragment must implement the listener interface, or
        // IllegalArgumentException is thrown.
        if(contentFragment instanceof BaseFliterFragment.ContentFragmentListener){
            contentFragmentListener = (BaseFliterFragment.ContentFragmentListener) contentFragment;
        } else {
            throw new IllegalArgumentException("content fragment is not implements " + "ContentFragmentListener");
        }

        //show fragment
        if (alreadyAdded) {
            return;
        }
        FragmentTransaction fragmentTransaction = null;
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.list_content, contentFragment, TAG_CONTENT_FRAGMENT);
        fragmentTransaction.show(contentFragment);
        // commit() schedules the add; it does not execute it immediately.
        fragmentTransaction.commit();
    }

    /**
     * 筛选项被选中的回调, 将选中的组Item传给内容Fragment
     */
    @Override
    public void selectItem(CategoryItemHelper helper, CateBaseBean groupBean, CateBaseBean childBean) {
        if (null != contentFragmentListener) {
            // Forwards only the tag and group bean; childBean is dropped.
            contentFragmentListener.selFilterFragItemListener(helper.getTag(), groupBean);
        }
    }

    /**
     * Valid only after initView has created categoryManager; btnID is turned into the same string
     * tag used there.
     */
    protected CateBaseBean getGroupSelFilterItem(int btnID){
        return categoryManager.getHelperByTag(String.valueOf(btnID)).getCurGroupItem();
    }

    protected List<? extends CateBaseBean> getGroupFilterList(int btnID) {
        return categoryManager.getHelperByTag(String.valueOf(btnID)).getGroupData();
    }
}

/*
 * Builds one filter drop-down from a group list, an optional child list and a shadow view,
 * inflated into the given FrameLayout and hidden until showFilter. It keeps two states apart: the
 * committed selection (curGroupPosition and curChildPosition) and the browsed group
 * (browseGroupPosition). The browsed group moves when a group with children is clicked. Clicking a
 * child, a group without children, or any group in single-list mode commits the selection, hides
 * the drop-down and notifies the selection listener. Closing without a choice brings the lists
 * back to the committed group. initData must run before clicks or getters, which read groupData.
 */
package com.zalsator.store.base.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zalsator.store.R;
import com.zalsator.store.base.filter.bean.CateBaseBean;
import com.zalsator.store.util.CheckLogicUtil;

import java.util.List;

/**
 * 一个筛选组的子筛选View: 组列表(及子列表)覆盖在内容之上, 由标题按钮控制显示和隐藏
 */
public class CategoryItemHelper {

    private Context mContext;
    /**
     * 子筛选View所在的容器
     */
    private FrameLayout mParent;
    /**
     * 只显示组列表, 点击组即为选中
     */
    private boolean isSingleList;
    private String mTag;

    private View filterView;
    private ListView groupListView;
    private ListView childListView;
    private CategoryGroupAdapter groupAdapter;
    private CategoryChildAdapter childAdapter;

    private List<? extends CateBaseBean> groupData;
    /**
     * 当前选中的组和子项位置, 没有选中子项时为-1
     */
    private int curGroupPosition;
    /**
     * Starts at -1, so getCurChildItem returns null until a child is chosen.
     */
    private int curChildPosition = -1;
    /**
     * 正在浏览(显示其子列表)的组位置
     */
    private int browseGroupPosition;

    private CateFilterSelListener cateFilterSelListener;
    private CateFilterStatusListener cateFilterStatusListener;

    public CategoryItemHelper(Context context, FrameLayout parent, boolean isSingleList, String tag) {
        this.mContext = context;
        this.mParent = parent;
        this.isSingleList = isSingleList;
        this.mTag = tag;
        initFilterView();
    }

    private void initFilterView() {
        filterView = LayoutInflater.from(mContext).inflate(R.layout.c_filter_category_view, mParent, false);
        groupListView = (ListView) filterView.findViewById(R.id.cate_group_list);
        childListView = (ListView) filterView.findViewById(R.id.cate_child_list);
        View shadowView = filterView.findViewById(R.id.cate_filter_shadow);

        groupAdapter = new CategoryGroupAdapter(mContext);
        childAdapter = new CategoryChildAdapter(mContext);
        groupListView.setAdapter(groupAdapter);
        childListView.setAdapter(childAdapter);
        // Single choice mode lets setItemChecked highlight one row in each list.
        groupListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        childListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // In single-list mode the child list stays hidden, and browseGroup returns before filling
        // it.
        childListView.setVisibility(isSingleList ? View.GONE : View.VISIBLE);

        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onGroupItemClick(position);
            }
        });
        childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onChildItemClick(position);
            }
        });
        shadowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFilter();
            }
        });

        // Starts hidden. It is added last, so it draws above the container's earlier children.
        filterView.setVisibility(View.GONE);
        mParent.addView(filterView);
    }

    /**
     * 设置筛选数据及初始选中位置
     *
     * @param groupData          组数据
     * @param groupSelPosition   选中的组位置
     * @param childSelPosition   选中的子项位置, -1表示不选子项
     */
    public void initData(List<? extends CateBaseBean> groupData, int groupSelPosition, int childSelPosition) {
        this.groupData = groupData;
        this.curGroupPosition = groupSelPosition;
        this.curChildPosition = childSelPosition;
        groupAdapter.setDataList(groupData);
        groupAdapter.notifyDataSetChanged();
        // Checks the selected group's row and, when the group has children, restores the checked
        // child. For example, initData(list, 2, 0) checks group 2 and its first child.
        browseGroup(groupSelPosition);
    }

    /**
     * 组列表选中position, 并在子列表中显示该组的子项
     */
    private void browseGroup(int position) {
        browseGroupPosition = position;
        groupListView.setItemChecked(position, true);
        if (isSingleList) {
            return;
        }
        childAdapter.setDataList(groupData.get(position).getChildList());
        childAdapter.notifyDataSetChanged();
        // Clears choices first, so a child checked while viewing another group is not left
        // highlighted here.
        childListView.clearChoices();
        // Only the committed group shows a checked child. Browsing any other group shows none.
        if (position == curGroupPosition && curChildPosition >= 0) {
            childListView.setItemChecked(curChildPosition, true);
        }
    }

    private void onGroupItemClick(int position) {
        // A group whose child list CheckLogicUtil.isEmpty reports as empty is committed at once,
        // with curChildPosition set to -1.
        if (isSingleList || CheckLogicUtil.isEmpty(groupData.get(position).getChildList())) {
            curGroupPosition = position;
            curChildPosition = -1;
            // browseGroup runs before hideFilter, which makes browseGroupPosition equal
            // curGroupPosition, so hideFilter does not browse again.
            browseGroup(position);
            hideFilter();
            if (null != cateFilterSelListener) {
                cateFilterSelListener.selectItem(this, getCurGroupItem(), null);
            }
        } else {
            // A group with children only changes what is browsed. The selection stays until a
            // child is clicked.
            browseGroup(position);
        }
    }

    private void onChildItemClick(int position) {
        // The child belongs to the browsed group, so that group becomes the committed one. For
        // example, browsing group 3 and clicking child 1 commits 3 and 1.
        curGroupPosition = browseGroupPosition;
        curChildPosition = position;
        // Positions are set before hideFilter, so the status listener called there already sees
        // the new selection.
        hideFilter();
        if (null != cateFilterSelListener) {
            cateFilterSelListener.selectItem(this, getCurGroupItem(), getCurChildItem());
        }
    }

    public void showFilter() {
        if (null != cateFilterStatusListener) {
            cateFilterStatusListener.beforeShowFilter(this);
        }
        filterView.setVisibility(View.VISIBLE);
    }

    public void hideFilter() {
        if (null != cateFilterStatusListener) {
            // The status listener runs while the view is still visible, before the visibility
            // change.
            cateFilterStatusListener.beforeHidenFilter(this);
        }
        filterView.setVisibility(View.GONE);
        // 未选中而关闭时, 列表回到当前选中项
        if (browseGroupPosition != curGroupPosition) {
            browseGroup(curGroupPosition);
        }
    }

    public boolean isShowing() {
        return filterView.getVisibility() == View.VISIBLE;
    }

    public String getTag() {
        return mTag;
    }

    public List<? extends CateBaseBean> getGroupData() {
        return groupData;
    }

    public CateBaseBean getCurGroupItem() {
        return groupData.get(curGroupPosition);
    }

    /**
     * 当前选中的子项, 没有选中子项时返回null
     */
    public CateBaseBean getCurChildItem() {
        if (curChildPosition < 0) {
            return null;
        }
        return getCurGroupItem().getChildList().get(curChildPosition);
    }

    public void setCateFilterSelListener(CateFilterSelListener cateFilterSelListener) {
        this.cateFilterSelListener = cateFilterSelListener;
    }

    public void setCateFilterStatusListener(CateFilterStatusListener cateFilterStatusListener) {
        this.cateFilterStatusListener = cateFilterStatusListener;
    }
}

/*
 * Pairs each title button with its CategoryItemHelper and keeps at most one drop-down open. A
 * button click toggles its helper. As the status listener, the manager closes any other open
 * helper before one shows. On hide it unchecks the button and sets its text to the selected
 * child's show text, or to the group's when no child is selected.
 */
package com.zalsator.store.base.filter;

import android.view.View;
import android.widget.Checkable;

import com.zalsator.store.base.filter.bean.CateBaseBean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 管理筛选标题按钮和其子筛选View(CategoryItemHelper): 点击按钮显示/隐藏对应的子筛选View,
 * 同一时间只显示一个, 隐藏时按钮文字更新为当前选中项
 */
public class CategoryManager implements CateFilterStatusListener {

    /**
     * Keyed by helper tag. The LinkedHashMap keeps insertion order for iteration, and a second
     * helper with the same tag replaces the first in lookups.
     */
    private Map<String, CategoryItemHelper> helperMap = new LinkedHashMap<>();
    private Map<CategoryItemHelper, View> bindBtnMap = new HashMap<>();

    public void addBindBtnWithCate(View btn, final CategoryItemHelper helper) {
        helperMap.put(helper.getTag(), helper);
        bindBtnMap.put(helper, btn);
        // Replaces any status listener the helper had before.
        helper.setCateFilterStatusListener(this);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.isShowing()) {
                    helper.hideFilter();
                } else {
                    helper.showFilter();
                }
            }
        });
    }

    public CategoryItemHelper getHelperByTag(String tag) {
        return helperMap.get(tag);
    }

    @Override
    public void beforeShowFilter(CategoryItemHelper helper) {
        for (CategoryItemHelper item : helperMap.values()) {
            if (item != helper && item.isShowing()) {
                // Hiding another helper calls back into beforeHidenFilter for it, which resets
                // that button before this one is checked.
                item.hideFilter();
            }
        }
        setBtnChecked(bindBtnMap.get(helper), true);
    }

    @Override
    public void beforeHidenFilter(CategoryItemHelper helper) {
        View btn = bindBtnMap.get(helper);
        setBtnChecked(btn, false);
        CateBaseBean selItem = helper.getCurChildItem();
        if (null == selItem) {
            selItem = helper.getCurGroupItem();
        }
        // Only TitleCheckView and TitleCheckButton get their text updated. Other buttons are just
        // unchecked when they are Checkable.
        if (btn instanceof TitleCheckView) {
            ((TitleCheckView) btn).setCheckText(selItem.getShowText());
        } else if (btn instanceof TitleCheckButton) {
            ((TitleCheckButton) btn).setCheckText(selItem.getShowText());
        }
    }

    private void setBtnChecked(View btn, boolean checked) {
        // instanceof is false for null, so a missing or non-Checkable button is skipped.
        if (btn instanceof Checkable) {
            ((Checkable) btn).setChecked(checked);
        }
    }
}

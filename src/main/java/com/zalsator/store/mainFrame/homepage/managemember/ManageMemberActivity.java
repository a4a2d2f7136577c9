/*
 * Shows a toolbar with a title and a back button above a container that holds a single
 * ManageMemberFragment.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;

/**
 * 会员管理，列表由ManageMemberFragment按时间段加载
 */
public class ManageMemberActivity extends BaseToolBarTitleActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        ButterKnife.bind(this);
        initView();
        // Adds the fragment only on a fresh start. After re-creation the FragmentManager restores
        // the fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_content, new ManageMemberFragment())
                    .commit();
        }
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.member_manage);
        setBackBtnStatus(true);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }
}

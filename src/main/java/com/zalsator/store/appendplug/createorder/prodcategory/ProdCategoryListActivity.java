/*
 * Shows a list of product category labels under a toolbar with an up button and marks the chosen
 * row as checked. onCreate binds the views before setting up the toolbar and list, since both read
 * bound fields.
 */
package com.zalsator.store.appendplug.createorder.prodcategory;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类列表
 */

public class ProdCategoryListActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.order_category_listview)
    ListView categoryListview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_category);
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initToolbar() {
        setSupportActionBar(myToolbar);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(R.string.prod_category);
        }
    }

    private void initView() {
        // The list holds five copies of the same label, one per row, using the prod_category_item
        // layout.
        List<String> fakeData = new ArrayList<>();
        for (int i = 0;i < 5;i++) {
            fakeData.add("商品分类1");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.prod_category_item, fakeData);
        categoryListview.setAdapter(adapter);
    }

    @OnItemSelected(R.id.order_category_listview)
    void onItemSelected(int position) {
        // Only the list's checked state moves to this position; the activity records nothing else
        // and sets no result here.
        categoryListview.setItemChecked(position,true);
    }
}

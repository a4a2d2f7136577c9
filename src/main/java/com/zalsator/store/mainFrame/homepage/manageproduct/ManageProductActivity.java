/*
 * Screen that shows the product-management toolbar with a back button and, when search is tapped,
 * opens ProductSearchActivity. onCreate sets the layout, binds the toolbar field to it and then
 * configures the toolbar.
 */
package com.zalsator.store.mainFrame.homepage.manageproduct;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;

public class ManageProductActivity extends BaseToolBarTitleActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_product);

        // Binding must follow setContentView, because the toolbar is looked up in the content view
        // just set.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.product_manage);
        setBackBtnStatus(true);
    }

    @Override
    protected boolean onSearchClick() {
        Intent intent = new Intent(this, ProductSearchActivity.class);
        startActivity(intent);
        return super.onSearchClick();
    }
}

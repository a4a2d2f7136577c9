/*
 * Lets the user pick a product category from a list and returns it to the caller. On creation the
 * presenter loads the categories through a loader and passes them to refreshList, which fills the
 * adapter. Tapping a row sends the chosen ProdCategoryBean back under the result code
 * RESULT_FROM_PROD_CATEGORY and closes the screen.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.util.Constants;

import java.util.List;

public class ProdCategoryListActivity extends BaseToolBarTitleActivity implements ProdCategoryListContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.listview)
    ListView listView;

    private ProdCategoryListAdapter adapter;
    private ProdCategoryListPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain my_toolbar and listview, because both are required bindings.
        setContentView(R.layout.activity_bank_card_list);
        presenter = new ProdCategoryListPresenter(this,getSupportLoaderManager());
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.please_select_prod_category);
        setBackBtnStatus(true);

        adapter = new ProdCategoryListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // The load starts only after the adapter is attached, so refreshList always has an adapter
        // to fill.
        presenter.refreshList();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void refreshList(List<ProdCategoryBean> list) {
        // A null or empty list leaves the adapter's current rows in place. The presenter shows a
        // toast when the data list check fails.
        if (list != null && list.size()>0){
            adapter.setmList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(ProdCategoryListPresenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		ProdCategoryBean item = adapter.getItem(position);
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putParcelable(Constants.PROD_CATEGORY_ITEM,item);
		intent.putExtras(bundle);
		// The caller reads the category under Constants.PROD_CATEGORY_ITEM after matching
		// RESULT_FROM_PROD_CATEGORY; leaving with the back key keeps the default cancelled result.
		setResult(Constants.RESULT_FROM_PROD_CATEGORY,intent);
		finish();
	}
}

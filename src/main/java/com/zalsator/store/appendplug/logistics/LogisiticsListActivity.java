/*
 * Shows the shipping companies loaded by the presenter and returns the one the user taps to the
 * caller. onCreate creates the presenter and binds views, then initView sets up the toolbar and
 * adapter and asks the presenter to load. The presenter delivers the data through refreshList.
 * onItemClick puts the tapped ShipCompBean into the result and closes the screen.
 */
package com.zalsator.store.appendplug.logistics;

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
import com.zalsator.store.model.ordermanager.data.ShipCompBean;
import com.zalsator.store.util.Constants;

import java.util.List;

public class LogisiticsListActivity extends BaseToolBarTitleActivity implements LogisticsListContract.View,AdapterView.OnItemClickListener {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.listview)
    ListView listView;
    private LogisticsListContract.Presenter presenter;
    /**
     * Holds the displayed companies; onItemClick reads the tapped entry back from it by position.
     */
    private LogisticsListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        presenter=new LogisticsListPresenter(this,getSupportLoaderManager());
        ButterKnife.bind(this);
        initView();
    }
    private void initView(){
        initToolbar(toolbar);
        setToolbarTitle(R.string.select_logistics);
        setBackBtnStatus(true);
        adapter=new LogisticsListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The load is requested only after the adapter is attached, so refreshList always has an
        // adapter to fill.
        presenter.loadDataList();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public void setPresenter(LogisticsListContract.Presenter presenter) {

    }

    @Override
    public void setProgressIndicator(boolean status) {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void refreshList(List<ShipCompBean> list) {
        // A null or empty list leaves the adapter untouched, so any earlier contents stay on
        // screen.
        if(list!=null&&list.size()>0){
            adapter.setmList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showMsg(int stringRes) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShipCompBean bean=adapter.getItem(position);
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        // This key and the result code below must match what
        // InputLogisticsInfoActivity.onActivityResult reads.
        bundle.putParcelable("DATA_FROM_LOTISTICS_LIST",bean);
        intent.putExtras(bundle);
        setResult(Constants.RESPONSE_FROM_LOTISTICS_LIST,intent);
        finish();
    }
}

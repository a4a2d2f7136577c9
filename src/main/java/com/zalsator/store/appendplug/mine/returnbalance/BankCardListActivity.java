/*
 * Shows the store's withdrawal bank card as a one-row list. onCreate binds the views, sets up the
 * toolbar and starts a loader with id 0. When CashInfoLoader delivers, onLoadFinished checks in
 * order for an auth-code error (shows a dialog), for success (shows the card row), and otherwise
 * shows the error message.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.model.cashverify.loader.CashInfoLoader;

/**
 * 选择银行卡：显示门店提现到的银行卡（GET store/cash）
 */
public class BankCardListActivity extends BaseToolBarTitleActivity implements LoaderManager.LoaderCallbacks<NetBeanWrapper<CashInfoBean>> {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.listview)
    ListView listView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        // Must come after setContentView so the toolbar and list exist, and before initView, which
        // uses the bound toolbar.
        ButterKnife.bind(this);
        initView();
        // restartLoader drops any earlier loader with id 0, so each onCreate, including after a
        // configuration change, fetches the card again.
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.select_bank_card);
        setBackBtnStatus(true);
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public Loader<NetBeanWrapper<CashInfoBean>> onCreateLoader(int id, Bundle args) {
        return new CashInfoLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<CashInfoBean>> loader, NetBeanWrapper<CashInfoBean> data) {
        if (data.isAuthcodeError()) {
            showAuthcodeErrDialog(data.getAllErrMSg());
        } else if (data.isAllSuccess()) {
            CashInfoBean card = data.getData();
            // An ArrayAdapter given only a layout id needs that layout's root to be a TextView.
            // The row text is the bank name, two spaces, then the card number.
            listView.setAdapter(new ArrayAdapter<>(this, R.layout.prod_category_item,
                    new String[]{card.getBankName() + "  " + card.getCardNo()}));
        } else {
            showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<CashInfoBean>> loader) {

    }
}

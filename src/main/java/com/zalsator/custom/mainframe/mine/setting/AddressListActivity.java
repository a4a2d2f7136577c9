/*
 * Lists the user's delivery addresses and lets them add one, set one as default, delete one, or
 * pick one when opened from order confirmation. Requests go through AddressListPresenter, which
 * runs loaders and calls back getAddressListFinished, modifyAddrOK or deleteAddrOK. The last two
 * each reload the whole list, and so does a RESULT_FROM_EDIT_ADDR result from EditAddressActivity.
 * Row actions reach the activity through the AddressItemChangeListener set on the adapter. The
 * progress dialog is created lazily and handed to DialogUtils in onStop.
 */
package com.zalsator.custom.mainframe.mine.setting;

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
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.custom.R;
import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.custom.model.address.data.ReqAddAddress;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.Constants;

import java.util.List;

/**
 * 收货地址
 */
public class AddressListActivity extends BaseToolBarTitleActivity implements AddressListConstract.View,
        AddressItemChangeListener, AdapterView.OnItemClickListener {
    private AddressListPresenter presenter;
    private AddressListAdapter adapter;
    private MaterialDialog materialDialog;
    /**
     * Records where the list was opened from, read from the "ADDRESS_LIST_TAG" extra. It stays 0
     * when the intent has no extras, and only Constants.FROM_CONFIRM_ORDER makes a row tap return
     * a result.
     */
    private int fromType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_address_list);
        ButterKnife.bind(this);
        // The presenter keeps this view and the support loader manager. Its constructor also calls
        // setPresenter, which is empty here, so the activity relies on this field alone.
        presenter = new AddressListPresenter(this, getSupportLoaderManager());
        initView();
    }

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.listview)
    ListView listview;
    private void initView(){
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Bundle.getInt gives 0 when the key is absent, which leaves the default behaviour.
            fromType = bundle.getInt("ADDRESS_LIST_TAG");
        }
        initToolbar(toolbar);
        setToolbarTitle(R.string.c_manage_address);
        setBackBtnStatus(true);
        adapter = new AddressListAdapter(this);
        listview.setAdapter(adapter);
        // The adapter reports default and delete taps back through setItemDefaulst and deleteItem
        // on this activity.
        adapter.setListener(this);
        listview.setOnItemClickListener(this);
        // The first load starts as soon as the views are wired.
        refreshList();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }


    public void refreshList(){
        presenter.loadAddressList();
    }

    @OnClick(R.id.tv_add_addr)
    public void addNewAddress(){
        Intent intent = new Intent(this, EditAddressActivity.class);
        Bundle bundle = new Bundle();
        // EditAddressActivity reads this tag to title itself for a new address and to save with
        // isDefault "2".
        bundle.putString("EDIT_ADDRESS_TAG", "CREATE_NEW_ADDRESS");
        intent.putExtras(bundle);
        // The request code is not checked on return, because onActivityResult looks only at the
        // result code.
        startActivityForResult(intent, Constants.REQUEST_FROM_ADDR_LIST);
    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void getAddressListFinished(List<AddressBean> dataList) {
        // The adapter's list is replaced wholesale, so the empty list the presenter sends on
        // missing data clears the rows.
        adapter.setList(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void modifyAddrOK() {
        // Reloads after a successful default change so the rows show the server's state after the
        // change.
        refreshList();
    }

    @Override
    public void deleteAddrOK() {
        refreshList();
    }

    @Override
    public void setPresenter(AddressListConstract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Creates one dialog on first use and reuses it. The presenter turns it on when it creates the
     * modify or delete loader, and off when that result arrives.
     */
    @Override
    public void setProgressIndicator(boolean status) {
        if(materialDialog == null){
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.is_doing));
        }
        if(status){
            materialDialog.show();
        }else{
            materialDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passes the dialog to DialogUtils to hide when the activity stops. The field is still
        // null if no modify or delete ever ran.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }

    @Override
    public void setItemDefaulst(int position) {
        // Rebuilds a full ReqAddAddress from the row, sending province, city and region as their
        // ids and the other fields unchanged, with isDefault set to "1". By contrast,
        // EditAddressActivity sends "2" for new addresses.
        AddressBean bean = adapter.getItem(position);
        ReqAddAddress reqBean = new ReqAddAddress();
        reqBean.setName(bean.getName());
        reqBean.setPhone(bean.getPhone());
        reqBean.setProvince(bean.getProvince().getId());
        reqBean.setCity(bean.getCity().getId());
        reqBean.setRegion(bean.getRegion().getId());
        reqBean.setAddress(bean.getAddress());
        reqBean.setIsDefault("1");
        presenter.modifyAddress(bean.getId(), reqBean);
    }

    @Override
    public void deleteItem(final int position) {
        DialogBean bean = new DialogBean();
        bean.setTitle1(getString(R.string.is_confirm_delete_address));
        bean.setLeftText(getString(R.string.dialog_cancel));
        bean.setRightText(getString(R.string.dialog_confirm));
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(bean);
        fragment.setConfirmDialogListener(new ConfirmDialogListener() {
            @Override
            public void onDialogLeftClick() {

            }

            @Override
            public void onDialogRightClick() {
                // The row is looked up by the captured position only when the user confirms, so it
                // reads whatever sits at that position in the adapter at that moment.
                AddressBean bean = adapter.getItem(position);
                presenter.deleteAddress(bean.getId());
            }
        });
        fragment.show(getSupportFragmentManager(), "tag");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code triggers a reload. EditAddressActivity sets RESULT_FROM_EDIT_ADDR after
        // both a successful add and a successful edit.
        if(resultCode == Constants.RESULT_FROM_EDIT_ADDR){
            refreshList();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // opened from the order confirmation page: return the chosen address
        if(fromType == Constants.FROM_CONFIRM_ORDER){
            // The chosen AddressBean goes back as a Parcelable under "bundleData" with
            // RESULT_FROM_ADDR_LIST, and the list closes. From any other entry point a tap does
            // nothing.
            AddressBean bean = adapter.getItem(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundleData", bean);
            intent.putExtras(bundle);
            setResult(Constants.RESULT_FROM_ADDR_LIST, intent);
            finish();
        }
    }
}

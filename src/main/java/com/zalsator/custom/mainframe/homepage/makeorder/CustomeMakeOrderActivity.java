/*
 * Screen where the user types a store number and asks for that store to be looked up. goNextStep
 * checks the input, builds a first-page request and hands it to the presenter. The presenter
 * drives the progress dialog through setProgressIndicator and reports back through
 * loadStoreInfoOK. That callback either opens ScanStoreResultActivity with the store's id or shows
 * a toast.
 */
package com.zalsator.custom.mainframe.homepage.makeorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.homepage.scanqrcode.ScanStoreResultActivity;
import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;

public class CustomeMakeOrderActivity extends BaseToolBarTitleActivity implements CustomeMakeOrderConstract.View {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText editText;
    @BindView(R.id.btn_next)
    Button  btn_next;
    private MaterialDialog materialDialog;
    private CustomeMakeOrderConstract.Presenter presenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custome_make_order);
        // Binding must come before any use of toolbar, editText or btn_next; initToolbar below
        // reads the bound toolbar.
        ButterKnife.bind(this);
        // The presenter runs the lookup through the support LoaderManager. Its constructor calls
        // setPresenter on this activity, whose body is empty, so this field is the only reference
        // to it.
        presenter = new CustomeMakeOrderPresenter(this,getSupportLoaderManager());
        initToolbar(toolbar);
        setToolbarTitle(getString(R.string.custome_make_order));
        setBackBtnStatus(true);

    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public void setProgressIndicator(boolean active) {
        // The dialog is created once on first use. dismiss keeps the instance for the next request.
        if (materialDialog == null) {
            // The dialog shows the is_doing text and has no title.
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.is_doing));
        }
        if (active) {
            materialDialog.show();
        } else {
            materialDialog.dismiss();
        }
    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void loadStoreInfoOK(StoreListBean storeListBean) {
        // A null result means the lookup found no usable store, so the same message is shown as
        // for a badly formed number.
        if (storeListBean==null){
            ToastUtil.showToast(this, getString(R.string.please_input_true_store_num));
        }else {
            Intent intent = new Intent(this, ScanStoreResultActivity.class);
            Bundle bundle = new Bundle();
            // Only the store id is passed on, under the key bundleData.
            bundle.putString("bundleData", storeListBean.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(CustomeMakeOrderConstract.Presenter presenter) {
    }

    @OnClick(R.id.btn_next)
    public void goNextStep(){
        // Trimming means input made only of spaces counts as empty.
        String input=editText.getText().toString().trim();
        if (TextUtils.isEmpty(input)){
            ToastUtil.showToast(this,getString(R.string.store_num_cannot_empty));
        }else if (!CheckLogicUtil.isPhone(input)){
            ToastUtil.showToast(this,getString(R.string.please_input_true_store_num));
        }else {
            ReqStoreListBean reqStoreListBean = new ReqStoreListBean();
            reqStoreListBean.setLogin(input);
            // The request always asks for the first page, and the presenter uses only the first
            // store in the result.
            reqStoreListBean.setPage(Constants.LIST_PAGE_START);
            reqStoreListBean.setPageSize(Constants.LIST_ITEM_LIMIT);
            presenter.loadStoreInfo(reqStoreListBean);
        }
    }


}

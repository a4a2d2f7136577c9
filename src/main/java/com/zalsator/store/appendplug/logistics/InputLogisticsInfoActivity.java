/*
 * Collects a shipping company chosen on a separate list screen and a number typed by the user,
 * then asks the presenter to modify the order whose id came in the launching intent.
 * selectLogistics starts LogisiticsListActivity for a result, and onActivityResult stores the
 * returned ShipCompBean and shows its name. commit checks both inputs, builds a ReqModifyOrder and
 * passes it to the presenter. The presenter then calls back setProgressIndicator around the
 * request, followed by either changeStatusSuccess or showMsg.
 */
package com.zalsator.store.appendplug.logistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;

public class InputLogisticsInfoActivity extends BaseToolBarTitleActivity implements InputLogisticsInfoContract.View {


    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_ship_from)
    TextView tv_ship_from;
    @BindView(R.id.et_input)
    EditText et_input;
    /**
     * Created in onCreate and kept only here, because the setPresenter callback the presenter's
     * constructor invokes does nothing in this class.
     */
    private InputLogisticsInfoPresenter presenter;
    /**
     * Built lazily on the first setProgressIndicator call and reused afterwards, so it stays null
     * until a commit has started.
     */
    private MaterialDialog materialDialog;
    /**
     * Null until the list screen returns a company; commit refuses to send a request while it is
     * null.
     */
    private ShipCompBean shipCompBean;
    private String orderId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_logistis_info);
        // Safe to create before ButterKnife.bind because the presenter's constructor only stores
        // references and calls setPresenter; no views are touched yet.
        presenter = new InputLogisticsInfoPresenter(this, getSupportLoaderManager());
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitle(R.string.input_logistics);
        setBackBtnStatus(true);
        // Read once and sent unchanged with every commit; the launching intent must carry extras
        // with this key.
        orderId = getIntent().getExtras().getString("INPUT_LOGISTICS_ORDER_ID");
    }
    @Override
    protected int getActionBarMenu() {
        return 0;
    }
    /*-------------------------------------
    button  start
    -----------------------------------------*/
    @OnClick(R.id.ll_select)
    public void selectLogistics(){
        Intent intent=new Intent(this,LogisiticsListActivity.class);
        // The chosen company comes back through onActivityResult, carrying the result code that
        // LogisiticsListActivity sets.
        startActivityForResult(intent, Constants.REQUEST_FROM_LOTISTICS_LIST);
    }
    @OnClick(R.id.btn_commit)
    public void commit(){
        // The company is checked first, so with both inputs missing only the company message is
        // shown.
        if(shipCompBean==null){
            ToastUtil.showToast(this,getString(R.string.select_ship_comp));
        }else {
            String value=et_input.getText().toString();
            if(TextUtils.isEmpty(et_input.getText().toString())){
                ToastUtil.showToast(this,getString(R.string.ship_num_cannot_empty));
            }else {
                ReqModifyOrder reqModifyOrder=new ReqModifyOrder();
                // The status value and the ship data travel in the same request, so one loader
                // call updates both.
                reqModifyOrder.setStatus("30");
                ShipBean shipBean=new ShipBean();
                // The ship id comes from the selected company and the number from the text field,
                // e.g. a company with id "7" and input "ABC123" yield ShipBean{id=7,
                // number=ABC123}.
                shipBean.setId(shipCompBean.getId());
                shipBean.setNumber(value);
                reqModifyOrder.setShip(shipBean);
                presenter.changeOrderStatus(orderId,reqModifyOrder);
            }
        }
    }
    /*-------------------------------------
    button  end
    -----------------------------------------*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on the result code alone; LogisiticsListActivity sets this code only alongside a
        // bundle holding the bean under DATA_FROM_LOTISTICS_LIST.
        if(resultCode==Constants.RESPONSE_FROM_LOTISTICS_LIST){
            shipCompBean=(ShipCompBean) data.getExtras().getParcelable("DATA_FROM_LOTISTICS_LIST");
            tv_ship_from.setText(shipCompBean.getName());
        }
    }

    @Override
    public void setPresenter(InputLogisticsInfoContract.Presenter presenter) {

    }

    @Override
    public void setProgressIndicator(boolean status) {
        if(materialDialog==null){
            materialDialog=DialogUtils.createDialogInstance(this, null, getString(R.string.is_committing));
        }
        if(status){
            materialDialog.show();
        }else {
            materialDialog.dismiss();
        }
    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void changeStatusSuccess() {
        ToastUtil.showToast(this,getString(R.string.deliver_sucesss));
        // Lets the screen that launched this one tell a successful submission apart from a back
        // press.
        setResult(Constants.RESPONSE_FROM_INPUT_LOGISTICS_INFO);
        finish();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void showMsg(int stringRes) {

    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Hides the progress dialog when the screen leaves the foreground, so it is not left
        // showing over the next screen.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}

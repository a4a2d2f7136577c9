/*
 * Lets the user request a withdrawal of part or all of the balance passed in under the
 * "MY_BALANCE" intent extra. A text watcher keeps the commit button enabled only while the typed
 * amount parses and does not exceed that balance; the all-money and clear controls just rewrite
 * the input and so go through the same check. Committing stores a CashVerifyBean with the typed
 * amount and restarts loader 0, whose onCreateLoader shows a blocking dialog and sends that bean;
 * the result either finishes the screen or shows an error. The menu opens the withdrawal progress
 * list and the bank-card row opens the card list.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.loader.GenerateCashOrderLoader;

/**
 *
 * 余额退款页面
 */
public class ReturnBalanceActivity extends BaseToolBarTitleActivity implements TextWatcher,
        LoaderManager.LoaderCallbacks<NetBeanWrapper<CashVerifyBean>> {

    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_input)
    EditText et_input;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @BindView(R.id.btn_commit)
    Button btn_commit;

    private String balance;

    private CashVerifyBean cashReqBean;

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_balance);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The progress menu comes from onCreateOptionsMenu, which fills the support action bar.
        setSupportActionBar(toolbar);
        initToolbar(toolbar);
        setToolbarTitle(R.string.balance_return);
        setBackBtnStatus(true);
        // Read once here; the watcher and getAllMoney both rely on this string, and when it is
        // empty nothing is shown and no amount comparison is made.
        balance = getIntent().getExtras().getString("MY_BALANCE");
        if (!TextUtils.isEmpty(balance)) {
            tv_balance.setText(getString(R.string.money_head) + " "+balance);
        }
        // Registered after the balance is read, because afterTextChanged compares the input
        // against it.
        et_input.addTextChangedListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.return_banlance_menu, menu);
        return true;
    }

    /**
     * 查看余额退款进度列表
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only return_banlance is handled here; every item still falls through to the superclass,
        // whose result is returned.
        switch (item.getItemId()){
            case R.id.return_banlance:
                Intent intent = new Intent(this,ReturnBalanceListActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 选择银行
     */
    @OnClick(R.id.ll_bank_card)
    public void getBankCard(){
        Intent intent = new Intent(this,BankCardListActivity.class);
        startActivity(intent);
    }

    /**
     * 提交提现申请
     */
    @OnClick(R.id.btn_commit)
    public void commit() {
        // The bean is kept in a field because onCreateLoader reads it, so it must be set before
        // restartLoader, which calls onCreateLoader again for each submit.
        cashReqBean = new CashVerifyBean();
        cashReqBean.setMoney(et_input.getText().toString());
        getSupportLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader<NetBeanWrapper<CashVerifyBean>> onCreateLoader(int id, Bundle args) {
        showNoInterruptDialog(R.string.is_committing);
        return new GenerateCashOrderLoader(this, cashReqBean);
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<CashVerifyBean>> loader, NetBeanWrapper<CashVerifyBean> data) {
        // The dialog shown in onCreateLoader is dismissed first so it never stays up after an
        // authcode error, a success or a failure.
        hidenMaterialDialog();
        if (data.isAuthcodeError()) {
            showAuthcodeErrDialog(data.getAllErrMSg());
        } else if (data.isAllSuccess()) {
            // On success the screen closes; on any other error it stays open so the amount can be
            // corrected.
            showMsg(R.string.commit_success);
            finish();
        } else {
            showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<CashVerifyBean>> loader) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String inputText = et_input.getText().toString();
        if(TextUtils.isEmpty(inputText)){
            // Empty input hides the clear icon and disables submitting.
            iv_clear.setVisibility(View.GONE);
            btn_commit.setEnabled(false);
        }else{
            iv_clear.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(balance)){
                try {
                    // Example: balance "100.50" with input "100" enables the button and input
                    // "100.6" disables it; input equal to the balance passes because the test is
                    // <=.
                    double money  = Double.parseDouble(balance);
                    double input_money = Double.parseDouble(inputText);
                    if(input_money<=money){
                        btn_commit.setEnabled(true);
                    }else{
                        btn_commit.setEnabled(false);
                    }
                } catch (NumberFormatException e) {
                    // incomplete input such as "." is not a valid amount
                    btn_commit.setEnabled(false);
                }
            }
        }
    }
    @OnClick(R.id.iv_clear)
    public void clearEdit(){
        // Setting the text fires afterTextChanged, which hides the clear icon and disables the
        // button.
        et_input.setText("");
    }
    @OnClick(R.id.tv_all_money)
    public void getAllMoney(){
        if(!TextUtils.isEmpty(balance)){
            // Fills the whole balance; the watcher then enables the button, since the amount
            // equals the balance, as long as it parses.
            et_input.setText(balance);
        }
    }
}

/*
 * Drives the order payment confirmation screen. It reads a PayUseBean from the launching intent,
 * asks the OrderPayContract presenter for pre-pay info in onRefresh, and shows the amounts, a
 * points field, an optional shop-settlement field and a selectable list of pay types. Each edit of
 * either field recomputes the displayed payable amount through getRealPay. The pay button
 * validates the inputs and fills a reused ReqPay with a numeric pay-type code chosen from which
 * parts are used. It then either opens PayPasswordFragment, whose inputPassword callback submits,
 * or submits at once, and showPaySuccess picks a result screen by innerType.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.custom.appendplug.payresult.PayResultActivity;
import com.zalsator.custom.util.InputFilterDoubleMax;
import com.zalsator.custom.util.InputFilterIntMax;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.PayPasswordFragment;
import com.zalsator.store.appendplug.createorder.payfinished.PayFinishedActivity;
import com.zalsator.store.appendplug.login.InputPhoneActivity;
import com.zalsator.store.appendplug.mine.recharge.RechargeMoneyActivity;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.PayProgressFragment;
import com.zalsator.store.base.RecycleItemClickListener;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle.CheckResultActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.paymodel.data.PayTypeBean;
import com.zalsator.store.model.paymodel.data.PayUseBean;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;
import com.zalsator.store.util.CalUtil;
import com.zalsator.store.util.Constants;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.google.common.base.Strings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * View side of OrderPayContract; it also listens to the password fragment, confirm dialogs,
 * pull-to-refresh, both EditText fields and pay-type row clicks.
 */
public class OrderPayInfoActivity extends BaseToolBarTitleActivity implements
        OrderPayContract.View,PayPasswordFragment.InputPasswordListener,ConfirmDialogListener,
        SwipeRefreshLayout.OnRefreshListener,TextWatcher,RecycleItemClickListener {
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.pay_info_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.pay_info_money_text)
    TextView pay_info_money_text;
    @BindView(R.id.pay_info_money_platform)
    TextView pay_info_money_platform;
    @BindView(R.id.pay_info_score_use)
    TextView pay_info_score_use;
    @BindView(R.id.pay_info_shop_use)
    TextView useShopDesc;
    @BindView(R.id.use_score)
    EditText use_score;
    @BindView(R.id.pay_info_shop_money)
    EditText useShopMoney;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.real_pay)
    TextView realPay;
    @BindView(R.id.pay_type_list)
    RecyclerView recyclerView;
    @BindView(R.id.pay_type_shop_settlement_llyt)
    LinearLayout settlementLlyt;
    @BindView(R.id.pay_type_shop_settlement_division)
    View settlementDivision;
    /**
     * Holds the pay-type list and the selected row position that PayBtnClick reads.
     */
    private PayTypeAdapter payTypeAdapter;
    /**
     * Tags used to find or show the password, progress and no-balance dialogs in the fragment
     * manager.
     */
    final static public String PAY_PASSWORD_FRAG = "password";
    final static public String PAY_PROGRESS_FRAG = "payProgress";
    final static public String PAY_FAIL_FRAG = "payFail";
    private OrderPayContract.Presenter presenter;
    /**
     * Parsed from the "bundleData" extra in initData; its innerType picks the fee formulas, the
     * request type sent in onRefresh and the success screen.
     */
    private PayUseBean payUseBean;
    /**
     * Created on the first valid pay press and then reused; billId and billType are set only at
     * creation, the other fields again on each press.
     */
    private ReqPay reqPay;
    /**
     * Kept so the no-balance dialog content is built only once.
     */
    private DialogBean dialogBean;
    private final static int DISMISS_PASSWORD_FRAG = 1;
    private MyHandler myHandler;
    /**
     * Latest result passed to refreshData; null until the first load returns, and PayBtnClick does
     * nothing while it is null.
     */
    private PrePayInfoBean prePayInfoBean;

    /**
     * ButterKnife.bind must come before initToolbar and initView because both use bound views.
     * initView posts the first refresh to the swipe layout, so that load runs after initData has
     * set payUseBean later in this same call.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_info);
        ButterKnife.bind(this);
        initToolbar();
        myHandler = new MyHandler(this);
        new PayInfoPresenter(this,getSupportLoaderManager());
        initView();
        initData();
    }

    /**
     * Posted so the spinner and the reload start once the view is attached; the reload uses the
     * existing payUseBean, since the new intent is not read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }

    /**
     * Throws IllegalArgumentException when the parcel is absent from the extras, because every
     * later step reads payUseBean.
     */
    private void initData() {
        payUseBean = getIntent().getExtras().getParcelable("bundleData");
        if (payUseBean == null){
            throw new IllegalArgumentException("bundle data is error");
        }
        int innerType = payUseBean.getInnerType();
        // innerType 2, 3 and 4 hide the platform-charge line; any other value shows it.
        if (innerType != 2
                && innerType != 3
                && innerType != 4) {
            pay_info_money_platform.setVisibility(View.VISIBLE);
        } else {
            pay_info_money_platform.setVisibility(View.GONE);
        }
        // prePayInfoBean is still null here, so getRealPay uses a point scale of "0" with zero
        // points and zero shop money.
        realPay.setText(getString(R.string.money_head_with_space,getRealPay("0","0")));
        // Both inputs share this activity as watcher, so any edit in either one reruns
        // refreshRealPayValue.
        use_score.addTextChangedListener(this);
        useShopMoney.addTextChangedListener(this);
    }

    private void initView() {
        new PayInfoPresenter(this,getSupportLoaderManager());
        initRecycleView();
        // Lets both the scroll view and the empty-state layout start the pull gesture.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.pay_info_scrollview, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posted so setRefreshing takes effect once the layout is attached; onRefresh then
        // requests the pay info.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    /**
     * Auto-measure with nested scrolling turned off lets the list size itself to its content
     * inside the NestedScrollView, so the page scrolls as one.
     */
    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        payTypeAdapter = new PayTypeAdapter(this);
        payTypeAdapter.setListener(this);
        recyclerView.setAdapter(payTypeAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new PayTypeDivider(this));
    }

    private void initToolbar(){
        initToolbar(myToolbar);
        setToolbarTitle(R.string.confirm_pay_info);
        setBackBtnStatus(true);
    }


    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow enabled in initToolbar just closes the screen.
        if (item.getItemId() == android.R.id.home){
            finish();
            return  true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Steps run in a fixed order. Pre-pay info must be loaded, a pay password must exist, points
     * must lie within [minPoint, point], and shop money must be in range when that section is
     * shown. Only then is the pay-type code chosen. When the remaining cash is zero no list
     * selection is needed; otherwise the selected row decides the code.
     */
    @OnClick(R.id.pay_info_pay_btn)
    void PayBtnClick(){
        if (prePayInfoBean == null){
            return;
        }
        if (isInitPayPasswd()){
            return;
        }

        // Bill id and type come from the PayUseBean and stay fixed across retries.
        if (reqPay == null){
            reqPay = new ReqPay();
            reqPay.setBillId(payUseBean.getOrderID());
            reqPay.setBillType(payUseBean.getType());
        }
        //判断积分输入值是否合法
        if (!isUseScoreLegal(prePayInfoBean.getMinPoint(),prePayInfoBean.getPoint())){
            // Example: with minPoint "10" and point "200", an input of "50" passes, while "300" or
            // an empty field (read as 0) shows this message.
            showMsg(getString(R.string.avalible_score,prePayInfoBean.getMinPoint(),prePayInfoBean.getPoint()));
            return;
        }
        //判断门店结算输入值是否合法
        if (isShopVisible()){
            // The shop entry's avlBalance is the upper bound; the lower bound is passed as null.
            PayTypeBean payTypeBean = getShopPayType(prePayInfoBean);
            String maxUseShop = payTypeBean.getAvlBalance();
            if (!isUseShopLegal(null,maxUseShop)){
                showMsg(getString(R.string.shop_ava_range,"0",maxUseShop));
                return;
            }
        }
        //积分和门店结算是否为0判断
        if (isUseScore()){
            // An empty string marks that part as unused in the request.
            reqPay.setPoints(use_score.getText().toString());
        } else {
            reqPay.setPoints("");
        }
        if (isUseShop()){
            String useS = useShopMoney.getText().toString();
            reqPay.setStoreBalance(CalUtil.appZernOnBothSides(useS));
        } else {
            reqPay.setStoreBalance("");
        }
        //当现金为0时，需要传递不同的payType
        String currentRealPay = getCurRealPay();
        // Same remaining-cash value the screen shows. The password is reset so a previous
        // attempt's password is not resent before the dialog collects a new one.
        reqPay.setMoney(currentRealPay);
        reqPay.setPassword("");
        // With zero cash, the code is "9" for points plus shop, "5" for points only and "8"
        // otherwise. Money is blanked, and the password dialog always follows.
        if(CalUtil.isZero(currentRealPay)) {
            if (isUseScore() && isUseShop()){
                reqPay.setPayType("9");
            } else if (isUseScore()){
                reqPay.setPayType("5");
            } else {
                reqPay.setPayType("8");
            }
            reqPay.setMoney("");
            setInputPasswordFrag();
            return;
        }
        //根据payType判断是否需要输入密码
        int position = payTypeAdapter.getSelItemPosition();
        // A negative position means no row is selected.
        if (position < 0) {
            showMsg(R.string.select_pay_type);
            return;
        }
        PayTypeBean typeBean = payTypeAdapter.getItem(position);
        String id = typeBean.getId();
        // Row id "3" is refused with the no-balance dialog when the cash exceeds the row's
        // balance. Otherwise the code is 13, 6, 11 or 3 for points plus shop, points only, shop
        // only or neither, always followed by the password dialog.
        if ("3".equals(id)) {
            if(CalUtil.moreValue(currentRealPay,typeBean.getBalance())){
                showPayFailNoBalance();
                return;
            }
            if (isUseScore()){
                if (isUseShop()){
                    reqPay.setPayType("13");
                } else {
                    reqPay.setPayType("6");
                }
            } else if (isUseShop()){
                reqPay.setPayType("11");
            } else {
                reqPay.setPayType("3");
            }
            setInputPasswordFrag();
            return;
        }
        // Row id "4" combined with points or shop uses code 12, 7 or 10 and goes through the
        // password dialog, while plain "4" is submitted at once with an empty password. A row with
        // any other id leads to no action.
        if ("4".equals(id)) {
            if (isUseScore()){
                if (isUseShop()){
                    reqPay.setPayType("12");
                } else {
                    reqPay.setPayType("7");
                }
                setInputPasswordFrag();
            } else if (isUseShop()){
                reqPay.setPayType("10");
                setInputPasswordFrag();
            } else {
                reqPay.setPayType("4");
                presenter.confirmPay(reqPay);
            }
        }
    }

    /**
     * When the server marks the pay password as empty, this shows a prompt and returns true so
     * PayBtnClick stops. The confirm button opens InputPhoneActivity with a PasswordBundleBean of
     * type "5" and innerType 2; the cancel button has no action here.
     */
    private boolean isInitPayPasswd() {
        if (Constants.PAY_PASSWORD_EMPTY.equals(prePayInfoBean.getIsPasswordEmpty())){
            DialogBean bean = new DialogBean();
            bean.setTitle1(getString(R.string.please_set_pay_password));
            bean.setLeftText(getString(R.string.dialog_cancel));
            bean.setRightText(getString(R.string.dialog_confirm));
            ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(bean);
            dialog.setConfirmDialogListener(new ConfirmDialogListener() {
                @Override
                public void onDialogLeftClick() {

                }

                @Override
                public void onDialogRightClick() {
                    Intent intent = new Intent(getContext(), InputPhoneActivity.class);
                    Bundle bundle = new Bundle();
                    PasswordBundleBean pbb = new PasswordBundleBean();
                    pbb.setTitle(getString(R.string.change_pay_password));
                    pbb.setType("5");
                    pbb.setInnerType(2);
                    bundle.putParcelable("bundleData", pbb);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            dialog.show(getSupportFragmentManager(),"SETPASSWORD");
            return true;
        }
        return false;
    }

    @Override
    public void setInputPasswordFrag() {
        FragmentManager fm = getSupportFragmentManager();
        PayPasswordFragment dialog = PayPasswordFragment.newInstance();
        dialog.show(fm,PAY_PASSWORD_FRAG);
    }

    @Override
    public void setLoadingBalancePay(boolean active) {
        FragmentManager fm = getSupportFragmentManager();
        DialogFragment dialogFragment = (DialogFragment)fm.findFragmentByTag(PAY_PROGRESS_FRAG);
        if (active) {
            if (dialogFragment == null) {
                dialogFragment = PayProgressFragment.newInstance();
            }
            if (dialogFragment.getDialog() == null ||
                    !dialogFragment.getDialog().isShowing()) {
                dialogFragment.show(fm,PAY_PROGRESS_FRAG);
            }
        } else {
            if (dialogFragment != null) {
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogFragment dialogFragment = (DialogFragment)getSupportFragmentManager().findFragmentByTag(PAY_PROGRESS_FRAG);
                        dialogFragment.dismiss();
                    }
                });

            }
        }
    }

    @Override
    public void showPayFailNoBalance() {
        FragmentManager fm = getSupportFragmentManager();
        if (dialogBean == null) {
            dialogBean = new DialogBean();
            dialogBean.setTitle1(getString(R.string.pay_fail_title));
            dialogBean.setTitle2(getString(R.string.pay_fail_content));
            dialogBean.setLeftText(getString(R.string.pay_continue));
            dialogBean.setRightText(getString(R.string.pay_topup));
        }
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(dialogBean);
        dialog.show(fm,PAY_FAIL_FRAG);
    }

    @Override
    public void showtopup() {
        Intent intent = new Intent(this, RechargeMoneyActivity.class);
        startActivity(intent);
    }

    @Override
    public void refreshData(PrePayInfoBean prePayBean) {
        prePayInfoBean = prePayBean;
        if (prePayInfoBean == null || Strings.isNullOrEmpty(prePayInfoBean.getPoint())) {
            prePayInfoBean.setPoint("0");
        }
        // The server amount replaces the price passed in, and the fee text and success screens use
        // it from here on.
        payUseBean.setPrice(prePayBean.getMoney());
        pay_info_money_text.setText(getString(R.string.sum_of_consumption ,CalUtil.formatDefaultValue(payUseBean.getPrice())));
        pay_info_money_platform.setText(getPlatformPay());
        pay_info_score_use.setText(getString(R.string.avalible_score,
                Strings.isNullOrEmpty(prePayInfoBean.getMinPoint()) ? "0" : prePayInfoBean.getMinPoint(),
                Strings.isNullOrEmpty(prePayInfoBean.getPoint()) ? "0" : prePayInfoBean.getPoint()));
        use_score.setFilters(new InputFilter[]{
                new InputFilterIntMax(Strings.isNullOrEmpty(prePayInfoBean.getPoint()) ? "0" : prePayInfoBean.getPoint())
        });
        if (isContainShopPay(prePayInfoBean)){
            settlementLlyt.setVisibility(View.VISIBLE);
            settlementDivision.setVisibility(View.VISIBLE);
            PayTypeBean sPayType = getShopPayType(prePayInfoBean);
            useShopMoney.setFilters(new InputFilter[]{
                    new InputFilterDoubleMax(sPayType.getAvlBalance(),CalUtil.RETAIN_THE_DECIMAL_PART)
            });
            useShopDesc.setText(getString(R.string.pay_shop_settlement_desc,sPayType.getBalance(),sPayType.getAvlBalance()));
        } else {
            settlementLlyt.setVisibility(View.GONE);
            settlementDivision.setVisibility(View.GONE);
        }
        List<PayTypeBean> payInfoListBeen = prePayBean.getType();
        //这里过滤门店结算支付方式
        List<PayTypeBean> mList = filterShopPayType(payInfoListBeen);
        payTypeAdapter.setList(mList);
        payTypeAdapter.notifyDataSetChanged();
        refreshRealPayValue();
    }

    /**
     * True only for a positive integer in the points field; blank text gives false.
     * Integer.parseInt throws NumberFormatException on text that is not an integer.
     */
    private boolean isUseScore() {
        String useScore = use_score.getText().toString();
        if (Strings.isNullOrEmpty(useScore) || Strings.isNullOrEmpty(useScore.trim())) {
            return false;
        }
        int score = Integer.parseInt(useScore);
        if (score <= 0 ){
            return false;
        }
        return true;
    }

    /**
     * Shop money counts only while the settlement section is visible, so leftover text in a hidden
     * section is ignored; empty text or a value CalUtil.isZero accepts gives false.
     */
    private boolean isUseShop(){
        if (isShopVisible()){
            String useS = useShopMoney.getText().toString();
            if (Strings.isNullOrEmpty(useS) || CalUtil.isZero(useS)){
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The visibility set in refreshData doubles as the flag that a shop pay type exists.
     */
    private boolean isShopVisible(){
        if (settlementLlyt.getVisibility() == View.VISIBLE){
            return true;
        }
        return false;
    }

    /**
     * Empty bounds read as 0. A malformed bound stops parsing at that point and leaves it, and any
     * bound after it, at 0. Empty input counts as 0, and both ends of the range are inclusive.
     */
    private boolean isUseScoreLegal(String minScore,String maxScore) {
        int min = 0,max = 0;
        try {
            min = Integer.parseInt(Strings.isNullOrEmpty(minScore) ? "0" : minScore);
            max = Integer.parseInt(Strings.isNullOrEmpty(maxScore) ? "0" : maxScore);
        } catch (NumberFormatException e){
            e.printStackTrace();
            Log.d("OrderPayInfoActivity","socre format error");
        }
        String curUseS = use_score.getText().toString();
        int curUse = 0;
        if (!Strings.isNullOrEmpty(curUseS)){
            curUse = Integer.parseInt(curUseS);
        }
        if (curUse >= min && curUse <= max) {
            return true;
        }
        return false;
    }

    /**
     * Normalises the input with CalUtil.appZernOnBothSides, then checks it against both bounds
     * inclusively using CalUtil comparisons.
     */
    private boolean isUseShopLegal(String minShop,String maxShop){
        String curUseShop = useShopMoney.getText().toString();
        curUseShop = CalUtil.appZernOnBothSides(curUseShop);
        if ((CalUtil.moreValue(curUseShop,minShop) || CalUtil.equalsValue(curUseShop,minShop))
                && (CalUtil.lessThan(curUseShop,maxShop) || CalUtil.equalsValue(curUseShop,maxShop))) {
            return true;
        }
        return false;
    }

    @Override
    public void setProgressIndicator(boolean status) {
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void setPresenter(OrderPayContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Adds the password to the request built by the last PayBtnClick and submits it.
     */
    @Override
    public void inputPassword(String password) {
        reqPay.setPassword(password);
        presenter.confirmPay(reqPay);
    }

    @Override
    public void onDialogLeftClick() {

    }

    /**
     * The right button of a dialog reporting to this activity opens the recharge screen.
     */
    @Override
    public void onDialogRightClick() {
        showtopup();
    }

    /**
     * The order id always comes from payUseBean. innerType 1 requests type "3"; every other
     * innerType sends the PayUseBean's own type.
     */
    @Override
    public void onRefresh() {
        ReqPrePayInfo reqPrePayInfo = new ReqPrePayInfo();
        reqPrePayInfo.setId(payUseBean.getOrderID());
        if (1 == payUseBean.getInnerType()) {
            reqPrePayInfo.setType("3");
        } else {
            reqPrePayInfo.setType(payUseBean.getType());
        }
        presenter.loadPayInfo(reqPrePayInfo);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        refreshRealPayValue();
    }

    /**
     * Blank fields read as "0" so getRealPay always gets numbers. For example, an empty points
     * field with shop "12.5" calls getRealPay("0", "12.5").
     */
    @Override
    public void refreshRealPayValue() {
        //计算实际支付
        String useScore = use_score.getText().toString();
        if(Strings.isNullOrEmpty(useScore)){
            useScore = "0";
        }
        String useSMoney = useShopMoney.getText().toString();
        if (Strings.isNullOrEmpty(useSMoney)){
            useSMoney = "0";
        }
        realPay.setText(getString(R.string.money_head_with_space, getRealPay(useScore,useSMoney)));
    }

    @Override
    public void showPaySuccess(ReqPay payBean) {
        if (payUseBean.getInnerType() == Constants.PAY_TYPE_ORDER_VERIFY) {//线下订单验证成功
            Intent intent = new Intent(this,CheckResultActivity.class);
            // Forwards this activity's own launch extras, with the result text added.
            Bundle bundle = getIntent().getExtras();
            bundle.putString("CHECK_RESULT_DESC",getString(R.string.offline_order_pass_success));
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (payUseBean.getInnerType() == Constants.PAY_TYPE_ORDER_CREATE) {
            Intent intent = new Intent(this, PayFinishedActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("bundleData", payUseBean.getPrice());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (payUseBean.getInnerType() == Constants.C_PAY_TYPE_FROM_SCAN_STORE) {
            Bundle bundle = new Bundle();
            bundle.putString("PAY_REULST_TITLE1",getString(R.string.pay_success_for_store));
            bundle.putString("PAY_REULST_TITLE2",getString(R.string.price_count_with_head) + payUseBean.getPrice());
            String payType = payBean.getPayType();
            payType = getPayTypeShowText(payType);
            bundle.putString("PAY_REULST_TITLE3",payType);
            bundle.putString("PAY_REULST_TITLE4",getString(R.string.pay_result_search_desc));
            Intent intent = new Intent(this,PayResultActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (payUseBean.getInnerType() == Constants.C_PAY_TYPE_FROM_SCAN_PROD) {
            Bundle bundle = new Bundle();
            bundle.putString("PAY_REULST_TITLE1",getString(R.string.pay_success_for_store));
            bundle.putString("PAY_REULST_TITLE2",getString(R.string.price_count_with_head) + payUseBean.getPrice());
            String payType = payBean.getPayType();
            payType = getPayTypeShowText(payType);
            bundle.putString("PAY_REULST_TITLE3",payType);
            bundle.putString("PAY_REULST_TITLE4",getString(R.string.pay_result_search_desc));
            Intent intent = new Intent(this,PayResultActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (payUseBean.getInnerType() == Constants.C_PAY_TYPE_FROM_CONFIRM_ORDER) {
            Bundle bundle = new Bundle();
            bundle.putString("PAY_REULST_TITLE1",getString(R.string.pay_success));
            bundle.putString("PAY_REULST_TITLE2",getString(R.string.order_price) + payUseBean.getPrice());
            Intent intent = new Intent(this,PayResultActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Maps a submitted pay-type code to its label string; a code outside "3" to "13" is returned
     * unchanged.
     */
    private String getPayTypeShowText(String payType) {
        if ("3".equals(payType)){
            payType = getString(R.string.pay_type_balance);
        } else if("4".equals(payType)) {
            payType = getString(R.string.pay_type_money);
        } else if("5".equals(payType)) {
            payType = getString(R.string.pay_type_score);
        } else if("6".equals(payType)) {
            payType = getString(R.string.pay_type_balance_score);
        } else if("7".equals(payType)) {
            payType = getString(R.string.pay_type_money_balance);
        }  else if("8".equals(payType)) {
            payType = getString(R.string.pay_type_shop);
        } else if("9".equals(payType)) {
            payType = getString(R.string.pay_type_shop_and_score);
        } else if("10".equals(payType)) {
            payType = getString(R.string.pay_type_money_shop);
        } else if("11".equals(payType)) {
            payType = getString(R.string.pay_type_shop_balance);
        } else if("12".equals(payType)) {
            payType = getString(R.string.pay_type_money_shop_score);
        } else if("13".equals(payType)) {
            payType = getString(R.string.pay_type_shop_balance_score);
        }
        return payType;
    }

    /**
     * CalUtil.calRealFee gives the amount after points. Its inputs depend on innerType:
     * platformPay for order verify, price plus fee for order create, and price for the other
     * three. The shop money is then subtracted and the result formatted. The point scale stays "0"
     * until loaded pay info supplies one, and for an unlisted innerType the amount before
     * subtraction stays empty.
     */
    private String getRealPay(String curUserScore,String curSMoney) {
        String scorePrecent = "0";
        if (prePayInfoBean != null && !Strings.isNullOrEmpty(prePayInfoBean.getPointScale())){
            scorePrecent = prePayInfoBean.getPointScale();
        }
        String realPay = "";
        if (payUseBean.getInnerType() == Constants.PAY_TYPE_ORDER_VERIFY) {
            realPay = CalUtil.calRealFee(payUseBean.getPlatformPay(), curUserScore,scorePrecent);
        } else if (payUseBean.getInnerType() == Constants.PAY_TYPE_ORDER_CREATE) {
                realPay = CalUtil.calRealFee(payUseBean.getPrice(), payUseBean.getBbtFee(), curUserScore,scorePrecent);
        } else if (payUseBean.getInnerType() == Constants.C_PAY_TYPE_FROM_SCAN_STORE) {
            realPay = CalUtil.calRealFee(payUseBean.getPrice(), curUserScore,scorePrecent);
        } else if (payUseBean.getInnerType() == Constants.C_PAY_TYPE_FROM_SCAN_PROD) {
            realPay = CalUtil.calRealFee(payUseBean.getPrice(), curUserScore,scorePrecent);
        } else if (payUseBean.getInnerType() == Constants.C_PAY_TYPE_FROM_CONFIRM_ORDER) {
            realPay = CalUtil.calRealFee(payUseBean.getPrice(), curUserScore,scorePrecent);
        }
        return CalUtil.formatDefaultValue(CalUtil.calSubtracts(realPay,CalUtil.appZernOnBothSides(curSMoney)));
    }

    /**
     * Starts from the label with an empty amount, which stays when innerType matches no branch.
     * Order verify shows platformPay as given, while the other cases derive the fee from price and
     * fee.
     */
    private String getPlatformPay() {
        String platformPay = getString(R.string.platform_to_charge, "");
        if (payUseBean.getInnerType() == Constants.PAY_TYPE_ORDER_VERIFY) {
            platformPay = getString(R.string.platform_to_charge, payUseBean.getPlatformPay());
        } else if (payUseBean.getInnerType() == Constants.PAY_TYPE_ORDER_CREATE) {
            platformPay = getString(R.string.platform_to_charge, CalUtil.calPlatformFee(payUseBean.getPrice(),payUseBean.getBbtFee()));
        } else if (payUseBean.getInnerType() == Constants.C_PAY_TYPE_FROM_SCAN_STORE) {
            platformPay = getString(R.string.platform_to_charge, CalUtil.calPlatformFee(payUseBean.getPrice(),payUseBean.getBbtFee()));
        } else if (payUseBean.getInnerType() == Constants.C_PAY_TYPE_FROM_SCAN_PROD) {
            platformPay = getString(R.string.platform_to_charge, CalUtil.calPlatformFee(payUseBean.getPrice(),payUseBean.getBbtFee()));
        } else if (payUseBean.getInnerType() == Constants.C_PAY_TYPE_FROM_CONFIRM_ORDER) {
            platformPay = getString(R.string.platform_to_charge, CalUtil.calPlatformFee(payUseBean.getPrice(),payUseBean.getBbtFee()));
        }
        return platformPay;
    }

    /**
     * Uses the same blank-to-"0" handling as refreshRealPayValue, so the money submitted equals
     * the amount shown.
     */
    private  String getCurRealPay(){
        String curUserScore = use_score.getText().toString();
        if(Strings.isNullOrEmpty(curUserScore)){
            curUserScore = "0";
        }
        String curUseShopStr = useShopMoney.getText().toString();
        if (Strings.isNullOrEmpty(curUseShopStr)){
            curUseShopStr = "0";
        }
        return getRealPay(curUserScore,curUseShopStr);
    }

    /**
     * The selection is kept in the adapter, and a full notify redraws every row to reflect it.
     */
    @Override
    public void onItemClick(View view, int position) {
        payTypeAdapter.setSelItemPosition(position);
        payTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }

    /**
     * Static, so it holds no implicit outer reference; it is bound to the main looper and refers
     * to the activity only through a WeakReference.
     */
    public static class MyHandler extends Handler {
        private WeakReference curWeakRef;

        public MyHandler(BaseActivity activity) {
            super(activity.getMainLooper());
            curWeakRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs the message callback only while the activity is still referenced.
            if (curWeakRef.get() != null) {
               msg.getCallback().run();
            }
        }
    }

    /**
     * True when the pay-type list has an entry with id "8".
     */
    private boolean isContainShopPay(PrePayInfoBean prePayInfoBean){
        PayTypeBean payTypeBean = getShopPayType(prePayInfoBean);
        if (payTypeBean != null){
            return true;
        }
        return false;
    }

    /**
     * Keeps the order and drops every id "8" entry; for example, ids [3, 8, 4] become [3, 4].
     */
    private List<PayTypeBean> filterShopPayType(List<PayTypeBean> payTypeList){
        int length = payTypeList.size();
        List<PayTypeBean> filterAfter = new ArrayList<>();
        for (int i = 0;i<length;i++){
            if (!"8".equals(payTypeList.get(i).getId())){
                filterAfter.add(payTypeList.get(i));
            }
        }
        return filterAfter;
    }

    /**
     * Returns the first entry with id "8", or null when there is none.
     */
    private PayTypeBean getShopPayType(PrePayInfoBean prePayInfoBean) {
        for (PayTypeBean payTypeBean : prePayInfoBean.getType()){
            if ("8".equals(payTypeBean.getId())){
                return  payTypeBean;
            }
        }
        return null;
    }
}

/*
 * Shows the user's shopping cart as a list grouped by store, and turns taps and dialog results
 * into presenter calls and panel switches. Each refresh first checks login. Without a login, the
 * not-login panel is shown. With a login, the presenter reloads and hands the result to
 * refreshList, which shows either the list or the empty panel. Adapter rows are ConverType entries
 * whose outer and inner positions index back into a store and its product list, and quantity
 * edits, deletion and settlement all find their product that way. The presenter field is assigned
 * only in setPresenter, and refreshes dereference it.
 */
package com.zalsator.custom.mainframe.shoppingcart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.custom.appendplug.order.ConfirmOrderActivity;
import com.zalsator.custom.appendplug.proddetail.ProdDetailActivity;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.base.BaseToolBarButterKnifeFragment;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.StoreBean;
import com.zalsator.store.model.shoppingcart.data.DialogModifyNumBean;
import com.zalsator.store.model.shoppingcart.data.ReqDelPFromSCartBean;
import com.zalsator.store.model.shoppingcart.data.ReqModifyPInSCartBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartDelBundleBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartModifyBundleBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartStoreBean;
import com.zalsator.store.util.CalUtil;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the presenter's view, the adapter's row listener, the quantity dialog's
 * button listener and the pull-to-refresh handler, so all those callbacks land here.
 */
public class ShoppingCartFragment extends BaseToolBarButterKnifeFragment implements ShoppingCartContract.View, ShoppingCartListener, ModifyNumListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycle_view)
    LoadMoreRecycleView recyclerView;
    @BindView(R.id.ll_cart_empty)
    LinearLayout ll_cart_empty;
    @BindView(R.id.ll_cart_not_login)
    LinearLayout ll_cart_not_login;
    @BindView(R.id.all_select_checkbox)
    CheckBox allSelCheckbox;

    @BindView(R.id.del_btn)
    TextView delBtn;
    /**
     * Target of every load, quantity change and delete request; it is only assigned in
     * setPresenter.
     */
    private ShoppingCartContract.Presenter presenter;
    /**
     * Holds the flattened row list; its outer and inner positions map each row back to a store
     * bean and a product bean.
     */
    private ShoppingCartAdapter recycleAdapter;
    private Unbinder bind;
    /**
     * Blocking "in progress" dialog, created lazily on the first setProgressNoInterrupt call.
     */
    private MaterialDialog materialDialog;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_bottom_rlyt)
    RelativeLayout relativeLayout;

    /**
     * Reused across quantity dialogs: the title and button texts are set once, and only the modify
     * request is replaced on each tap.
     */
    private DialogModifyNumBean curDialogBean;

    /**
     * Fixed tag under which every quantity dialog is shown.
     */
    private static final String MODIFY_NUM_FRAG = "modifyNumFrag";
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to happen before initView, because initView touches the bound toolbar, list
        // and refresh layout.
        View mView = View.inflate(getActivity(), R.layout.c_fragment_shopping_cart, null);
        bind = ButterKnife.bind(this, mView);
        // The new presenter is not stored here; the presenter field is filled only through
        // setPresenter.
        new ShoppingCartPresenter(this, getLoaderManager());
        initView();
        return mView;
    }

    private void initView() {
        initRecycleView();
        initToolbar(toolbar);
        setToolbarTitle(R.string.c_shopping_cart);
        setBackBtnStatus(false);
        // The item title doubles as the edit-mode state: "edit" turns checkbox mode and the bottom
        // select/delete bar on, any other title turns them off.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId() == R.id.edit){
                    if(item.getTitle().equals(getString(R.string.c_edit))){
                        item.setTitle(getString(R.string.over));
                        recycleAdapter.setCheckStatus(true);
                        relativeLayout.setVisibility(View.VISIBLE);
                    }else{
                        item.setTitle(getString(R.string.c_edit));
                        recycleAdapter.setCheckStatus(false);
                        relativeLayout.setVisibility(View.GONE);
                    }
                    // A full redraw is needed so every row shows or hides its checkbox.
                    recycleAdapter.notifyDataSetChanged();
                }
                return false;
            }
        });
        // A pull can start from the list or from the empty panel, but not from the not-login
        // panel.
        mSwipeRefreshLayout.setSwipeableChildren(R.id.recycle_view,R.id.ll_cart_empty);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posting runs the first load from the view's message queue, after onCreateView has
        // returned the view.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    protected int getActionBarMenu() {
        return R.menu.menu_shopping_cart;
    }

    //初始化购物车列表
    public void initFefreshList() {
        // Only a logged-in user triggers a network reload; otherwise the spinner is stopped here
        // because no request will end it.
        boolean login = AndroidActivitySkipUtil.isLogin(getActivity());
        if (login) {
            convertList();
            presenter.refreshList();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            convertNotLogin();
        }
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recycleAdapter = new ShoppingCartAdapter(getActivity());
        recycleAdapter.setShoppingCardListener(this);
        recyclerView.setAdapter(recycleAdapter);
        recyclerView.setCanLoadMore(false);
    }

    @OnClick(R.id.btn_login)
    public void goLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // The request code is not checked on return; onActivityResult reacts only to the result
        // code.
        startActivityForResult(intent, Constants.REQUEST_FROM_SHOPPING_CART);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from login or from product detail both show the spinner and reload, so a new
        // login or a change made on the detail screen appears in the cart.
        if(resultCode == Constants.RESULT_FROM_LOGIN){
            mSwipeRefreshLayout.setRefreshing(true);
            onRefresh();
        }else if(resultCode == Constants.RESULT_FROM_PROD_DETAIL){
            mSwipeRefreshLayout.setRefreshing(true);
            onRefresh();
        }
    }

    @Override
    protected Unbinder getBinder(){
        return bind;
    }

    @Override
    public void setProgressIndicator(boolean status) {
        // Reuses the pull-to-refresh spinner as the load indicator.
        mSwipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public void setProgressNoInterrupt(boolean status) {
        // Built on first use and then reused; dismiss keeps the instance so a later show can open it
        // again.
        if(materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(getContext(), null, getString(R.string.is_doing));
        }
        if(status){
            materialDialog.show();
        }else{
            materialDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the blocking dialog when the screen is left.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }


    @Override
    public void refreshList(List<ShoppingCartStoreBean> list) {

        // A non-empty result shows the list; an empty result installs a new empty list and
        // switches to the empty panel.
        if(!CheckLogicUtil.isEmpty(list)) {
            convertList();
            recycleAdapter.setList(list);
            recycleAdapter.notifyDataSetChanged();
        }else{
            List<ShoppingCartStoreBean> emptyList = new ArrayList<>();
            recycleAdapter.setList(emptyList);
            recycleAdapter.notifyDataSetChanged();
            convertNoData();
        }
        // Select-all is cleared after every reload, whatever the result.
        allSelCheckbox.setChecked(false);
    }

    @Override
    public void updateProdNum(ShoppingCartModifyBundleBean shoppingCartModifyBundleBean) {
        BaseProdListAdapter.ConverType converType = shoppingCartModifyBundleBean.getConverType();
        // The positions captured when the request was built locate the product; its number is
        // updated in place rather than reloading the whole cart.
        ShoppingCartBean shoppingCartBean = recycleAdapter.getOriginItem(converType.getOutPosition()).getProduct().get(converType.getInnerPosition());
        shoppingCartBean.setNumber(shoppingCartModifyBundleBean.getReqModifyPInSCartBean().getNumber());
        recycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteProds(ShoppingCartDelBundleBean shoppingCartDelBundleBean) {
        // After deletion the cart is reloaded as a whole, because the remaining rows shift
        // position.
        onRefresh();
    }

    private List<ShoppingCartStoreBean> filterEmptyProds(List<ShoppingCartStoreBean> datas) {
        List<ShoppingCartStoreBean> filterData = new ArrayList<>();
        for(ShoppingCartStoreBean item : datas){
            if(!CheckLogicUtil.isEmpty(item.getProduct())){
                filterData.add(item);
            }
        }
        return filterData;
    }

    @Override
    public void setPresenter(ShoppingCartContract.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * The three convert methods keep exactly one of the list, empty panel and not-login panel
     * visible.
     */
    public void convertNoData() {
        recyclerView.setVisibility(View.GONE);
        ll_cart_empty.setVisibility(View.VISIBLE);
        ll_cart_not_login.setVisibility(View.GONE);
    }

    public void convertList() {
        recyclerView.setVisibility(View.VISIBLE);
        ll_cart_empty.setVisibility(View.GONE);
        ll_cart_not_login.setVisibility(View.GONE);
    }

    public void convertNotLogin() {
        recyclerView.setVisibility(View.GONE);
        ll_cart_empty.setVisibility(View.GONE);
        ll_cart_not_login.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.all_select_checkbox)
    public void setAllSelCheck(){
        // The click has already toggled the box, so its current state is the new choice and is
        // pushed to every row.
        boolean isChecked = allSelCheckbox.isChecked();
        allSelCheckbox.setChecked(isChecked);
        recycleAdapter.setDataListCheckStatus(isChecked);
        recycleAdapter.notifyDataSetChanged();
    }

    // 绑定购物车删除操作
    @OnClick(R.id.del_btn)
    public void clickDelBtn(){
        // With no checked rows, nothing happens and no dialog appears.
        final List<BaseProdListAdapter.ConverType> checkDatas = recycleAdapter.getCheckDatas();
        if(!CheckLogicUtil.isEmpty(checkDatas)){
            DialogBean dialogBean = new DialogBean();
            dialogBean.setTitle1(getString(R.string.is_confirm_delete_prods));
            dialogBean.setLeftText(getString(R.string.dialog_cancel));
            dialogBean.setRightText(getString(R.string.dialog_confirm));
            ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(dialogBean);
            confirmDialogFragment.setConfirmDialogListener(new ConfirmDialogListener(){
                @Override
                public void onDialogLeftClick() {
                }

                @Override
                public void onDialogRightClick() {
                    List<String> delProdIDList = new ArrayList<>();
                    for(BaseProdListAdapter.ConverType item : checkDatas){
                        // Product ids are resolved only when the user confirms, from the positions
                        // captured when the delete button was pressed.
                        String prodID = recycleAdapter.getOriginItem(item.getOutPosition()).getProduct().get(item.getInnerPosition()).getId();
                        delProdIDList.add(prodID);
                    }

                    ShoppingCartDelBundleBean reqBean = new ShoppingCartDelBundleBean();
                    ReqDelPFromSCartBean reqDelPFromSCartBean = new ReqDelPFromSCartBean();
                    reqDelPFromSCartBean.setIds(delProdIDList);
                    reqBean.setReqDelPFromSCartBean(reqDelPFromSCartBean);
                    // The checked row positions travel with the request alongside the ids.
                    reqBean.setConverTypeList(checkDatas);

                    presenter.delProds(reqBean);
                }
            });
            confirmDialogFragment.show(getFragmentManager(), "deleteProds");
        }
    }

    // 绑定点击商品、店铺item点击事件
    @Override
    public void onItemClick(BaseProdListAdapter.ConverType converType) {
        // Store title rows open the store page and product rows open product detail; a row whose
        // id is null or empty does nothing.
        if(converType.getType() == ShoppingCartAdapter.SHOPPING_CART_TITLE_TYPE){
            ShoppingCartStoreBean storeItem = recycleAdapter.getOriginItem(converType.getOutPosition());
            if(!Strings.isNullOrEmpty(storeItem.getId())) {
                AndroidActivitySkipUtil.goToStoreDetail(getContext(), storeItem.getId());
            }
        }else if(converType.getType() == ShoppingCartAdapter.SHOPPING_CART_PROD_TYPE){
            ShoppingCartBean prodItem = recycleAdapter.getOriginItem(converType.getOutPosition()).getProduct().get(converType.getInnerPosition());
            if(!Strings.isNullOrEmpty(prodItem.getId())) {
                Intent intent = new Intent(getActivity(), ProdDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("bundleData", prodItem.getId());
                intent.putExtras(bundle);
                // Started for a result, so returning with RESULT_FROM_PROD_DETAIL reloads the
                // cart.
                startActivityForResult(intent, Constants.REQUEST_FROM_SHOPPING_CART);
            }
        }
    }

    @Override
    public void onClickGoSettlement(BaseProdListAdapter.ConverType converType) {
        // The settlement row closes a store group. The code walks back from it to the store's
        // title row, then collects the checked product rows in between into an order for
        // ConfirmOrderActivity.
        ShoppingCartStoreBean shoppingCart = recycleAdapter.getOriginItem(converType.getOutPosition());
        OrderManagerStoreBean bean = new OrderManagerStoreBean();
        StoreBean storeBean = new StoreBean();
        storeBean.setId(shoppingCart.getId());
        storeBean.setName(shoppingCart.getName());
        bean.setStore(storeBean);
        //订单
        List<ShoppingCartBean> product = shoppingCart.getProduct();
        // A store with no products skips collection and opens the confirm screen with only the
        // store id and name.
        if(product != null && product.size() > 0) {
            int endSettlmentPosition = recycleAdapter.indexConvertPosition(converType);
            // Example: title at 3, products at 4 and 5, settlement at 6; the search starts at 5
            // and stops at 3, so rows 4 to 5 are scanned.
            int startSettlmentPosition = endSettlmentPosition - 1;
            // 向前查找该结算行所属的店铺行
            do{
                BaseProdListAdapter.ConverType curFindType = recycleAdapter.getItem(startSettlmentPosition);
                if(curFindType.getType() == ShoppingCartAdapter.SHOPPING_CART_TITLE_TYPE){
                    break;
                }
            }while(--startSettlmentPosition >= 0);

            boolean isCheck = false;
            for(int i = startSettlmentPosition + 1; i < endSettlmentPosition; i++){
                BaseProdListAdapter.ConverType curConverType = recycleAdapter.getItem(i);
                // Any checked row between the title and settlement rows counts, whatever its type.
                isCheck |= curConverType.isCheck();
            }
            // If nothing in this store is checked, the confirm screen is not opened.
            if(!isCheck)
                return;
            BigDecimal sumPrice = BigDecimal.ZERO;
            List<OrderManagerProdBean> prodList = new ArrayList<>();
            for(int i = startSettlmentPosition + 1; i < endSettlmentPosition; i++){
                BaseProdListAdapter.ConverType curConverType = recycleAdapter.getItem(i);

                // Only checked product rows go into the order, and number is sent as sales.
                if(curConverType.getType() == ShoppingCartAdapter.SHOPPING_CART_PROD_TYPE && curConverType.isCheck()){
                    ShoppingCartBean cartBean = recycleAdapter.getOriginItem(curConverType.getOutPosition()).getProduct().get(curConverType.getInnerPosition());
                    OrderManagerProdBean orderManagerProdBean = new OrderManagerProdBean();
                    orderManagerProdBean.setName(cartBean.getName());
                    orderManagerProdBean.setId(cartBean.getId());
                    orderManagerProdBean.setImage(cartBean.getImage());
                    orderManagerProdBean.setPrice(cartBean.getPrice());
                    orderManagerProdBean.setSales(cartBean.getNumber());
                    prodList.add(orderManagerProdBean);

                    // The total adds calMultiply of each checked product's price and number, then
                    // is formatted once at the end.
                    sumPrice = sumPrice.add(CalUtil.calMultiply(cartBean.getPrice(), cartBean.getNumber()));
                }
            }

            bean.setProductList(prodList);
            String price = CalUtil.formatDefaultValue(sumPrice);
            bean.setPrice(price);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClickBtnAdd(String originNum, BaseProdListAdapter.ConverType converType) {
        // originNum must be a decimal integer string, or parseInt throws NumberFormatException;
        // "3" is sent as "4".
        ShoppingCartModifyBundleBean reqBean = getModifyReqBundleBean(String.valueOf(Integer.parseInt(originNum) + 1), converType);
        presenter.modifyProdNum(reqBean);
    }

    @NonNull
    private ShoppingCartModifyBundleBean getModifyReqBundleBean(String modifyNum, BaseProdListAdapter.ConverType converType) {
        // Packs the new number, the row position that updateProdNum later uses, and the product id
        // resolved from that position.
        ShoppingCartModifyBundleBean reqBean = new ShoppingCartModifyBundleBean();
        ReqModifyPInSCartBean reqModifyPInSCartBean = new ReqModifyPInSCartBean();
        reqModifyPInSCartBean.setNumber(modifyNum);
        reqBean.setConverType(converType);
        reqBean.setReqModifyPInSCartBean(reqModifyPInSCartBean);
        // 商品ID
        reqBean.setProdID(recycleAdapter.getOriginItem(converType.getOutPosition()).getProduct().get(converType.getInnerPosition()).getId());
        return reqBean;
    }

    @Override
    public void onClickBtnMinus(String originNum, BaseProdListAdapter.ConverType converType) {
        // The quantity never goes below 1 from this button: "2" sends "1", but at "1" no request
        // is made, and removal goes through delete.
        if(!"1".equals(originNum)) {
            ShoppingCartModifyBundleBean reqBean = getModifyReqBundleBean(String.valueOf(Integer.parseInt(originNum) - 1), converType);

            presenter.modifyProdNum(reqBean);
        }
    }

    @Override
    public void onClickBtnNum(String originNum, BaseProdListAdapter.ConverType converType) {
        // The request starts with the current number; the shared dialog bean carries it to the
        // dialog.
        ShoppingCartModifyBundleBean reqBean = getModifyReqBundleBean(originNum, converType);
        if(curDialogBean == null) {
            curDialogBean = new DialogModifyNumBean();
            curDialogBean.setTitle1(getString(R.string.input_modify_prod_num));
            curDialogBean.setRightText(getString(R.string.dialog_confirm));
            curDialogBean.setLeftText(getString(R.string.dialog_cancel));
        }
        curDialogBean.setShoppingCartModifyBundleBean(reqBean);

        showModifyNumFrag(curDialogBean);
    }

    @Override
    public void allItemCheck(boolean status) {
        // Setting the box from code does not fire its click binding, so this only mirrors the
        // adapter's state without pushing it back to the rows.
        allSelCheckbox.setChecked(status);
    }

    @Override
    public void onDialogLeftClick(DialogModifyNumBean dialogBean) {

    }

    @Override
    public void onDialogRightClick(DialogModifyNumBean dialogBean) {
        // Sends the request held by the dialog bean, which is curDialogBean's latest request.
        presenter.modifyProdNum(dialogBean.getShoppingCartModifyBundleBean());
    }

    @Override
    public void showModifyNumFrag(DialogModifyNumBean dialogBean) {
        FragmentManager fragmentManager = getFragmentManager();
        // A new dialog fragment is created each time, with this fragment as its listener.
        ModifyNumDialogFragment modifyNumDialogFragment = ModifyNumDialogFragment.newInstance(dialogBean);
        modifyNumDialogFragment.setConfirmDialogListener(this);
        modifyNumDialogFragment.show(fragmentManager, MODIFY_NUM_FRAG);
    }

    @Override
    public void onRefresh() {
        // Select-all is reset before reloading, because the reload brings back fresh rows.
        allSelCheckbox.setChecked(false);
        initFefreshList();
    }
}

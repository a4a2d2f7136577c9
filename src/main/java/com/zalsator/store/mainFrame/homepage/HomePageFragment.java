/*
 * Home tab screen: the logged-in user's name and avatar, a three-column grid of function modules,
 * an empty-state view and pull-to-refresh. onCreateView binds the views, sets up the grid and
 * refresh layout, then creates a HomePagePresenter with this view; the presenter field that
 * refresh and clicks depend on is set only through setPresenter. The first load starts from a
 * posted runnable. Tapping a module with status "1" asks the presenter to set it to "2", then
 * opens the screen for its id. The user code and scan buttons open the QR display and the scanner.
 */
package com.zalsator.store.mainFrame.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.cashverify.CashVerifyTabActivity;
import com.zalsator.store.appendplug.ordermanager.managerlist.OrderManagerListActivity;
import com.zalsator.store.appendplug.qrcode.ScanQRCodeActivity;
import com.zalsator.store.appendplug.qrcode.ShowQRCodeActivity;
import com.zalsator.store.appendplug.refund.refundlist.RefundListActivity;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.mainFrame.homepage.managemember.ManageMemberActivity;
import com.zalsator.store.mainFrame.homepage.manageproduct.ManageProductActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.OfflineOrderActivity;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.List;

/**
 * mainFrame
 */
public class HomePageFragment extends BaseButterKnifeFragment implements RecycleClickListener,
        HomePageConstract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Returned from getBinder so the base fragment can reach the unbinder.
     */
    private Unbinder bind;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.gv_content)
    LoadMoreRecycleView mRecyclerView; // 列表选项
    @BindView(R.id.no_data_layout)
    NestedScrollView no_data_layout;
    @BindView(R.id.home_swipe_layout)
    MultiSwipeRefreshLayout swipeRefreshLayout;
    private HomeGridAdapter adapter;
    private HomePageConstract.Presenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        // Must run before initView, which uses the bound views.
        bind = ButterKnife.bind(this, view);
        initView();
        // Created after initView, so the presenter field is still unset while initView runs.
        new HomePagePresenter(this, getLoaderManager());
        return view;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Requires the application to hold a token user with a user object; the name and avatar
        // URL come from it.
        TokenUserBean tokenUserBean = ((MyApplication) getActivity().getApplication()).getTokenUserBean();
        String name = tokenUserBean.getUser().getName();
        tv_user_name.setText(name);
        String image = tokenUserBean.getUser().getImage();
        Glide.with(getActivity()).load(image).into(iv_head);

        swipeRefreshLayout.setSwipeableChildren(R.id.gv_content, R.id.no_data_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected); // 更新色
        swipeRefreshLayout.setOnRefreshListener(this);

        // 指定Grid为3列
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        adapter = new HomeGridAdapter(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(getContext().getResources().getDrawable(R.drawable.gridview_divider)));
        adapter.setmListener(this);
        // Posted so the spinner and the first load run after onCreateView has finished and the
        // presenter exists; calling onRefresh directly at this point would reach a presenter field
        // that is not yet set.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    /** 功能点击事件 */
    @Override
    public void onItemClick(View v) {
        // Maps the tapped cell back to its adapter position; -1 (no position) comes back for a
        // view no longer tied to an item, hence the early return.
        int position = mRecyclerView.getChildAdapterPosition(v);
        if (position < 0) {
            return;
        }
        FunctionModuleBean item = adapter.getItem(position);
        // 点击后，取消角标显示，更新状态
        if ("1".equals(item.getStatus())) {
            ReqFuncStatusBean reqBean = new ReqFuncStatusBean();
            reqBean.setStatus("2");
            presenter.modifyFuncStatus(item.getId(), reqBean);
        }
        Intent intent = new Intent();
        if ("1".equals(item.getId())) {
            // 管理商品
            intent.setClass(getActivity(), ManageProductActivity.class);
        } else if ("2".equals(item.getId())) {
            // 管理成员
            intent.setClass(getActivity(), ManageMemberActivity.class);
        } else if ("3".equals(item.getId())) {
            // 管理订单
            intent.setClass(getActivity(), OrderManagerListActivity.class);
        } else if ("4".equals(item.getId())) {
            // 处理退款
            intent.setClass(getActivity(), RefundListActivity.class);
        } else if ("5".equals(item.getId())) {
            //离线下单
            intent.setClass(getActivity(), OfflineOrderActivity.class);
        } else if ("6".equals(item.getId())) {
            //现金核销
            intent.setClass(getActivity(), CashVerifyTabActivity.class);
        }
        // For ids outside 1 to 6 the intent never gets a component, so nothing starts; for
        // example, id "7" leaves getComponent() null.
        if (intent.getComponent() != null) {
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(View v) {
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void setProgressIndicator(boolean active) {
        swipeRefreshLayout.setRefreshing(active);
    }

    @Override
    public void refreshData(List<FunctionModuleBean> data) {
        // When the check rejects the new data, the adapter keeps its previous list, so old items
        // stay visible; the grid-or-empty switch then follows the adapter's count.
        if (!CheckLogicUtil.isEmpty(data)) {
            adapter.setList(data);
            adapter.notifyDataSetChanged();
        }
        if (adapter.getItemCount() > 0) {
            convertList();
        } else {
            convertNoData();
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }

    @Override
    public void showMsg(int msgRes) {
        ToastUtil.showToast(getContext(), msgRes);
    }

    @Override
    @OnClick(R.id.tv_user_code)
    public void showQRCode() {
        Intent intent = new Intent(getActivity(), ShowQRCodeActivity.class);
        startActivity(intent);
    }

    @Override
    @OnClick(R.id.choose_style_lay)
    public void showQRScan() {
        // The integrator is built with the activity, so the scan result comes back to the
        // activity's onActivityResult, not to this fragment's.
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
        integrator.setCaptureActivity(ScanQRCodeActivity.class);

        integrator.setPrompt(getActivity().getString(R.string.scan_qrcode_desc));
        // Camera 0 is the device's first camera.
        integrator.setCameraId(0);
        integrator.setBeepEnabled(false);
        integrator.setBarcodeImageEnabled(false);
        integrator.initiateScan();
    }

    @Override
    public void setPresenter(HomePageConstract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // Called by the refresh layout on a pull and once from the runnable posted in initView.
        presenter.loadFunctionList();
    }

    /** 无数据 */
    public void convertNoData() {
        // Shows the empty-state view, which can still be pulled to refresh, and hides the grid.
        no_data_layout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /** 有数据 */
    public void convertList() {
        // Shows the grid and hides the empty-state view.
        no_data_layout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

}

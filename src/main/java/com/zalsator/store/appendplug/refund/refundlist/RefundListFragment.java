package com.zalsator.store.appendplug.refund.refundlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.appendplug.refund.detail.RefundDetailActivity;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.mainFrame.homepage.RecycleClickListener;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.refund.data.RefundBean;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款列表主页面
 */
public class RefundListFragment extends BaseTimeSelectFragment implements RecycleClickListener{


    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    private Unbinder bind;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout_ attributes on the XML root are not applied.
        View view = View.inflate(getActivity(), R.layout.fragment_refund_list,null);
        // Kept so that getBinder can hand it back.
        bind = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        initTimeTab();
        initRecycleView();
        mSwipeRefreshLayout.setSwipeableChildren(R.id.recycle_view, R.id.no_data_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initiateRefresh();
            }
        });
        // The adapter is created here but attached in initDataIntoView, after setList has filled
        // it.
        recycleAdapter = new RefundListAdapter(getActivity());
        recycleAdapter.setOnItemClickListener(this);
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initiateRefresh() {
        // The thread does no work itself. setRefreshing must run on the UI thread, so it is posted
        // back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stop the refresh indicator on the UI thread
                        onRefreshComplete(null);
                    }
                });
            }
        }).start();

    }

    /**
     * result is not read; this only hides the refresh indicator.
     */
    private void onRefreshComplete(List<String> result) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public TextView getStartTimeView() {
        return tv_start_time;
    }

    @Override
    public TextView getEndTimeView() {
        return tv_end_time;
    }

    @Override
    public void onTimeChange(long startTime, long endTime) {

    }

    private RefundListAdapter recycleAdapter;

    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();
        // Builds 20 refunds with 3 empty products each. The adapter flattens them into 20 × (1 + 3
        // + 1) = 100 rows.
        List<RefundBean> dataList  = new ArrayList<>();
        RefundBean storeBean;
        List<OrderManagerProdBean> prodBeanList ;
        OrderManagerProdBean prodBean;
        for (int i = 0;i<20;i++){
            storeBean = new RefundBean();
            prodBeanList = new ArrayList<>();
            for (int j = 0;j<3;j++){
                prodBean = new OrderManagerProdBean();
                prodBeanList.add(prodBean);
            }
            storeBean.setProductList(prodBeanList);
            dataList.add(storeBean);
        }
        // setList does not notify, so it runs before setAdapter to have rows ready when the list
        // is attached.
        recycleAdapter.setList(dataList);
        recyclerView.setAdapter(recycleAdapter);
    }


    @Override
    public void onItemClick(View view) {
        // This returns RecyclerView.NO_POSITION (-1) for a view that is not bound to an adapter
        // position. getItem(-1) would then throw.
        int position = recyclerView.getChildAdapterPosition(view);
        BaseProdListAdapter.ConverType item = recycleAdapter.getItem(position);
        // 一级界面点击事件
        Intent intent = new Intent(getContext(), RefundDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}

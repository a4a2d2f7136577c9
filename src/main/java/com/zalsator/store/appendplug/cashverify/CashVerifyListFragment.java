package com.zalsator.store.appendplug.cashverify;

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
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.base.RecycleViewDivider;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One list page of the cash verification screen. The same class backs every tab.
 */
public class CashVerifyListFragment extends BaseTimeSelectFragment {

    private Unbinder bind;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    private CashVerifyListAdapter recycleAdapter;



    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_ attributes on the root of the XML are
        // ignored.
        View view=View.inflate(getActivity(), R.layout.fragment_order_manager_list, null);
        // Binding must come before initView, which uses the bound views. The Unbinder is kept so
        // getBinder can hand it to the base class.
        bind= ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        initTimeTab();
        initRecycleView();
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.recycle_view, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                initiateRefresh();
            }
        });
        // The adapter is created here but attached only in initDataIntoView, after its list is
        // filled.
        recycleAdapter = new CashVerifyListAdapter(getActivity());
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Each call adds one more divider, so this must run only once per view.
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, (R.drawable.recycle_division)));
    }



    private void initiateRefresh() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRefreshComplete(null);
                    }
                });
            }
        }).start();
    }

    private void onRefreshComplete(List<String> result) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Supplies the base class with the view showing the start of the selected range.
     */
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

    /**
     * Returns null until onCreateView has run.
     */
    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    protected void initDataIntoView() {
        super.initDataIntoView();

        List<CashVerifyBean> dataList=new ArrayList<>();
        for(int i=0;i<20;i++){
            CashVerifyBean cashBean=new CashVerifyBean();
            dataList.add(cashBean);
        }
        recycleAdapter.setList(dataList);
        // The adapter is set after the list is filled, so the first layout already sees every row.
        recyclerView.setAdapter(recycleAdapter);
    }
}

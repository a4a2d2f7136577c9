package com.zalsator.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseTimeSelectFragment;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

import java.util.List;

/**
 * Refund list for one tab, with a start and end time selector from BaseTimeSelectFragment and
 * swipe-to-refresh.
 */
public class ReturnBalanceListFragment extends BaseTimeSelectFragment {
    @BindView(R.id.listview)
    ListView listView;

    @BindView(R.id.textview)
    TextView textView;

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    /**
     * Null until onCreateView binds the views. getBinder returns it.
     */
    private Unbinder bind;
    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root view's layout_ attributes are not applied against any
        // container.
        View view = View.inflate(getActivity(), R.layout.fragment_return_balance,null);
        bind = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        initTimeTab();
        ReturnBalanceListAdapter adapter = new ReturnBalanceListAdapter(getActivity());
        listView.setAdapter(adapter);

        // Both the list and the text view are given as swipeable children of the refresh layout.
        mSwipeRefreshLayout.setSwipeableChildren(R.id.listview,R.id.textview);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initiateRefresh();
            }
        });
    }

    private void initiateRefresh() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // setRefreshing touches a view, so the completion is posted back to the UI thread.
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


        // Stops the spinner started by the swipe gesture.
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
}

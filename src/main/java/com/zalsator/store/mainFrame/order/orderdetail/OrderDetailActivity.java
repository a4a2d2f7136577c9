/*
 * Shows one offline order's detail on a pull-to-refresh screen. onCreate binds the views, reads
 * the order item from the launching intent and creates the presenter, which hands itself back
 * through setPresenter. It then posts a first refresh, and each refresh asks the presenter to load
 * the item's id. Results come back through refreshData, which fills the text fields or switches to
 * the empty layout, and setProgressIndicator drives the refresh spinner.
 */
package com.zalsator.store.mainFrame.order.orderdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class OrderDetailActivity extends BaseToolBarTitleActivity implements OfflineOrderDetailContract.View,SwipeRefreshLayout.OnRefreshListener {
  /**
   * The order chosen by the caller, passed as a parcelable extra under "bundleData"; its id is
   * what every refresh loads.
   */
  private OrderOfflineManagerItemBean item;
  /**
   * Set only when the presenter's constructor calls setPresenter; onRefresh needs it to be
   * non-null.
   */
  private OfflineOrderDetailContract.Presenter presenter;
  @BindView(R.id.my_toolbar)
  Toolbar toolbar;

  @BindView(R.id.tv_state)
  TextView tv_state;
  @BindView(R.id.tv_order_price)
  TextView tv_order_price;
  @BindView(R.id.order_user_name)
  TextView order_user_name;
  @BindView(R.id.tv_order_id)
  TextView tv_order_id;
  @BindView(R.id.tv_phone)
  TextView tv_phone;
  @BindView(R.id.tv_time)
  TextView tv_time;
  @BindView(R.id.tv_prod_name)
  TextView tv_prod_name;
  @BindView(R.id.tv_prod_category)
  TextView tv_prod_category;
  @BindView(R.id.tv_expense_count)
  TextView tv_expense_count;
  @BindView(R.id.tv_money)
  TextView tv_money;
  @BindView(R.id.tv_balance)
  TextView tv_balance;
  @BindView(R.id.tv_use_score)
  TextView tv_use_score;
  @BindView(R.id.tv_give_score)
  TextView tv_give_score;
  @BindView(R.id.tv_platform_charge)
  TextView tv_platform_charge;
  @BindView(R.id.tv_pay_way)
  TextView tv_pay_way;

  @BindView(R.id.order_offline_detail_scrov)
  NestedScrollView scrollView;

  @BindView(R.id.swiperefresh)
  MultiSwipeRefreshLayout mSwipeRefreshLayout;


  @BindView(R.id.no_data_layout)
  LinearLayout no_data_layout;



  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_detail);
    // Binding must follow setContentView so that the layout's views exist to be found.
    ButterKnife.bind(this);
    initToolbar(toolbar);
    setToolbarTitle(R.string.make_order_detail);
    setBackBtnStatus(true);
    // The launching intent must carry extras that hold the order under "bundleData".
    item= getIntent().getExtras().getParcelable("bundleData");
    // The instance is not kept here; its constructor stores itself in presenter through
    // setPresenter before the posted refresh below can run.
    new OfflineOrderDetailPresenter(this,getSupportLoaderManager());
    mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.order_offline_detail_scrov, R.id.no_data_layout});
    mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
    mSwipeRefreshLayout.setOnRefreshListener(this);
    // Posting delays the first load until the layout is attached, so the spinner shows while it
    // runs; a later manual pull calls onRefresh directly.
    mSwipeRefreshLayout.post(new Runnable() {
      @Override
      public void run() {
        mSwipeRefreshLayout.setRefreshing(true);
        onRefresh();
      }
    });


  }

  @Override
  protected int getActionBarMenu() {
    return 0;
  }

  @Override
  public void setProgressIndicator(boolean active) {
    mSwipeRefreshLayout.setRefreshing(active);
  }

  @Override
  public void refreshData(OrderOfflineDetailBean bean) {
    // A null bean switches to the empty layout, and the fields are not filled.
    if (bean != null) {
      convertList();
      updateUI(bean);
    }else {
      convertNoData();
    }
  }

  @Override
  public void setPresenter(OfflineOrderDetailContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Context getContext() {
    return this;
  }


  /**
   * convertNoData and convertList are opposites: each leaves exactly one of the empty layout and
   * the detail scroll view visible.
   */
  public void convertNoData() {
    no_data_layout.setVisibility(View.VISIBLE);
    scrollView.setVisibility(View.GONE);
  }

  public void convertList() {
    no_data_layout.setVisibility(View.GONE);
    scrollView.setVisibility(View.VISIBLE);
  }


  @Override
  public void onRefresh() {
    presenter.loadData(item.getId());
  }

  /**
   * Copies the detail into the text fields; the status, product and pay parts may each be null,
   * and the fields that depend on them then show an empty string.
   */
  private void updateUI(OrderOfflineDetailBean data){
    tv_state.setText(data.getStatus()!=null?data.getStatus().getName():"");
    tv_order_price.setText(data.getPrice());
    order_user_name.setText(data.getName());
    tv_order_id.setText(data.getId());
    tv_phone.setText(data.getPhone());
    tv_time.setText(AndroidUtils.getConvTime(data.getTime())
    );
    tv_prod_name.setText(data.getProduct()!=null?data.getProduct().getName():"");
    tv_prod_category.setText(data.getProduct()!=null?data.getProduct().getTypeName():"");
    tv_expense_count.setText(data.getProduct()!=null?data.getProduct().getSales():"");
    tv_money.setText(data.getPay()!=null?data.getPay().getCash():"");
    tv_balance.setText(data.getPay()!=null?data.getPay().getBalance():"");
    tv_use_score.setText(data.getPay()!=null?data.getPay().getPoint():"");
    tv_give_score.setText(data.getPay()!=null?data.getPay().getGivenPoint():"");
    tv_platform_charge.setText(data.getPay()!=null?data.getPay().getBbtFee():"");
    tv_pay_way.setText(data.getPay()!=null?data.getPay().getTypeName():"");
  }
}

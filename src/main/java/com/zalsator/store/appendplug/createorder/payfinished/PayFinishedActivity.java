/*
 * Shows the result screen after a payment: the paid amount taken from the start intent, a toolbar
 * with its back button turned off, and an "over" menu item. The menu item and the system back key
 * both call handleBack, which starts MainFrameTabActivity instead of finishing this screen.
 */
package com.zalsator.store.appendplug.createorder.payfinished;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.mainFrame.MainFrameTabActivity;

public class PayFinishedActivity extends BaseToolBarTitleActivity {

  @BindView(R.id.my_toolbar) Toolbar  toolbar;
  @BindView(R.id.tv_money) TextView tv_money;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pay_finished);
    ButterKnife.bind(this);
    initToolbar(toolbar);
    setToolbarTitle(R.string.make_score_result);
    setBackBtnStatus(false);
    // The pay screen hands over the amount under "bundleData".
    tv_money.setText(getString(R.string.money_head_with_space, getIntent().getExtras().getString("bundleData")));
    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        boolean result = false;
        // Returns true only for the "over" item, leaving any other item unhandled.
        if (item.getItemId() == R.id.over) {
          handleBack();
          result = true;
        }
        return result;
      }
    });
  }

  @Override
  protected int getActionBarMenu() {
    // Menu whose "over" item is handled by the listener set up in onCreate.
    return R.menu.menu_pay_finish;
  }

  private void handleBack() {
    Intent intent = new Intent(this, MainFrameTabActivity.class);
    startActivity(intent);
  }

  /**
   * super is not called, so the back key never simply closes this screen; it opens the main tab
   * screen instead.
   */
  @Override
  public void onBackPressed() {
    handleBack();
  }
}

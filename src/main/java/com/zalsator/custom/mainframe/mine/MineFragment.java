/*
 * Shows the user's profile header and a menu list, and routes menu taps to other screens.
 * onCreateView builds the presenter, binds the views and sets up the list, which asks the
 * presenter for the support phone; the presenter answers through loadSuccess and
 * loadUserInfoSuccess, which fill the adapter and the header. Most menu entries and the header
 * need a logged-in user and otherwise open the login screen, whose return triggers refreshData to
 * reload or reset the header.
 */
package com.zalsator.custom.mainframe.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.custom.mainframe.mine.gostoreconsume.GoStoreConsumeActivity;
import com.zalsator.custom.mainframe.mine.myorder.MyOrderActivity;
import com.zalsator.custom.mainframe.mine.personinfo.PersonInfoActivity;
import com.zalsator.custom.mainframe.mine.refund.RefundHtmlActivity;
import com.zalsator.custom.mainframe.mine.setting.SettingActivity;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.appendplug.mine.myscore.MyScoreActivity;
import com.zalsator.store.appendplug.mine.recharge.RechargeMoneyActivity;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.mainFrame.mine.MineConstract;
import com.zalsator.store.mainFrame.mine.MinePresenter;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.util.LevelUtil;
import com.zalsator.store.util.PhoneUtils;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;

public class MineFragment extends BaseButterKnifeFragment implements AdapterView.OnItemClickListener, MineConstract.View {
    /**
     * Binding handle returned to the base class through getBinder.
     */
    private Unbinder bind;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.tv_all_score)
    TextView tv_all_score;
    @BindView(R.id.tv_can_use_score)
    TextView tv_can_use_score;
    @BindView(R.id.listview)
    ListView listView;
    private MineAdapter adapter;
    private MinePresenter presenter;
    /**
     * Last user info received; stays null until loadUserInfoSuccess runs, and is passed on to the
     * profile screen.
     */
    private UserInfoBean userInfoBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.c_fragment_mine, null);
        // The presenter must exist before initView, which calls it for the support phone.
        presenter = new MinePresenter(MineFragment.this, getLoaderManager());
        bind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        adapter = new MineAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The phone request is sent once per view creation; refreshData does not repeat it.
        presenter.getTechnicalSupport();
    }

    /**
     * Logged-in users get a fresh info request whose result arrives in loadUserInfoSuccess;
     * otherwise the header falls back to a login prompt, the default avatar and hidden level and
     * score views.
     */
    public void refreshData(){
        boolean isLogin = AndroidActivitySkipUtil.isLogin(getActivity());
        if (isLogin) {
            presenter.getUserInfo("");
        } else {
            tv_name.setText(R.string.c_login_or_register);
            Glide.with(getActivity()).load(R.drawable.head_default).into(iv_head);
            iv_level.setVisibility(View.GONE);
            tv_all_score.setVisibility(View.GONE);
            tv_can_use_score.setVisibility(View.GONE);
        }
    }



    @OnClick(R.id.ll_top)
    public void goPersonDetail() {
        boolean isLogin = AndroidActivitySkipUtil.isLogin(getActivity());
        if (isLogin) {
            Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
            // Without loaded user info the profile screen opens with no extras.
            if (userInfoBean!=null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("bundleData", userInfoBean);
                intent.putExtras(bundle);
            }
            startActivity(intent);
        } else {
            showLoginActivityForResult();
        }
    }


    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Rows 0 to 4 open their screen only when logged in and otherwise start login; row 5 dials
        // the support phone and row 6 opens settings with no login check. Positions match the
        // adapter's row order.
        if (position == 0) {

            boolean isLogin = AndroidActivitySkipUtil.isLogin(getActivity());
            if (isLogin) {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                startActivity(intent);
            }else {
                showLoginActivityForResult();
            }
        } else if (position == 1) {
            boolean isLogin = AndroidActivitySkipUtil.isLogin(getActivity());
            if (isLogin) {
                Intent intent = new Intent(getActivity(), GoStoreConsumeActivity.class);
                startActivity(intent);
            } else {
                showLoginActivityForResult();
            }
        } else if (position == 2) {
            boolean isLogin = AndroidActivitySkipUtil.isLogin(getActivity());
            if (isLogin) {
                Intent intent = new Intent(getContext(), RefundHtmlActivity.class);
                startActivity(intent);
            } else {
                showLoginActivityForResult();
            }
        } else if (position == 3) {
            boolean isLogin = AndroidActivitySkipUtil.isLogin(getActivity());
            if (isLogin) {
                Intent intent = new Intent(getContext(), RechargeMoneyActivity.class);
                Bundle bundle = new Bundle();
                // An empty bundle is attached, so the screen receives no values here.
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                showLoginActivityForResult();
            }
            //充值
        } else if (position == 4) {

            boolean isLogin = AndroidActivitySkipUtil.isLogin(getActivity());
            if (isLogin) {
                Intent intent = new Intent(getActivity(), MyScoreActivity.class);
                startActivity(intent);
            } else {
                showLoginActivityForResult();
            }
            //我的积分
        } else if (position == 5) {
            //服务电话

            if (!TextUtils.isEmpty(adapter.getPhone()))
            PhoneUtils.callPhone(getActivity(),adapter.getPhone());
        } else if (position == 6) {
            //设置
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Login results come back to onActivityResult under Constants.REQUEST_TO_LOGIN.
     */
    public void showLoginActivityForResult() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivityForResult(intent, Constants.REQUEST_TO_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The header is refreshed for this request whatever the result code, so a cancelled login
        // also resets it to the logged-out view.
        if (requestCode == Constants.REQUEST_TO_LOGIN) {
            refreshData();
        }
    }

    /**
     * Left empty; the presenter is created directly in onCreateView.
     */
    @Override
    public void setPresenter(MineConstract.Presenter presenter) {

    }

    /**
     * No loading indicator is shown for either load callback.
     */
    @Override
    public void loadStart() {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void loadSuccess(SupportInfoBean bean) {
        // Stores the support phone in the adapter and redraws the list so row 5 shows it.
        adapter.setPhone(bean.getPhone());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadUserInfoSuccess(UserInfoBean bean) {
        // Kept for goPersonDetail, which forwards it under the key bundleData.
        userInfoBean = bean;
        // An empty or null name clears the name view rather than keeping earlier text.
        if (TextUtils.isEmpty(bean.getName())) {
            tv_name.setText("");
        } else {
            tv_name.setText(bean.getName());
        }

        Glide.with(getActivity()).load(bean.getImage()).into(iv_head);
        // Score and level views are made visible again after refreshData hid them for a logged-out
        // user.
        tv_all_score.setVisibility(View.VISIBLE);
        tv_can_use_score.setVisibility(View.VISIBLE);
        tv_all_score.setText(bean.getPoint());
        tv_can_use_score.setText(bean.getAvailPoint());
        iv_level.setVisibility(View.VISIBLE);
        LevelUtil.showCustomerLevel(bean.getLevel(), iv_level);
    }

    @Override
    public void showErrMsg(String msg) {
        // Presenter errors are shown as a toast with the given message.
        ToastUtil.showToast(getActivity(), msg);
    }
}

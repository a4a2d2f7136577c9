/*
 * Shows the account screen: a header with name, avatar, level icons and money figures, and a
 * five-row menu list below it. On creation it binds the views, builds a MinePresenter over the
 * fragment's LoaderManager and starts two loads. The presenter calls back loadSuccess with the
 * support phone, which feeds the list adapter, and loadUserInfoSuccess with the account data,
 * which fills the header. A preference flag stored under MONEY_SECRET and toggled by the eye icon
 * decides whether balance and points show their values or Constants.SCERET, and it persists across
 * visits.
 */
package com.zalsator.store.mainFrame.mine;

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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zalsator.custom.application.MyCApplication;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.mine.myscore.MyScoreActivity;
import com.zalsator.store.appendplug.mine.recharge.RechargeMoneyActivity;
import com.zalsator.store.appendplug.mine.returnbalance.ReturnBalanceActivity;
import com.zalsator.store.appendplug.mine.setting.SettingActivity;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseButterKnifeFragment;
import com.zalsator.store.model.loginmodel.data.User;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.util.Constants;
import com.zalsator.store.util.PhoneUtils;
import com.zalsator.store.util.SharePreferencesUtils;
import com.zalsator.store.util.ToastUtil;
import com.thinkcool.circletextimageview.CircleTextImageView;

public class MineFragment extends BaseButterKnifeFragment implements AdapterView.OnItemClickListener,
        MineConstract.View {
    /**
     * Preference key for the hide-figures flag; read in initView and loadUserInfoSuccess, written
     * only by checkEye.
     */
    private static final String MONEY_SECRET = "MONEY_SECRET";
    private MinePresenter presenter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.listview)
    ListView listView;
    private MineListAdapter adapter;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;

    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.iv_head)
    CircleTextImageView iv_head;


    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_level1)
    ImageView iv_level1;
    @BindView(R.id.iv_level2)
    ImageView iv_level2;

    @BindView(R.id.iv_level3)
    ImageView iv_level3;

    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_all_score)
    TextView tv_all_score;
    @BindView(R.id.tv_can_use_score)
    TextView tv_can_use_score;
    private User user;
    private Unbinder bind;

    /**
     * Null until loadUserInfoSuccess runs; while null, hideParam shows empty figures and the
     * withdraw row does nothing.
     */
    private UserInfoBean userInfoBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(getActivity(), R.layout.fragment_mine, null);
        // The presenter must exist before initView, which calls it; its constructor calls
        // setPresenter, which this class leaves empty.
        presenter = new MinePresenter(this, getLoaderManager());
        // Binding must come before initView, because every view field is null until then; the
        // Unbinder is kept for getBinder.
        bind = ButterKnife.bind(this, contentView);
        initView();
        return contentView;
    }


    private void initView() {
        tv_title.setText(R.string.mine);
        // Restores the saved hide flag; userInfoBean is still null here, so the unhidden state
        // shows empty figures until user info arrives.
        boolean isSecret = SharePreferencesUtils.getBooleanParam(getActivity(), MONEY_SECRET, false);
        iv_eye.setSelected(isSecret);
        hideParam(isSecret);
        adapter = new MineListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        //让scrollView 滚动到最上面
        scrollToTop();
        //获取客服电话
        presenter.getTechnicalSupport();

        getUserInfo();
    }

    /**
     * Making the head image focusable in touch mode and focusing it lets the scroll view settle on
     * the header rather than on the list below.
     */
    public void scrollToTop() {
        iv_head.setFocusable(true);
        iv_head.setFocusableInTouchMode(true);
        iv_head.requestFocus();

    }

    public void getUserInfo() {
        user = ((MyApplication) getActivity().getApplication()).getTokenUserBean().getUser();
		// Passes an empty id, which the presenter carries to GetUserInfoLoader in the loader
		// arguments.
		presenter.getUserInfo("");
	}

    /**
     * Flips the eye icon's selected state, saves it so later visits start the same way, and
     * redraws the figures.
     */
    @OnClick(R.id.iv_eye)
    public void checkEye() {
        if (iv_eye.isSelected()) {
            SharePreferencesUtils.setBooleanParam(getActivity(), MONEY_SECRET, false);
            iv_eye.setSelected(false);
            hideParam(false);
        } else {
            SharePreferencesUtils.setBooleanParam(getActivity(), MONEY_SECRET, true);
            iv_eye.setSelected(true);
            hideParam(true);

        }

    }


    @Override
    protected Unbinder getBinder() {
        return bind;
    }

    @Override
    public void setPresenter(MineConstract.Presenter presenter) {
    }

    /**
     * Positions follow the order of R.array.mine_array and the adapter's icon array, so reordering
     * either one means changing these branches too.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent();
        if (position == 0) {   //资金充值
            i.setClass(getActivity(), RechargeMoneyActivity.class);
            startActivity(i);
        } else if (position == 1) {    //提现
            // Withdraw opens only after user info has loaded, because it passes the current
            // balance as the MY_BALANCE extra.
            if (userInfoBean != null) {
                i.setClass(getActivity(), ReturnBalanceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("MY_BALANCE", userInfoBean.getBalance());
                i.putExtras(bundle);
                startActivity(i);
            }

        } else if (position == 2) {   //我的积分
            i.setClass(getActivity(), MyScoreActivity.class);
            startActivity(i);

        } else if (position == 3) {  //客服电话
            // The phone is set on the adapter by loadSuccess; before that, or when the reply had
            // no number, tapping this row does nothing.
            String phone = adapter.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                PhoneUtils.callPhone(getActivity(), phone);
            }
        } else if (position == 4) {     //设置
            i.setClass(getActivity(), SettingActivity.class);
            startActivity(i);
        }

    }

    /**
     * Level "1" shows all three icons, "2" the first two, "3" only the first; any other value
     * leaves the icons as they were.
     */
    public void showLevelImg(String level) {
        if (level.equals("1")) {
            iv_level1.setVisibility(View.VISIBLE);
            iv_level2.setVisibility(View.VISIBLE);
            iv_level3.setVisibility(View.VISIBLE);
        } else if (level.equals("2")) {    //显示前面两个
            iv_level1.setVisibility(View.VISIBLE);
            iv_level2.setVisibility(View.VISIBLE);
            iv_level3.setVisibility(View.GONE);
        } else if (level.equals("3")) {
            iv_level1.setVisibility(View.VISIBLE);
            iv_level2.setVisibility(View.GONE);
            iv_level3.setVisibility(View.GONE);
        }
    }

    /**
     * When hidden, all three fields show Constants.SCERET. When shown, the balance gets the
     * money_head string and a space in front, so a balance of "12.50" reads as that prefix
     * followed by " 12.50", and points appear as given; before user info loads, each value is
     * empty.
     */
    private void hideParam(boolean isSecret) {
        if (isSecret) {
            tv_balance.setText(Constants.SCERET);
            tv_all_score.setText(Constants.SCERET);
            tv_can_use_score.setText(Constants.SCERET);

        } else {
            String balance = "";
            String point = "";
            String availPoint = "";
            if (userInfoBean != null) {
                balance = userInfoBean.getBalance();
                point = userInfoBean.getPoint();
                availPoint = userInfoBean.getAvailPoint();

            }
            tv_balance.setText(getString(R.string.money_head) + " " + balance);
            tv_all_score.setText(point);
            tv_can_use_score.setText(availPoint);

        }


    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void loadSuccess(SupportInfoBean bean) {
        // Storing the phone and notifying the adapter redraws row 3 with the number and enables
        // its call action in onItemClick.
        String phone = bean.getPhone();
        adapter.setPhone(phone);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void loadUserInfoSuccess(UserInfoBean bean) {
        // Kept so that hideParam and the withdraw row can read the balance and points later.
        userInfoBean = bean;
        String nameStr= bean.getName();
        // An empty or null name falls back to the phone of the logged-in user taken from the
        // application's token.
        if(TextUtils.isEmpty(nameStr)){
        	MyCApplication app = (MyCApplication) getActivity().getApplication();
			String phone = app.getTokenUserBean().getUser().getPhone();
			tv_name.setText(phone);
        }else{
        	tv_name.setText(nameStr);
        }
        // 显示头像
        String imagePath = bean.getImage();
        Glide.with(getActivity()).load(imagePath).into(iv_head);
        String level = bean.getLevel();
        showLevelImg(level);
        // Redraws the figures with the fresh data, following the current hide flag.
        boolean isSecret = SharePreferencesUtils.getBooleanParam(getActivity(), MONEY_SECRET, false);
        hideParam(isSecret);
    }

    @Override
    public void showErrMsg(String allErrMSg) {
        ToastUtil.showToast(getActivity(), allErrMSg);
    }

}

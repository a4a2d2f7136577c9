/*
 * Shows and edits the signed-in user's profile: head image, nickname, real name, sex and birth
 * date. Each edit starts somewhere else (a sub-activity, the date picker, or camera or gallery
 * followed by cropping) and comes back through onActivityResult or onDateSetFinished. It then ends
 * in modifyUserInfo, which hands a request bean to the presenter. The presenter answers through
 * the View methods at the bottom: a successful change triggers a reload, and loadUserInfoSuccess
 * repaints the fields. A new head image is first cropped and uploaded, and the returned URL is
 * then saved like any other profile change.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalsator.custom.R;
import com.zalsator.custom.application.MyCApplication;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.TimePickerFragment;
import com.zalsator.store.base.TimerPickerListener;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;
import com.zalsator.store.util.AndroidUtils;
import com.zalsator.store.util.CameraUtils;
import com.zalsator.store.util.NetUtil;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import org.joda.time.DateTime;

public class PersonInfoActivity extends BaseToolBarTitleActivity
        implements TimerPickerListener, PersonInfoConstract.View {

    /**
     * Fragment tag used when the date picker is shown; onDateSetFinished does not look at the tag
     * it gets back.
     */
    private static final String BIRTH_TAG = "BIRTH_TAG";
    /**
     * Field selectors for modifyUserInfo; each value decides which single field of the request
     * bean carries the new value.
     */
    private static final int MODIFY_BIRTH_TYPE = 2;
    private static final int MODIFY_IMG_TYPE = 3;
    private static final int MODIFY_NAME_TYPE = 4;
    private static final int MODIFY_REALNAME_TYPE = 5;
    private static final int MODIFY_SEX_TYPE = 1;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_realname)
    TextView tv_realname;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birth)
    TextView tv_birth;

    /**
     * Image-source dialog, built once in initDialog and reused for every head change.
     */
    private Dialog dialog;

    /**
     * Created in onCreate with this activity as its view and the support loader manager; every
     * read and write of the profile goes through it.
     */
    PersonInfoPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_person_info);

        presenter = new PersonInfoPresenter(this, getSupportLoaderManager());
        // Must run before initView, because initView writes to the bound toolbar and text views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.c_person_info);
        setBackBtnStatus(true);
        initDialog();
        MyCApplication application = (MyCApplication) getApplication();
        // The phone number comes from the login token cached in the application, not from the
        // profile request, and loadUserInfoSuccess never overwrites it.
        tv_phone.setText(application.getTokenUserBean().getUser().getPhone());
        getUserInfo();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    public void getUserInfo() {
        presenter.getUserInfo("");
    }


    /**
     * Builds a request in which only the field chosen by type holds str and every other field is
     * an empty string; a type outside 1 to 5 sends a bean with nothing set.
     */
    public void modifyUserInfo(int type, String str) {
        ReqModifyUserBean reqBean = new ReqModifyUserBean();

        if (type == MODIFY_SEX_TYPE) {//修改性别
            reqBean.setName("");
            reqBean.setRealName("");
            reqBean.setImage("");
            // The localized label maps to a code: man gives "1", woman gives "3", secret gives
            // "2"; any other label leaves sex unset.
            if (str.equals(getString(R.string.c_sex_man))) {
                reqBean.setSex("1");
            } else if (str.equals(getString(R.string.c_sex_woman))) {
                reqBean.setSex("3");
            } else if (str.equals(getString(R.string.c_sex_secret))) {
                reqBean.setSex("2");
            }
            reqBean.setBirth("");
        } else if (type == MODIFY_BIRTH_TYPE) {//修改出生年月
            reqBean.setName("");
            reqBean.setRealName("");
            reqBean.setImage("");
            reqBean.setSex("");
            // The text is parsed by Joda-Time as an ISO date and sent as epoch milliseconds in
            // decimal text, not as the date string.
            long millis = DateTime.parse(str).getMillis();
            reqBean.setBirth(String.valueOf(millis));
        } else if (type == MODIFY_IMG_TYPE) {//修改头像
            reqBean.setName("");
            reqBean.setRealName("");
            reqBean.setImage(str);
            reqBean.setSex("");
            reqBean.setBirth("");
        } else if (type == MODIFY_NAME_TYPE) {//修改昵称
            reqBean.setName(str);
            reqBean.setRealName("");
            reqBean.setImage("");
            reqBean.setSex("");
            reqBean.setBirth("");
        } else if (type == MODIFY_REALNAME_TYPE) {//修改真实姓名
            reqBean.setName("");
            reqBean.setRealName(str);
            reqBean.setImage("");
            reqBean.setSex("");
            reqBean.setBirth("");
        }
        // Runs for every type; on success the presenter calls modifyUserInfoSuccess, which reloads
        // the profile.
        presenter.modifyUserInfo(reqBean);
    }


    @OnClick(R.id.rl_head)
    public void setHead() {
        showCheckImgDialog();
    }


    @OnClick(R.id.rl_nickname)
    public void setNickname() {
        Intent intent = new Intent(this, SetNickNameActivity.class);
        // onActivityResult recognises the nickname and real-name returns by their result codes,
        // not by these request codes.
        startActivityForResult(intent, Constants.REQUEST_TO_SET_NICKNAME);
    }

    @OnClick(R.id.rl_realname)
    public void setRealName() {
        Intent intent = new Intent(this, SetNameActivity.class);
        startActivityForResult(intent, Constants.REQUEST_TO_SET_NAME);
    }


    @OnClick(R.id.rl_sex)
    public void setSex() {
        Intent intent = new Intent(this, SexListActivity.class);
        Bundle bundle = new Bundle();
        // Passes the sex label currently shown under the key bundleData; before the profile has
        // loaded this is whatever the layout shows.
        bundle.putString("bundleData", tv_sex.getText().toString());
        intent.putExtras(bundle);
        startActivityForResult(intent, Constants.REQUEST_TO_SEX_ACTIVITY);
    }

    @OnClick(R.id.rl_birth)
    public void setBirth() {
        long l = System.currentTimeMillis();
        // Today's date as yyyy-MM-dd is the picker's starting value (timeParam), not the stored
        // birth date.
        String birth = new DateTime(l).toString("yyyy-MM-dd");
        showDatePickerDialog(BIRTH_TAG, birth);
    }

    private void initDialog() {
        // Translucent full-screen dialog; touching the rl_content area closes it, and returning
        // true consumes that touch.
        dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(this, R.layout.check_img_dialog, null);
        view.findViewById(R.id.rl_content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideDialog();
                return true;
            }
        });
        TextView tv_from_camera = (TextView) view.findViewById(R.id.tv_from_camera);
        tv_from_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera and gallery request codes must match the checks in
                // onActivityResult.
                CameraUtils.startCameraForResult(PersonInfoActivity.this, Constants.RESULT_FROM_CAMERA);
                hideDialog();
            }
        });

        TextView tv_from_gallery = (TextView) view.findViewById(R.id.tv_from_gallery);
        tv_from_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraUtils.startGalleryForResult(PersonInfoActivity.this, Constants.RESULT_FROM_GALLERY);
                hideDialog();
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideDialog();
            }
        });

        dialog.setContentView(view);
        // Set after setContentView so the dialog window fills the screen in both directions.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void showCheckImgDialog() {
        dialog.show();
    }

    public void hideDialog() {
        if (dialog != null) {
            // The instance is kept, so showCheckImgDialog can show it again.
            dialog.dismiss();
        }
    }


    /**
     * tag names the fragment in the fragment manager, str becomes its timeParam argument, and the
     * chosen date comes back to this activity through onDateSetFinished.
     */
    public void showDatePickerDialog(String tag, String str) {
        TimePickerFragment newFragment = new TimePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("timeParam", str);
        newFragment.setArguments(bundle);
        newFragment.setTimerPickerListener(this);
        newFragment.show(getSupportFragmentManager(), tag);
    }

    @Override
    public void onDateSetFinished(String tag, int year, int monthOfYear, int dayOfMonth) {
        // Joins the parts with the date_divider string, so 1990, 5, 1 becomes "1990" + divider +
        // "5" + divider + "1"; modifyUserInfo then parses this text with DateTime.parse.
        String birth = year + getString(R.string.date_divider) + monthOfYear + getString(
                R.string.date_divider) + dayOfMonth;
        modifyUserInfo(MODIFY_BIRTH_TYPE,birth);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three text branches check only resultCode and come before the request-code branches,
        // so a result code equal to one of these constants is handled here whatever the request
        // was.
        if (resultCode == Constants.RESULT_FROM_SET_SEX) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                String sex = extras.getString("RESULT_FROM_SEX_ACTIVITY");
                // An empty or missing sex skips the update; the nickname and real-name branches
                // below pass their value on without that check.
                if(!TextUtils.isEmpty(sex)){
                    modifyUserInfo(MODIFY_SEX_TYPE, sex);
                }
            }
        } else if (resultCode == Constants.RESULT_FROM_SET_NICKNAME) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                String name = extras.getString("bundleData");
                modifyUserInfo(MODIFY_NAME_TYPE, name);
            }
        } else if (resultCode == Constants.RESULT_FROM_SET_NAME) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                String name = extras.getString("bundleData");
                modifyUserInfo(MODIFY_REALNAME_TYPE, name);
            }
        } else if (requestCode == Constants.RESULT_FROM_CAMERA
                && resultCode == Activity.RESULT_OK) {
            // A camera result carries no data URI; the picture is read from the file that
            // CameraUtils.getImgUrl returns.
            File imgUrl = CameraUtils.getImgUrl();
            Uri selectedUri = Uri.fromFile(imgUrl);
            if (selectedUri != null) {
                startCropActivity(selectedUri);
            }

        } else if (requestCode == Constants.RESULT_FROM_GALLERY
                && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    startCropActivity(uri);
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                if (NetUtil.hasNetwork(this)) {
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        String path = resultUri.getPath();
                        presenter.uploadImg(path);
                    }
                }
            } else if (data != null) {
                ToastUtil.showToast(this, UCrop.getError(data).getLocalizedMessage());
            }
        }
    }

    /**
     * Crops into the file from CameraUtils.getHeadImgUrl as a 1:1 square of at most 1000 by 1000,
     * saved as JPEG at quality 100, with grid lines and bottom controls turned off. The result
     * returns to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startCropActivity(@NonNull Uri uri) {
        File imgUrl = CameraUtils.getHeadImgUrl();
        Uri mDestinationUri = Uri.fromFile(imgUrl);
        UCrop uCrop = UCrop.of(uri, mDestinationUri);
        //可以设置裁剪的宽高比和显示的高度　1:1
        uCrop = uCrop.withAspectRatio(1, 1);
        //可以设置裁剪后最大宽高
        uCrop = uCrop.withMaxResultSize(1000, 1000);
        //配置裁剪界面显示参数
        UCrop.Options options = new UCrop.Options();
        //设置图片格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        //可以设置图片质量
        options.setCompressionQuality(100);
        options.setToolbarColor(Color.BLACK);
        options.setStatusBarColor(Color.BLACK);
        options.setCropGridColumnCount(0);
        options.setCropGridRowCount(0);
        options.setToolbarTitle(getString(R.string.select));
        options.setAllowedGestures(1, 0, 1);
        //不显示底部控制栏
        options.setHideBottomControls(true);
        uCrop = uCrop.withOptions(options);
        uCrop.start(this);
    }

    @Override
    public void setProgressIndicator(boolean status) {
        // true shows a progress dialog that cannot be interrupted; false hides it and also closes
        // the image-source dialog.
        if (status) {
            showNoInterruptDialog(getString(R.string.is_doing));
        } else {
            hidenMaterialDialog();
            hideDialog();
        }
    }

    /**
     * The presenter is assigned in onCreate, so the value passed in here is not used.
     */
    @Override
    public void setPresenter(PersonInfoConstract.Presenter presenter) {

    }

    @Override
    public void loadFinished() {
    }

    @Override
    public void modifyUserInfoSuccess() {
        //修改性别/修改昵称/修改真实姓名/修改出生年月成功回调
        getUserInfo();
    }

    @Override
    public void uploadImgSuccess(String url) {
        // Second step of a head change: the uploaded URL is saved as the image field, which leads
        // to modifyUserInfoSuccess and then a reload.
        modifyUserInfo(MODIFY_IMG_TYPE, url);
    }

    @Override
    public void loadUserInfoSuccess(UserInfoBean bean) {
        // A null bean leaves the screen unchanged; a sex code other than "1", "2" or "3" keeps the
        // previous label. The birth value is turned into text by AndroidUtils.getConvTime with the
        // yyyy-MM-dd pattern.
        if (bean != null) {
            Glide.with(this)
                    .load(bean.getImage()).into(iv_head);
            tv_realname.setText(bean.getRealName());
            tv_nick_name.setText(bean.getName());
            if ("1".equals(bean.getSex())) {
                tv_sex.setText(getString(R.string.c_sex_man));
            } else if ("3".equals(bean.getSex())) {
                tv_sex.setText(getString(R.string.c_sex_woman));
            } else if ("2".equals(bean.getSex())) {
                tv_sex.setText(getString(R.string.c_sex_secret));
            }
            String birth = AndroidUtils.getConvTime(bean.getBirth(), "yyyy-MM-dd");
            tv_birth.setText(birth);
        }
    }
    /**
     * Returns this activity so the presenter side has a Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Shows a QR code image in a popup-sized window. onCreate builds the presenter and asks it to load
 * the code; the presenter switches the progress view and passes the image URL to refreshData,
 * where Glide loads it into qrImageView. ShowProdQRCodeActivity reuses the layout, popup sizing
 * and close button.
 */
package com.zalsator.store.appendplug.qrcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.util.ToastUtil;

public class ShowQRCodeActivity extends BaseActivity implements QRCodeShowConstract.View {

    /**
     * Intent extra keys for the image URL and title; ShowProdQRCodeActivity reads them.
     */
    public static final String QRCODE_URL = "qrcodeUrl";
    public static final String QRCODE_TITLE="qrcodeTitle";

    @BindView(R.id.iv_qrcode)
    ImageView qrImageView;
    @BindView(R.id.tv_head)
    TextView qrTitle;
    @BindView(R.id.progress)
    RelativeLayout progressRelt;

    private QRCodeShowConstract.Presenter presenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before content is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qrcode);
        ButterKnife.bind(this);
        showAsPopup(this);

        // the presenter registers itself through setPresenter
        new QRCodeShowPresenter(this,getSupportLoaderManager());
        // presenter is non-null here only because the constructor on the line above called
        // setPresenter; moving this call above that line would throw NullPointerException.
        presenter.loadQRCode();

    }

    /**
     * Sizes the window to a fraction of the screen. On a 1080×1920 display the width becomes
     * (int)(1080×0.95) = 1026 and the height (int)(1920×0.5) = 960.
     */
    public static void showAsPopup(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // 高度
        params.height = (int) (dm.heightPixels * 0.5);
        // 宽度
        params.width = (int) (dm.widthPixels * 0.95);
        // 透明度
        params.alpha = 1.0f;
        // 黑暗度
        params.dimAmount = 0.5f;
        activity.getWindow().setAttributes(params);
    }

    @OnClick(R.id.iv_delete)
    void finisActivity(){
        finish();
    }

    @Override
    public void setProgressIndicator(boolean status) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        progressRelt.setVisibility(status?View.VISIBLE:View.GONE);
    }

    @Override
    public void refreshData(String qrcodeUrl) {
        Glide.with(this)
                .load(qrcodeUrl)
                .into(qrImageView);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void showMsg(int stringRes) {
        ToastUtil.showToast(this,stringRes);

    }

    @Override
    public void setPresenter(QRCodeShowConstract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Collects a refund reason and up to five gallery pictures, then submits them through
 * ConsultCreatePresenter. Each picked picture is kept twice: the adapter holds the Uri string it
 * shows, and localImgs holds the file path to upload, at the same index. Tapping commit uploads
 * the paths first when there are any, and the presenter hands the remote URLs back through
 * uploadImgsOK. uploadImgsOK then builds a refund request or a negotiation request, depending on
 * the consult flag. On success the screen sets a result code and finishes, and one shared progress
 * dialog covers every load.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.custom.util.UriUtil;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.base.RecycleItemClickListener;
import com.zalsator.store.model.refund.data.ReqGenerateRefund;
import com.zalsator.store.model.refund.data.ReqGenerateRefundConsult;
import com.zalsator.store.util.CameraUtils;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for writing a refund reason and attaching gallery images for the order id passed in the
 * "bundleData" extra; with "bundleDataSecond" true, "bundleData" is a refund id and the text and
 * images are sent as a negotiation on that refund.
 */
public class ConsultCreateActivity extends BaseActivity implements ConsultCreateContract.View, RecycleItemClickListener {

    /**
     * Created in onCreate before the views are bound, and it answers only through the
     * ConsultCreateContract.View callbacks.
     */
    private ConsultCreatePresenter presenter;
    private ImageGridAdapter adapter;

    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.consult_content)
    EditText consultContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Absolute file paths of the picked pictures. Index i matches adapter position i because the
     * adapter keeps every picture ahead of its trailing add tile.
     */
    private ArrayList<String> localImgs = new ArrayList<>();
    private MaterialDialog materialDialog;
    /**
     * Holds the "bundleData" extra, which is an order id or a refund id depending on consult. It
     * is sent unchanged as the request id.
     */
    private String orderId;
    /**
     * Picks the request built in uploadImgsOK: a negotiation when true, a new refund when false. A
     * missing extra reads as false.
     */
    private boolean consult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_create);
        presenter = new ConsultCreatePresenter(this, getSupportLoaderManager());
        // Binding must come before initToolbar and initView, which use the bound toolbar and
        // RecyclerView.
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initView() {
        // The launching Intent must carry extras; otherwise getExtras returns null and the next
        // line throws.
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("bundleData");
        consult = bundle.getBoolean("bundleDataSecond");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        adapter = new ImageGridAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(this);

    }

    private void initToolbar() {
        setSupportActionBar(myToolbar);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setTitle(R.string.apply_for_refund);
        }
    }

    @Override
    public void setPresenter(ConsultCreateContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick(R.id.commit_apply)
    public void commitApply() {
        String reasonContent = consultContent.getText().toString();
        // Only null or "" is rejected, so a reason made only of spaces passes and is sent as
        // typed.
        if (Strings.isNullOrEmpty(reasonContent)) {
            showMsg(R.string.refund_reason);
        } else {
            // With pictures, the upload result reaches uploadImgsOK as remote URLs. Without any,
            // uploadImgsOK is called at once with the empty list, so the request goes out with no
            // images.
            if (localImgs.size() != 0) {
                presenter.uploadImgList(localImgs);
            } else {
                uploadImgsOK(localImgs);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Type 1 is ImageGridAdapter.ADD_TYPE, the trailing add tile.
        if (adapter.getItemViewType(position) == 1) {//add img
            CameraUtils.startGalleryForResult(this, Constants.CONSULT_ACTIVITY_REQUEST_CODE);
        } else if (adapter.getItemViewType(position) == ImageGridAdapter.REMOVE_TYPE) {//remove img
            // Removing the same index from both lists keeps them aligned. With two pictures the
            // adapter holds [pic0, pic1, add], and a tap on position 1 drops pic1 and
            // localImgs[1]. notifyDataSetChanged then rebinds every tile, so the positions
            // captured in the click listeners match the shorter list.
            localImgs.remove(position);
            adapter.removeItem(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onItemLongClick(View view, int positon) {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; a result with no Intent or no Uri adds nothing.
        if (requestCode == Constants.CONSULT_ACTIVITY_REQUEST_CODE) {
            if (data != null) {
                Uri imgUri = data.getData();
                if (imgUri != null) {
                    // The grid loads the Uri string for display, while the resolved file path is
                    // what gets uploaded.
                    adapter.addImg(imgUri.toString());
                    adapter.notifyDataSetChanged();
                    localImgs.add(UriUtil.getAbsolutePathByUri(this, imgUri));
                }
            }
        }
    }

    @Override
    public void setProgressIndicator(boolean status) {
        // The dialog is created on first use and reused for every later load.
        if (null == materialDialog) {
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.is_doing));
        }
        if (status) {
            materialDialog.show();
        } else {
            materialDialog.dismiss();
        }
    }

    @Override
    public void loadFinished() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passes the dialog, which is still null if no load has started.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }

    @Override
    public void generateRefundConsultOK() {
        ToastUtil.showToast(this,getString(R.string.commit_success));
        // The caller sees this code in its onActivityResult; no result Intent is attached.
        setResult(Constants.RESULT_FROM_CREATE_CONSULT);
        finish();
    }

    @Override
    public void uploadImgsOK(List<String> imgUrls) {
        // The text is read again here rather than carried over from commitApply, so it is whatever
        // the box holds when the upload finishes.
        if (consult) {
            ReqGenerateRefundConsult consultBean = new ReqGenerateRefundConsult();
            consultBean.setId(orderId);
            consultBean.setContent(consultContent.getText().toString());
            consultBean.setImageList(imgUrls);
            presenter.generateConsult(consultBean);
            return;
        }
        ReqGenerateRefund reqBean = new ReqGenerateRefund();
        reqBean.setId(orderId);
        String reason = consultContent.getText().toString();
        reqBean.setReason(reason);
        reqBean.setImageList(imgUrls);
        presenter.generateRefundConsult(reqBean);
    }
}

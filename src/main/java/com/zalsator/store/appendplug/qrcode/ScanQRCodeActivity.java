/*
 * Runs the camera scanner and routes one decoded code to the next screen. onCreate reads the
 * SCAN_TAG extra into scanFrom, builds the presenter and starts a single decode. barcodeResult
 * Base64-encodes the text and asks the presenter to resolve it. The presenter answers through the
 * View callbacks: store, product and customer codes open result screens or return a result
 * depending on scanFrom, and a customer scanned with no tag leads to loading that customer and
 * opening order creation. CaptureManager follows the activity lifecycle through the forwarded
 * callbacks.
 */
package com.zalsator.store.appendplug.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.custom.mainframe.homepage.scanqrcode.ScanCustomerResultActivity;
import com.zalsator.custom.mainframe.homepage.scanqrcode.ScanProdResultActivity;
import com.zalsator.custom.mainframe.homepage.scanqrcode.ScanStoreResultActivity;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.storecreate.StoreCreateOrderActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.userinfo.data.CustomerUser;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;
import com.google.common.io.BaseEncoding;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.List;

public class ScanQRCodeActivity extends BaseToolBarTitleActivity implements QRCodeScanConstract.View,BarcodeCallback {



    /**
     * 1：扫描门店后返回门店id；2：扫描门店后打开门店结果页面
     */
    private int scanFrom=0;


    /**
     * Handles camera, decoding and permission results for compoundBarcodeView; the lifecycle
     * overrides below forward to it.
     */
    private CaptureManager capture;
    @BindView(R.id.dbv_scan)
    DecoratedBarcodeView compoundBarcodeView;
    private QRCodeScanConstract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanqrcode);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when SCAN_TAG is absent, and 0 is also kept when there are no
            // extras, so both cases count as the merchant's scan.
            scanFrom = bundle.getInt("SCAN_TAG");
        }
        // Created before decoding starts, so setPresenter has run before barcodeResult can use
        // presenter.
        new QRCodeScanPresenter(this, getSupportLoaderManager());

        initDecoratedBarcodeView();

        capture = new CaptureManager(this, compoundBarcodeView);
        // decodeSingle delivers only one result to barcodeResult; scanning does not go on by
        // itself after that.
        compoundBarcodeView.decodeSingle(this);
        compoundBarcodeView.setStatusText(getString(R.string.scan_desc));
        capture.initializeFromIntent(getIntent(), savedInstanceState);

    }

    @OnClick(R.id.iv_back)
    public void closeActivity() {
        finish();
    }


    private void initDecoratedBarcodeView() {
        compoundBarcodeView.getBarcodeView();
        ViewfinderView viewFinder = compoundBarcodeView.getViewFinder();
        viewFinder.drawResultBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.scan_bg));
    }


    /*返回错误信息后finish*/
    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this,msg);
        finish();
    }

    @Override
    public void showMsg(int stringRes) {
        ToastUtil.showToast(this,stringRes);
        finish();
    }

    /**
     * 跳转到创建订单页面，只带上用户的phone
     * @param customerUser CustomUser信息，主要用到了CustomUser中的phone
     */
    @Override
    public void showCreateOrder(CustomerUser customerUser) {
        Intent intent = new Intent();
        intent.setClass(this, StoreCreateOrderActivity.class);
        Bundle mBundle = new Bundle();
        ReqGenerateOfflineOrder mReq = new ReqGenerateOfflineOrder();
        mReq.setPhone(customerUser.getPhone());
        mBundle.putParcelable("bundleData", mReq);
        mBundle.putString("orderType", "2");
        intent.putExtras(mBundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void scanStoreResult(String storeId) {
        // The register flow hands the store id back through setResult with RESULT_FROM_SCAN; the
        // caller receives it only if it started this activity for a result.
        if (scanFrom==Constants.SCAN_FROM_REGISTER){
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            bundle.putString("bundleData",storeId);
            intent.putExtras(bundle);
            setResult(Constants.RESULT_FROM_SCAN,intent);
            finish();
        }else if (scanFrom==Constants.SCAN_FROM_HOMEPAGE){
            Intent intent=new Intent(this, ScanStoreResultActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("bundleData",storeId);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }else{
            // The merchant's scan (no SCAN_TAG) takes no store code.
            showMsg(R.string.toast_qrcode_type_err);
        }

    }

    @Override
    public void scanProdResult(String prodId) {
        // Product codes open the product result screen whatever scanFrom holds.
        Intent intent=new Intent(this, ScanProdResultActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("bundleData",prodId);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void scanCustomerResult(String customerId) {
        // The merchant's scan (no SCAN_TAG) makes an order for the scanned customer.
        if (scanFrom == 0) {
            // The return skips finish. The activity stays open until the presenter answers through
            // showCreateOrder or showMsg, and both of those finish it.
            presenter.loadCustomerUser(customerId);
            return;
        }
        // Any non-zero scanFrom, including values other than the two constants, opens the customer
        // result screen.
        Intent intent=new Intent(this, ScanCustomerResultActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("bundleData",customerId);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void setPresenter(QRCodeScanConstract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CaptureManager has to see resume and pause so the camera opens and closes with the
        // activity.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards permission results to CaptureManager.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first; the default handling runs only when it returns
        // false.
        return compoundBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        String strRst=result.getText();
        // For example, text "abc" gives bytes 61 62 63 and encodes to "YWJj". getBytes uses the
        // platform default charset, so the bytes for non-ASCII text depend on that charset.
        String encodeBase64=BaseEncoding.base64().encode(strRst.getBytes());
        presenter.loadQRCodeContent(encodeBase64);
        // Pausing the capture stops the camera while the presenter's lookup runs; nothing in this
        // method resumes it.
        capture.onPause();
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> list) {

    }
}

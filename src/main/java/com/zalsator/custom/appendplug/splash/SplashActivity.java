/*
 * Shows a splash screen until three conditions hold: permissions are handled, the stored login
 * user has been loaded by the presenter, and the activity is resumed. Each event sets its flag and
 * calls checkSkip. checkSkip proceeds once, initializes ServiceGenerator with the device id when
 * it may read phone state, and starts a thread. That thread waits until two seconds have passed
 * since onCreate and the activity is resumed, then opens MainFrameTabActivity and finishes.
 * onCreate also reads hotfix patch URLs from online config and registers or downloads each patch.
 */
package com.zalsator.custom.appendplug.splash;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;

import com.zalsator.custom.R;
import com.zalsator.custom.base.PatchDownloadIntentService;
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.FileUtil;
import com.zalsator.store.util.SharePreferencesUtils;
import com.google.common.base.Strings;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity implements SplashConstract.View {

    private static final int REQUIRE_PERMISSION = 1;
    private SplashConstract.Presenter presenter;

    /**
     * Set at the end of onCreate, before onResume, which is the earliest point at which checkSkip
     * can pass its isResume check.
     */
    private long startTime;
    /**
     * Becomes true when no request is needed or when the request dialog returns, whatever the user
     * answered.
     */
    private boolean primission = false;
    private boolean loadStatus = false;
    /**
     * Ensures the navigation step in checkSkip runs once, even though several callbacks call
     * checkSkip.
     */
    private boolean isSkipping = false;
    /**
     * volatile because the waiting thread reads isResume and destroyed while the main thread
     * writes them.
     */
    private volatile boolean isResume = false;
    private volatile boolean destroyed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c_activity_splash);
        // The presenter constructor calls setPresenter on this activity, and that call assigns
        // presenter before loadTokenUser is used below.
        new SplashPresenter(this, getSupportLoaderManager());
        getPersimmions();
        presenter.loadTokenUser();
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
        handleHotfixParams();
        startTime = System.currentTimeMillis();
    }

    private void handleHotfixParams() {
        // The value is either a single patch URL or a JSON array of URLs; the presence of '['
        // decides which.
        String value = OnlineConfigAgent.getInstance().getConfigParams(this, getPackageName() + "_20014");
        if (!Strings.isNullOrEmpty(value)) {
            String spValue = SharePreferencesUtils.getHotfix(this);
            // When the configured value differs from the stored one, all earlier hotfixes are
            // removed and the new value is saved, so patches left over from an older list are
            // dropped.
            if (!value.equals(spValue)) {
                ((MyApplication) getApplication()).removeAllHotfix();
                SharePreferencesUtils.setHotfix(this, value);
            }
            if (!value.contains("[")) {
                handleLoadPath(value);
            } else {
                List<String> result = ServiceGenerator.jsonToList(value, String.class);
                if(!CheckLogicUtil.isEmpty(result)){
                    for (String item : result) {
                        handleLoadPath(item);
                    }
                }
            }
        }
    }

    private void handleLoadPath(String url) {
        // A patch already in the hotfixPatch cache directory is handed to the application at once;
        // otherwise PatchDownloadIntentService is started with the URL under "bundleData".
        String fileName = FileUtil.getFileNameAndExtend(url);
        File desFileDir = new File(getExternalCacheDir(), "hotfixPatch");
        String hotPatch = desFileDir.getAbsolutePath() + fileName;
        if (FileUtil.isExistFile(desFileDir.getAbsolutePath() + fileName)) {
            MyApplication application = (MyApplication) getApplication();
            application.addHotfixFile(hotPatch);
        } else {
            Intent patchDownloadIntent = new Intent(this, PatchDownloadIntentService.class);
            patchDownloadIntent.putExtra("bundleData", url);
            startService(patchDownloadIntent);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        // Below API 23 permissions are granted at install time, so the flag is set immediately.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CALL_PHONE);
            }

            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            // Only missing permissions are requested; onRequestPermissionsResult then sets the
            // flag.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUIRE_PERMISSION);
            } else {
                primission = true;
                checkSkip();
            }
        } else {
            primission = true;
            checkSkip();
        }
    }

    /**
     * 检测权限申请状况
     *
     * @param permissionsList 需要申请权限列表
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // Returns true when the permission is already granted or a rationale should be shown; it
        // adds the permission to the list only when it is missing and no rationale is due.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before checkSkip, so a resume that arrives after the other two conditions can
        // trigger navigation.
        isResume = true;
        checkSkip();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While this is false the waiting thread keeps looping, so navigation is held until the
        // activity resumes again.
        isResume = false;
    }

    @Override
    protected void onDestroy() {
        // Set before super, so the waiting thread returns instead of starting MainFrameTabActivity
        // after the splash has been destroyed.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Set regardless of grantResults, so the splash continues even if the user denies every
        // permission.
        primission = true;
        checkSkip();
    }

    @Override
    public void finishLoadUserInfo() {
        // The presenter calls this whether or not a stored user was found.
        loadStatus = true;
        checkSkip();
    }

    @Override
    public void setPresenter(SplashConstract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void checkSkip() {
        // The three flags come from different callbacks in any order, so each callback re-checks
        // all of them here.
        if (primission && loadStatus && isResume && !isSkipping) {
            isSkipping = true;
            if (Build.VERSION.SDK_INT >= 23) {
                // Reading the device id needs READ_PHONE_STATE; on API 23+ a denied permission
                // skips ServiceGenerator initialization here.
                if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager TelephonyMgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
                    String szImei = TelephonyMgr.getDeviceId();
                    ServiceGenerator.initServiceGenerator(szImei);
                }
            } else {
                TelephonyManager TelephonyMgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
                String szImei = TelephonyMgr.getDeviceId();
                ServiceGenerator.initServiceGenerator(szImei);
            }

            // Wait at least two seconds after start and until the activity is resumed
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Example: if checkSkip passes 800 ms after onCreate, the loop checks at 800,
                    // 1300, 1800 and 2300 ms and exits at 2300, provided the activity is still
                    // resumed.
                    while (System.currentTimeMillis() - startTime < 2000 || !isResume) {
                        if (destroyed) {
                            return;
                        }
                        SystemClock.sleep(500);
                    }
                    // startActivity and finish are called from this worker thread, not the main
                    // thread.
                    Intent intent = new Intent(SplashActivity.this, MainFrameTabActivity.class);
                    startActivity(intent);
                    SplashActivity.this.finish();
                }
            });
            thread.start();
        }
    }
}

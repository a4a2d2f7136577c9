/*
 * Presenter for the personal-info screen that runs three network requests through the
 * LoaderManager: modifying the user's profile, uploading an image by file path, and fetching a
 * user's info by id. Each request method puts its one argument in a Bundle under "bundleData" and
 * restarts the loader for its id. onCreateLoader reads that argument back and builds the matching
 * loader, and onLoadFinished routes the wrapped result to the view by loader id. The view drives
 * the progress indicator, messages and success callbacks, and it supplies the Context that loaders
 * need.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.R;
import com.zalsator.custom.model.imageupload.data.ImageUploadBean;
import com.zalsator.custom.model.imageupload.loader.UploadImageLoader;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.loginmodel.loader.GetUserInfoLoader;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;
import com.zalsator.store.model.userinfo.loader.ModifyUserInfoLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class PersonInfoPresenter implements PersonInfoConstract.Presenter, LoaderManager.LoaderCallbacks {

    /**
     * Loader ids: onCreateLoader and onLoadFinished both branch on these, so each request type
     * needs its own distinct value.
     */
    private static final int MODIFY_USER_INFO = 1;
    private static final int UPLOAD_IMG = 2;
    private static final int LOAD_USER_INFO_TAG = 3;

    private PersonInfoConstract.View mView;
    private LoaderManager mLoaderManager;

    /**
     * A null argument fails here with a NullPointerException instead of on the first request. The
     * presenter then registers itself on the view, so the view can call back into it as soon as
     * construction returns.
     */
    public PersonInfoPresenter(@NonNull PersonInfoConstract.View view,
                                @NonNull LoaderManager loaderManager){
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    /**
     * Called by the LoaderManager after restartLoader, with the Bundle built by the matching
     * request method. The progress indicator is turned on for modify and upload but not for the
     * user-info fetch. Any id other than the three constants yields a null loader.
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        if(id == MODIFY_USER_INFO) {
            ReqModifyUserBean bean = args.getParcelable("bundleData");
            loader = new ModifyUserInfoLoader(mView.getContext(), bean);
            mView.setProgressIndicator(true);
        }else if(id == UPLOAD_IMG){
            mView.setProgressIndicator(true);
            String path = args.getString("bundleData");
            loader = new UploadImageLoader(mView.getContext(), path);
        }else if(id == LOAD_USER_INFO_TAG){
            String userId = args.getString("bundleData");
            loader = new GetUserInfoLoader(mView.getContext(), userId);
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Hidden for every finished load, including the user-info fetch that never showed it.
        mView.setProgressIndicator(false);
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
        // An auth-code error opens the activity's dialog only when the view's context is a
        // BaseActivity. Handling goes on afterwards, so the per-id branch below still runs and may
        // also show the error text.
        if(netBaseWrapper.isAuthcodeError()){
            if(mView.getContext() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) mView.getContext();
                activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
            }
        }
        int id = loader.getId();
        if(id == MODIFY_USER_INFO){
            NetBaseWrapper result = (NetBaseWrapper) data;
            if(result.isAllSuccess()){
                mView.modifyUserInfoSuccess();
            }else{
                mView.showMsg(result.getAllErrMSg());
            }
        }
        else if(id == UPLOAD_IMG){
            // Success takes two checks: isAllSuccess for the request, then isDataOK for a usable
            // payload. Success with no data ends in a toast instead of a view callback.
            NetBeanWrapper<ImageUploadBean> result = (NetBeanWrapper)data;
            if(result.isAllSuccess()){
                if(result.isDataOK()) {
                    ImageUploadBean uploadBean = result.getData();
                    String url = uploadBean.getUrl();
                    mView.uploadImgSuccess(url);
                }else{
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            }else{
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id == LOAD_USER_INFO_TAG){
            NetBeanWrapper<UserInfoBean> result = (NetBeanWrapper)data;
            if(result.isAllSuccess()){
                if(result.isDataOK()) {
                    UserInfoBean bean = result.getData();
                    mView.loadUserInfoSuccess(bean);
                }else{
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            }else{
                String allErrMSg = result.getAllErrMSg();
                mView.showMsg(allErrMSg);
            }
        }
    }

    /**
     * Left empty because the presenter keeps no reference to loader results.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }

    /**
     * restartLoader drops any loader with the same id and starts a new one, so each call sends a
     * fresh request rather than redelivering the last result.
     */
    @Override
    public void modifyUserInfo(ReqModifyUserBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        mLoaderManager.restartLoader(MODIFY_USER_INFO, bundle, this);
    }

    @Override
    public void uploadImg(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", path);
        mLoaderManager.restartLoader(UPLOAD_IMG, bundle, this);
    }

    @Override
    public void getUserInfo(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", id);
        mLoaderManager.restartLoader(LOAD_USER_INFO_TAG, bundle, this);
    }
}

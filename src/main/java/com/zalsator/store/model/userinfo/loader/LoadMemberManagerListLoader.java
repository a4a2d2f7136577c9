/*
 * Fetches the managed-member list for the filter in a ReqMemberManageListBean on the loader's
 * background thread. The work goes to UserModuleRepository.loadMemberMangerList, and every
 * exception becomes a list wrapper built with true and a localized message, so callers get a
 * result and no exception.
 */
package com.zalsator.store.model.userinfo.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.userinfo.UserModuleRepository;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.model.userinfo.data.ReqMemberManageListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class LoadMemberManagerListLoader extends BaseSupportLoader<NetListBeanWrapper<MemberManageBean>> {
    private UserModuleRepository userModuleRepository;
    private ReqMemberManageListBean reqBean;

    public LoadMemberManagerListLoader(Context context, ReqMemberManageListBean memberManageListBean) {
        super(context);
        userModuleRepository = new UserModuleRepository(context.getApplicationContext());
        // Only the reference is stored; the bean is serialized when loadInBackground runs, so
        // changes made to it before then are sent.
        this.reqBean = memberManageListBean;
    }

    @Override
    public NetListBeanWrapper<MemberManageBean> loadInBackground() {
        NetListBeanWrapper<MemberManageBean> userWrapper;
        // Timeouts and other socket errors share the timeout message, and their catch must precede
        // the broader IOException catch, which it subclasses.
        try {
            userWrapper = userModuleRepository.loadMemberMangerList(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            userWrapper = new NetListBeanWrapper<MemberManageBean>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            userWrapper = new NetListBeanWrapper<MemberManageBean>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Unchecked exceptions get the generic message instead of escaping the loader.
            userWrapper = new NetListBeanWrapper<MemberManageBean>(true, getContext().getString(R.string.exception_default));
        }
        return userWrapper;
    }
}

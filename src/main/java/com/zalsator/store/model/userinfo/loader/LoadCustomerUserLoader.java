/*
 * Loads one user's account record on the loader's background thread through
 * UserModuleRepository.loadUserInfo. Any exception is caught and turned into a wrapper built with
 * true and a localized message, so the loader always returns a result instead of failing.
 */
package com.zalsator.store.model.userinfo.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.userinfo.UserModuleRepository;
import com.zalsator.store.model.userinfo.data.CustomerUser;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class LoadCustomerUserLoader extends BaseSupportLoader<NetBeanWrapper<CustomerUser>> {
    private UserModuleRepository userModuleRepository;
    private String ID;

    public LoadCustomerUserLoader(Context context, String ID) {
        super(context);
        // The application context is used so the repository keeps no reference to a short-lived
        // activity.
        this.userModuleRepository = new UserModuleRepository(context.getApplicationContext());
        this.ID = ID;
    }

    @Override
    public NetBeanWrapper<CustomerUser> loadInBackground() {
        NetBeanWrapper<CustomerUser> userWrapper;
        // SocketTimeoutException and SocketException are both IOException subtypes, so their catch
        // must come before the IOException catch or the code will not compile.
        try {
            userWrapper = userModuleRepository.loadUserInfo(ID);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            userWrapper = new NetBeanWrapper<CustomerUser>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            userWrapper = new NetBeanWrapper<CustomerUser>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // The last catch takes unchecked exceptions from the repository and reports them with
            // the generic message.
            userWrapper = new NetBeanWrapper<CustomerUser>(true, getContext().getString(R.string.exception_default));
        }
        return userWrapper;
    }
}

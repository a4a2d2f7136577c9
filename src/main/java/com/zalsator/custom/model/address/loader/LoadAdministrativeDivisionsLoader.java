/*
 * Background loader that fetches a list of AdministrativeDivisionsBean entries for the id given at
 * construction via AddressModuleRepository.loadAdministrativeDivisions. The id is fixed per loader
 * instance, so a different id needs a new loader. Exceptions are mapped by type to a
 * NetListBeanWrapper holding the error flag and a localized message.
 */
package com.zalsator.custom.model.address.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.address.AddressModuleRepository;
import com.zalsator.custom.model.address.data.AdministrativeDivisionsBean;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class LoadAdministrativeDivisionsLoader extends BaseSupportLoader<NetListBeanWrapper<AdministrativeDivisionsBean>> {

    private AddressModuleRepository repository;
    /**
     * Forwarded to the repository as is; this class does not validate it.
     */
    private String reqId;

    public LoadAdministrativeDivisionsLoader(Context context, String id) {
        super(context);
        repository = new AddressModuleRepository(context.getApplicationContext());
        reqId = id;
    }

    @Override
    public NetListBeanWrapper<AdministrativeDivisionsBean> loadInBackground() {
        NetListBeanWrapper<AdministrativeDivisionsBean> administrativeDivisionsResult;
        try {
            administrativeDivisionsResult = repository.loadAdministrativeDivisions(reqId);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            administrativeDivisionsResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            administrativeDivisionsResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            administrativeDivisionsResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return administrativeDivisionsResult;
    }


}

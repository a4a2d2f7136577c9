/*
 * Performs the address HTTP calls synchronously with Retrofit, each authorized by the token from
 * BaseTokenRepository. Every method creates an AddressServices client through ServiceGenerator and
 * builds a call from getToken() plus its own arguments. It runs that call on the current thread
 * with execute() and passes the response to the matching base-class check for a list, a single
 * bean or a plain status. Because execute() blocks and does network I/O, these methods must not
 * run on the Android main thread.
 */
package com.zalsator.custom.model.address;

import android.content.Context;

import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.custom.model.address.data.AdministrativeDivisionsBean;
import com.zalsator.custom.model.address.data.ReqAddAddress;
import com.zalsator.custom.model.address.netmodel.AddressServices;
import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class AddressModuleRepository extends BaseTokenRepository implements AddressModuleSource {

    /**
     * The context goes to the base class, which supplies getToken() and the checkResponse helpers
     * used below.
     */
    public AddressModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<AddressBean> loadAddressList() throws IOException {
        AddressServices addressServices = ServiceGenerator.createService(AddressServices.class);
        Call<NetListBeanWrapper<AddressBean>> call = addressServices.loadAddressList(getToken());
        // execute() blocks until the response arrives, and a network failure surfaces as
        // IOException to the caller.
        Response<NetListBeanWrapper<AddressBean>> response = call.execute();
        // checkResponseList turns the raw Retrofit response into the list wrapper the caller
        // inspects; how HTTP errors are treated is decided in the base class.
        NetListBeanWrapper<AddressBean> result = checkResponseList(response);
        return result;
    }

    @Override
    public NetBeanWrapper<AddressBean> loadAddress(String id) throws IOException {
        AddressServices addressServices = ServiceGenerator.createService(AddressServices.class);
        Call<NetBeanWrapper<AddressBean>> call = addressServices.loadAddress(getToken(), id);
        Response<NetBeanWrapper<AddressBean>> response = call.execute();
        NetBeanWrapper<AddressBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetListBeanWrapper<AdministrativeDivisionsBean> loadAdministrativeDivisions(String id) throws IOException {
        AddressServices addressServices = ServiceGenerator.createService(AddressServices.class);
        // The id is forwarded to the service unchanged, next to the token.
        Call<NetListBeanWrapper<AdministrativeDivisionsBean>> call = addressServices.loadAdministrativeDivisions(getToken(), id);
        Response<NetListBeanWrapper<AdministrativeDivisionsBean>> response = call.execute();
        NetListBeanWrapper<AdministrativeDivisionsBean> result = checkResponseList(response);
        return result;
    }

    @Override
    public NetBaseWrapper addAddress(ReqAddAddress reqBean) throws IOException {
        AddressServices addressServices = ServiceGenerator.createService(AddressServices.class);
        // The bare request bean is wrapped in NetReqBeanWrapper before sending, the same envelope
        // that modifyAddress uses.
        NetReqBeanWrapper<ReqAddAddress> reqAddAddress = new NetReqBeanWrapper<>(reqBean);
        Call<NetBaseWrapper> call = addressServices.addAddress(getToken(), reqAddAddress);
        Response<NetBaseWrapper> response = call.execute();
        // Write calls return no payload, so checkResponseBase yields only the status wrapper.
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }

    @Override
    public NetBaseWrapper delAddress(String id) throws IOException {
        AddressServices addressServices = ServiceGenerator.createService(AddressServices.class);
        Call<NetBaseWrapper> call = addressServices.delAddress(getToken(), id);
        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }

    @Override
    public NetBaseWrapper modifyAddress(String id, ReqAddAddress reqBean) throws IOException {
        AddressServices addressServices = ServiceGenerator.createService(AddressServices.class);
        NetReqBeanWrapper<ReqAddAddress> reqAddAddress = new NetReqBeanWrapper<>(reqBean);
        // Both the address id and the wrapped body go out in a single call.
        Call<NetBaseWrapper> call = addressServices.modifyAddress(getToken(), id, reqAddAddress);
        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }
}

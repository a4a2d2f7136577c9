/*
 * Implements the order manager data source over Retrofit. Each method builds the service from
 * ServiceGenerator, passes the base repository's token plus request values, executes the call
 * synchronously and hands the response to a base-class check that yields the wrapper. Request
 * bodies are wrapped in NetReqBeanWrapper before sending. Because execute blocks on the network,
 * these methods belong off the Android main thread; I/O failures surface as IOException for
 * callers to map.
 */
package com.zalsator.store.model.ordermanager;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.ordermanager.data.OrderDetailBean;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.model.ordermanager.data.ReqGenerateOrder;
import com.zalsator.store.model.ordermanager.data.ReqModifyOrder;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.ordermanager.data.ShipBean;
import com.zalsator.store.model.ordermanager.data.ShipCompBean;
import com.zalsator.store.model.ordermanager.netmodel.OrderManagerServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class OrderManagerModuleRepository extends BaseTokenRepository implements OrderManagerModuleSource {

    public OrderManagerModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<OrderManagerStoreBean> loadOrderList(ReqOrderManagerListBean reqBean) throws IOException {
        // A service instance is created on each call rather than kept in a field, and getToken()
        // is called per request rather than cached here.
        OrderManagerServices orderManagerServices = ServiceGenerator.createService(OrderManagerServices.class);
        // The request bean's six fields are passed positionally in the service method's order:
        // start time, end time, status, keyword, page size, page. A null reqBean throws
        // NullPointerException here, before any network work.
        Call<NetListBeanWrapper<OrderManagerStoreBean>> call = orderManagerServices.loadOrders(getToken(),
                reqBean.getStartTime(), reqBean.getEndTime(),
                reqBean.getStatus(), reqBean.getKeyWord(),
                reqBean.getPageSize(), reqBean.getPage());
        // execute() blocks until the response arrives and throws IOException on a network failure,
        // which propagates out unchanged.
        Response<NetListBeanWrapper<OrderManagerStoreBean>> response = call.execute();
        // List responses go through checkResponseList, single beans through checkResponseBean and
        // bare results through checkResponseBase, matching each endpoint's wrapper type.
        NetListBeanWrapper<OrderManagerStoreBean> result = checkResponseList(response);
        return result;
    }


    @Override
    public NetBaseWrapper modifyOrderStatus(String id, ReqModifyOrder reqBean) throws IOException {
        // The status body is wrapped in NetReqBeanWrapper, while the order id is passed as its own
        // argument.
        NetReqBeanWrapper<ReqModifyOrder> reqModifyOrderBean = new NetReqBeanWrapper<>(reqBean);
        OrderManagerServices orderManagerServices = ServiceGenerator.createService(OrderManagerServices.class);
        Call<NetBaseWrapper> call = orderManagerServices.modifyOrderStatus(getToken(), id, reqModifyOrderBean);
        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }

    @Override
    public NetBeanWrapper<OrderDetailBean> orderDetail(String id) throws IOException {
        OrderManagerServices orderManagerServices = ServiceGenerator.createService(OrderManagerServices.class);
        Call<NetBeanWrapper<OrderDetailBean>> call = orderManagerServices.orderDetail(getToken(), id);
        Response<NetBeanWrapper<OrderDetailBean>> response = call.execute();
        NetBeanWrapper<OrderDetailBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetBeanWrapper<OrderDetailBean> generateOrder(ReqGenerateOrder reqBean) throws IOException {
        NetReqBeanWrapper<ReqGenerateOrder> reqGenerateOrder = new NetReqBeanWrapper<>(reqBean);
        OrderManagerServices orderManagerServices = ServiceGenerator.createService(OrderManagerServices.class);
        Call<NetBeanWrapper<OrderDetailBean>> call = orderManagerServices.generateOrder(getToken(), reqGenerateOrder);
        Response<NetBeanWrapper<OrderDetailBean>> response = call.execute();
        NetBeanWrapper<OrderDetailBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetBeanWrapper<ShipBean> loadShipDetail(String id) throws IOException {
        OrderManagerServices orderManagerServices = ServiceGenerator.createService(OrderManagerServices.class);
        Call<NetBeanWrapper<ShipBean>> call = orderManagerServices.loadShipDetail(getToken(), id);
        Response<NetBeanWrapper<ShipBean>> response = call.execute();
        NetBeanWrapper<ShipBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetListBeanWrapper<ShipCompBean> loadShipCompList() throws IOException {
        OrderManagerServices orderManagerServices = ServiceGenerator.createService(OrderManagerServices.class);
        Call<NetListBeanWrapper<ShipCompBean>> call = orderManagerServices.loadShipCompList(getToken());
        Response<NetListBeanWrapper<ShipCompBean>> response = call.execute();
        NetListBeanWrapper<ShipCompBean> result = checkResponseList(response);
        return result;
    }
}

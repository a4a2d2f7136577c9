/*
 * Turns each offline-order operation into one blocking call to the OrderOfflineManagerServices
 * endpoints and returns the checked server reply. Every method follows the same order: get a
 * service from ServiceGenerator, build a Call from the token returned by getToken() plus the
 * request data, execute it synchronously on the calling thread, then pass the Response to the
 * matching check method of BaseTokenRepository. The class declares no fields of its own, and
 * network failures surface as IOException for the caller, here the loaders, to turn into a result.
 */
package com.zalsator.store.model.orderofflinemanager;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.netmodel.OrderOfflineManagerServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 线下代客下单模块数据管理类
 */

public class OrderOfflineManagerModuleRepository extends BaseTokenRepository
        implements OrderOfflineManagerModuleSource {

    /**
     * Passes the context straight to BaseTokenRepository; the loaders always hand in an
     * application context.
     */
    public OrderOfflineManagerModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<OrderOfflineManagerItemBean> loadOrderList(ReqOrderManagerListBean reqBean) throws IOException {
        // The service is fetched again on every call rather than kept in a field.
        OrderOfflineManagerServices orderOfflineManagerServices =
                ServiceGenerator.createService(OrderOfflineManagerServices.class);
        // Unpacks the list request into separate arguments in the order start time, end time,
        // status, keyword, page size, page; a null reqBean fails here with NullPointerException
        // before any request is sent.
        Call<NetListBeanWrapper<OrderOfflineManagerItemBean>> call =
                orderOfflineManagerServices.loadOfflineOrders(getToken(), reqBean.getStartTime(),
                        reqBean.getEndTime(),reqBean.getStatus(),reqBean.getKeyWord(),
                        reqBean.getPageSize(),reqBean.getPage());
        // execute() blocks until the reply arrives and throws IOException when the connection
        // fails, so this must not run on the main thread.
        Response<NetListBeanWrapper<OrderOfflineManagerItemBean>> response = call.execute();
        // List replies go through checkResponseList, and its return value is passed back
        // unchanged.
        NetListBeanWrapper<OrderOfflineManagerItemBean> result = checkResponseList(response);
        return result;
    }

    @Override
    public NetBeanWrapper<OrderOfflineDetailBean> generateOrder(ReqGenerateOfflineOrder reqBean) throws IOException {
        // Unlike the list queries, the order data is sent as one request body wrapped in
        // NetReqBeanWrapper instead of as separate arguments.
        NetReqBeanWrapper<ReqGenerateOfflineOrder> reqGenerateOrder = new NetReqBeanWrapper<ReqGenerateOfflineOrder>(reqBean);
        OrderOfflineManagerServices orderOfflineManagerServices =
                ServiceGenerator.createService(OrderOfflineManagerServices.class);
        Call<NetBeanWrapper<OrderOfflineDetailBean>> call =
                orderOfflineManagerServices.generateOrder(getToken(),reqGenerateOrder);
        Response<NetBeanWrapper<OrderOfflineDetailBean>> response = call.execute();
        NetBeanWrapper<OrderOfflineDetailBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetListBeanWrapper<OrderOfflineManagerItemBean> loadManageOrderList(ReqOrderManagerListBean reqBean) throws IOException {
        OrderOfflineManagerServices orderOfflineManagerServices =
                ServiceGenerator.createService(OrderOfflineManagerServices.class);
        // Same arguments as loadOrderList but sent to loadOfflineManagementOrders, so the two
        // lists differ only by endpoint.
        Call<NetListBeanWrapper<OrderOfflineManagerItemBean>> call =
                orderOfflineManagerServices.loadOfflineManagementOrders(getToken(), reqBean.getStartTime(),
                        reqBean.getEndTime(),reqBean.getStatus(),reqBean.getKeyWord(),
                        reqBean.getPageSize(),reqBean.getPage());
        Response<NetListBeanWrapper<OrderOfflineManagerItemBean>> response = call.execute();
        NetListBeanWrapper<OrderOfflineManagerItemBean> result = checkResponseList(response);
        return result;
    }

    @Override
    public NetBeanWrapper<OrderOfflineDetailBean> orderDetail(String id) throws IOException {
        OrderOfflineManagerServices orderOfflineManagerServices =
                ServiceGenerator.createService(OrderOfflineManagerServices.class);
        // The order id is passed through without any check.
        Call<NetBeanWrapper<OrderOfflineDetailBean>> call =
                orderOfflineManagerServices.orderDetail(getToken(), id);
        Response<NetBeanWrapper<OrderOfflineDetailBean>> response = call.execute();
        NetBeanWrapper<OrderOfflineDetailBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetBaseWrapper modifyOrderStatus(String id, ReqModifyOfflineOrder reqBean) throws IOException {
        NetReqBeanWrapper<ReqModifyOfflineOrder> reqModifyOrderBean =
                new NetReqBeanWrapper<ReqModifyOfflineOrder>(reqBean);
        OrderOfflineManagerServices orderOfflineManagerServices =
                ServiceGenerator.createService(OrderOfflineManagerServices.class);
        // The id travels as its own argument while the new status data goes as the wrapped body.
        Call<NetBaseWrapper> call =
                orderOfflineManagerServices.modifyOrderStatus(getToken(), id,reqModifyOrderBean);
        Response<NetBaseWrapper> response = call.execute();
        // A status change returns no payload, so the plain checkResponseBase is used instead of
        // the bean or list check.
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }

    @Override
    public NetListBeanWrapper<ProdCategoryBean> getProdCategoryList() throws IOException {
        OrderOfflineManagerServices orderOfflineManagerServices =
                ServiceGenerator.createService(OrderOfflineManagerServices.class);
        // Takes no filters; only the token is sent.
        Call<NetListBeanWrapper<ProdCategoryBean>> call =
                orderOfflineManagerServices.getProdCategoryList(getToken());
        Response<NetListBeanWrapper<ProdCategoryBean>> response = call.execute();
        NetListBeanWrapper<ProdCategoryBean> result = checkResponseList(response);
        return result;
    }
}

/*
 * Sends a status change for one offline order inside loadInBackground. The repository's base
 * wrapper is returned, or a NetBaseWrapper with a localized message if anything is thrown. Order
 * id and modification body are both fixed at construction, so each change needs its own loader
 * instance.
 */
package com.zalsator.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.orderofflinemanager.OrderOfflineManagerModuleRepository;
import com.zalsator.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * The type Order offline modify loader.
 */
public class OrderOfflineModifyLoader extends BaseSupportLoader<NetBaseWrapper> {

    private OrderOfflineManagerModuleRepository repository;

    /**
     * Identifies the order; passed to the repository separately from the body.
     */
    private String reqId;

    private ReqModifyOfflineOrder reqBean;

    /**
     * Instantiates a new Order offline modify loader.
     *
     * @param context             the context
     * @param id                  the id
     * @param reqModifyOfflineOrder the req modify offline order
     */
    public OrderOfflineModifyLoader(Context context, String id,ReqModifyOfflineOrder reqModifyOfflineOrder) {
        super(context);
        repository = new OrderOfflineManagerModuleRepository(context.getApplicationContext());
        reqId = id;
        reqBean = reqModifyOfflineOrder;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper modifyResult;
        // Both socket exceptions subclass IOException, so their branch must come first to map them
        // to the timeout text; all remaining exceptions fall through to the I/O or default text.
        try {
            modifyResult = repository.modifyOrderStatus(reqId, reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            modifyResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            modifyResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            modifyResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return modifyResult;
    }
}

/*
 * Submits a point transfer request through the score module repository and returns the base
 * response wrapper. Failures are converted into an error wrapper with a localized message.
 */
package com.zalsator.store.model.minemodel.myscoremodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.minemodel.myscoremodel.MyScoreModuleRespository;
import com.zalsator.store.model.minemodel.myscoremodel.data.ReqTransferPoint;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class TransferMyScoreLoader extends BaseSupportLoader<NetBaseWrapper> {

    private MyScoreModuleRespository respository;
    /**
     * The transfer request given at construction; every load of this loader sends it as is.
     */
    private ReqTransferPoint reqTransferPoint;

    public TransferMyScoreLoader(Context context, ReqTransferPoint reqBean) {
        super(context);
        respository = new MyScoreModuleRespository(context.getApplicationContext());
        this.reqTransferPoint = reqBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        try {
            result = respository.transferPoint(reqTransferPoint);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // Error results are NetBeanWrapper instances. Assigning them to result works because
            // NetBeanWrapper is a subtype of NetBaseWrapper, so callers see only the base type.
            result = new NetBeanWrapper<>(
                    true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(
                    true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Any other exception, checked or unchecked, falls back to the default message.
            e.printStackTrace();
            result = new NetBeanWrapper<>(
                    true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}

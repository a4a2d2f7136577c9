/*
 * Loads administrative-division data from the bundled asset address.txt instead of the network,
 * parsing its JSON with Gson into a LocalAdDivBean. The result is wrapped in a NetBeanWrapper
 * marked successful, so callers can handle it like the network loaders' results.
 */
package com.zalsator.custom.model.address.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.address.AddressModuleRepository;
import com.zalsator.custom.model.address.data.LocalAdDivBean;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 读取本地行政区数据
 */
public class LoadLocalAdDivLoader extends BaseSupportLoader<NetBeanWrapper<LocalAdDivBean>>{
    private AddressModuleRepository repository;
    /**
     * Used to reach the asset manager; it is the context passed to the constructor.
     */
    private Context mContext;
    public LoadLocalAdDivLoader(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public NetBeanWrapper<LocalAdDivBean> loadInBackground() {
        NetBeanWrapper<LocalAdDivBean> result;
        try {
            result=new NetBeanWrapper<>();
            // Success is marked before reading, but if opening or parsing throws, the catch blocks
            // replace the whole wrapper, so a partly filled success result is never returned.
            result.setSuccess("0");
            // Try-with-resources closes the reader and the asset stream even when parsing throws.
            try (InputStream inputStream=mContext.getAssets().open("address.txt");
                 BufferedReader bufferedReader=new BufferedReader(new InputStreamReader(inputStream))) {
                Gson gson=new Gson();
                Type type = new TypeToken<LocalAdDivBean>(){}.getType();
                // Malformed JSON raises Gson's unchecked exceptions, which reach the final catch
                // and give the default message; a missing asset throws an IOException and gives
                // the I/O message.
                LocalAdDivBean adDivBean = gson.fromJson(bufferedReader, type);
                result.setData(adDivBean);
            }
        }catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }


}

/*
 * Declares the address reads and writes, each returning a network wrapper and allowed to throw
 * IOException. The reads cover all addresses, one address by id, and administrative divisions; the
 * writes cover add, delete and modify. AddressModuleRepository implements it with blocking
 * Retrofit calls.
 */
package com.zalsator.custom.model.address;

import com.zalsator.custom.model.address.data.AddressBean;
import com.zalsator.custom.model.address.data.AdministrativeDivisionsBean;
import com.zalsator.custom.model.address.data.ReqAddAddress;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;

import java.io.IOException;

public interface AddressModuleSource {
    NetListBeanWrapper<AddressBean> loadAddressList() throws IOException;
    NetBeanWrapper<AddressBean> loadAddress(String id) throws IOException;
    NetListBeanWrapper<AdministrativeDivisionsBean> loadAdministrativeDivisions(String id) throws IOException;
    /**
     * Writes return only NetBaseWrapper, which carries status and no data type.
     */
    NetBaseWrapper addAddress(ReqAddAddress reqBean) throws IOException;
    NetBaseWrapper delAddress(String id) throws IOException;
    NetBaseWrapper modifyAddress(String id, ReqAddAddress reqBean) throws IOException;
}

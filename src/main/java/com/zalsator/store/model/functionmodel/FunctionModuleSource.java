/*
 * Contract for the function-module data source: a list fetch and a status change, both returning
 * wrapper objects and letting network IOException reach the caller.
 */
package com.zalsator.store.model.functionmodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;

import java.io.IOException;

/** 功能模块仓库接口
 */
public interface FunctionModuleSource {

    NetListBeanWrapper<FunctionModuleBean> getFunctionList() throws IOException;

    NetBaseWrapper modifyFunctionStatus(String functionID, ReqFuncStatusBean reqBean) throws IOException;
}

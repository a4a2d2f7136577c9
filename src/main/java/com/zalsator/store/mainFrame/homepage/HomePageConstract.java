/*
 * Contract for the home page. The view shows progress, the module list, messages and the QR code
 * screens. The presenter loads the module list and changes a module's status by its id.
 */
package com.zalsator.store.mainFrame.homepage;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;

import java.util.List;

/**
 * 首页
 */
public class HomePageConstract {

    interface View extends MyBaseView<Presenter> {

        // 设置showing progress指示器
        void setProgressIndicator(boolean active);

        // 刷新数据
        void refreshData(List<FunctionModuleBean> data);

        // 显示信息消息
        void showMsg(String msg);

        /**
         * Same as the string form, but takes a string resource id.
         */
        void showMsg(int msgRes);

        // 显示二维码显示
        void showQRCode();

        // 显示扫描二维码
        void showQRScan();

    }

    interface Presenter extends MyBasePresenter {

        // 载入功能列表
        void loadFunctionList();

        // 是否修改功能状态
        void modifyFuncStatus(String id, ReqFuncStatusBean reqBean);

    }
}

/*
 * Defines how the QR display screen and its presenter talk: the presenter loads the code and
 * drives the view's progress indicator, image and messages.
 */
package com.zalsator.store.appendplug.qrcode;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;

/**展示二维码页面的契约类
 */

public class QRCodeShowConstract {

    interface View extends MyBaseView<Presenter>{
        void setProgressIndicator(boolean status);
        void refreshData(String qrcodeUrl);
        void showMsg(String msg);
        void showMsg(int stringRes);
    }

    interface Presenter extends MyBasePresenter{
        void loadQRCode();
    }
}

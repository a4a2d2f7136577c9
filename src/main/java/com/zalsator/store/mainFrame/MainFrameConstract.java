/*
 * Groups the main frame's view and presenter contracts; neither adds anything to its base
 * interface.
 */
package com.zalsator.store.mainFrame;

import com.zalsator.store.base.BasePresenter;
import com.zalsator.store.base.BaseView;

public class MainFrameConstract {

    interface View extends BaseView<Presenter> {}

    interface Presenter extends BasePresenter {}

}

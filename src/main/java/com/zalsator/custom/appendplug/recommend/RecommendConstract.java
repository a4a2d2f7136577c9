/*
 * Declares the view contract for showing store categories and messages, which is driven by a
 * ProdCategoryListContract presenter.
 */
package com.zalsator.custom.appendplug.recommend;

import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListContract;

import java.util.List;

public class   RecommendConstract {
    /**
     * The view's presenter type comes from the product-category contract, not from a presenter
     * declared in this class.
     */
    public interface View extends MyBaseView<ProdCategoryListContract.Presenter> {
        void refreshStoreCateData(List<StoreCategoryBean> data);

        void showMsg(String msg);

        void showMsg(int msgId);
    }
}

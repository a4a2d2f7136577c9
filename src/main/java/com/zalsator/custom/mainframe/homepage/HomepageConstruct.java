/*
 * Declares the contract between the home screen and its presenter. The Presenter starts the loads
 * and offers a separate InDB load for four sections: banners, store categories, recommended
 * products and promotions. The View receives the results through its refresh and load callbacks.
 */
package com.zalsator.custom.mainframe.homepage;

import com.zalsator.custom.model.homepage.data.BannerBean;
import com.zalsator.custom.model.homepage.data.PromotionBean;
import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreCategoryBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.zalsator.store.model.prodmanager.data.ProdManagerBean;
import com.zalsator.store.model.prodmanager.data.ReqProdManagerListBean;

import java.util.List;

public class HomepageConstruct {
    /**
     * Implemented by HomePageToolBarFragment, which passes each delivered list into its adapter.
     */
    interface View extends MyBaseView<Presenter> {

    void setProgressIndicator(boolean active);

    /**
     * Messages come either as text or as a string resource id.
     */
    void showMsg(String msg);

    void showMsg(int msId);

    void refreshBanner(List<BannerBean> data);

    void refreshStoreCategory(List<StoreCategoryBean> data);

    void refreshProductRecommend(List<ProdManagerBean> data);

    void refreshNearbyStores(List<StoreListBean> list);

    void loadFinished();

    void loadProdCateOK(List<ProdCategoryBean> list);

    void loadPromotionOK(List<PromotionBean> list);
    }

    /**
     * The fragment calls an InDB variant only when it is offline and the adapter has no items for
     * that section.
     */
    interface Presenter extends MyBasePresenter {
    /**
     * 加载店铺Banner
     */
    void loadBanner();

    void loadBannerInDB();

    /**
     * 加载店铺分类
     */
    void loadStoreCategory();

    void loadStoreCategoryInDB();

    /**
     * 加载推荐商品
     */
    void loadProductRecommend(ReqProdManagerListBean reqBean);

    void loadProductRecommendInDB();

    /**
     * 加载附近商店
     */
    void loadNearbyStores(ReqStoreListBean reqBean);

    /**
     * Called on the first type 1 banner click, while no list is cached; the list comes back
     * through View.loadProdCateOK.
     */
    void loadProdCateList();

    void loadPromotion();

    void loadPromotionInDB();
}
}

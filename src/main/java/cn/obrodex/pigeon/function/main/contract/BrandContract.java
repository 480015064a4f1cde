/*
 * Declares the presenter and view roles for the brand list screen. The presenter loads all,
 * domestic or overseas brands, and the view receives the brand items, clears them and ends the
 * pull-to-refresh.
 */
package cn.obrodex.pigeon.function.main.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.main.bean.BrandListBean;

import java.util.List;

public interface BrandContract {
    interface Present extends BasePresenter {
        void geBrand();      //品牌
        void getInlandBrand();        //国内品牌
        void getOverSeaBrand();       //国外品牌
    }

    interface View extends BaseView<Present> {
        void showBrand(List<BrandListBean.ListBean> data);
        void ClearData();
        void finishRefresh();
    }

}

/*
 * Pairs a good-detail view with its presenter. The view side covers the spec popup (show, update
 * per SKU, close), collection state, the banner, base data and the web description. The presenter
 * side covers collecting, opening the spec popup, taking the chosen spec through getSkuId, and
 * buying now or adding to the cart. The view's commitToNextActivity takes a list of CommitShopBean
 * and a type.
 */
package cn.obrodex.pigeon.function.online.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.common.view.selectspecifications.BigClassification;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;
import cn.obrodex.pigeon.function.online.bean.FodderDetialBean;

import java.util.List;

public interface GoodDetialContract {
    interface View extends BaseView<Present>{
        void setCollectState(boolean isCollect);
        void showSpecPoup(List<BigClassification> list,FodderDetialBean detial);
        void loadWebDetial(String productDesp);
        void closePoup();
        void setBaseData(FodderDetialBean detial);
        void setBanner(List<String> photos);
        void skuChangePoupView(FodderDetialBean.SkuBean skuBean);
        /**
         * Returns the chosen number as a String, so a presenter needing a count has to parse it.
         */
        String getChooseNum();
        void commitToNextActivity(List<CommitShopBean> commitList, int type);

    }
    interface Present extends BasePresenter{
        void  Collect();
        void showSpecChoosePoup();
        void getSkuId(String id);//选择好规格后 将之传给presenter
        void buyRightAway();
        void addToShopCar();
    }
}

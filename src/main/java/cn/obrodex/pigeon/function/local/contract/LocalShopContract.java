/*
 * Declares the presenter and view pair for a shop listing. The presenter loads shops, cities,
 * categories and the areas under a given id. The view supplies location, category, city, sort,
 * county, shop-id and sales-name values and receives the shop list, the area list and the parent
 * and child category lists.
 */
package cn.obrodex.pigeon.function.local.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;
import cn.obrodex.pigeon.function.local.bean.LocalCateBean;
import cn.obrodex.pigeon.function.local.bean.LocalShopListBean;
import cn.obrodex.pigeon.function.user.info.bean.AddressBean;

import java.util.List;

public interface LocalShopContract {
    interface Present extends BasePresenter{
        void getShopList(int type);
        void getCityList();
        void getCateList();
        void getAreaList(String id);
    }
    interface View extends BaseRefreshView{
            String getLongitude();
            String getLatitude();
            String getCateId();
            String getCityId();
            String getSort();
            String getCountyId();
            String getTsId();
            void showData(List<LocalShopListBean.ListBean>list);
            void showAreaList(List<AddressBean.AreaBean.ListBean>list);
            void showParentCateList(List<LocalCateBean.ListBean>list);
         void showChildCateList(List<LocalCateBean.ListBean>list);
         String getSalesName();
    }
}

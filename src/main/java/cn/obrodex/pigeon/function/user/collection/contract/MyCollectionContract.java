/*
 * Pairs the view and presenter interfaces for the collection screens: the presenter loads goods or
 * shop collection pages and cancels a collection by its id, and calls the view back with data, a
 * cancel message, or a request for the member id.
 */
package cn.obrodex.pigeon.function.user.collection.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseRefreshView;

public interface MyCollectionContract {
    interface IMyCollectionView extends BaseRefreshView{
        //设置收藏数据
        void setCollectData(Object object);
        //取消收藏成功
        void cancelCollectSuceess(String message);
        //获取tmId
        String getTmId();
    }

    interface IMyCollectionPresenter extends BasePresenter {
        //拉商品收藏数据
        void onGetGoodsCollectData(int type,String tabIndex);
        //拉店铺收藏数据
        void onGetShopCollectData(int type,String tabIndex);
        //取消收藏
        void onCancelCollect(String tcId);
    }
}

/*
 * Loads the user's collected goods and shops page by page, and cancels a collection. Each action
 * is an Api call that runs on an io thread and is observed on the main thread, with a progress
 * dialog shown on subscribe and closed on completion or error. The optionType codes drive one page
 * counter shared by the goods and shop loads: 109 and 111 reset it to 1, 110 advances it, and the
 * success and failure paths step it back when a load-more brings nothing or fails. Each response
 * passes a code filter before onNext, and a rejected code reaches onError as an ApiException,
 * whose message goes to the view. Each subscription is passed to addSubscription.
 */
package cn.obrodex.pigeon.function.user.collection.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.collection.bean.AuctionGoodsCollectBean;
import cn.obrodex.pigeon.function.user.collection.bean.GoodsCollectionBean;
import cn.obrodex.pigeon.function.user.collection.bean.ScoreGoodsCollectBean;
import cn.obrodex.pigeon.function.user.collection.bean.ShopCollectionBean;
import cn.obrodex.pigeon.function.user.collection.bean.TenGoodsCollectBean;
import cn.obrodex.pigeon.function.user.collection.contract.MyCollectionContract;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyCollectionPresenter extends BasePresenterImpl implements MyCollectionContract.IMyCollectionPresenter {

    private MyCollectionContract.IMyCollectionView view;
    /**
     * Read from the view once, in start, which the constructor calls. Every request sends this
     * value, so a later change in the view is not picked up unless start runs again.
     */
    private String tmId;
    /**
     * A 1-based page number that serves both the goods and the shop loads, so a 110 after a load
     * of the other kind advances from the page that load left.
     */
    private int page = 1;

    /**
     * start runs here, so the view must already be able to answer getTmId when it is passed in.
     */
    public MyCollectionPresenter(MyCollectionContract.IMyCollectionView view) {
        this.view = view;
        start();
    }


    /**
     * 获取商品收藏数据
     */
    @Override
    public void onGetGoodsCollectData(final int optionType, String type) {
        // The page is set before the request is built, so the request carries the new value; for
        // example, page 2 with 110 sends "3".
        switch (optionType) {
            case 109:
                page = 1;
                break;
            case 110:
                page++;
                break;
            case 111:
                page = 1;
                break;
            default:
                break;
        }
        // The response arrives as a raw JSON string that the filter checks and onNext parses
        // according to type.
        Subscription subscription = Api.getInstance().getGoodsCollect(tmId, String.valueOf(page), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("code");
                            String message = jsonObject.optString("message");
                            // Only codes "100" and "101" count as success. The ApiException thrown
                            // here is passed on, so any other code reaches onError.
                            if (!("100").equals(code) && !("101").equals(code)) {
                                throw new ApiException(message);
                            }
                            return true;
                        } catch (JSONException e) {
                            // A body that is not valid JSON falls through to return false, so
                            // onNext is skipped for it.
                            e.printStackTrace();
                        } catch (ApiException e) {
                            throw e;
                        } catch (Throwable e) {
                            // any other failure just drops the response
                            return false;
                        }
                        return false;
                    }
                })
                .subscribe(new Observer<String>() {

                    @Override
                    public void onCompleted() {
                        // Runs after onNext, or on its own when the filter dropped the response,
                        // so the dialog closes either way.
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                        // Undoes the page step of a failed load-more and ends the refresh state;
                        // see finishFailedLoad.
                        finishFailedLoad(optionType);
                        view.dimissDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        // Starts as an empty list, so a type other than 1, 4, 5 or 7 yields no
                        // items.
                        List dataList = new ArrayList<>();
                        // Each type maps to its own bean class; only that bean's list is kept and
                        // passed to the view.
                        switch (type) {
                            case "1":
                                GoodsCollectionBean goodsCollectionBean = new Gson().fromJson(s, GoodsCollectionBean.class);
                                dataList = goodsCollectionBean.getList();
                                break;
                            case "4":
                                AuctionGoodsCollectBean auctionGoodsCollectBean = new Gson().fromJson(s, AuctionGoodsCollectBean.class);
                                dataList = auctionGoodsCollectBean.getList();
                                break;
                            case "5":
                                TenGoodsCollectBean tenGoodsCollectBean = new Gson().fromJson(s, TenGoodsCollectBean.class);
                                dataList = tenGoodsCollectBean.getList();
                                break;
                            case "7":
                                ScoreGoodsCollectBean scoreGoodsCollectBean = new Gson().fromJson(s, ScoreGoodsCollectBean.class);
                                dataList = scoreGoodsCollectBean.getList();
                                break;
                        }
                        switch (optionType) {
                            case 109:
                                // 109 replaces the shown items, so the old data is cleared before
                                // the new list is added below.
                                view.cleanData();
                                break;
                            case 110:
                                // An empty page means there was nothing past the last page, so the
                                // counter goes back: page 3 stepped to 4 by 110 returns empty,
                                // page is 3 again, and the next load-more asks for 4 again.
                                if (dataList != null && dataList.size() == 0) {
                                    page--;
                                }
                                view.completeLoadmore();
                                break;
                            case 111:
                                // 111 also clears the old data, then ends the refresh state.
                                view.cleanData();
                                view.completeRefresh();
                                break;
                            default:
                                break;
                        }
                        // A null or empty list leaves the view's data as the optionType branch
                        // left it.
                        if (dataList != null && dataList.size() > 0) {
                            view.setCollectData(dataList);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 获取店铺收藏数据
     */
    @Override
    public void onGetShopCollectData(final int optionType, String type) {
        // As in the goods load, 109 and 111 reset the page to 1.
        switch (optionType) {
            case 109:
                page = 1;
                break;
            case 110:
                page++;
                break;
            case 111:
                page = 1;
                break;
            default:
                break;
        }
        Subscription subscription = Api.getInstance().getShopCollect(tmId, String.valueOf(page), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<ShopCollectionBean, Boolean>() {
                    @Override
                    public Boolean call(ShopCollectionBean shopCollectionBean) {
                        // Codes here are ints, unlike the string check in the goods filter; the
                        // ApiException thrown ends in onError.
                        if (shopCollectionBean.getCode() == 100 || shopCollectionBean.getCode() == 101) {
                            return true;
                        } else {
                            throw new ApiException(shopCollectionBean.getMessage());
                        }
                    }
                })
                .subscribe(new Observer<ShopCollectionBean>() {


                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                        finishFailedLoad(optionType);
                        view.dimissDialog();
                    }

                    @Override
                    public void onNext(ShopCollectionBean shopCollectionBean) {
                        switch (optionType) {
                            case 109:
                                view.cleanData();
                                break;
                            case 110:
                                // Same test as the goods path: an empty page undoes the 110 step.
                                if (shopCollectionBean.getList().size() <= 0) {
                                    page--;
                                }
                                view.completeLoadmore();
                                break;
                            case 111:
                                view.cleanData();
                                view.completeRefresh();
                                break;
                            default:
                                break;
                        }
                        if (shopCollectionBean.getList().size() != 0) {
                            // The view gets the whole bean here, not only its list.
                            view.setCollectData(shopCollectionBean);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 取消收藏
     */
    @Override
    public void onCancelCollect(String tcId) {
        // Cancelling neither changes page nor reloads a list; the view is told through
        // cancelCollectSuceess.
        Subscription subscription = Api.getInstance().cancelCollect(tcId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                })
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        // Only "100" counts as success here; "101", which the list loads accept,
                        // goes to onError.
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                        // There is no finishFailedLoad call here, since a cancel has no page step
                        // to undo.
                        view.dimissDialog();
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        view.cancelCollectSuceess(baseJsonBean.getMessage());
                        // The same server message goes to cancelCollectSuceess and to showInfo
                        // with type 1.
                        view.showInfo(baseJsonBean.getMessage(), 1);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void start() {
        tmId = view.getTmId();
    }

    /**
     * Called only from the onError of the two list loads. For 110 it undoes the increment, so a
     * failed step from 2 to 3 leaves page at 2. For 109 nothing is needed, since its reset to 1
     * already holds.
     */
    private void finishFailedLoad(int optionType) {
        switch (optionType) {
            case 110:
                page--;
                view.completeLoadmore();
                break;
            case 111:
                view.completeRefresh();
                break;
        }
    }
}

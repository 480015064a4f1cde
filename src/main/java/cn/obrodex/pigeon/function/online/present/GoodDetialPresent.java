/*
 * Drives a product detail screen through its view contract. Construction immediately requests the
 * product for the stored member id and tpId, and the returned FodderDetialBean is kept in bean,
 * which the other actions read. Collect sends either a collect or a cancel request depending on
 * bean's flag, then updates that flag and tcId on success. The spec popup is built from bean's
 * specs, the view reports the chosen value string to getSkuId, and the matched SKU stored in
 * mySkuBean feeds addToShopCar and buyRightAway. Network calls run on the IO scheduler, deliver on
 * the main thread, and are registered through addSubscription.
 */
package cn.obrodex.pigeon.function.online.present;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.base.SpecJsonBean;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.view.selectspecifications.BigClassification;
import cn.obrodex.pigeon.function.online.bean.CollectBean;
import cn.obrodex.pigeon.function.online.bean.CommitGoodBean;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;
import cn.obrodex.pigeon.function.online.bean.FodderDetialBean;
import cn.obrodex.pigeon.function.online.contract.GoodDetialContract;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GoodDetialPresent extends BasePresenterImpl implements GoodDetialContract.Present {
    /**
     * Holds the last successful detail response. It is null until getBaseData's onNext runs, so
     * Collect, the purchase actions and the popup and SKU methods depend on that load having
     * succeeded.
     */
    private FodderDetialBean bean;
    GoodDetialContract.View view;
    private Api api;
    private String tpId;
    /**
     * SKU matched by the latest getSkuId call. It stays null until a match is found and is set
     * back to null when nothing matches, which makes both purchase actions stop with an error.
     */
    private FodderDetialBean.SkuBean mySkuBean = null;

    /**
     * The view is cast to Context in the request methods, so it must be an Android Context;
     * start() fires the detail request from inside the constructor.
     */
    public GoodDetialPresent(GoodDetialContract.View view, String tpId) {
        this.view = view;
        this.tpId = tpId;
        api = Api.getInstance();
        start();
    }

    @Override
    public void Collect() {
        // A flag of 0 sends a collect request; any other value sends a cancel using the stored
        // tcId.
        if (bean.getIsColect() == 0) {
            toCollect();
        } else {
            cancelColelct();
        }
    }

    /**
     * 取消收藏
     */
    public void cancelColelct() {
        // Cancels by the collection record id saved in bean, not by product id.
        Subscription subscribe = api.cancelCollect(bean.getTcId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean bean) {
                        // Any response code other than "100" is thrown as an ApiException inside
                        // the filter, which RxJava routes to onError instead of onNext.
                        if (!bean.getCode().equals("100"))
                            throw new ApiException(bean.getMessage());
                        return true;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                        // When the helper returns its generic text, a fixed product-not-found
                        // message is shown in its place.
                        if (ExceptionHelper.handleException(e).equals("错误")) {
                            view.showInfo("商品不存在", 3);
                        } else
                            view.showInfo(ExceptionHelper.handleException(e), 3);
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // Resets local state so the next Collect call goes to toCollect; -1 means
                        // there is no record id.
                        bean.setIsColect(0);
                        bean.setTcId(-1);
                        view.showInfo(baseJsonBean.getMessage(), 1);
                        view.setCollectState(false);
                    }
                });
        addSubscription(subscribe);

    }

    /**
     * 收藏
     */
    public void toCollect() {
        // Sends the stored member id (-1 when none is saved), the product tpId and two fixed "1"
        // arguments.
        Subscription subscribe = api.toCollect(SharePreUtils.getInt((Context) view, "tm_id", -1) + "", "1", tpId, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<CollectBean, Boolean>() {
                    @Override
                    public Boolean call(CollectBean bean) {
                        if (!bean.getCode().equals("100"))
                            throw new ApiException(bean.getMessage());
                        return true;
                    }
                })
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        view.showInfo(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        bean.setIsColect(1);
                        // Keeps the new record id so a later cancel can send it.
                        bean.setTcId(collectBean.getTcId());
                        view.showInfo(collectBean.getMessage(), 1);
                        view.setCollectState(true);
                    }
                });
        addSubscription(subscribe);
    }


    @Override
    public void addToShopCar() {
        // Without a matched SKU the popup is closed and an error is shown, and no request is sent.
        if (mySkuBean == null) {
            view.closePoup();
            view.Error("数据错误");
            return;
        }
        // The type sent to the cart swaps 1 and 2: a type 1 product is posted as 2 and a type 2
        // product as 1, while any other value passes through unchanged.
        int tp_type = bean.getList().getTp_type();
        if (tp_type == 1)
            tp_type = 2;
        else if (tp_type == 2)
            tp_type = 1;
        // The quantity comes straight from the view as a string, and the SKU id comes from the
        // matched mySkuBean.
        Subscription subscribe = api.addToShopCar(SharePreUtils.getInt((Context) view, "tm_id", -1) + "", tpId, view.getChooseNum(), mySkuBean.getTps_id() + "", tp_type + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean bean) {
                        if (!bean.getCode().equals("100"))
                            throw new ApiException(bean.getMessage());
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
                        // The popup is closed on failure as well as on success.
                        view.closePoup();
                        view.dimissDialog();
                        view.showInfo(ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        view.showInfo(baseJsonBean.getMessage(), 1);
                        view.closePoup();
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void buyRightAway() {
        if (mySkuBean == null) {
            view.closePoup();
            view.Error("数据错误");
            return;
        }
        // With zero or negative stock the method returns after the notice and leaves the popup
        // open.
        if (mySkuBean.getTps_store() <= 0) {
            view.showInfo("库存不足", 2);
            return;
        }
        // The popup closes only after both checks have passed.
        view.closePoup();
        //提交到下一个页面
        FodderDetialBean.ListBean beanList = bean.getList();
        int tp_type = beanList.getTp_type();
        //包装数据到下一个页面
        CommitShopBean shopBean = new CommitShopBean();
        // Type 1 products take their sales id from tc_id and all others from ts_id; unlike
        // addToShopCar, tp_type is passed on unswapped.
        if (tp_type == 1)
            shopBean.setTscSalesId(beanList.getTc_id());
        else shopBean.setTscSalesId(beanList.getTs_id());

        CommitGoodBean goodBean = new CommitGoodBean();
        goodBean.setTp_logo(beanList.getTp_logo());
        goodBean.setTp_name(beanList.getTp_name());
        goodBean.setTp_use_score(beanList.getTp_use_score());
        goodBean.setTsc_product_id(beanList.getTp_id());
        // Integer.parseInt throws NumberFormatException if the chosen number is not a plain
        // integer string.
        goodBean.setTsc_count(Integer.parseInt(view.getChooseNum()));
        goodBean.setTsc_price(mySkuBean.getTps_price());
        goodBean.setTsc_sku_id(mySkuBean.getTps_id());
        List<SpecJsonBean> list = new ArrayList<>();
        // Each spec of the chosen SKU becomes one name/value entry, and Gson serializes the whole
        // list into a JSON array string stored on the good.
        for (FodderDetialBean.SkuBean.SpecBeanX specBeanX : mySkuBean.getSpec()) {
            SpecJsonBean jsonBean = new SpecJsonBean();
            jsonBean.setName(specBeanX.getTps_spec_name());
            jsonBean.setValue(specBeanX.getTps_spec_value());
            list.add(jsonBean);
        }
        goodBean.setTsc_spec_json(new Gson().toJson(list));
        // The next screen receives a list holding one shop, which holds one good.
        List<CommitGoodBean> goodBeanList = new ArrayList<>();
        goodBeanList.add(goodBean);
        shopBean.setList(goodBeanList);
        List<CommitShopBean> shopBeanList = new ArrayList<>();
        shopBeanList.add(shopBean);
        view.commitToNextActivity(shopBeanList, tp_type);
    }

    @Override
    public void start() {
        getBaseData();
    }

    /**
     * 请求数据
     */
    public void getBaseData() {
        // Requests the detail with the member id and tpId; onNext stores the whole response before
        // it updates the view.
        Subscription subscribe = api.getFodderdetial(SharePreUtils.getInt((Context) view, "tm_id", -1) + "", tpId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<FodderDetialBean, Boolean>() {
                    @Override
                    public Boolean call(FodderDetialBean bean) {
                        if (!bean.getCode().equals("100"))
                            throw new ApiException(bean.getMessage());
                        return true;
                    }
                })
                .subscribe(new Observer<FodderDetialBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());
                    }

                    @Override
                    public void onNext(FodderDetialBean fodderDetialBean) {
                        // Stored before the picture check, so bean is set even when the view is
                        // not updated.
                        bean = fodderDetialBean;

                        // Base address prepended to each picture name.
                        String picUrl = "http://images.example/";
                        List<String> list = new ArrayList<>();
                        // Banner, base data and collect state reach the view only when tp_pic is
                        // present. For a value "a.jpg,b.jpg", the banner gets two URLs: the base
                        // followed by a.jpg, then the base followed by b.jpg.
                        if (fodderDetialBean.getList().getTp_pic() != null) {
                            String[] split = fodderDetialBean.getList().getTp_pic().split(",");
                            for (String pic : split) {
                                list.add(picUrl + pic);
                            }
                            view.setBanner(list);
                            view.setBaseData(fodderDetialBean);
                            if (fodderDetialBean.getIsColect()==1)
                            view.setCollectState(true);
                            else view.setCollectState(false);
                        }


                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void showSpecChoosePoup() {
        // Works from the cached bean instead of a new request and passes it through the same code
        // check.
        Subscription subscribe = Observable.just(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<FodderDetialBean, Boolean>() {
                    @Override
                    public Boolean call(FodderDetialBean bean) {
                        if (!bean.getCode().equals("100"))
                            throw new ApiException(bean.getMessage());
                        return true;
                    }
                })
                .map(new Func1<FodderDetialBean, List<FodderDetialBean.SpecBean>>() {
                    @Override
                    public List<FodderDetialBean.SpecBean> call(FodderDetialBean fodderDetialBean) {
                        // A missing spec list becomes an error shown through view.Error.
                        if (fodderDetialBean.getSpec() == null) {
                            throw new ApiException("规格数据异常");
                        }
                        return fodderDetialBean.getSpec();
                    }
                })
                .map(new Func1<List<FodderDetialBean.SpecBean>, List<BigClassification>>() {
                    @Override
                    public List<BigClassification> call(List<FodderDetialBean.SpecBean> specBeanList) {
                        // Each spec becomes one group titled by its spec name, with one entry per
                        // value; a Color spec with values Red and Blue gives one group holding two
                        // entries.
                        List<BigClassification> list = new ArrayList<>();
                        for (FodderDetialBean.SpecBean specBean : specBeanList) {
                            BigClassification big = new BigClassification();
                            big.setTitle(specBean.getTps_spec_name());
                            List<BigClassification.SmallClassification> smallList = new ArrayList<>();
                            for (FodderDetialBean.SpecBean.ValuesBean valuesBean : specBean.getValues()) {
                                BigClassification.SmallClassification small = new BigClassification.SmallClassification();
                                small.setName(valuesBean.getTps_spec_value());
                                smallList.add(small);
                            }
                            big.setList(smallList);
                            list.add(big);
                        }
                        return list;
                    }
                })
                .subscribe(new Observer<List<BigClassification>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + e.getMessage());

                    }

                    @Override
                    public void onNext(List<BigClassification> list) {
                        // The popup receives the full bean along with the groups.
                        view.showSpecPoup(list, bean);
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void getSkuId(String desp) {
        // desp is compared against each SKU's spec values concatenated in order with no separator,
        // so the view must build it the same way.
        Subscription subscribe = Observable.just(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<FodderDetialBean, List<FodderDetialBean.SkuBean>>() {
                    @Override
                    public List<FodderDetialBean.SkuBean> call(FodderDetialBean fodderDetialBean) {
                        return fodderDetialBean.getSku();
                    }
                })
                .map(new Func1<List<FodderDetialBean.SkuBean>, FodderDetialBean.SkuBean>() {
                    @Override
                    public FodderDetialBean.SkuBean call(List<FodderDetialBean.SkuBean> skuBeen) {
                        FodderDetialBean.SkuBean mySkuBean = null;
                        // Each SKU's key is its spec values joined with no separator, so Red and L
                        // give "RedL". The loop does not stop at a match, so if several SKUs share
                        // a key, the last one wins.
                        for (FodderDetialBean.SkuBean skuBean : skuBeen) {
                            StringBuffer buffer = new StringBuffer();
                            for (FodderDetialBean.SkuBean.SpecBeanX specBeanX : skuBean.getSpec()) {
                                buffer.append(specBeanX.getTps_spec_value());
                            }
                            if (buffer.toString().equals(desp)) {
                                mySkuBean = skuBean;
                            }
                        }
                        return mySkuBean;
                    }
                })
                .subscribe(new Action1<FodderDetialBean.SkuBean>() {
                    @Override
                    public void call(FodderDetialBean.SkuBean skuBean) {
                        // When nothing matches, the error is shown but the null is still stored
                        // and passed to the view, so later purchase calls stop at their null
                        // check.
                        if (skuBean == null) {
                            view.Error("规格数据异常");
                        }
                        GoodDetialPresent.this.mySkuBean = skuBean;
                        view.skuChangePoupView(skuBean);
                    }
                });
        addSubscription(subscribe);
    }

}

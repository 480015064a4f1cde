/*
 * Presenter for a shopping cart screen. It loads the cart for the member id stored under "tm_id"
 * and flattens shops and their products into one row list for the view's adapter. It also deletes
 * or edits cart entries, reloading the cart after each succeeds, and turns the chosen products
 * into order submissions. The three network methods request on the io scheduler, deliver on the
 * main thread and register their Subscription through addSubscription. classify and controlPoup
 * read selection state only from view.getAdapterData(), so they act on whatever rows the last
 * getShopCar load gave the view.
 */
package cn.obrodex.pigeon.function.main.present;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.main.bean.ShopCarBean;
import cn.obrodex.pigeon.function.main.bean.ShopCarMultipleBean;
import cn.obrodex.pigeon.function.main.contract.ShopCarContract;
import cn.obrodex.pigeon.function.online.bean.CommitGoodBean;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShopCarPresent extends BasePresenterImpl implements ShopCarContract.Present {

    /**
     * Receives every result, dialog and error message; the presenter keeps no cart state of its
     * own.
     */
    ShopCarContract.View view;

    /**
     * Used only to read "tm_id" from shared preferences.
     */
    Context context;

    public ShopCarPresent(ShopCarContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getShopCar() {
        // When "tm_id" is absent the request is sent with member id "-1".
        Subscription substring = Api.getInstance().getShopCar(SharePreUtils.getInt(context, "tm_id", -1) + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ShopCarBean, Boolean>() {
                    @Override
                    public Boolean call(ShopCarBean shopCarBean) {
                        // Code "100" means success. Any other code throws, so the filter never
                        // returns false: a failed response ends the stream in onError instead of
                        // being silently dropped.
                        if (!shopCarBean.getCode().equals("100")) {
                            throw new ApiException(shopCarBean.getMessage());
                        }
                        // An empty cart is raised as an error carrying the "暂无数据" marker, which
                        // onError looks for to clear the list instead of reporting a failure.
                        if (shopCarBean.getCart().size() <= 0) {
                            throw new ApiException("暂无数据");
                        }
                        return true;
                    }
                })
                .map(new Func1<ShopCarBean, List<ShopCarBean.CartBean>>() {
                    @Override
                    public List<ShopCarBean.CartBean> call(ShopCarBean shopCarBean) {
                        return shopCarBean.getCart();
                    }
                })
                .map(new Func1<List<ShopCarBean.CartBean>, List<ShopCarMultipleBean>>() {
                    @Override
                    public List<ShopCarMultipleBean> call(List<ShopCarBean.CartBean> cartBeen) {
                        // flatten shops (item type 1) and their products (item type 2) into one adapter list
                        List<ShopCarMultipleBean> list = new ArrayList<>();
                        // Example: shop A with products a1 and a2, then shop B with b1, gives rows
                        // A, a1, a2, B, b1 with item types 1, 2, 2, 1, 2 and myType 0, 0, 0, 1, 1.
                        // Each product row also carries its parent shop.
                        for (int i = 0; i < cartBeen.size(); i++) {
                            ShopCarBean.CartBean ParentBean = cartBeen.get(i);
                            ParentBean.setMyType(i);
                            list.add(new ShopCarMultipleBean(1, ParentBean));
                            for (ShopCarBean.CartBean.CartProductBean ChildBean : ParentBean.getCartProduct()) {
                                ChildBean.setMyType(i);
                                // Copying the shop's type onto each product matters because
                                // controlPoup groups totals by the product's type but sets its
                                // flags from the parent's type.
                                ChildBean.setType(ParentBean.getType());
                                list.add(new ShopCarMultipleBean(2, ChildBean, ParentBean));
                            }
                        }
                        return list;
                    }
                })
                .subscribe(new Observer<List<ShopCarMultipleBean>>() {
                    @Override
                    public void onCompleted() {
                        // Reached only on success; onError finishes the refresh itself.
                        view.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));

                        // An empty cart only clears the view, while any other failure shows its
                        // message. Both paths then pass null to showShopList.
                        String exception = ExceptionHelper.handleException(e);
                        if (exception.contains("暂无数据")) {
                            view.cleanData();
                        } else {
                            view.Error(exception);
                        }
                        view.finishRefresh();
                        view.showShopList(null);
                    }

                    @Override
                    public void onNext(List<ShopCarMultipleBean> shopCarMultipleBeen) {
                        // Runs on every successful load, including the reloads after a delete or
                        // edit.
                        view.cleanData();
                        view.showShopList(shopCarMultipleBeen);
                    }
                });
        addSubscription(substring);
    }

    @Override
    public void deleteShopCar(String cartIds) {
        // cartIds is sent exactly as the caller formatted it.
        Subscription substring = Api.getInstance().deleteShopCar(cartIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("加载中...");
                    }
                })
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext has already closed the dialog and shown the success
                        // message, so the reload begins with the dialog gone.
                        getShopCar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The user sees a fixed failure text; the server's reason is only logged.
                        view.dimissDialog();
                        view.Error("删除失败");
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        view.dimissDialog();
                        view.showInfo("删除成功", 1);
                    }
                });
        addSubscription(substring);
    }

    @Override
    public void editShopCar(String tscId, String count, String skuId, String tepId) {
        // tscId, count, skuId and tepId go to the server as given, together with the stored member
        // id.
        Subscription substring = Api.getInstance().editShopCar(tscId, SharePreUtils.getInt(context, "tm_id", -1) + ""
                , count, skuId, tepId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("加载中...");
                    }
                })
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {
                        // onNext is empty here, so the dialog is closed on completion, just before
                        // the cart reloads.
                        view.dimissDialog();
                        getShopCar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.dimissDialog();
                        view.Error("编辑失败");
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {

                    }
                });
        addSubscription(substring);
    }

    @Override
    public void classify(int type) {
        // type -1: take the type of the first chosen product's shop
        Set<ShopCarBean.CartBean> set = new HashSet<>();
        for (ShopCarMultipleBean bean : view.getAdapterData()) {
            // Only product rows are considered, and only the chosen ones.
            if (bean.getItemType() == 2 && bean.getChildBean().isChoose()) {
                if (type == -1) {
                    set.add(bean.getParentBean());
                    // With type -1, the first chosen product fixes the type. Every later product
                    // is then kept only if its shop has that same type.
                    type = bean.getParentBean().getType();
                } else {
                    if (bean.getParentBean().getType() == type) {
                        set.add(bean.getParentBean());
                    }
                }
            }
        }
        List<CommitShopBean> list = new ArrayList<>();
        for (ShopCarBean.CartBean cartBean : set) {
            CommitShopBean shopBean = new CommitShopBean();
            shopBean.setSalesName(cartBean.getSalesName());
            shopBean.setTscSalesId(cartBean.getTscSalesId());

            List<CommitGoodBean> childList = new ArrayList<>();
            // The shop's whole product list is scanned again for chosen products. The result holds
            // only the chosen goods, not just the product that brought the shop into the set.
            for (ShopCarBean.CartBean.CartProductBean bean : cartBean.getCartProduct()) {
                if (bean.isChoose()) {
                    CommitGoodBean goodBean = new CommitGoodBean();
                    goodBean.setCartId(bean.getTsc_id());
                    goodBean.setTp_logo(bean.getTp_logo());
                    goodBean.setTp_name(bean.getTp_name());
                    goodBean.setTp_use_score(bean.getTp_use_score());
                    goodBean.setTsc_count(bean.getTsc_count());
                    goodBean.setTsc_price(bean.getTsc_price());
                    goodBean.setTsc_product_id(bean.getTsc_product_id());
                    goodBean.setTsc_sku_id(bean.getTsc_sku_id());
                    goodBean.setTsc_spec_json(bean.getTsc_spec_json());
                    // For shop type 3 the four tep_ values are copied as well. The tep logo and
                    // name overwrite the tp_ logo and name set above.
                    if (type == 3) {
                        goodBean.setTep_prior_score(bean.getTep_prior_score());
                        goodBean.setTep_sale_money(bean.getTep_sale_money());
                        goodBean.setTep_sale_score(bean.getTep_sale_score());
                        goodBean.setTep_use_score(bean.getTep_use_score());
                        goodBean.setTp_logo(bean.getTep_logo());
                        goodBean.setTp_name(bean.getTep_name());
                    }
                    childList.add(goodBean);
                }
            }
            shopBean.setList(childList);
            list.add(shopBean);
        }
        int commitType;
        // Shop type 1 maps to commitType 2 and type 2 to 1. Any other value maps to 4: type 3, or
        // -1 when no product is chosen, in which case the list is also empty.
        if (type == 1) {
            commitType = 2;
        } else if (type == 2) {
            commitType = 1;
        } else {
            commitType = 4;
        }
        view.commitOrder(list, commitType);
    }

    @Override
    public void controlPoup() {
        // Counts and prices are summed per product type. The three flags record which shop types
        // have at least one chosen product.
        int onlineSize = 0;
        double onlinePrice = 0;
        int underLineSize = 0;
        double underLinePrice = 0;
        int integralSize = 0;
        double integralPrice = 0;
        boolean hasOnline = false;
        boolean hasUnderLine = false;
        boolean hasIntegral = false;
        for (ShopCarMultipleBean bean : view.getAdapterData()) {
            if (bean.getItemType() == 2) {
                // Unchosen products map to 0, which matches no case and adds nothing. Example: a
                // chosen type-2 product with count 3 and price 12.5 adds 3 to onlineSize and 37.5
                // to onlinePrice.
                switch (bean.getChildBean().isChoose() ? bean.getChildBean().getType() : 0) {
                    case 1:
                        underLineSize += bean.getChildBean().getTsc_count();
                        underLinePrice += (bean.getChildBean().getTsc_count() * bean.getChildBean().getTsc_price());
                        break;
                    case 2:
                        onlineSize += bean.getChildBean().getTsc_count();
                        onlinePrice += (bean.getChildBean().getTsc_count() * bean.getChildBean().getTsc_price());
                        break;
                    case 3:
                        integralSize += bean.getChildBean().getTsc_count();
                        integralPrice += (bean.getChildBean().getTsc_count() * bean.getChildBean().getTsc_price());
                        break;
                }
                if (bean.getChildBean().isChoose()) {
                    if (bean.getParentBean().getType() == 2) {
                        hasOnline = true;
                    }
                    if (bean.getParentBean().getType() == 1) {
                        hasUnderLine = true;
                    }
                    if (bean.getParentBean().getType() == 3) {
                        hasIntegral = true;
                    }
                }
            }
        }
        // No chosen type shows a prompt, and exactly one type goes straight to classify(-1), which
        // adopts that type. Two or more types open a popup so the user can pick one.
        if (!hasIntegral && !hasOnline && !hasUnderLine) {
            view.showInfo("请选择需要结算的商品", 2);
        } else if (hasIntegral && !hasOnline && !hasUnderLine) {
            classify(-1);
        } else if (!hasIntegral && hasOnline && !hasUnderLine) {
            classify(-1);
        } else if (!hasIntegral && !hasOnline && hasUnderLine) {
            classify(-1);
        } else {
            // The summaries are passed in the order integral, online, offline, each as item count
            // plus a total formatted by Utils.formatMoneyD.
            view.showCommitPoup(hasOnline, hasUnderLine, hasIntegral,
                    "共" + integralSize + "件，合计：¥" + Utils.formatMoneyD(integralPrice),
                    "共" + onlineSize + "件，合计：¥" + Utils.formatMoneyD(onlinePrice),
                    "共" + underLineSize + "件，合计：¥" + Utils.formatMoneyD(underLinePrice));
        }
    }

    @Override
    public void start() {
        // Starting the presenter loads the cart; nothing else is prepared first.
        getShopCar();
    }

}

/*
 * Runs the order confirmation screen, from loading the delivery address through freight, point
 * deductions and order submission. Construction loads the member's addresses. If the first address
 * is the default one, the presenter requests freight for every shop, except for type 4, which
 * shows the address directly. disposeData writes per-goods deductions and turns the shops into
 * rows for the view. commitOrder submits a single item, and commitShopCartOrder joins every shop
 * into delimited strings; each computes payMoney and opens payment with the big and small
 * deduction totals. Steps share the list, adressBean, MultipleBeen, payMoney, big and small
 * fields, and calculateFreight reads list, which only disposeData assigns.
 */
package cn.obrodex.pigeon.function.online.present;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.online.bean.CommitFreightBean;
import cn.obrodex.pigeon.function.online.bean.CommitGoodBean;
import cn.obrodex.pigeon.function.online.bean.CommitMultipleBean;
import cn.obrodex.pigeon.function.online.bean.CommitResultBean;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;
import cn.obrodex.pigeon.function.online.contract.CommitOrderContract;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;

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

/**
 * 功能描述：提交订单的Presenter
 */

public class CommitOrderPresent extends BasePresenterImpl implements CommitOrderContract.Present {
    /**
     * Chosen delivery address. Null means none, and then every commit path that needs delivery
     * stops with a prompt. getAdress or setAdress sets it, and a failed freight calculation clears
     * it.
     */
    private ReceiveAddressBean.ListBean adressBean;
    /**
     * Rows last shown by the view, built by disposeData. Both commit methods read the order from
     * these rows, not from list.
     */
    private List<CommitMultipleBean> MultipleBeen;
    /**
     * Reset at the start of each commit, summed there, and passed as text to the payment screen.
     */
    private double payMoney;//实付金额
    /**
     * Member id read from SharedPreferences key tm_id, defaulting to -1. It is sent with the
     * address, single-order and cart-order requests.
     */
    private int tm_id;
    /**
     * Also cast to Context for SharedPreferences reads, so the implementation must be a Context.
     */
    CommitOrderContract.View view;
    /**
     * Shop groups of the order, assigned only in disposeData. calculateFreight and
     * integralCalulate iterate it, and freight results are matched to it by index.
     */
    private List<CommitShopBean> list;
    /**
     * Remaining spendable small-ticket balance, used up goods by goods while disposeData flattens
     * the list.
     */
    private double allDeduction;//总共抵扣积分
    /**
     * Deduction totals handed to the payment screen. commitShopCartOrder resets and sums them,
     * while commitOrder's success handler overwrites one of them.
     */
    private double big = 0;
    private double small = 0;

    public CommitOrderPresent(CommitOrderContract.View view) {
        this.view = view;
        // The view must be a Context for this cast. The address request starts immediately, before
        // the view has supplied any order data.
        tm_id = SharePreUtils.getInt((Context) view, "tm_id", -1);
        start();
    }

    @Override
    public void start() {
        getAdress();//获取地址
    }

    /**
     * 获取地址
     */
    public void getAdress() {
        // Requests the member's addresses with second argument 1. The filter turns any code other
        // than "100" into an ApiException, so such responses reach onError instead of onNext.
        Subscription mSubscription = Api.getInstance().AdressList(tm_id, 1)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                }).filter(new Func1<ReceiveAddressBean, Boolean>() {
                    @Override
                    public Boolean call(ReceiveAddressBean receiveAddressBean) {
                        if (!receiveAddressBean.getCode().equals("100")) {
                            throw new ApiException(receiveAddressBean.getMessage());
                        } else {
                            return true;
                        }
                    }
                })//
                .subscribe(new Observer<ReceiveAddressBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure leaves the screen with no address and a hidden total, and
                        // the failure text is only logged.
                        view.noAdress();
                        view.dimissDialog();
                        view.showTotalPrice(false);
                        LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(ReceiveAddressBean receiveAddressBean) {
                        // Only the first address of the list is looked at, and only when its
                        // ta_default is 1. For types other than 4 the address is shown only after
                        // freight succeeds, so the address and the totals appear together.
                        if (receiveAddressBean.getCode().equals("100")) {
                            ReceiveAddressBean.ListBean adress = receiveAddressBean.getList().get(0);
                            if (adress != null && adress.getTa_default() == 1) {
                                adressBean = adress;
                                if (view.getType() != 4) {
                                    calculateFreight();//计算邮费
                                } else {
                                    // Type 4 skips the freight request here; its payable amounts
                                    // come from integralCalulate during disposeData.
                                    view.showAdress(adressBean);
                                    view.showTotalPrice(true);
                                }
                            } else {
                                view.noAdress();//默认地址为空
                                view.showTotalPrice(false);
                            }
                        } else {
                            view.showTotalPrice(false);
                            view.noAdress();
                            view.Error(receiveAddressBean.getMessage());
                        }
                    }
                });
        // Handed to the base presenter together with the other subscriptions this class creates.
        addSubscription(mSubscription);
    }

    @Override
    public void setAdress(ReceiveAddressBean.ListBean adressBean) {
        // A newly picked address always triggers a fresh freight request, because the fee request
        // sends the address's province and city ids.
        this.adressBean = adressBean;
        view.showAdress(this.adressBean);
        calculateFreight();//计算邮费
    }

    /**
     * 计算邮费
     */
    @Override
    public void calculateFreight() {
        // Builds four parallel strings in which shops are separated by "/" and goods within a shop
        // by ",". For example, shop 7 with goods 11 and 12 plus shop 8 with goods 13 give yyIds
        // "7/8" and proIds "11,12,/13," once the last character is dropped. Each inner group keeps
        // its trailing comma.
        StringBuffer yyIds = new StringBuffer();
        StringBuffer proIds = new StringBuffer();
        StringBuffer skuids = new StringBuffer();
        StringBuffer counts = new StringBuffer();
        for (CommitShopBean parentBean : list) {
            yyIds.append(parentBean.getTscSalesId());
            yyIds.append("/");
            for (CommitGoodBean commitGoodBean : parentBean.getList()) {
                proIds.append(commitGoodBean.getTsc_product_id());
                proIds.append(",");
                skuids.append(commitGoodBean.getTsc_sku_id());
                skuids.append(",");
                counts.append(commitGoodBean.getTsc_count());
                counts.append(",");
            }
            proIds.append("/");
            skuids.append("/");
            counts.append("/");
        }
        // Drops only the final separator of each string. The list must hold at least one shop,
        // because deleteCharAt(-1) on an empty buffer throws StringIndexOutOfBoundsException.
        yyIds.deleteCharAt(yyIds.length() - 1);
        proIds.deleteCharAt(proIds.length() - 1);
        skuids.deleteCharAt(skuids.length() - 1);
        counts.deleteCharAt(counts.length() - 1);
        // Province and city ids are turned into strings by concatenation with an empty string.
        Subscription mSubscription = Api.getInstance().calculateFreight(proIds.toString(), yyIds.toString(), skuids.toString(), counts.toString(), adressBean.getTa_province_id() + "",//
                adressBean.getTa_city_id() + "")//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                }).filter(new Func1<CommitFreightBean, Boolean>() {
                    @Override
                    public Boolean call(CommitFreightBean freightBean) {
                        if (!freightBean.getCode().equals("100")) {
                            throw new ApiException(freightBean.getMessage());
                        } else {
                            return true;
                        }
                    }
                })//
                .subscribe(new Observer<CommitFreightBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Besides reporting the failure, this clears adressBean, so later commits
                        // that need delivery prompt for an address until a new one is chosen.
                        view.dimissDialog();
                        view.Error("运费计算失败");
                        view.noAdress();
                        view.showTotalPrice(false);
                        adressBean = null;
                        LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(CommitFreightBean freightBean) {
                        if (freightBean.getCode().equals("100")) {
                            // Fees are assigned to shops by position, so they line up only when
                            // the server returns them in the order the shop ids were sent in
                            // yyIds.
                            for (int i = 0; i < freightBean.getFreight().size(); i++) {
                                CommitFreightBean.FreightBean fBean = freightBean.getFreight().get(i);
                                CommitShopBean shopBean = list.get(i);
                                // Type 2 sends no freight, so none is shown or counted either.
                                shopBean.setFreight(view.getType() == 2 ? 0 : fBean.getFee());
                            }
                            // Rebuilds the rows so the new freight is shown. It also re-reads the
                            // stored balance and works out every deduction again.
                            disposeData(list);//计算抵扣数据
                            view.showAdress(adressBean);//展示地址数据
                            view.showTotalPrice(true);
                        } else {
                            view.showTotalPrice(false);
                            view.noAdress();
                            adressBean = null;
                            view.Error(freightBean.getMessage());
                        }
                    }
                });
        addSubscription(mSubscription);
    }

    /**
     * 计算抵扣积分
     */
    @Override
    public void disposeData(List<CommitShopBean> list) {
        // Each call restarts from the full stored small-ticket balance, not from what an earlier
        // call left. The stored value must be a numeric string, otherwise parseDouble throws
        // NumberFormatException.
        allDeduction = Double.parseDouble(SharePreUtils.getString((Context) view, "tm_sticket_balance", ""));
        this.list = list;
        // Under RxJava the later observeOn decides where the map below runs, so the flattening
        // runs on the Android main thread.
        Subscription mSubscription = Observable.just(list)//
                .observeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .map(new Func1<List<CommitShopBean>, List<CommitMultipleBean>>() {//

                    @Override
                    public List<CommitMultipleBean> call(List<CommitShopBean> beanList) {
                        // Type 4 first works out its big and small ticket splits; integralCalulate
                        // iterates the list field assigned just above.
                        if (view.getType() == 4) {
                            integralCalulate();
                        }
                        // Each shop becomes a header row (kind 1), one row per goods (kind 2) and
                        // a footer row (kind 3). Shop and goods get myType set to the shop index.
                        // Two shops with two goods and one goods give kinds 1,2,2,3,1,2,3.
                        List<CommitMultipleBean> myList = new ArrayList<CommitMultipleBean>();
                        for (int i = 0; i < beanList.size(); i++) {
                            CommitShopBean shopBean = beanList.get(i);
                            shopBean.setMyType(i);
                            myList.add(new CommitMultipleBean(1, shopBean));

                            for (CommitGoodBean goodBean : shopBean.getList()) {
                                // A goods is deducted only while balance remains and its price
                                // exceeds tp_use_score. It takes tp_use_score times count, capped
                                // at what is left. With a balance of 10, score 3 and count 2 take
                                // 6 and leave 4; a next goods needing 5 then takes 4, and the
                                // balance becomes 0.
                                if (allDeduction > 0 && (goodBean.getTsc_price() - goodBean.getTp_use_score()) > 0) {
                                    if ((goodBean.getTp_use_score() * goodBean.getTsc_count()) < allDeduction) {
                                        goodBean.setDeduction(true);
                                        goodBean.setDeduction_price(Utils.formatMoneyD((goodBean.getTp_use_score() * goodBean.getTsc_count())));
                                        allDeduction = allDeduction - (goodBean.getTp_use_score() * goodBean.getTsc_count());
                                    } else {
                                        goodBean.setDeduction(true);
                                        goodBean.setDeduction_price(Utils.formatMoneyD(allDeduction));
                                        allDeduction = 0;
                                    }
                                }
                                goodBean.setMyType(i);
                                myList.add(new CommitMultipleBean(2, shopBean, goodBean));
                            }
                            myList.add(new CommitMultipleBean(3, shopBean));
                        }
                        return myList;
                    }
                })//
                .subscribe(new Action1<List<CommitMultipleBean>>() {
                    @Override
                    public void call(List<CommitMultipleBean> commitMultipleBeen) {
                        // Kept so the commit methods submit exactly the rows the user sees.
                        MultipleBeen = commitMultipleBeen;
                        view.clearData();
                        view.showData(commitMultipleBeen);
                    }
                });
        addSubscription(mSubscription);
    }

    /**
     * 立即提交订单
     */
    @Override
    public void commitOrder() {
        // Single-item submission: only the first row's shop and that shop's first goods are sent.
        // MultipleBeen must already hold rows, with at least one goods in the first shop.
        CommitShopBean parentBean = MultipleBeen.get(0).getParentBean();// 展示的订单
        CommitGoodBean commitGoodBean = parentBean.getList().get(0);

        String proId = "" + commitGoodBean.getTsc_product_id();// 商品id
        String proNum = "" + commitGoodBean.getTsc_count();// 提交的个数
        String sku = "" + commitGoodBean.getTsc_sku_id();// 商品型号SKU
        // Defaults stay in effect for a type other than 1, 2 or 4: no deduction, empty address,
        // the view type as order type, and payMoney 0.
        String alloWtion = "0";// 积分抵扣
        String adRess = "";// 收货地址
        String yy_id = "" + parentBean.getTscSalesId();// 业务id
        String desp = parentBean.getDesp();// 备注
        String freight = parentBean.getFreight() + "";//运费
        int myType = view.getType();//订单商品类型
        String type = "" + myType;// 订单类型

        payMoney = 0;//实付金额
        if (myType == 2) {
            freight = "0";
            // Type 2 is sent as order type "1" when delivery is wanted and as "3" when it is not;
            // only the delivery case needs an address.
            if (view.getIsNeedSend() == true) {
                type = "1";//需要送货
                if (adressBean == null) {
                    view.showInfo("请先选择地址", 2);
                    return;
                }
                adRess = adressBean.getTa_id() + "";
                alloWtion = "" + commitGoodBean.getDeduction_price();
                // E.g. price 20, count 2 and deduction 8 give 20*2 + 0 - 8 = 32, as type 2 has no freight.
                payMoney = commitGoodBean.getTsc_price() * commitGoodBean.getTsc_count() + parentBean.getFreight() - commitGoodBean.getDeduction_price();
            } else {
                type = "3";//无需送货
                adRess = "";
                alloWtion = "" + commitGoodBean.getDeduction_price();
                // Without delivery there is no freight term, so price 20, count 2 and deduction 8
                // give 32.
                payMoney = commitGoodBean.getTsc_price() * commitGoodBean.getTsc_count() - commitGoodBean.getDeduction_price();
            }
        } else if (myType == 1) {
            if (adressBean == null) {
                view.showInfo("请先选择地址", 2);
                return;
            }
            // Type 1 is sent as order type "0". For example, price 15, count 2, freight 6 and
            // deduction 4 give 30 + 6 - 4 = 32.
            adRess = adressBean.getTa_id() + "";
            alloWtion = "" + commitGoodBean.getDeduction_price();
            type = "0";
            payMoney = commitGoodBean.getTsc_price() * commitGoodBean.getTsc_count() + parentBean.getFreight() - commitGoodBean.getDeduction_price();
        }else if (myType == 4) {
            if (adressBean == null) {
                view.showInfo("请先选择地址", 2);
                return;
            }
            adRess = adressBean.getTa_id() + "";
            // Type 4 deducts the big plus small split from integralCalulate and writes that sum
            // back into deduction_price, which the success handler reads. actual_payment already
            // holds the cash still owed, so only freight is added.
            alloWtion = Utils.formatMoney(commitGoodBean.getBig_deduction() + commitGoodBean.getSmall_deduction());
            commitGoodBean.setDeduction_price(commitGoodBean.getBig_deduction() + commitGoodBean.getSmall_deduction());
            payMoney = commitGoodBean.getActual_payment() + parentBean.getFreight();
        }

        // The amount argument is payMoney plus the deduction, which is the total before deduction:
        // 32 + 8 gives 40. alloWtion must therefore be a numeric string, or parseDouble throws.
        Subscription mSubscription = Api.getInstance().oneCommitOrder(tm_id + "", proId, proNum, sku, alloWtion, adRess, yy_id, type, desp, payMoney + Double.parseDouble(alloWtion) + "", freight)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                }).filter(new Func1<CommitResultBean, Boolean>() {
                    @Override
                    public Boolean call(CommitResultBean commitResultBean) {
                        if (!commitResultBean.getCode().equals("100")) {
                            throw new ApiException(commitResultBean.getMessage());
                        } else {
                            return true;
                        }
                    }
                })//
                .subscribe(new Observer<CommitResultBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(CommitResultBean commitResultBean) {
                        String kouBei = "" + Utils.formatMoneyD((commitGoodBean.getTsc_price() * commitGoodBean.getTsc_count()) - commitGoodBean.getDeduction_price());
                        view.showInfo("订单提交成功", 1);
                        // Types 1 and 4 record the deduction as big and type 2 records it as
                        // small, each with its own request code. The other amount is passed with
                        // whatever value the field holds.
                        if (view.getType() == 1) {
                            big = commitGoodBean.getDeduction_price();
                            view.commitTOPayAct("" + commitResultBean.getOrderId(), "1", payMoney + "", big + "", small + "", 118);
                        }
                        if (view.getType() == 2) {
                            small = commitGoodBean.getDeduction_price();
                            view.commitTOPayAct("" + commitResultBean.getOrderId(), "1", payMoney + "", big + "", small + "", 119);
                        }
                        if (view.getType() == 4) {
                            big = commitGoodBean.getDeduction_price();
                            view.commitTOPayAct(commitResultBean.getOrderId() + "", "1", payMoney + "", big + "", small + "", 120);
                        }

                    }
                });
        addSubscription(mSubscription);
    }

    /**
     * 提交购物车订单
     */
    @Override
    public void commitShopCartOrder() {
        // The three totals are reset here because the loops below add into them across all shops.
        payMoney=0;
        big=0;
        small=0;
        StringBuffer cartIds = new StringBuffer();//购物车id
        StringBuffer productIds = new StringBuffer();//商品ids
        StringBuffer productNums = new StringBuffer();//商品nums
        StringBuffer skuIds = new StringBuffer();//skuids
        StringBuffer alloWtions = new StringBuffer();//积分抵扣
        StringBuffer businessId = new StringBuffer();//业务ids
        StringBuffer desps = new StringBuffer();//商品备注集合
        StringBuffer freights = new StringBuffer();//运费集合
        // Type 4 puts all goods in one "/"-separated sequence with no per-shop grouping, and uses
        // combined big plus small deductions. Business ids and cart ids are ","-separated, and
        // descriptions and freights "/"-separated.
        if (view.getType() == 4) {
            for (CommitMultipleBean commitMultipleBean : MultipleBeen) {// 展示的订单
                if (commitMultipleBean.getItemType() == 1) {
                    CommitShopBean parentBean = commitMultipleBean.getParentBean();
                    businessId.append(parentBean.getTscSalesId());// 业务id
                    businessId.append(",");
                    desps.append(parentBean.getDesp());// 备注
                    desps.append("/");
                    freights.append(parentBean.getFreight());//运费
                    freights.append("/");
                    for (CommitGoodBean commitGoodBean : parentBean.getList()) {
                        // The big and small sums feed the payment screen, and deduction_price is
                        // set to their sum before it is appended. payMoney adds each goods'
                        // actual_payment, plus each shop's freight after its goods.
                        big += commitGoodBean.getBig_deduction();
                        small += commitGoodBean.getSmall_deduction();
                        commitGoodBean.setDeduction_price(commitGoodBean.getBig_deduction() + commitGoodBean.getSmall_deduction());
                        cartIds.append(commitGoodBean.getCartId());// 购物车id
                        cartIds.append(",");
                        productIds.append(commitGoodBean.getTsc_product_id());// 商品id
                        productIds.append("/");
                        productNums.append(commitGoodBean.getTsc_count());// 商品nums
                        productNums.append("/");
                        skuIds.append(commitGoodBean.getTsc_sku_id());// skuids
                        skuIds.append("/");
                        alloWtions.append(commitGoodBean.getDeduction_price());// 积分抵扣
                        alloWtions.append("/");
                        payMoney += commitGoodBean.getActual_payment();
                    }
                    payMoney = payMoney + parentBean.getFreight();

                }
            }
        } else {
            // Other types group goods per shop: "," within a shop and "/" between shops. Each
            // shop's trailing comma is trimmed before its "/", so goods 11,12 and 13 end as
            // "11,12/13" after the final trim.
            for (CommitMultipleBean commitMultipleBean : MultipleBeen) {// 展示的订单
                if (commitMultipleBean.getItemType() == 1) {
                    CommitShopBean parentBean = commitMultipleBean.getParentBean();
                    businessId.append(parentBean.getTscSalesId());// 业务id
                    businessId.append(",");
                    desps.append(parentBean.getDesp());// 备注
                    desps.append("/");
                    // Type 2 sends freight 0 per shop. payMoney still adds getFreight(), which
                    // calculateFreight already set to 0 for type 2.
                    if (view.getType() == 2) {
                        freights.append(0);
                    } else {
                        freights.append(parentBean.getFreight());//运费
                    }
                    freights.append("/");
                    for (CommitGoodBean commitGoodBean : parentBean.getList()) {
                        cartIds.append(commitGoodBean.getCartId());// 购物车id
                        cartIds.append(",");
                        productIds.append(commitGoodBean.getTsc_product_id());// 商品id
                        productIds.append(",");
                        productNums.append(commitGoodBean.getTsc_count());// 商品nums
                        productNums.append(",");
                        skuIds.append(commitGoodBean.getTsc_sku_id());// skuids
                        skuIds.append(",");
                        alloWtions.append(commitGoodBean.getDeduction_price());// 积分抵扣
                        alloWtions.append(",");
                        // Each goods adds price times count minus its deduction; for example, 15 ×
                        // 2 - 4 adds 26 before the shop's freight.
                        payMoney = payMoney + commitGoodBean.getTsc_price() * commitGoodBean.getTsc_count() - commitGoodBean.getDeduction_price();
                        // Type 2 deductions count toward small and type 1 deductions toward big.
                        // Other types add to neither.
                        if (view.getType() == 2) {
                            small += commitGoodBean.getDeduction_price();
                        } else if (view.getType() == 1) {
                            big += commitGoodBean.getDeduction_price();
                        }
                    }
                    payMoney = payMoney + parentBean.getFreight();
                    if (productIds.toString().endsWith(",")) {
                        productIds.deleteCharAt(productIds.length() - 1);
                    }
                    if (productNums.toString().endsWith(",")) {
                        productNums.deleteCharAt(productNums.length() - 1);
                    }
                    if (skuIds.toString().endsWith(",")) {
                        skuIds.deleteCharAt(skuIds.length() - 1);
                    }
                    if (alloWtions.toString().endsWith(",")) {
                        alloWtions.deleteCharAt(alloWtions.length() - 1);
                    }
                    productIds.append("/");
                    skuIds.append("/");
                    productNums.append("/");
                    alloWtions.append("/");
                }
            }
        }
        // Drops the last separator of each joined string; the endsWith checks make this a no-op on
        // empty buffers.
        if (businessId.toString().endsWith(",")) {
            businessId.deleteCharAt(businessId.length() - 1);
        }
        if (productIds.toString().endsWith("/")) {
            productIds.deleteCharAt(productIds.length() - 1);
        }
        if (productNums.toString().endsWith("/")) {
            productNums.deleteCharAt(productNums.length() - 1);
        }
        if (skuIds.toString().endsWith("/")) {
            skuIds.deleteCharAt(skuIds.length() - 1);
        }
        if (alloWtions.toString().endsWith("/")) {
            alloWtions.deleteCharAt(alloWtions.length() - 1);
        }
        if (desps.toString().endsWith("/")) {
            desps.deleteCharAt(desps.length() - 1);
        }
        if (freights.toString().endsWith("/")) {
            freights.deleteCharAt(freights.length() - 1);
        }

        String orderType = "";//订单类型
        // Starts as the chosen address id, or empty when none is set; the type checks below may
        // still blank it or stop the commit.
        String adressId = adressBean == null ? "" : "" + adressBean.getTa_id();//收货地址
        String isNeedSend = "";//是否需要地址

        // Type 2 is sent as order type "2". With delivery, an address must be set and isNeedSend
        // is "1". Without delivery, isNeedSend is "3", no address is checked and the address id
        // is sent empty.
        if (view.getType() == 2) {
            orderType = view.getType() + "";
            boolean itemlIsNeedFreight = view.getIsNeedSend();
            if (itemlIsNeedFreight == false) {
                isNeedSend = "3";
                adressId = "";
                freights.delete(0, freights.length() - 1);
                freights.append("0");
            } else {
                if (adressBean == null) {
                    //未设置默认地址
                    view.showInfo("请先选择地址", 2);
                    return;
                }
                isNeedSend = "1";
            }
        } else {
            // Type 4 is sent as order type "3" with isNeedSend "4". Types 1 and others send their
            // own type with "0", and both require an address.
            if (view.getType() == 4) {
                orderType = "3";
                isNeedSend = "4";
                if (adressBean == null) {
                    //未设置默认地址
                    view.showInfo("请先选择地址", 2);
                    return;
                }
            } else {
                orderType = view.getType() + "";
                isNeedSend = "0";
                if (adressBean == null) {
                    //未设置默认地址
                    view.showInfo("请先选择地址", 2);
                    return;
                }
            }
        }
        // Address checks run only after the strings and totals are built. An early return
        // therefore leaves payMoney, big and small updated but sends no request.
        Subscription mSubscription = Api.getInstance().shopCartCommitOrder(tm_id + "", productIds.toString(), productNums.toString(), skuIds.toString(), alloWtions.toString(), adressId, businessId.toString(), orderType + "", desps.toString(), isNeedSend + "", cartIds.toString(), freights.toString())//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("");
                    }
                }).filter(new Func1<CommitResultBean, Boolean>() {
                    @Override
                    public Boolean call(CommitResultBean commitResultBean) {
                        if (!commitResultBean.getCode().equals("100")) {
                            throw new ApiException(commitResultBean.getMessage());
                        } else {
                            return true;
                        }
                    }
                })//
                .subscribe(new Observer<CommitResultBean>() {
                    @Override
                    public void onCompleted() {
                     view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.dimissDialog();
                    }

                    @Override
                    public void onNext(CommitResultBean commitResultBean) {
                        // Shows the server's own message, then opens payment with the joined order
                        // ids. The request code for each type matches commitOrder.
                        view.showInfo(commitResultBean.getMessage(), 1);
                        if (view.getType() == 4) {
                            view.commitTOPayAct(commitResultBean.getOrderIds() + "", "1", payMoney + "", big + "", small + "", 120);
                        }
                        if (view.getType() == 1) {
                            view.commitTOPayAct(commitResultBean.getOrderIds() + "", "1", payMoney + "", big + "", small + "", 118);
                        }
                        if (view.getType() == 2) {
                            view.commitTOPayAct(commitResultBean.getOrderIds() + "", "1", payMoney + "", big + "", small + "", 119);
                        }
                    }
                });
        addSubscription(mSubscription);
    }

    //计算抵扣积分
    public void integralCalulate() {
        // Both stored balances are read fresh and used up in list order. Each goods needs
        // tep_sale_score times count in points, and any shortfall is added to actual_payment on
        // top of tep_sale_money times count. Both values must be numeric strings, or parseDouble
        // throws.
        double big_deduction = Double.parseDouble(SharePreUtils.getString((Context) view, "tm_bticket_balance", ""));
        double small_deduction = Double.parseDouble(SharePreUtils.getString((Context) view, "tm_sticket_balance", ""));
        for (CommitShopBean shopBean : list) {
            for (CommitGoodBean goodBean : shopBean.getList()) {
                // Value 1 draws only big points, value 2 only small points, and value 3 both, in
                // the order tep_prior_score gives. Other values match no case and leave the goods
                // unchanged.
                switch (goodBean.getTep_use_score()) {
                    case 1://大积分
                        // For example, with a big balance of 10 and score 4 times count 3 needing
                        // 12, big_deduction becomes 10. Payment is money × 3 + 2, and the balance
                        // drops to 0.
                        double A = goodBean.getTep_sale_score() * goodBean.getTsc_count();
                        if (A > big_deduction) {
                            goodBean.setBig_deduction(big_deduction);
                            goodBean.setSmall_deduction(0);
                            goodBean.setActual_payment(goodBean.getTep_sale_money() * goodBean.getTsc_count() + (A - big_deduction));
                            big_deduction = 0;
                        } else {
                            goodBean.setBig_deduction(A);
                            goodBean.setSmall_deduction(0);
                            goodBean.setActual_payment(goodBean.getTep_sale_money() * goodBean.getTsc_count());
                            big_deduction = big_deduction - A;
                        }
                        break;
                    case 2://小积分
                        // Same rule as case 1 on the small balance: the small deduction is capped
                        // at what remains, the shortfall is paid in cash, and big_deduction is
                        // forced to 0.
                        double B = goodBean.getTep_sale_score() * goodBean.getTsc_count();
                        if (B> small_deduction) {
                            goodBean.setBig_deduction(0);
                            goodBean.setSmall_deduction(small_deduction);
                            goodBean.setActual_payment(goodBean.getTep_sale_money() * goodBean.getTsc_count() + (B - small_deduction));
                            small_deduction = 0;
                        } else {
                            goodBean.setBig_deduction(0);
                            goodBean.setSmall_deduction(B);
                            goodBean.setActual_payment(goodBean.getTep_sale_money() * goodBean.getTsc_count());
                            small_deduction = small_deduction - B;
                        }
                        break;
                    case 3://智能抵扣   tep_prior_score 0-小积分优先  1-大积分优先
                        // Draws the preferred balance first and the other one for the rest. With
                        // big first, a need of 12, big 5 and small 4 gives big 5 and small 4, and
                        // payment is money × count + 3.
                        double C = goodBean.getTep_sale_score() * goodBean.getTsc_count();
                        if (goodBean.getTep_prior_score() == 1) {//大积分优先
                            if (C > big_deduction) {
                                goodBean.setBig_deduction(big_deduction);
                                C=C-big_deduction;
                                big_deduction = 0;
                                if (C> small_deduction) {
                                    goodBean.setActual_payment(goodBean.getTep_sale_money() * goodBean.getTsc_count()+(C-small_deduction));
                                    goodBean.setSmall_deduction(small_deduction);
                                    small_deduction = 0;
                                } else {
                                    goodBean.setActual_payment(goodBean.getTep_sale_money() * goodBean.getTsc_count());
                                    goodBean.setSmall_deduction(C);
                                    small_deduction=small_deduction-C;
                                }
                            } else {
                                goodBean.setBig_deduction(C);
                                goodBean.setSmall_deduction(0);
                                goodBean.setActual_payment(goodBean.getTep_sale_money() * goodBean.getTsc_count());
                                big_deduction = big_deduction - C;
                            }
                        }else{//小积分优先
                            // Mirror of the branch above with small points first. A need of 12
                            // with small 5 and big 4 gives small 5 and big 4, plus 3 paid in cash.
                            if (C > small_deduction) {
                                goodBean.setSmall_deduction(small_deduction);
                                C=C-small_deduction;
                                small_deduction = 0;
                                if (C> big_deduction) {
                                    goodBean.setActual_payment(goodBean.getTep_sale_money() * goodBean.getTsc_count()+(C-big_deduction));
                                    goodBean.setBig_deduction(big_deduction);
                                    big_deduction = 0;
                                } else {
                                    goodBean.setActual_payment(goodBean.getTep_sale_money() * goodBean.getTsc_count());
                                    goodBean.setBig_deduction(C);
                                    big_deduction=big_deduction-C;
                                }
                            } else {
                                goodBean.setSmall_deduction(C);
                                goodBean.setBig_deduction(0);
                                goodBean.setActual_payment(goodBean.getTep_sale_money() * goodBean.getTsc_count());
                                small_deduction = small_deduction - C;
                            }
                        }
                        break;
                }
            }
        }

    }

}

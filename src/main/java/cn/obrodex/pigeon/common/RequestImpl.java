/*
 * Declares a Retrofit service interface for the app's server calls. It covers the home page and
 * mall, points exchange, auctions, information posts, games, bank cards, login and registration,
 * orders, the cart, messages, refunds, local merchants, payments, draws, addresses, invites and
 * sign-in. Each method carries @POST with a path that resolves against BASE_URL, and returns an
 * RxJava 1 Observable. A proxy built from this interface by a Retrofit instance with an RxJava
 * call adapter turns each method into a request that goes out when the Observable is subscribed.
 * Arguments travel as @Query values in the URL's query string, so those POSTs carry no body. The
 * two @Multipart methods are the exception: they add one MultipartBody.Part as the body. Responses
 * are decoded into the declared bean, a raw String, or a List of dictionary beans, which needs
 * matching converters on that Retrofit instance.
 */
package cn.obrodex.pigeon.common;

import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.msg.MsgCountBean;
import cn.obrodex.pigeon.function.auction.bean.AddDepositBean;
import cn.obrodex.pigeon.function.auction.bean.AdverBean;
import cn.obrodex.pigeon.function.auction.bean.AuctionDetailsBean;
import cn.obrodex.pigeon.function.auction.bean.AuctionListBean;
import cn.obrodex.pigeon.function.auction.bean.AuctionSearchBean;
import cn.obrodex.pigeon.function.auction.bean.FreightBean;
import cn.obrodex.pigeon.function.express.bean.ExpressInfoBean;
import cn.obrodex.pigeon.function.gambling.bean.ColorBean;
import cn.obrodex.pigeon.function.gambling.bean.CommitOrderBean;
import cn.obrodex.pigeon.function.gambling.bean.EventQuizDetailsBean;
import cn.obrodex.pigeon.function.gambling.bean.GameAdverBean;
import cn.obrodex.pigeon.function.gambling.bean.GameListBeans;
import cn.obrodex.pigeon.function.gambling.bean.GameSelectOneBean;
import cn.obrodex.pigeon.function.information.bean.CollectionBean;
import cn.obrodex.pigeon.function.information.bean.EvaluateBean;
import cn.obrodex.pigeon.function.information.bean.InfoListBean;
import cn.obrodex.pigeon.function.information.bean.InfoMationDetailsABean;
import cn.obrodex.pigeon.function.integral.bean.IntegralCategoryBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallBottomBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallDetailBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralMallHeadBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralMoreBean;
import cn.obrodex.pigeon.function.integral.bean.IntegralSearchBean;
import cn.obrodex.pigeon.function.local.bean.CateOneListBean;
import cn.obrodex.pigeon.function.local.bean.DetailsGoodsBean;
import cn.obrodex.pigeon.function.local.bean.LocalCateBean;
import cn.obrodex.pigeon.function.local.bean.LocalSearchBean;
import cn.obrodex.pigeon.function.local.bean.LocalShopDetailsBean;
import cn.obrodex.pigeon.function.local.bean.LocalShopListBean;
import cn.obrodex.pigeon.function.main.bean.BrandListBean;
import cn.obrodex.pigeon.function.main.bean.BrandShopBean;
import cn.obrodex.pigeon.function.main.bean.HomeDataBean;
import cn.obrodex.pigeon.function.main.bean.HomeListBean;
import cn.obrodex.pigeon.function.main.bean.ShopCarBean;
import cn.obrodex.pigeon.function.main.bean.WelcomeBean;
import cn.obrodex.pigeon.function.online.bean.AllClassFiCationBean;
import cn.obrodex.pigeon.function.online.bean.CollectBean;
import cn.obrodex.pigeon.function.online.bean.CommitFreightBean;
import cn.obrodex.pigeon.function.online.bean.CommitResultBean;
import cn.obrodex.pigeon.function.online.bean.FodderDetialBean;
import cn.obrodex.pigeon.function.online.bean.SearchGoodBean;
import cn.obrodex.pigeon.function.order.bean.DispatchCompanyBean;
import cn.obrodex.pigeon.function.order.bean.OrderCommonBean;
import cn.obrodex.pigeon.function.order.bean.OrderDetailBean;
import cn.obrodex.pigeon.function.order.bean.RefundsReasonBean;
import cn.obrodex.pigeon.function.order.bean.ReturnGoodsDetailBean;
import cn.obrodex.pigeon.function.order.bean.ReturnGoodsListBean;
import cn.obrodex.pigeon.function.pay.bean.LocalDirectBean;
import cn.obrodex.pigeon.function.pay.bean.RechargeAddBean;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpAdverBean;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpDetailBean;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpListBean;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpOrderAddBean;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpRuleBean;
import cn.obrodex.pigeon.function.tosanpup.bean.ToSanpUpSearchBean;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;
import cn.obrodex.pigeon.function.user.auction.bean.MyAuctionBean;
import cn.obrodex.pigeon.function.user.bankcard.bean.BankBean;
import cn.obrodex.pigeon.function.user.bankcard.bean.BankCardBean;
import cn.obrodex.pigeon.function.user.collection.bean.ShopCollectionBean;
import cn.obrodex.pigeon.function.user.info.bean.AddressBean;
import cn.obrodex.pigeon.function.user.info.bean.UploadImageBean;
import cn.obrodex.pigeon.function.user.info.bean.UserImageBean;
import cn.obrodex.pigeon.function.user.invite.bean.InviteBean;
import cn.obrodex.pigeon.function.user.login.bean.CodeBean;
import cn.obrodex.pigeon.function.user.login.bean.LoginBean;
import cn.obrodex.pigeon.function.user.msg.bean.MessageBean;
import cn.obrodex.pigeon.function.user.quiz.bean.DetailsBean;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizBean;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizDetailsBean;
import cn.obrodex.pigeon.function.user.quiz.bean.MyQuizReceivePrizeBean;
import cn.obrodex.pigeon.function.user.score.bean.ScoreExchangeDetailBean;
import cn.obrodex.pigeon.function.user.score.bean.ScoreExchangeListBean;
import cn.obrodex.pigeon.function.user.setting.bean.AgreementBean;
import cn.obrodex.pigeon.function.user.setting.bean.ServicePhoneBean;
import cn.obrodex.pigeon.function.user.setting.bean.VersionUpdateBean;
import cn.obrodex.pigeon.function.user.sign.bean.SignBean;
import cn.obrodex.pigeon.function.user.sign.bean.SignHistoryBean;
import cn.obrodex.pigeon.function.user.ten.bean.TenBuyListCommonBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface RequestImpl {

    String BASE_URL = "https://www.shop-api.example/api/";
    /**
     * Like BASE_URL, this is an implicitly public static final String constant, so its value is
     * copied into every class that reads it at compile time. It points at a different host and
     * scheme from BASE_URL, so Retrofit paths declared here never resolve against it.
     */
    String IMAGE_URL = "http://images.shop-api.example/";

    //首页和商城
    //首页数据
    @POST("tbProductCategory/homePageList")
    Observable<HomeDataBean> getHomeData(@Query("recTypeOne") String recTypeOne, @Query("chooseTypeOne") String chooseTypeOne, @Query("recTypeTwo") String recTypeTwo,
                                         @Query("chooseTypeTwo") String chooseTypeTwo, @Query("tacCataIdOne") String tacCataIdOne, @Query("tacCataIdTwo") String tacCataIdTwo);

    //首页商品推荐分页
    @POST("tbProductCategory/commodityRecommend")
    Observable<HomeListBean> getHomeGoodList(@Query("page") String page, @Query("recType") String recType, @Query("chooseType") String chooseType);

    //更多商品
    @POST("tbProductCategory/cateAll")
    Observable<IntegralMoreBean> integralMore(@Query("type") String tocId);

    //积分兑换
    //一级列表分类
    @POST("tbProductCategory/cateOneList")
    Observable<IntegralCategoryBean> integralCategory(@Query("num") String num, @Query("type") String type);

    //分类列表
    @POST("tbProductCategory/cateOneList")
    Observable<CateOneListBean> getCateOneList(@Query("num") String num, @Query("type") String type);

    //积分兑换头部广告
    @POST("tbexchange/list")
    Observable<IntegralMallHeadBean> integralMallHead();

    //积分兑换底部推荐
    @POST("tbexchange/recolist")
    Observable<IntegralMallBottomBean> integralMallBottom(@Query("page") int page);

    //积分兑换搜索
    @POST("tbexchange/search")
    Observable<IntegralSearchBean> integralSearch(@Query("keywords") String keywords, @Query("page") String page, @Query("sort") String sort, @Query("order") String order, @Query("parentId") String parentId, @Query("price") String price);

    //积分兑换详情
    @POST("tbexchange/detail")
    Observable<IntegralMallDetailBean> integralDetail(@Query("tmId") int tmId, @Query("tpId") int tpId);

    //品牌专区接口
    @POST("tbProductCategory/brandAll")
    Observable<BrandListBean> MainBrand(@Query("type") String type);

    //品牌专区列表
    @POST("tbProductCategory/productClassification")
    Observable<BrandListBean> getBrand(@Query("affiliation_type") String affiliation_type, @Query("page") String page);

    //广告接口
    @POST("advertise/list")
    Observable<WelcomeBean> advertiseList(@Query("tacCataId") String tacCataId);

    //竞拍列表接口
    @POST("auction/list")
    Observable<AuctionListBean> auctionList(@Query("page") int page, @Query("type") int type);

    //竞拍广告接口
    @POST("auction/adver")
    Observable<AdverBean> auctionAdver(@Query("tacCataId") int tacCataId);

    //竞拍搜索分页
    @POST("auction/search")
    Observable<AuctionSearchBean> auctionSearch(@Query("keywords") String keywords, @Query("page") String page);

    //更新浏览数接口
    @POST("auction/updviewsCount")
    Observable<BaseJsonBean> auctionUpCount(@Query("tmId") int tmId, @Query("tapiId") int tapiId, @Query("type") int type);

    //竞拍详情接口
    @POST("auction/detail")
    Observable<AuctionDetailsBean> auctionDetails(@Query("tmId") int tmId, @Query("tapiId") int tapiId);

    //竞拍增价接口
    @POST("auction/updamount")
    Observable<BaseJsonBean> auctionUpDamount(@Query("tmId") int tmId, @Query("tapiId") int tapiId, @Query("price") String price);

    //竞拍保证金余额支付接口
    @POST("auction/payDepositByBalance")
    Observable<BaseJsonBean> auctionAddDepositPayByBalance(@Query("tmId") int tmId, @Query("taedId") String taedId, @Query("password") String password);

    //竞拍保证金下单接口
    @POST("auction/addDepositOrder")
    Observable<AddDepositBean> auctionAddDeposit(@Query("tmId") int tmId, @Query("tapiId") int tapiId);

    //运费接口
    @POST("tbProductFreight/oneYuanToBuyTheFreight")
    Observable<FreightBean> getFreight(@Query("tpId") String tpId, @Query("tfcProvince") int tfcProvince, @Query("tfcCity") int tfcCity, @Query("type") int type);

    //竞拍商品余额支付接口
    @POST("auction/payProductByBalance")
    Observable<BaseJsonBean> auctionPayByBalance(@Query("tmId") int tmId, @Query("password") String password, @Query("taoId") String taoId, @Query("freight") String freight);

    //删除接口
    @POST("auction/delOrder")
    Observable<BaseJsonBean> auctionDelete(@Query("tmId") String tmId, @Query("tpId") String taoId);

    //用户确认收货
    @POST("auction/confirmReceipt")
    Observable<BaseJsonBean> auctionReceive(@Query("tmId") String tmId, @Query("tapiId") String tapiId);

    //订单修改收货地址
    @POST("auction/editAuctionAddress")
    Observable<BaseJsonBean> auctionEditAdress(@Query("tmId") int tmId, @Query("tapiId") String tapiId, @Query("provinceId") int provinceId, @Query("cityId") int cityId, @Query("countyId") int countyId, @Query("address") String address);

    //信息列表
    @POST("information/list")
    Observable<InfoListBean> getInfoList(@Query("cataId") String cataId, @Query("page") String page, @Query("tmId") String tmId);

    //信息详情
    @POST("information/detail")
    Observable<InfoMationDetailsABean> InfoDetail(@Query("tiId") String tiId, @Query("tmId") String tmId);

    //点踩点赞接口
    @POST("information/infoParent")
    Observable<BaseJsonBean> InfomationZan(@Query("tiId") String tiId, @Query("tmId") int tmId, @Query("type") String type, @Query("pType") String pType);

    //评论接口
    @POST("information/infoComm")
    Observable<BaseJsonBean> InfomationEvaluate(@Query("tiId") int id, @Query("tmId") int tmId, @Query("info") String info);

    //评论列表接口
    @POST("information/myInfoComm")
    Observable<EvaluateBean> getEvaluateList(@Query("tmId") String tmId, @Query("page") String page);

    //约玩
    //约玩广告接口
    @POST("tbGameInfo/gameadver")
    Observable<GameAdverBean> gameInfoAdver();

    //约玩列表
    @POST("tbGameInfo/gameList")
    Observable<GameListBeans> gameList(@Query("tgiRegion") String tgiRegion, @Query("tgiStatus") String tgiStatus, @Query("page") String page);

    //约玩详情接口
    @POST("tbGameInfo/gameDetail")
    Observable<EventQuizDetailsBean> gameDetails(@Query("tmId") int tmId, @Query("gameId") int gameId);

    //保存约玩接口
    @POST("tbGameInfo/saveGameOrder")
    Observable<CommitOrderBean> savegameOrder(@Query("gameId") int gameId, @Query("tgoMemberId") int tgoMemberId, @Query("tgoNumber") String tgoNumber, @Query("tgoTotalCount") String tgoTotalCount);

    //获取颜色列表信息
    @POST("tbGameInfo/colorList")
    Observable<ColorBean> gameInfoColorList(@Query("gameId") int gameId);

    //随机选一注
    @POST("tbGameInfo/aRandomNote")
    Observable<GameSelectOneBean> gameInfoRandom(@Query("gameId") int gameId);

    //分配鸽粮
    @POST("tbGameInfo/distributionOfPigeonFood")
    Observable<BaseJsonBean> distributionOfPigeonFood(@Query("tgoId") String tgoId, @Query("tgoDiscount") String tgoDiscount);

    //领取奖品
    @POST("tbGameInfo/toReceiveThePrize")
    Observable<BaseJsonBean> gameInfoReceivePrize(@Query("tgoId") String tgoId, @Query("taId") int taId, @Query("desp") String desp);

    //奖品兑换成余额
    @POST("tbGameInfo/cashBack")
    Observable<BaseJsonBean> gameInfoToMoney(@Query("tgoId") String tgoId, @Query("tgdId") String tgdId, @Query("tmId") String tmId);

    //奖品兑换积分
    @POST("tbGameInfo/toRedeem")
    Observable<BaseJsonBean> gameInfoToRedeem(@Query("tgoId") String tgoId, @Query("tgdId") String tgdId, @Query("tmId") String tmId);

    //我的游戏约单
    //我的游戏约单奖项详情接口
    @POST("tbGameInfo/orderDetail")
    Observable<MyQuizDetailsBean> gameInfoOrderDetails(@Query("tmId") int tmId, @Query("tpId") int tpId);

    //我的游戏约单详情接口
    @POST("tbGameInfo/theorderDetails")
    Observable<DetailsBean> gameInfo(@Query("tgoId") String tgoId);

    //查看我的约单
    @POST("tbGameInfo/gameOrderList")
    Observable<MyQuizBean> getGameOrderList(@Query("tmId") String tmId, @Query("type") String type, @Query("page") String page);

    //我的约单中奖详情
    @POST("tbGameInfo/theWinningDetails")
    Observable<MyQuizReceivePrizeBean> theWingDetails(@Query("tgoId") String tgoId);

    //余额约单支付接口
    @POST("tbGameInfo/payGameOrderByBalance")
    Observable<BaseJsonBean> GameInfoPayByBalance(@Query("tmId") int tmId, @Query("toId") String toId, @Query("password") String password, @Query("payResource") int payResource);

    //取消约单
    @POST("tbGameInfo/delOrder")
    Observable<BaseJsonBean> gameOrderDelete(@Query("tmId") String tmId, @Query("toId") String toId);

    //确定约单
    @POST("tbGameInfo/gameOrder_make_sure")
    Observable<BaseJsonBean> gameOrderMakeSure(@SuppressWarnings("SpellCheckingInspection") @Query("tgoId") String tgoId);

    //银行卡接口
    //获取银行卡列表
    @POST("member_bank/bank_list")
    Observable<BankCardBean> getBankCardList(@Query("tmId") String tmId, @Query("page") String page);

    //获取银行类型列表
    @POST("member_bank/banktype")
    Observable<BankBean> getBankList();

    //删除银行卡
    @POST("member_bank/del")
    Observable<BaseJsonBean> delBankCard(@Query("tmbId") String tmbId);

    //添加银行卡
    @POST("member_bank/add")
    Observable<BaseJsonBean> addBankCard(@Query("tmId") String tmId, @Query("bankId") String bankId, @Query("idcard") String idcard,
                                         @Query("name") String name, @Query("number") String number, @Query("phone") String phone,
                                         @Query("bankAddress") String bankAddress, @Query("type") String type, @Query("vcode") String vcode);


    //短信验证码接口
    @POST("vcode/get")
    Observable<CodeBean> getCode(@Query("phone") String phone, @Query("type") String type);

    //商品接口
    //商品搜索
    @POST("product/search")
    Observable<SearchGoodBean> SearchProduct(@Query("keywords") String keywords, @Query("page") String page, @Query("sort") String sort, @Query("order") String order, @Query("parentId") String parentId, @Query("price") String price);

    //获取商品详情
    @POST("product/detail")
    Observable<FodderDetialBean> getFodderdetial(@Query("tmId") String tmId, @Query("tpId") String tpId);

    //获取商品分类
    @POST("tbProductCategory/catesanji")
    Observable<AllClassFiCationBean> categorySanji();

    //收藏列表接口
    //商品收藏
    @POST("Collect/list")
    Observable<String> getGoodsCollect(@Query("tmId") String tmId, @Query("page") String page, @Query("type") String type);

    //信息列表收藏
    @POST("Collect/list")
    Observable<CollectionBean> getInformationCollect(@Query("tmId") String tmId, @Query("page") String page, @Query("type") String type);

    //店铺收藏
    @POST("Collect/list")
    Observable<ShopCollectionBean> getShopCollect(@Query("tmId") String tmId, @Query("page") String page, @Query("type") String type);

    //取消收藏接口
    @POST("Collect/del")
    Observable<BaseJsonBean> cancelCollect(@Query("tcIds") String tcIds);

    //添加收藏
    @POST("Collect/add")
    Observable<CollectBean> toCollect(@Query("memberId") String memberId, @Query("memberType") String memberType, @Query("collectId") String collectId, @Query("collectType") String collectType);

    //快递信息查询接口
    @POST("KdniaoSearch/info")
    Observable<ExpressInfoBean> expressInfo(@Query("toId") String toId, @Query("type") String type);

    //物流字典
    @POST("words/getWLWordsByCode")
    Observable<List<DispatchCompanyBean>> getDispatchCompany();

    //登录接口
    @POST("tbMember/login")
    Observable<LoginBean> login(@Query("tmAccount") String tmAccount, @Query("tmPassword") String tmPassword);

    //获取个人信息接口
    @POST("tbMember/memberDetail")
    Observable<LoginBean> getInformation(@Query("tmId") String tmId);

    //忘记登录密码
    @POST("tbMember/editLoginPwd")
    Observable<BaseJsonBean> forgetLoginPwd(@Query("tmPhone") String tmPhone, @Query("loginPwd") String loginPwd, @Query("vcode") String vcode);

    //忘记支付密码
    @POST("tbMember/editPayPwd")
    Observable<BaseJsonBean> resetPayPwd(@Query("tmPhone") String tmPhone, @Query("payPwd") String payPwd, @Query("vcode") String vcode);

    //注册接口
    @POST("tbMember/addMember")
    Observable<BaseJsonBean> register(@Query("tmPhone") String tmPhone, @Query("tmPassword") String tmPassword, @Query("tmPayPassword") String tmPayPassword, @Query("tvCode") String tvCode, @Query("tmInviteCode") String tmInviteCode);

    //获取省份接口
    @POST("region/provice/list")
    Observable<AddressBean.ProvinceBean> getprovince();

    //获取城市接口
    @POST("region/city/list")
    Observable<AddressBean.CityBean> getCity(@Query("pid") String pid);

    //获取地区接口
    @POST("region/county/list")
    Observable<AddressBean.AreaBean> getArea(@Query("cid") String cid);

    //修改头像接口
    @Multipart
    @POST("tbMember/modify_photo")
    Observable<UserImageBean> modifyImage(@Query("tmId") String tmId,
                                          @Part MultipartBody.Part photo);


    //修改个人信息接口
    @POST("tbMember/editMember")
    Observable<BaseJsonBean> modifyUserInfo(@Query("tmId") String tmId, @Query("tmName") String tmName, @Query("QQNumber") String tmQQ, @Query("wechatNumber") String tmWeiChart);

    //修改登录密码接口
    @POST("tbMember/editLoginPassword")
    Observable<BaseJsonBean> modifyLoginPwd(@Query("tmId") String tmId, @Query("oldPwd") String oldPwd, @Query("newPwd") String newPwd);

    //修改支付密码接口
    @POST("tbMember/updatePayPassword")
    Observable<BaseJsonBean> modifyPayPwd(@Query("tmId") String tmId, @Query("oldPwd") String oldPwd, @Query("newPwd") String newPwd);

    //修改交易方式(个人、商家) 接口
    @POST("tbMember/updateAmountType")
    Observable<BaseJsonBean> modifyAmountType(@Query("tmId") String tmId, @Query("type") String type);

    //修改收货地址
    @POST("tbMember/editMemberAddress")
    Observable<BaseJsonBean> modifyAddress(@Query("tmId") String tmId, @Query("provinceId") String provinceId,
                                           @Query("cityId") String cityId, @Query("countyId") String countyId, @Query("address") String address);

    //绑定实名信息
    @POST("tbMember/qualification")
    Observable<BaseJsonBean> bindIdcard(@Query("tmId") String tmId, @Query("tmIdNumber") String tmIdNumber,
                                        @Query("tmRealName") String tmRealName, @Query("tmHandheldPhoto") String tmHandheldPhoto,
                                        @Query("tmPositivePhoto") String tmPositivePhoto, @Query("tmNegativePhoto") String tmNegativePhoto);

    //订单接口
    //我的订单
    @POST("order/list")
    Observable<OrderCommonBean> orderList(@Query("tmId") String tmId, @Query("status") String status, @Query("getGoodsType") String getGoodsType, @Query("page") String page);

    //积分兑换列表
    @POST("order/list")
    Observable<ScoreExchangeListBean> scoreExchangeList(@Query("tmId") String tmId, @Query("status") String status, @Query("getGoodsType") String getGoodsType, @Query("page") String page);

    //合并提交接口
    @POST("order/orderAppend")
    Observable<CommitResultBean> oneCommitOrder(@Query("tmId") String tmId, @Query("goodsId") String goodsId, @Query("goodsCounts") String goodsCounts,
                                                @Query("skuIds") String skuIds, @Query("bticket") String bticket, @Query("addressId") String addressId,
                                                @Query("businessId") String businessId, @Query("type") String type, @Query("toDesp") String toDesp,
                                                @Query("allMoney") String allMoney, @Query("toFreight") String toFreight);

    //购物车提交订单接口
    @POST("order/add")
    Observable<CommitResultBean> shopCartCommitOrder(@Query("tmId") String tmId, @Query("goodsIds") String goodsIds, @Query("goodsCounts") String goodsCounts,
                                                     @Query("skuIds") String skuIds, @Query("bticket") String bticket, @Query("addressId") String addressId,
                                                     @Query("businessIds") String businessIds, @Query("type") String type, @Query("toDesp") String toDesp,
                                                     @Query("ifSend") String ifSend, @Query("cartIds") String cartIds, @Query("tofreight") String tofreight);


    //确认收货接口
    @POST("order/make_sure")
    Observable<BaseJsonBean> commitOrder(@Query("toId") String toId);

    //取消订单接口
    @POST("order/awayOrder")
    Observable<BaseJsonBean> cancelOrder(@Query("toId") String toId);

    //评价订单接口
    @POST("evalute/add")
    Observable<BaseJsonBean> evaluateOrder(@Query("toId") String toId, @Query("tmId") String tmId, @Query("tpId") String tpId,
                                           @Query("toeLevel") String toeLevel, @Query("toeContent") String toeContent,
                                           @Query("toePhoto") String toePhoto, @Query("ifRecommend") String ifRecommend);

    //删除订单接口
    @POST("order/del")
    Observable<BaseJsonBean> deleteOrder(@Query("toId") String toId);

    //获取订单详情接口
    @POST("order/detail")
    Observable<OrderDetailBean> getOrderDetial(@Query("toId") String toId);

    //运费计算
    @POST("tbProductFreight/findProductFreight")
    Observable<CommitFreightBean> calculateFreight(@Query("tpId") String tpId, @Query("tcId") String tcId, @Query("skuId") String skuId,
                                                   @Query("count") String count, @Query("tfcProvince") String tfcProvince, @Query("tfcCity") String tfcCity);

    //发起退款
    @POST("refunds/add")
    Observable<BaseJsonBean> onlineOrderRefunds(@Query("toId") int toId, @Query("tpId") int tpId, @Query("desp") String desp,
                                                @Query("reason") int reason, @Query("ticket") String ticket, @Query("money") String money, @Query("service") int service,
                                                @Query("IfReceive") int IfReceive, @Query("photo") String photo, @Query("todId") int todId);

    //删除订单接口
    @POST("order/del")
    Observable<BaseJsonBean> orderDelete(@Query("toId") int toId);


    //获取购物车列表
    @POST("shoppingCart/carlist")
    Observable<ShopCarBean> getShopCar(@Query("tmId") String tmId);

    //修改商品数量
    @POST("car/edit")
    Observable<BaseJsonBean> editShopCar(@Query("tscId") String tscId, @Query("tmId") String tmId, @Query("count") String count, @Query("skuId") String skuId, @Query("tepId") String tepId);

    //添加商品到购物车
    @POST("car/add")
    Observable<BaseJsonBean> addToShopCar(@Query("tmId") String tmId, @Query("tpId") String tpId, @Query("count") String count, @Query("skuId") String skuId, @Query("type") String type);

    //删除购物车列表
    @POST("shoppingCart/del")
    Observable<BaseJsonBean> deleteShopCar(@Query("cartIds") String cartIds);

    //消息(站内信)
    //修改消息状态
    @POST("message/update/status")
    Observable<BaseJsonBean> changeMsgState(@Query("tmId") String tmId, @Query("status") String status);

    //获取消息列表
    @POST("message/list")
    Observable<MessageBean> getMsgList(@Query("tmId") String tmId, @Query("type") String type, @Query("page") String page);

    //未处理的消息接口
    @POST("order/odCount")
    Observable<MsgCountBean> orderMsgCount(@Query("tmId") String tmId);

    //发起退货
    @POST("refunds/established")
    Observable<BaseJsonBean> confirmReturnGoods(@Query("touId") int touId, @Query("tpId") int tpId, @Query("tlId") int tlId, @Query("tlNumber") String tlNumber);

    //获取退货列表
    @POST("order/untread/list")
    Observable<ReturnGoodsListBean> returnGoodsList(@Query("tmId") String tmId, @Query("page") int page, @Query("touType") String touType, @Query("ifSend") String ifSend);

    //获取退货详情
    @POST("order/untread/detail")
    Observable<ReturnGoodsDetailBean> returnGoodsDetail(@Query("touId") int touId);

    //删除退货订单
    @POST("refunds/delOrder")
    Observable<BaseJsonBean> returnGoodsDeleteOrder(@Query("touId") int touId);

    //退款原因列表
    @SuppressWarnings("SpellCheckingInspection")
    @POST("words/refundsReason")
    Observable<List<RefundsReasonBean>> refundsReason();

    //商家二级分类
    @POST("tbProductCategory/proCatelist")
    Observable<DetailsGoodsBean> getProductCateList(@Query("tpcId") String tpcId, @Query("saId") String saId, @Query("page") String page);

    //品牌商品列表
    @POST("tbProductCategory/brandClickListOfCommodities")
    Observable<BrandShopBean> getBrandSearch(@Query("tb_id") String tb_id, @Query("sortName") String sortName, @Query("sortOrder") String sortOrder, @Query("name") String name, @Query("page") String page);

    //商家分类
    @POST("sales/cateList")
    Observable<LocalCateBean> getCateList(@Query("tsId") String tsId);

    //商家搜索分页
    @POST("product/merchantGoodsSort")
    Observable<LocalSearchBean> localSearch(@Query("belongId") String belongId, @Query("keyWord") String keyWord,
                                            @Query("sales") String sales, @Query("price") String price, @Query("time") String time, @Query("parentId") String parentId,
                                            @Query("page") String page);

    //商家接口首页
    @POST("sales/detail")
    Observable<LocalShopDetailsBean> businessDetails(@Query("tsId") String tsId, @Query("tmId") String tmId, @Query("page") String page);

    //本地生活搜索
    @POST("sales/searche")
    Observable<LocalShopListBean> getLocalShopList(@Query("salesName") String salesName, @Query("sort") String sort,
                                                   @Query("page") String page, @SuppressWarnings("SpellCheckingInspection") @Query("cateId") String cateId,
                                                   @SuppressWarnings("SpellCheckingInspection") @Query("cityId") String cityId, @Query("countyId") String countyId,
                                                   @Query("lng") String lng, @Query("lat") String lat);

    //余额线下支付记录
    @SuppressWarnings("SpellCheckingInspection")
    @POST("order_direct/add")
    Observable<LocalDirectBean> orderDirectAdd(@Query("tmId") int tmId, @Query("price") String price, @Query("sticket") String sticket, @Query("salesId") int salesId, @Query("toDesp") String toDesp);

    //支付接口
    //根据订单ID记录支付方式
    @SuppressWarnings("SpellCheckingInspection")
    @POST("pay/order_record")
    Observable<String> payOrderRecord(@Query("toId") String toId, @Query("way") String way, @Query("type") int type, @Query("payResource") int payResource, @Query("auctionFreight") String auctionFreight, @Query("cardNumber") String cardNumber);

    //余额支付接口
    @POST("pay/order_by_balance")
    Observable<BaseJsonBean> PayOrderByBlance(@Query("tmId") int tmId, @Query("toId") String toId, @Query("password") String password, @Query("payResource") int payResource, @Query("type") int type);

    //申请提现接口
    @POST("takeMoney/add")
    Observable<BaseJsonBean> takeMoneyAdd(@Query("tmId") int tmId, @Query("money") String money, @Query("password") String password, @SuppressWarnings("SpellCheckingInspection") @Query("tbId") int tbId, @Query("remark") String remark, @Query("type") int type);

    //查询我的余额记录
    @POST("tbAmountRecord/findYue")
    Observable<String> myMoney(@SuppressWarnings("SpellCheckingInspection") @Query("tmId") String tmId, @Query("type") String type, @Query("page") String page);


    //查询提现记录
    @POST("takeMoney/list")
    Observable<String> withdrawData(@Query("tmId") String tmId, @Query("page") String page, @Query("startTime") String startTime, @Query("endTime") String endTime);

    //查询充值记录
    @POST("recharge/list")
    Observable<String> rechargeList(@Query("tmId") String tmId, @Query("page") String page);

    //添加充值记录
    @POST("recharge/record/add")
    Observable<RechargeAddBean> rechargeAdd(@Query("tmId") String tmId, @Query("price") String price, @Query("resource") int resource);

    //积分兑换接口
    //积分兑换确认收货
    @POST("tbexchange/affirmOrder")
    Observable<BaseJsonBean> scoreExchangeReceive(@SuppressWarnings("SpellCheckingInspection") @Query("toId") int toId);

    //积分兑换订单详情
    @POST("tbexchange/orderDeatil")
    Observable<ScoreExchangeDetailBean> scoreExchangeDetail(@SuppressWarnings("SpellCheckingInspection") @Query("toId") int toId);

    //摇号接口
    //摇号列表接口
    @POST("productOne/oneList")
    Observable<ToSanpUpListBean> toSanUpList(@Query("type") int type, @Query("page") int page);

    //摇号广告接口
    @POST("productOne/adver")
    Observable<ToSanpUpAdverBean> toSanpUpAdver(@Query("tacCataId") int tacCataId);

    //摇号规则接口
    @POST("productOne/rule")
    Observable<ToSanpUpRuleBean> tosanpupRule(@Query("tpoiId") String tpoiId);

    //摇号详情
    @POST("productOne/detail")
    Observable<ToSanpUpDetailBean> toSanpUpDetail(@Query("tpoiId") int tpoiId, @Query("tmId") int tmId);

    //提交摇号订单
    @POST("productOne/orderAdd")
    Observable<ToSanpUpOrderAddBean> toSanpUpOrderAdd(@Query("tmId") int tmId, @Query("tpoiId") String tpoiId, @Query("buyCount") String buyCount,
                                                      @Query("money") String money, @Query("ticket") String ticket, @Query("addressId") String addressId);

    //摇号余额支付接口
    @POST("productOne/payOneOrder")
    Observable<BaseJsonBean> toSanpUpBalancePay(@Query("tmId") int tmId, @Query("tpooId") int tpooId, @Query("password") String password);

    //摇号搜索分页
    @POST("productOne/search")
    Observable<ToSanpUpSearchBean> tosanpupSearch(@Query("keywords") String keywords, @Query("page") String page);

    //十元购我的摇号记录
    @POST("productOne/list")
    Observable<TenBuyListCommonBean> myTenBuy(@Query("tmId") String tmId, @Query("type") String type, @Query("page") String page);

    //取消摇号
    @POST("productOne/delOrder")
    Observable<BaseJsonBean> tenBuyDelete(@Query("tpId") String tpId, @Query("tmId") String tmId);

    //十元购我的摇号确认收货接口
    @POST("productOne/confirmReceipt")
    Observable<BaseJsonBean> tenCofirmReceive(@Query("tmId") String tmId, @SuppressWarnings("SpellCheckingInspection") @Query("tpoiId") String tpoiId);

    //我的竞拍列表
    @POST("auction/myAuction")
    Observable<MyAuctionBean> myAuction(@SuppressWarnings("SpellCheckingInspection") @Query("tmId") String tmId, @Query("type") String type, @Query("page") String page);

    //我的竞拍增加金额
    @POST("auction/updamount")
    Observable<BaseJsonBean> myAuctionAddMoney(@SuppressWarnings("SpellCheckingInspection") @Query("tmId") String tmId, @Query("tapiId") String tapiId, @Query("price") String price);


    //上传图片
    @Multipart
    @POST("tbMember/add_pic")
    Observable<UploadImageBean> uploadImage(@Part MultipartBody.Part image);

    //版本更新接口
    @POST("version/app")
    Observable<VersionUpdateBean> versionUpdate(@Query("type") String type);

    //APP端服务电话
    @POST("words/list")
    Observable<ServicePhoneBean> servicePhone(@Query("twcode") String twcode);

    //获取协议文本
    @POST("information/aWord")
    Observable<AgreementBean> getAgreement(@Query("cataId") String cataId);

    //-----地址接口------//
    //地址列表接口
    @POST("address/List")
    Observable<ReceiveAddressBean> getAdressList(@Query("tmId") int tmId, @Query("page") int page);

    //地址添加接口
    @POST("address/add")
    Observable<BaseJsonBean> AdressAdd(@Query("tmId") int tmId, @Query("taName") String taName, @Query("taPhone") String taPhone, @Query("taPostcode") String taPostcode, @Query("taProvinceId") int taProvinceId, @Query("taCityId") int taCityId, @Query("taCountyId") int taCountyId, @Query("taAddress") String taAddress, @Query("taType") int taType, @Query("taDefault") int taDefault);

    //地址删除接口
    @POST("address/del")
    Observable<BaseJsonBean> adressDel(@Query("taId") int taId);

    //地址修改接口
    @POST("address/edit")
    Observable<BaseJsonBean> AdressEdit(@Query("taId") int taId, @Query("tmId") int tmId, @Query("taName") String taName, @Query("taPhone") String taPhone, @Query("taPostcode") String taPostcode, @Query("taProvinceId") int taProvinceId, @Query("taCityId") int taCityId, @Query("taCountyId") int taCountyId, @Query("taAddress") String taAddress, @Query("taType") int taType, @Query("taDefault") int taDefault);

    //-----邀请接口------//
    //邀请列表接口
    @POST("invite/list")
    Observable<InviteBean> inviteList(@Query("tmId") int tmId, @Query("page") int page, @Query("type") int type,
                                      @Query("StartDate") String StartDate, @Query("EndDate") String EndDate);

    //------签到接口------//
    //签到接口
    @SuppressWarnings("SpellCheckingInspection")
    @POST("tbMember/memberSign")
    Observable<SignBean> memberSign(@Query("tmId") String tmId);

    //月签到记录
    @SuppressWarnings("SpellCheckingInspection")
    @POST("tbMember/monthSign")
    Observable<SignHistoryBean> signHistory(@Query("tmId") String tmId);

}

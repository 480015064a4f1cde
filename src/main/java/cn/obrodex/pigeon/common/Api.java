/*
 * Gathers the app's HTTP calls behind one object. Each public method forwards its arguments,
 * sometimes padded with fixed values, to a like-named method on a RequestImpl obtained from
 * RetrofitHelper, and returns the RxJava 1 Observable it gets back. Nothing subscribes here, so no
 * request starts until a caller subscribes. The thread the work starts on is left to RequestImpl
 * or the caller. Most methods add unsubscribeOn(Schedulers.io()), while those from withdrawData to
 * the end of the class return the observable unchanged. One instance is built eagerly when the
 * class loads, so every caller shares the same requestImpl and needs no set-up call.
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

import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;
import rx.schedulers.Schedulers;

public class Api {

    /**
     * The single shared instance, assigned once by the static block. JVM class initialization
     * makes it visible to every thread, so getInstance needs no locking or lazy check.
     */
    private static Api api;
    /**
     * Service that performs every request in this class. It is set once in the constructor and
     * never reassigned, so all wrappers go through the same object.
     */
    private RequestImpl requestImpl;

    /**
     * Returns the instance created during class initialization. The static block finishes before
     * any static method can run, so a caller never sees null. If construction throws, class
     * loading itself fails instead.
     */
    public static Api getInstance() {
        return api;
    }

    /**
     * Private so only the static block creates an instance. It fetches the service from
     * RetrofitHelper's singleton, which therefore has to work the first time Api is touched.
     */
    private Api() {
        requestImpl = RetrofitHelper.getInstance().getServer();
    }

    static {
        // Eager creation on class initialization. If RetrofitHelper fails here, the first use of
        // Api throws ExceptionInInitializerError, and every later use fails with
        // NoClassDefFoundError rather than retrying.
        api = new Api();
    }

    /**
     * Arguments go to RequestImpl positionally as phone, login password, pay password, code and
     * invite code. All five are Strings, so swapping two of them still compiles but sends the
     * wrong fields.
     */
    public Observable<BaseJsonBean> register(String tmPhone,
                                             String tmPassword,
                                             String tmPayPassword,
                                             String tvCode,
                                             String tmInviteCode) {
        // unsubscribeOn moves the unsubscribe action, which for a Retrofit RxJava call cancels the
        // HTTP call, onto the I/O scheduler and off the unsubscribing thread, such as the UI
        // thread. It does not decide where the request itself executes, because no subscribeOn is
        // applied in this class.
        return requestImpl.register(tmPhone,tmPassword,tmPayPassword,tvCode,tmInviteCode)
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns LoginBean, the same model that getInformation returns, so both responses are parsed
     * into one type.
     */
    public Observable<LoginBean> login(String name, String psd) {
        return requestImpl.login(name, psd)
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The date bounds are passed as caller-formatted Strings. Nothing here parses or checks them,
     * so empty or malformed values reach the server unchanged.
     */
    public Observable<InviteBean> inviteList(int tmId,int page,int type,String StartDate,String EndDate){
        return requestImpl.inviteList(tmId,page,type,StartDate,EndDate)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Delegates to getAdressList, a different name on RequestImpl. Both ints are sent as they are.
     */
    public Observable<ReceiveAddressBean> AdressList(int tmId,int page){
        return requestImpl.getAdressList(tmId,page)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Takes the same ten fields as addAdress plus a leading taId. Eleven positional values of
     * mixed int and String are forwarded in exactly this order.
     */
    public Observable<BaseJsonBean> editAdress(int taId, int tmId, String taName, String taPhone, String taPostcode, int taProvinceId, int taCityId, int taCountyId, String taAddress, int taType, int taDefault) {
        return requestImpl.AdressEdit(taId,tmId,taName,taPhone,taPostcode,taProvinceId,taCityId,taCountyId,taAddress,taType,taDefault)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Same field order as editAdress without taId. Keeping the two signatures aligned lets callers
     * build both requests from one set of values.
     */
    public Observable<BaseJsonBean> addAdress(int tmId, String taName, String taPhone, String taPostcode, int taProvinceId, int taCityId, int taCountyId, String taAddress, int taType, int taDefault) {
        return requestImpl.AdressAdd(tmId,taName,taPhone,taPostcode,taProvinceId,taCityId,taCountyId,taAddress,taType,taDefault)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * The image arrives as a ready MultipartBody.Part. Choosing the file, media type and form
     * field name is the caller's job, and tmId travels as a String.
     */
    public Observable<UserImageBean> onModifyImage(String tmId, MultipartBody.Part studentFace) {
        return requestImpl.modifyImage(tmId,studentFace)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Ids and page are Strings here, while lists such as inviteList take ints, so callers convert
     * before calling.
     */
    public Observable<BankCardBean> getBankCardList(String tmId,String page){
        return requestImpl.getBankCardList(tmId,page)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> delBankCard(String tmbId){
        return requestImpl.delBankCard(tmbId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Takes no arguments, so every call produces the same request.
     */
    public Observable<BankBean> getBankList(){
        return requestImpl.getBankList()
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Nine Strings are forwarded positionally with no checks. The order (tmId, bankId, idcard,
     * name, number, phone, bankAddress, type, vcode) must match RequestImpl exactly.
     */
    public Observable<BaseJsonBean> addBankCard(String tmId,String bankId,String idcard,String name,String number,String phone,String bankAddress,String type,String vcode) {
        return requestImpl.addBankCard(tmId,bankId,idcard,name,number,phone,bankAddress,type,vcode)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Exposes no parameters. All six arguments of RequestImpl.getHomeData are fixed to empty
     * strings, so every call sends an identical request.
     */
    public Observable<HomeDataBean> getHomeData(){
        return  requestImpl.getHomeData("",  "",  "",  "",  "",  "")
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Only the page varies. The second and third arguments are always "0" and "3".
     */
    public Observable<HomeListBean> getHomeGoodList(String page){
        return  requestImpl.getHomeGoodList(page, "0", "3")
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Parses its response into LoginBean, the login result type.
     */
    public Observable<LoginBean> getInformation(String tmId){
        return requestImpl.getInformation(tmId)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BrandListBean> MainBrand(String type){
        return requestImpl.MainBrand(type)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> adressDel(int taId){
        return requestImpl.adressDel(taId)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> modifyUserInfo(String tmId, String tmName, String QQNumber, String wechatNumber){
        return requestImpl.modifyUserInfo(tmId,  tmName,  QQNumber,  wechatNumber)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Yields the response body as a raw String rather than a bean, so the subscriber has to parse
     * it.
     */
    public Observable<String> myMoney(String tmId,String type,String page){
        return requestImpl.myMoney(tmId, type, page)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Like myMoney, it yields a raw String for the caller to parse.
     */
    public Observable<String> rechargeList(@Query("tmId") String tmId, @Query("page") String page){
        return requestImpl.rechargeList(tmId,page)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<InfoListBean> getInfoList(String cataId,String page,String tmId){
        return requestImpl.getInfoList(cataId, page, tmId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * getShopCollect returns a typed bean, while getGoodsCollect below takes the same three
     * parameters but yields a raw String.
     */
    public Observable<ShopCollectionBean> getShopCollect(String tmId,String page,String type){
        return requestImpl.getShopCollect(tmId, page, type)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<String> getGoodsCollect(String tmId,String page,String type){
        return requestImpl.getGoodsCollect(tmId, page, type)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Sends a single id, whereas toCollect identifies both sides with four values: member id and
     * type, target id and type.
     */
    public Observable<BaseJsonBean> cancelCollect(String tcId){
        return requestImpl.cancelCollect(tcId)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<CollectBean> toCollect(String memberId,String memberType,String collectId,String collectType){
        return requestImpl.toCollect(memberId, memberType, collectId, collectType)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<InfoMationDetailsABean> InfoDetail(String tiId,String tmId){
        return requestImpl.InfoDetail(tiId, tmId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Takes tmId as an int but tiId as a String. InfomationEvaluate below takes both as ints, so
     * callers convert differently for the two calls.
     */
    public Observable<BaseJsonBean> InfomationZan(String tiId,int tmId,String type,String pType){
        return requestImpl.InfomationZan(tiId, tmId, type, pType)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> InfomationEvaluate(int tiId,int tmId,String info){
        return requestImpl.InfomationEvaluate(tiId, tmId, info)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Parameter order is tmId then tpId, the reverse of integralDetail's names-in-order pattern
     * only in type. Here both are Strings.
     */
    public Observable<FodderDetialBean> getFodderdetial(String tmId,String tpId){
        return requestImpl.getFodderdetial(tmId,tpId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Like onModifyImage, the caller must build the multipart part. The result comes back as an
     * UploadImageBean.
     */
    public Observable<UploadImageBean> uploadImage(@Part MultipartBody.Part photo){
        return requestImpl.uploadImage(photo).unsubscribeOn(Schedulers.io());
    }
    /**
     * The three photo arguments are Strings, not multipart parts. Whatever represents each image
     * has to exist before this call, and all six values are forwarded positionally.
     */
    public Observable<BaseJsonBean> bindIdcard(@Query("tmId") String tmId, @Query("tmIdNumber") String tmIdNumber, @Query("tmRealName") String tmRealName, @Query("tmHandheldPhoto") String tmHandheldPhoto, @Query("tmPositivePhoto") String tmPositivePhoto, @Query("tmNegativePhoto") String tmNegativePhoto){
        return requestImpl.bindIdcard(tmId, tmIdNumber, tmRealName, tmHandheldPhoto, tmPositivePhoto, tmNegativePhoto).unsubscribeOn(Schedulers.io());
    }
    /**
     * Count and skuId are passed as Strings. No numeric or empty check happens here.
     */
    public Observable<BaseJsonBean> addToShopCar(String tmId,String tpId,String count,String skuId,String type){
        return requestImpl.addToShopCar(tmId,tpId,count,skuId,type)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<ShopCarBean> getShopCar(String tmId){
        return requestImpl.getShopCar(tmId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Takes a single String. Nothing here joins several ids, so any combining of values is up to
     * the caller.
     */
    public Observable<BaseJsonBean> deleteShopCar(String cartIds){
        return requestImpl.deleteShopCar(cartIds)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Five positional Strings. The last one is tepId, not tpId as in addToShopCar.
     */
    public Observable<BaseJsonBean> editShopCar(String tscId,String tmId,String count,String skuId,String tepId){
        return requestImpl.editShopCar(tscId,  tmId,  count,  skuId,  tepId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Uses the same six parameters, in the same order, as integralSearch.
     */
    public Observable<SearchGoodBean> SearchProduct(String keywords,String page,String sort,String order,String parentId,String price){
        return requestImpl.SearchProduct(keywords,  page,  sort,  order,  parentId,  price)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<CodeBean> getCode(String phone,String type){
        return requestImpl.getCode(phone,  type)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * forgetLoginPwd and resetPayPwd identify the user by phone plus code. modifyLoginPwd and
     * modifyPayPwd identify the user by tmId plus old and new values. All four forward the values
     * unchanged.
     */
    public Observable<BaseJsonBean> forgetLoginPwd(String tmPhone,String loginPwd,String vcode){
        return requestImpl.forgetLoginPwd(tmPhone,  loginPwd,  vcode)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> modifyLoginPwd(String tmId,String oldPwd,String newPwd){
        return requestImpl.modifyLoginPwd(tmId,  oldPwd,  newPwd)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> resetPayPwd(String tmPhone,String payPwd,String vcode){
        return requestImpl.resetPayPwd(tmPhone,  payPwd,  vcode)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> modifyPayPwd(String tmId,String oldPwd,String newPwd){
        return requestImpl.modifyPayPwd(tmId,  oldPwd,  newPwd)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Region ids are Strings here, while editAdress takes them as ints.
     */
    public Observable<BaseJsonBean> modifyAddress(String tmId,String provinceId,String cityId,String countyId,String address){
        return requestImpl.modifyAddress(tmId,  provinceId,  cityId,  countyId,  address)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<SignBean> memberSign(String tmId){
        return requestImpl.memberSign(tmId)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<SignHistoryBean> signHistory(String tmId){
        return requestImpl.signHistory(tmId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Paging and filter values are Strings, whereas auctionList takes ints.
     */
    public Observable<MyAuctionBean> myAuction(String tmId,String type,String page){
        return requestImpl.myAuction(tmId,  type,  page)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<AuctionSearchBean> auctionSearch(String keywords,String page){
        return requestImpl.auctionSearch(keywords,  page)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * The price is a String and is sent without any numeric check.
     */
    public Observable<BaseJsonBean> myAuctionAddMoney(String tmId,String tapiId,String price){
        return requestImpl.myAuctionAddMoney(tmId,  tapiId,  price)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<TenBuyListCommonBean> myTenBuy(String tmId,String type,String page){
        return requestImpl.myTenBuy(tmId,  type,  page)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<AdverBean> auctionAdver(int tacCataId){
        return requestImpl.auctionAdver(tacCataId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Argument order is (page, type). toSanpUpList uses (type, page), so the two are easy to mix
     * up when both values are ints.
     */
    public Observable<AuctionListBean> auctionList(int page,int type){
        return requestImpl.auctionList(page,  type)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<AuctionDetailsBean> auctionDetails(int tmId,int tapiId){
        return requestImpl.auctionDetails(tmId,  tapiId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Returns AddDepositBean. The balance payment that follows is a separate call,
     * auctionAddDepositPayByBalance, which takes its own String id.
     */
    public Observable<AddDepositBean> auctionAddDeposit(int tmId,int tapiId){
        return requestImpl.auctionAddDeposit(tmId,tapiId)
                .unsubscribeOn(Schedulers.io());
    }
    @POST("auction/payDepositByBalance")
    public Observable<BaseJsonBean> auctionAddDepositPayByBalance(int tmId,String taedId,String password){
        // Forwards the id before the password. auctionPayByBalance takes the password before its
        // id, so the two differ in order.
        return requestImpl.auctionAddDepositPayByBalance(tmId,taedId,password)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<ToSanpUpAdverBean> toSanpUpAdver(int tacCataId){
        return requestImpl.toSanpUpAdver(tacCataId)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<ToSanpUpListBean> toSanpUpList(int type,int page){
        // Delegates to toSanUpList, spelled differently from this method, keeping the (type, page)
        // order.
        return requestImpl.toSanUpList(type,page)
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<EvaluateBean> getEvaluateList(String tmId,String page){
        return requestImpl.getEvaluateList(tmId,  page)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<CollectionBean> getInformationCollect(String tmId,String page, String type){
        return requestImpl.getInformationCollect(tmId, page,  type)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Argument order is (tpoiId, tmId), with the member id second.
     */
    public Observable<ToSanpUpDetailBean> toSanpUpDetail(int tpoiId,int tmId){
        return requestImpl.toSanpUpDetail(tpoiId,  tmId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * damount is a String and is forwarded without validation.
     */
    public Observable<BaseJsonBean> auctionUpDamount(int tmId,int tapiId,String damount ){
        return requestImpl.auctionUpDamount( tmId,  tapiId,  damount )
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<EventQuizDetailsBean> gameDetails(int tmId,int gameId){
        return requestImpl.gameDetails(tmId,  gameId)
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The region, status and page filters are all Strings passed straight through.
     */
    public Observable<GameListBeans> gameList(String tgiRegion,String tgiStatus,String page){
        return requestImpl.gameList(tgiRegion,tgiStatus,page)
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Money and ticket are Strings. Only tmId is an int.
     */
    public Observable<ToSanpUpOrderAddBean> toSanpUpOrderAdd(int tmId,String tpoiId,String buyCount,String money,String ticket,String addressId){
        return requestImpl.toSanpUpOrderAdd(tmId,  tpoiId,  buyCount,  money,  ticket,  addressId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Mixes int ids (tmId, tbId) with String money and password, and ends with an int type.
     */
    public Observable<BaseJsonBean> takeMoneyAdd(int tmId,String money,String password,int tbId,String remark,int type){
        return requestImpl.takeMoneyAdd(tmId,  money,  password,  tbId,  remark,  type)
                .unsubscribeOn(Schedulers.io());
    }
    @POST("tbGameInfo/aRandomNote")
    public Observable<GameSelectOneBean> gameInfoRandom(@Query("gameId") int gameId){
        return requestImpl.gameInfoRandom(gameId)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<ColorBean> gameInfoColorList(int gameId) {
        return requestImpl.gameInfoColorList(gameId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Takes an int tpooId and a password, both forwarded unchanged.
     */
    public Observable<BaseJsonBean> toSanpUpBalancePay(int tmId,int tpooId,String password){
        return requestImpl.toSanpUpBalancePay(tmId,tpooId,password)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Has no parameters. It always calls RequestImpl.getCity with an empty string, while getArea
     * passes the caller's cid.
     */
    public Observable<AddressBean.CityBean> getCityList(){
        return requestImpl.getCity("")
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<AddressBean.AreaBean> getArea(String cid){
        return requestImpl.getArea(cid)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<LocalCateBean> getCateList(String tsId){
        return requestImpl.getCateList(tsId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Shares its first nine parameters with shopCartCommitOrder, then adds allMoney and the
     * freight value. goodsIds, goodsCounts and skuIds are separate Strings, so matching their
     * entries up is left to the caller and the server.
     */
    public Observable<CommitResultBean> oneCommitOrder(String tmId, String goodsIds, String goodsCounts, String skuIds, String bticket, String addressId, String businessId, String type, String toDesp, String allMoney,String toFreight) {
        return requestImpl.oneCommitOrder( tmId,  goodsIds,  goodsCounts,  skuIds,  bticket,  addressId,  businessId,  type,  toDesp,  allMoney,toFreight)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Same first nine fields as oneCommitOrder, followed by ifSend, cartIds and freight, with no
     * allMoney. Both return CommitResultBean.
     */
    public Observable<CommitResultBean> shopCartCommitOrder(String tmId, String goodsIds, String goodsCounts, String skuIds, String bticket, String addressId, String businessId, String type, String toDesp,String ifSend,String cartIds,String tofreight) {
        return requestImpl.shopCartCommitOrder(  tmId,   goodsIds,   goodsCounts,   skuIds,   bticket,   addressId,   businessId,   type,   toDesp,  ifSend,    cartIds,tofreight)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Returns CommitFreightBean. getFreight is a separate request that takes int province and city
     * plus a type and returns FreightBean.
     */
    public Observable<CommitFreightBean> calculateFreight(String tpId, String tcId, String skuId, String count, String tfcProvince, String tfcCity ) {
        return requestImpl.calculateFreight( tpId,  tcId,  skuId,  count,  tfcProvince,  tfcCity)
                .unsubscribeOn(Schedulers.io());
    }
    @POST("tbGameInfo/saveGameOrder")
    public Observable<CommitOrderBean> savegameOrder(int gameId, int tgoMemberId, String tgoNumber, String tgoTotalCount) {
        // The game and member ids are ints, while the number and total count are Strings.
        return requestImpl.savegameOrder(gameId,tgoMemberId,tgoNumber,tgoTotalCount)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<IntegralMallHeadBean> integralMallHead() {
        return requestImpl.integralMallHead()
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Paging is an int here, while most list calls take a String page.
     */
    public Observable<IntegralMallBottomBean> integralMallBottom(int page) {
        return requestImpl.integralMallBottom(page)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<VersionUpdateBean> versionUpdate(String type) {
        return requestImpl.versionUpdate( type)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<MessageBean> getMsgList(String tmId,String type,String page) {
        return requestImpl.getMsgList( tmId,  type,  page)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<IntegralMallDetailBean> integralDetail(int tmId,int tpId) {
        return requestImpl.integralDetail( tmId,  tpId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Takes two Strings, tmId and a status, and forwards them unchanged.
     */
    public Observable<BaseJsonBean> changeMsgState(String tmId,String status) {
        return requestImpl.changeMsgState( tmId,  status)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Forwards five Strings in the order id, sort field, sort order, name, page.
     */
    public Observable<BrandShopBean> getBrandSearch(String tb_id,String sortName, String sortOrder,String name,String page){
        return requestImpl.getBrandSearch( tb_id,  sortName,  sortOrder, name,  page)
                .unsubscribeOn(Schedulers.io());

    }
    /**
     * Uses the same four parameters as scoreExchangeList and returns OrderCommonBean.
     */
    public Observable<OrderCommonBean> orderList(String tmId, String status, String getGoodsType, String page){
        return requestImpl.orderList( tmId, status, getGoodsType,  page)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * toId is an int here, while getOrderDetial takes it as a String.
     */
    public Observable<ScoreExchangeDetailBean> scoreExchangeDetail(int toId){
        return requestImpl.scoreExchangeDetail( toId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * payResource is an int. PayOrderByBlance takes the same values plus a trailing int type.
     */
    public Observable<BaseJsonBean> GameInfoPayByBalance(int tmId, String toId, String password,int payResource) {
        return requestImpl.GameInfoPayByBalance( tmId, toId, password, payResource)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> distributionOfPigeonFood(@Query("tgoId") String tgoId,@Query("tgoDiscount")String tgoDiscount) {
        return requestImpl.distributionOfPigeonFood( tgoId,tgoDiscount)
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<ScoreExchangeListBean> scoreExchangeList(String tmId, String status, String getGoodsType, String page){
        return requestImpl.scoreExchangeList( tmId, status, getGoodsType,  page)
                .unsubscribeOn(Schedulers.io());
    }
    @POST("pay/order_by_balance")
    public Observable<BaseJsonBean> PayOrderByBlance(int tmId, String toId, String password,int payResource,int type){
        return requestImpl.PayOrderByBlance( tmId, toId, password, payResource, type)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<MyQuizBean> getGameOrderList( String tmId, String type,String page){
        return requestImpl.getGameOrderList( tmId, type,page)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Coordinates travel as Strings. Their precision and format are set entirely by the caller.
     */
    public Observable<LocalShopListBean> getLocalShopList(   String  salesName,   String   sort,   String   page,   String   cateId,   String   cityId,   String   countyId,   String   lng,   String   lat){
        return requestImpl.getLocalShopList(    salesName,    sort,    page,    cateId,    cityId,    countyId,    lng,    lat)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<OrderDetailBean> getOrderDetial(String toId){
        return requestImpl.getOrderDetial(toId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * cancelOrder and deleteOrder take String ids, while orderDelete below takes an int and calls
     * a different RequestImpl method.
     */
    public Observable<BaseJsonBean> cancelOrder(String toId){
        return requestImpl.cancelOrder(toId)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> deleteOrder(String toId){
        return requestImpl.deleteOrder(toId)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> scoreExchangeReceive(int toId){
        return requestImpl.scoreExchangeReceive(toId)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> orderDelete(int toId){
        return requestImpl.orderDelete(toId)
                .unsubscribeOn(Schedulers.io());
    }
    @POST("sales/detail")
    public Observable<LocalShopDetailsBean> businessDetails(String tsId, String tmId, String page){
        return requestImpl.businessDetails( tsId,  tmId,  page)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * The password comes before taoId, the reverse of auctionAddDepositPayByBalance. Freight is a
     * String.
     */
    public Observable<BaseJsonBean> auctionPayByBalance(int tmId, String password, String taoId, String freight){
        return requestImpl.auctionPayByBalance( tmId,  password, taoId, freight )
                .unsubscribeOn(Schedulers.io());
    }
    @POST("auction/editAuctionAddress")
    public Observable<BaseJsonBean> auctionEditAdress(int tmId, String tapiId, int provinceId, int cityId, int countyId, String address){
        // Region ids are ints, while the auction id is a String.
        return requestImpl.auctionEditAdress( tmId,  tapiId,  provinceId,  cityId,  countyId,  address)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Mixes int member and sales ids with String price, ticket and description.
     */
    public Observable<LocalDirectBean> orderDirectAdd(int tmId, String price,String sticket,int salesId,String toDesp ){
        return requestImpl.orderDirectAdd( tmId, price, sticket, salesId, toDesp   )
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * The response is delivered as a bare list of reasons, not wrapped in a bean.
     */
    public Observable<List<RefundsReasonBean>> refundsReason(){
        return requestImpl.refundsReason()
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Ten positional values alternate between int and String. photo is one String, and a swap
     * between same-typed neighbours still compiles.
     */
    public Observable<BaseJsonBean> onlineOrderRefunds(int toId, int tpId,  String desp, int reason, String ticket, String money, int service, int IfReceive, String photo, int todId){
        return requestImpl.onlineOrderRefunds(  toId,   tpId,     desp,   reason,   ticket,   money,   service,   IfReceive,   photo,   todId )
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * page is an int, while the type and ifSend filters are Strings.
     */
    public Observable<ReturnGoodsListBean> returnGoodsList(String tmId, int page,String touType, String ifSend){
        return requestImpl.returnGoodsList( tmId,  page , touType,ifSend   )
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Seven Strings are forwarded positionally, ending with ifRecommend.
     */
    public Observable<BaseJsonBean> evaluateOrder(String toId, String tmId, String tpId, String toeLevel, String toeContent, String toePhoto, String ifRecommend){
        return requestImpl.evaluateOrder( toId,  tmId,  tpId,  toeLevel,  toeContent,  toePhoto,  ifRecommend )
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> modifyAmountType(String tmId, String type){
        return requestImpl.modifyAmountType( tmId,  type)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> commitOrder(@Query("toId") String toId) {
        return requestImpl.commitOrder(toId)
                .unsubscribeOn(Schedulers.io());
    }
    @POST("tbGameInfo/orderDetail")
    public Observable<MyQuizDetailsBean> gameInfoOrderDetails(int tmId, int tpId){
        return requestImpl.gameInfoOrderDetails( tmId,  tpId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * The return is identified by int ids, while tlNumber is a String.
     */
    public Observable<BaseJsonBean> confirmReturnGoods(int touId, int tpId, int tlId, String tlNumber){
        return requestImpl.confirmReturnGoods( touId,  tpId,  tlId,  tlNumber)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Like refundsReason, it yields a bare list rather than a wrapping bean.
     */
    public Observable<List<DispatchCompanyBean>> getDispatchCompany(){
        return requestImpl.getDispatchCompany()
                .unsubscribeOn(Schedulers.io());
    }
    @POST("tbGameInfo/gameadver")
    public Observable<GameAdverBean> gameInfoAdver(){
        return requestImpl.gameInfoAdver()
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> returnGoodsDeleteOrder(int touId){
        return requestImpl.returnGoodsDeleteOrder( touId)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<ReturnGoodsDetailBean> returnGoodsDetail(int touId){
        return requestImpl.returnGoodsDetail( touId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * taId is an int, while tgoId and desp are Strings.
     */
    public Observable<BaseJsonBean> gameInfoReceivePrize(@Query("tgoId") String tgoId, @Query("taId") int taId, @Query("desp") String desp){
        return requestImpl.gameInfoReceivePrize(  tgoId,   taId,   desp)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * gameInfoToRedeem and gameInfoToMoney below take identical arguments and differ only in the
     * RequestImpl method they call.
     */
    public Observable<BaseJsonBean> gameInfoToRedeem(@Query("tgoId") String tgoId, @Query("tgdId") String tgdId, @Query("tmId") String tmId){
        return requestImpl.gameInfoToRedeem(  tgoId,   tgdId,   tmId)
                .unsubscribeOn(Schedulers.io());
    }
    @POST("tbGameInfo/cashBack")
    public Observable<BaseJsonBean> gameInfoToMoney(@Query("tgoId") String tgoId, @Query("tgdId") String tgdId, @Query("tmId") String tmId){
        return requestImpl.gameInfoToMoney(  tgoId,   tgdId,   tmId)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<CateOneListBean> getCateOneList( @Query("num") String num){
        // Only num comes from the caller. The second argument is always "1", whereas
        // integralCategory sends "2" for the same position.
        return requestImpl.getCateOneList(num,"1")
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<MyQuizReceivePrizeBean> theWingDetails( String tgoId){
        return requestImpl.theWingDetails( tgoId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Forwards three Strings, ending with the page.
     */
    public Observable<DetailsGoodsBean> getProductCateList( String tpcId, String  saId, String page){
        return requestImpl.getProductCateList( tpcId,  saId,page)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * toId and type are both Strings, forwarded unchanged.
     */
    public Observable<ExpressInfoBean> expressInfo(String toId, String    type){
        return requestImpl.expressInfo( toId,    type)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<BaseJsonBean> tenConfirmReceive(String tmId, String tpoiId){
        // Delegates to tenCofirmReceive, spelled differently from this method's name.
        return requestImpl.tenCofirmReceive(tmId,tpoiId)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * All three values are ints.
     */
    public Observable<BaseJsonBean> auctionUpCount(@Query("tmId") int tmId, @Query("tapiId") int tapiId, @Query("type") int type){
        return requestImpl.auctionUpCount(  tmId,  tapiId,  type)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<IntegralSearchBean> integralSearch(String keywords, String page, String sort, String order, String parentId, String price){
        return requestImpl.integralSearch( keywords, page, sort, order, parentId, price)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * Yields a raw String response. It combines String ids and amounts with int type and
     * payResource.
     */
    public Observable<String> payOrderRecord(String toId, String way, int type, int payResource, String auctionFreight,String cardNumber){
        return requestImpl.payOrderRecord(  toId,   way,   type,   payResource,auctionFreight,cardNumber )
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<ToSanpUpSearchBean> tosanpupSearch(String keywords, String page){
        return requestImpl.tosanpupSearch( keywords, page)
                .unsubscribeOn(Schedulers.io());
    }
    /**
     * resource is an int, while the member id and price are Strings.
     */
    public Observable<RechargeAddBean> rechargeAdd(@Query("tmId") String tmId, @Query("price") String price, @Query("resource") int resource){
        return requestImpl.rechargeAdd(tmId, price, resource)
                .unsubscribeOn(Schedulers.io());
    }
    public Observable<ToSanpUpRuleBean> tosanpupRule(String tpoiId){
        return requestImpl.tosanpupRule(tpoiId )
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Unlike the methods above, this one and the rest of the class return RequestImpl's observable
     * without unsubscribeOn. Unsubscribing then runs on whichever thread calls it.
     */
    public Observable<String> withdrawData(String tmId, String page, String startTime,String endTime){
        return requestImpl.withdrawData(tmId, page, startTime, endTime);
    }
    public Observable<WelcomeBean> advertiseList(@Query("tacCataId") String tacCataId){
        return requestImpl.advertiseList(tacCataId);
    }
    public Observable<IntegralCategoryBean> integralCategory(String num ){
        // The caller supplies num. The second argument is always "2".
        return requestImpl.integralCategory(num, "2");
    }
    public Observable<IntegralMoreBean> integralMore(String type ){
        return requestImpl.integralMore(type);
    }
    /**
     * Takes no parameters and returns AllClassFiCationBean.
     */
    public Observable<AllClassFiCationBean> categorySanji(){
        return requestImpl.categorySanji();
    }
    public Observable<BaseJsonBean> gameOrderMakeSure(String tgoId){
        return requestImpl.gameOrderMakeSure(tgoId);
    }
    public Observable<BaseJsonBean> gameOrderDelete(String tmId,String toId){
        // Argument order is (tmId, toId). tenBuyDelete takes (tpId, tmId), with the member id
        // second.
        return requestImpl.gameOrderDelete(tmId,toId);
    }
    public Observable<LocalSearchBean> localSearch(String belongId,String keyWord,String sales,String price,String time,String parentId,String page){
        // Seven Strings are forwarded positionally. Sort and filter values such as sales, price
        // and time are not checked here.
        return requestImpl.localSearch(belongId, keyWord, sales, price, time, parentId, page);
    }
    public Observable<FreightBean> getFreight(String tpId,int tfcProvince,int tfcCity,int type){
        // Province and city are ints here, while calculateFreight takes them as Strings.
        return requestImpl.getFreight(tpId,tfcProvince,tfcCity,type);
    }
    public Observable<ServicePhoneBean> servicePhone(String twcode){
        return requestImpl.servicePhone(twcode);
    }

    public Observable<AgreementBean> getAgreement(String cataId){
        return requestImpl.getAgreement(cataId);
    }
    public Observable<BaseJsonBean> auctionReceive(String tmId, String tapiId){
        // Takes tmId then tapiId, both Strings. auctionDelete below uses tmId then tpId.
        return requestImpl.auctionReceive(tmId,tapiId);
    }
    public Observable<BaseJsonBean> auctionDelete(String tmId, String tpId){
        return requestImpl.auctionDelete(tmId,tpId);
    }
    public Observable<MsgCountBean> orderMsgCount(String tmId){
        // Returns MsgCountBean from the common msg package rather than a feature bean.
        return requestImpl.orderMsgCount(tmId);
    }
    public Observable<BaseJsonBean> tenBuyDelete(String tpId,String tmId){
        // Argument order is (tpId, tmId), the reverse of auctionDelete's (tmId, tpId).
        return requestImpl.tenBuyDelete(tpId,tmId);
    }
    public Observable<DetailsBean> gameInfo(@Query("tgoId")  String tgoId){
        // Takes one String id and returns DetailsBean.
        return requestImpl.gameInfo(tgoId);
    }

}

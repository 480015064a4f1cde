/*
 * Groups the view and presenter interface pairs for three payment screens: auction pay, the
 * general checkout handled by DirectPayPresenter, and pay finish. Each view extends BaseView and
 * each presenter extends BasePresenter. A presenter reads the user's input through its view's
 * getters and pushes results back through the view's setters and callbacks. In DirectPayPresenter,
 * the value from GamBingPayView.getType selects which layout is shown and which order request is
 * sent. Money, deduction and freight pass as strings that the presenter parses as numbers.
 */
package cn.obrodex.pigeon.function.pay.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.user.address.bean.ReceiveAddressBean;

public interface PayContract {

    interface AuctionPayView extends BaseView{

        String getPayWay();
        void setRechargeAddLayout();
        void payLianlian();
        void payWechat();
        void payBalance();
        void patAlipay();
        void rechargeAddSuccess(int type);
        void paySuccess(String orderId);
        void LianlianSuccess(String url);
        boolean getAlipay();
        boolean getWechat();
        boolean getLianlianPay();
        boolean getBalance();
        String getPassword();
        String getMoney();
        void setMoney(String s);
        String getFreight();
        String getOrderId();
        int getType();
        String getOrderType();
        void setDeduction(String s);
        String getGetCardNum();
    }
    interface AuctionPayPresenter extends BasePresenter{
        void setLayout();
        void payDeposit();
        void selectPayWay();
        void pay();
    }

    /**
     * Implementations must also be an Android Context, because DirectPayPresenter casts its view
     * to Context in its constructor to read shared preferences.
     */
    interface GamBingPayView extends BaseView{
        String getBuyCount();
        int getShopId();
        String getConsumeMoney();
        String getDeduction();
        String getInputMoney();
        void setSupportMoneyText(String money);
        void setDecotionMoney(String money);
        void setEdittextDeduction(String s);
        void setShouldpayText(String money);
        /**
         * Receives the first entry of the user's address list, and only when that entry is marked
         * as the default.
         */
        void setAdress(ReceiveAddressBean.ListBean data);
        String getTapiId();
        int getAddressId();
        String getTpoiId();
        int getType();
        int getCountryId();
        int getCityId();
        int getGameId();
        String getNumber();
        String getCount();
        void setOrderId(String orderId);
        String getOrderId();
        /**
         * Called with the presenter's stored type after a type 122 order succeeds, after both type
         * 116 requests succeed, and after the type 117 checks pass without any request.
         */
        void success(int type);
        void setFreight(String fee);
        void showAdress();
        void showFreight();
        void showLocalPayDirect();
        void addAdressSuccess();
        void dismissDeduction();
        int getPrId();
        /**
         * Called after a type 113 order is created, with the type and the order id that the server
         * returned.
         */
        void tenToPay(int type, int orderId);

        String getAdress();

        String getDesp();
    }

    interface GamBingPayPresenter extends BasePresenter{
        void deduction();
        void confirm();
        void selectLayout();
        void setAdress();
        void deductionBig();
    }

    interface PayFinishView extends BaseView{

        int getType();
    }

    interface PayFinishPresenter extends BasePresenter{

        /**
         * 保存图片
         */
        void savaImage();

    }

}

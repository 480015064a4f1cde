/*
 * Declares the view and presenter pairs for three bank card screens: the saved card list with
 * delete, the bank picker list, and the add-card form. The form view exposes its inputs through
 * getters, so the presenter reads and checks them itself. The presenter then pushes the sent code
 * and the countdown label back to the form.
 */
package cn.obrodex.pigeon.function.user.bankcard.api;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.user.bankcard.bean.BankBean;
import cn.obrodex.pigeon.function.user.bankcard.bean.BankCardBean;

public interface BankContract {

    interface  View extends BaseView<Present>{
        void showBankCard(BankCardBean list);
    }
    interface  Present extends BasePresenter{
        void getBankCardList(String tmId,String tmbActive);
        void delBankCard(String tmbId);
    }

    interface ViewAdd extends BaseView<Present>{
        void showBankList(BankBean list);
    }
    interface PresentAdd extends BasePresenter{
        void getBankList();
    }
    interface ViewAddTwo extends BaseView<Present>{
        String getTmId();
        String getBankId();
        String getName();
        String getCardNumber();
        String getPhoneNumber();
        String getAddress();
        String getIdCardNumber();
        /**
         * Passing false keeps the get-code button disabled while the countdown label is running.
         */
        void setGetCodeText(String text, boolean setEnable);
        String getVcode();
        String getRightCode();
        void setRightCode(String vcode);
        void finishThis();
    }
    interface PresentAddTwo extends BasePresenter{
        void addBankCard();
        void getVcode();
    }
}

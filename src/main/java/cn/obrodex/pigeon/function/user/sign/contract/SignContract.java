/*
 * Pairs the sign screen's two sides: SignPresenter runs the requests named in ISignPresenter, and
 * SignActivity receives results, dialogs, toasts and the member id through ISignView.
 */
package cn.obrodex.pigeon.function.user.sign.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;

import java.util.List;

public interface SignContract {

    interface ISignPresenter extends BasePresenter {


        void signHistory();

        void memberSign();

    }



    interface ISignView {

        void setSignHistory(List<String> history);

        void setTicketNumber(String num);

        void setMaxDay(String day);

        void showWatingDialog();

        void dismissWatingDialog();

        void showToast(String msg,int type);

        void refresh();

        String getTmId();

    }
}

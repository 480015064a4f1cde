/*
 * Declares the withdrawal screen's contract: the view supplies card, amount and reason and shows
 * the pay dialog or a success message, and the presenter validates the input and then submits the
 * withdrawal.
 */
package cn.obrodex.pigeon.function.user.balance.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;

public interface WithDrawContract {

    interface WithDrawView extends BaseView{

        String getCard();

        String getMoney();

        String getReason();

        void showPayDialog(String money,String reason);

        void withDrawSuccess(String message);
    }

    interface WithDrawPresenter extends BasePresenter{
        void ifWithDraw(String account);

        void withDraw(String password,int tbId, int type);

    }
}

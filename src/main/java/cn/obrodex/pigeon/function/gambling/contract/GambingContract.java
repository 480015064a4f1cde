/*
 * Groups three pairs of interfaces, one presenter and one view per screen, where each presenter
 * extends BasePresenter and each view extends BaseView. The data types passed between the two
 * sides come from the bean classes: game info and price rows for the details pair, words beans and
 * order results for the two number-selection pairs. The interfaces hold no state or code, so any
 * order of calls is set by their implementations.
 */
package cn.obrodex.pigeon.function.gambling.contract;

import cn.obrodex.pigeon.common.base.BasePresenter;
import cn.obrodex.pigeon.common.base.BaseView;
import cn.obrodex.pigeon.function.gambling.bean.ColorBean;
import cn.obrodex.pigeon.function.gambling.bean.EventQuizDetailsBean;
import cn.obrodex.pigeon.function.gambling.bean.GameSelectOneBean;

import java.util.List;

public interface GambingContract {

    /**
     * gameDetails takes a numeric game id, and the matching view has eventQuizDetail and
     * eventQuizPriceList to receive the game info bean and its price rows.
     */
    interface EventQuizDetailsPresenter extends BasePresenter{
        void gameDetails(int gameId);

        void setLayout();

    }

    interface EventQuizDetailsView extends BaseView{
        //游戏状态
        public int getStatus();
        //设置参赛人数
        public void setTotalCount(String totalCount);
        //显示进行中
        public void showOnGoing();
        //显示已结束
        public void showAnnounced();
        //游戏详情
        public void eventQuizDetail(EventQuizDetailsBean.TbGameInfoBean bean);

        public void eventQuizPriceList(List<EventQuizDetailsBean.InfoDetailBean> priceList);

    }

    interface GameSelectOnePresenter extends BasePresenter{
        /**
         * 点击+号,将选择的号码添加到下方
         */
        void add();

        /**
         * 选好号码之后点击提交
         */
        void confirm();

        /**
         * 点击x号,清除当前选择号码
         */
        void delete();

        /**
         * 获取全部注数
         * @return
         */
        int getAllCount();

        /**
         * 获取当前选中的号码
         */
        void getOneNum();

        /**
         * 确认号码选择
         */
        void confirmSelect();

        /**
         * 清除数据,若all==true,则清除全部数据,若为false,则清除当前数据
         * @param all
         */
        void cleanData(boolean all,int position);

        void setData(GameSelectOneBean.TbWordsBean tbWordBean);
    }

    /**
     * Besides result callbacks such as getSelectNumSuccess and cleanDataSuccess, this view exposes
     * getters for the game id, position, buy count, single-count limit and money, so a presenter
     * can read the current selection state from the view.
     */
    interface GameSelectOneView extends BaseView{

        void getSelectNumSuccess(GameSelectOneBean bean, String num);

        void changeData(int position);

        int getPostion();

        int getDelectNum();

        int getTgiBuyCount();

        //场次id
        int getGameId();

        //获取选中数字
        String getNum();

        int getTgiSingleCountLimit();

        int  getTgiMoney();

        //设置选中数字
        void setNum(int num);

        //设置选中
        void setSelectIndex();

        /**
         * Has the same shape as GameSelectBySelfView.confirmOrderSuccess: an order id string, the
         * bet string and an int count.
         */
        void confirmOrderSuccess(String gameOrderId,String bet,int count);

        void cleanDataSuccess(String msg);
    }

    /**
     * Follows the same pattern as GameSelectOnePresenter and adds color and random-pick
     * operations, and the view side has getRandomColorSuccess(int) and
     * getRandomNumberSuccess(String) to receive their values.
     */
    interface GameSelectBySelfPresenter extends BasePresenter{
        void setValuse(int postion, String values);

        void delect();

        void remove(int positon);

        void add();

        void changeNum();

        void confirmNum();

        void allConfirm();

        void setColor(int colorId);

        void randomColor();

        void randomNumber();
    }

    interface GameSelectBySelfView extends BaseView{
        //获取竞猜场次id
        int getGameId();

        //获取当前选择单注号码
        String getNum();

        int getTgiSingleCountLimit();

        int  getTgiMoney();

        int getPosition();

        //设置选中数字
        void setNum(int num);

        //设置选中
        void setSelectIndex();

        void addNumSuccess(GameSelectOneBean.TbWordsBean tbWordsBean);

        void showColorList(List<ColorBean.ColorNameBean> list);

        int getCurrentCount();

        /**
         * Pairs the list position with the number string, so the view knows both where and what
         * was removed.
         */
        void removeSuccess(int position, String num);

        void confirmOrderSuccess(String gameOrderId,String bet,int count);

        void getRandomColorSuccess(int colorId);

        void getRandomNumberSuccess(String number);
    }
}

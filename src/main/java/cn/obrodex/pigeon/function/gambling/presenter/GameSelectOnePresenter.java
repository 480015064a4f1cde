/*
 * Keeps the bet groups of one lottery order and turns them into the strings the view submits.
 * Groups enter from the server's random pick in getOneNum or from setData, and leave through
 * cleanData; after each change calculate recomputes the total price and the view receives it as
 * text. add, delete and confirmSelect adjust a per-group count read from the view and write it
 * into the selected group. confirm checks the order against the per-person limit and encodes every
 * group's numbers, color id and count into two slash-separated strings.
 */
package cn.obrodex.pigeon.function.gambling.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.gambling.bean.GameSelectOneBean;
import cn.obrodex.pigeon.function.gambling.contract.GambingContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GameSelectOnePresenter extends BasePresenterImpl implements GambingContract.GameSelectOnePresenter {
    private int tm_id;
    /**
     * Working count from the view's field; confirmSelect sets it back to 1 once it has been
     * written into a group.
     */
    private int num = 1;
    private GambingContract.GameSelectOneView view;
    /**
     * Groups in display order, so view positions index straight into this list.
     */
    private List<GameSelectOneBean.TbWordsBean> mList;
    private StringBuffer sb_tgoTotalCount;
    private StringBuffer sb_tgoNumber;

    public GameSelectOnePresenter(GambingContract.GameSelectOneView view) {
        this.view = view;
        start();
    }

    @Override
    public void start() {
        mList = new ArrayList<>();
        // The view is cast to Context to read preferences; -1 when no tm_id is stored.
        tm_id = SharePreUtils.getInt((Context) view, "tm_id", -1);
    }

    @Override
    public void getOneNum() {
        int total = calculate(mList, 2);
        // Compares the summed counts of all groups, so no new group is fetched once the list alone
        // reaches the limit.
        if (total >= view.getTgiSingleCountLimit()) {
            view.Error("注数超过单人投注上限");
        } else {
            Subscription rxSuscription = Api.getInstance().gameInfoRandom(view.getGameId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // The dialog opens on subscription and is closed in both onCompleted
                            // and onError.
                            view.showProgressDialog("正在加载");
                        }
                    })
                    .filter(new Func1<GameSelectOneBean, Boolean>() {
                        @Override
                        public Boolean call(GameSelectOneBean response) {
                            // A code other than "100" throws, and RxJava routes the ApiException
                            // to onError.
                            if (!response.getCode().equals("100")) {
                                throw new ApiException(response.getMessage());
                            }
                            return true;
                        }
                    })
                    .subscribe(new Observer<GameSelectOneBean>() {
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
                        public void onNext(GameSelectOneBean bean) {
                            // The server's orderId string becomes the group's number string, which
                            // confirm later splits on commas.
                            bean.getTbWords().setNum(bean.getOrderId());
                            bean.getTbWords().setGameNum(1);
                            bean.getTbWords().setMoney(view.getTgiMoney());
                            // Each random group starts with a count of 1 at the view's unit price
                            // before the total is recomputed.
                            mList.add(bean.getTbWords());
                            int result = calculate(mList, 1);
                            view.getSelectNumSuccess(bean, "共计：" + result);
                        }
                    });
            addSubscription(rxSuscription);
        }
    }

    //清空数据
    @Override
    public void cleanData(boolean isClick, int delectNum) {
        // -1 means no group exists to remove.
        if (delectNum == -1) {
            view.Error("您暂时没有可以清空的数据");
        } else {
            // A click clears every group; otherwise only the group at delectNum is removed.
            if (isClick) {
                mList.clear();
            } else {
                mList.remove(delectNum);
            }

            // When the removed row is the view's current selection, the view is told to reset its
            // selected index.
            if (view.getDelectNum() == delectNum)
                view.setSelectIndex();
            int result = calculate(mList, 1);
            view.cleanDataSuccess("共计：" + result);
        }
    }

    //提交订单
    @Override
    public void confirm() {
        int total = calculate(mList, 2);
        int money;
        if (mList.size() <= 0) {
            view.showInfo("请至少购买一组彩票", 4);
        } else {
            // Counts already bought are added: with 6 bought, 3 in the list and a limit of 8, the
            // order is rejected.
            if ((view.getTgiBuyCount() + total) > view.getTgiSingleCountLimit()) {
                view.Error("注数超过单人投注上限");
            } else {
                sb_tgoNumber = new StringBuffer();
                sb_tgoTotalCount = new StringBuffer();
                for (int i = 0; i < mList.size(); i++) {
                    // Commas inside a group are dropped, so "1,2,3,4,5" with color id 3 and count
                    // 2 gives "12345,3/" and "2/".
                    String[] split = mList.get(i).getNum().split(",");
                    for (int j = 0; j < split.length; j++) {
                        sb_tgoNumber.append(split[j]);
                    }
                    sb_tgoNumber.append("," + mList.get(i).getTwId() + "/");
                    sb_tgoTotalCount.append(mList.get(i).getGameNum() + "/");
                }
                LogUtil.e("TAG", sb_tgoNumber.toString() + "--博彩订单--" + sb_tgoTotalCount.toString());
                // Removes the trailing slash after the last group, so two groups read
                // "12345,3/67890,1" and "2/1".
                sb_tgoTotalCount.deleteCharAt(sb_tgoTotalCount.length() - 1);
                sb_tgoNumber.deleteCharAt(sb_tgoNumber.length() - 1);
                money = calculate(mList, 1);
                view.confirmOrderSuccess(sb_tgoNumber.toString(), sb_tgoTotalCount.toString(), money);
            }
        }
    }

    //添加注数
    @Override
    public void add() {
        int total = calculate(mList, 2);
        String result = view.getNum();
        if (TextUtils.isEmpty(result)) {
            result = "1";
        }
        // The check uses the list's summed counts, not the field value, so the field itself has no
        // upper bound here.
        if (total >= view.getTgiSingleCountLimit()) {
            view.Error("注数超过单人投注上限");
        } else {
            num = Integer.valueOf(result);
            num++;
            view.setNum(num);
        }
    }

    //删除注数
    @Override
    public void delete() {
        String result = view.getNum();
        if (TextUtils.isEmpty(result)) {
            result = "1";
        }

        num = Integer.valueOf(result);
        // The count never drops below 1.
        if (num > 1) {
            num--;
            view.setNum(num);
        }
    }

    //提交修改的注数
    @Override
    public void confirmSelect() {
        int postion = view.getPostion();
        // -1 means no group is selected in the view.
        if (postion == -1) {
            view.Error("请选择您要修改的号码");
        } else {
            String result = view.getNum();
            if (TextUtils.isEmpty(result)) {
                result = "1";
            }
            num = Integer.valueOf(result);
            // Replaces that group's count instead of adding to it, then the total is recomputed.
            mList.get(postion).setGameNum(num);
            view.changeData(num);
            num = 1;
            view.setNum(1);
            int result2 = calculate(mList, 1);
            view.cleanDataSuccess("共计：" + result2 + "元");

        }
    }

    @Override
    public void setData(GameSelectOneBean.TbWordsBean bean) {
        // The added group's count and price are taken as they are; the limit is checked only at
        // confirm.
        mList.add(bean);
        int result2 = calculate(mList, 1);
        view.cleanDataSuccess("共计：" + result2 + "元");
    }

    @Override
    public int getAllCount() {
        return calculate(mList, 2);
    }

    /**
     * @param type 1 返回金额，其他返回注数
     */
    public int calculate(List<GameSelectOneBean.TbWordsBean> mlist, int type) {
        // Reads the unit price from the view for each group, so all groups are priced at the
        // current price: counts 1 and 4 at price 2 give 10, or 5 for the count.
        int mMoney = 0;
        int num = 0;
        for (int i = 0; i < mlist.size(); i++) {
            int mNum = mlist.get(i).getGameNum();
            int mMoney1 = view.getTgiMoney();
            mMoney += mNum * mMoney1;
            num += mNum;
        }
        if (type == 1) {
            return mMoney;
        }
        return num;
    }
}

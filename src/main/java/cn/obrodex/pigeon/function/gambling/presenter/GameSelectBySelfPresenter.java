/*
 * Backs the screen where a member builds quiz entries by hand, each a number plus a color with a
 * stake count, then submits them all as one order. Picks arrive through setValuse and setColor
 * into map, and confirmNum turns a five-key map into an entry in mList. With a row selected,
 * confirmNum sets that row's count, while add and delect move it by one, never above the
 * single-count limit or below 1. allConfirm joins every entry into slash-separated strings and
 * posts the order, and calculate gives amount and count totals. The constructor runs start, which
 * needs the view to be a Context and requests the color list at once.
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
import cn.obrodex.pigeon.function.gambling.bean.ColorBean;
import cn.obrodex.pigeon.function.gambling.bean.CommitOrderBean;
import cn.obrodex.pigeon.function.gambling.bean.GameSelectAdpterBean;
import cn.obrodex.pigeon.function.gambling.contract.GambingContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GameSelectBySelfPresenter extends BasePresenterImpl implements GambingContract.GameSelectBySelfPresenter {

    /**
     * Stake count of the entry being edited or built; reset to 1 after each new entry is added.
     */
    private int num = 1;
    /**
     * Pending picks keyed by slot; confirmNum reads keys 0 to 4, and key 4 is the color id written
     * by setColor.
     */
    private HashMap<Integer, String> map;
    private List<GameSelectAdpterBean> mList;
    private List<ColorBean.ColorNameBean> colorName;  //颜色列表
    /**
     * Name of the last chosen color, stored in the next entry built by confirmNum.
     */
    private String color;  //选择的颜色
    private GambingContract.GameSelectBySelfView view;
    private StringBuffer sb_num;
    private StringBuffer sb_tgoNumber;  //选中的玩法id拼接
    private StringBuffer sb_tgoTotalCount;  //选中的玩法的注数
    private int tm_id;

    public GameSelectBySelfPresenter(GambingContract.GameSelectBySelfView view) {
        this.view = view;
        start();
    }

    @Override
    public void start() {
        // The cast requires the view to be a Context; -1 is used when no member id is saved.
        tm_id = SharePreUtils.getInt((Context) view, "tm_id", -1);
        map = new HashMap<>();
        mList = new ArrayList<>();
        colorList();
    }


    /**
     * Fills colorName from the server; until it arrives randomColor returns without calling the
     * view.
     */
    private void colorList() {
        Subscription subscription = Api.getInstance().gameInfoColorList(view.getGameId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ColorBean, Boolean>() {
                    @Override
                    public Boolean call(ColorBean colorBean) {


                        if (!colorBean.getCode().equals("100")) {
                            throw new ApiException(colorBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<ColorBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.Error(ExceptionHelper.handleException(e));
                        LogUtil.e("TAG", this.getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(ColorBean colorBean) {
                        colorName = colorBean.getColorName();
                        view.showColorList(colorBean.getColorName());
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void confirmNum() { //点击选择的加减变动注数

        // With a row selected the typed count edits that row, with empty input counted as 1; with
        // no row selected the pending picks become a new entry.
        if (view.getPosition() != -1) {
            String number = view.getNum();
            if (TextUtils.isEmpty(number)){
                number="1";
            }
            num = Integer.parseInt(number);
            // A count over the single-count limit leaves the row and the shown number unchanged.
            if (num <= view.getTgiSingleCountLimit()) {
                int postion = view.getPosition();
                if (postion != -1) {
                    mList.get(postion).setGameNum(num);
                    view.setNum(num);

                }

            }

        } else {
//          确定投注号
            if (map.size() != 5) {
                view.Error("请选择完整您竞猜的号码");
            } else {
                sb_num = new StringBuffer();
                // Key 4 is joined after a comma, so picks 1, 2, 3, 4 with color id 7 give
                // "1234,7".
                for (int i = 0; i < map.size(); i++) {
                    if (i == 4) {
                        sb_num.append("," + map.get(i));

                    } else {
                        sb_num.append(map.get(i));

                    }

                }
                GameSelectAdpterBean bean = new GameSelectAdpterBean(sb_num.toString(), color, num, view.getTgiMoney());

                mList.add(bean);
                // Count and picks are reset so the next entry starts from 1 with an empty map.
                num = 1;
                map.clear();

            }
        }
    }

    @Override
    public void setValuse(int valuse, String values) {
        map.put(valuse, values);
    }

    @Override
    public void setColor(int postion) {
        color = colorName.get(postion).getTwName();
        String id = String.valueOf(colorName.get(postion).getTwId());
        map.put(4, id);

    }

    @Override
    public void add() {
        if (TextUtils.isEmpty(view.getNum())){
            num=1;
        } else {
            num=Integer.parseInt(view.getNum());
        }
        // Increments only while below the limit, so this method never pushes the count past it; at
        // the limit nothing happens, not even the no-selection error.
        if (num<view.getTgiSingleCountLimit()){
            int postion = view.getPosition();
            if (postion == -1) {
                view.Error("请选择您要修改的号码");

            } else {
                num++;
                mList.get(postion).setGameNum(num);
                view.setNum(num);
            }
        }
    }

    @Override
    public void delect() {
        String numd = view.getNum();
        if (TextUtils.isEmpty(numd)){
            numd="1";
        }
        num=Integer.parseInt(numd);
        // A count of 1 is not decreased, so this method never takes it below 1.
        if (num > 1 ) {
            int postion = view.getPosition();
            if (postion == -1) {
                view.Error("请选择您要修改的号码");

            } else {
                num--;
                mList.get(postion).setGameNum(num);
                view.setNum(num);
            }
        }
    }

    @Override
    public void changeNum() {

    }

    @Override
    public void allConfirm() {
         sb_tgoNumber = new StringBuffer();
         sb_tgoTotalCount = new StringBuffer();


        // With no entries only a message is shown and no request is made, so the trailing-slash
        // trim below always has at least one character to remove.
        if (mList.size()<=0){
            view.showInfo("请至少购买一组彩票",4);
        }else {
            // Entries are joined in list order, so counts and numbers line up by position:
            // "1234,7" with count 2 and "5678,3" with count 1 give "1234,7/5678,3" and "2/1" once
            // the last slash is trimmed.
            for (int i = 0; i < mList.size(); i++) {
                sb_tgoTotalCount.append(mList.get(i).getGameNum() + "/");
                sb_tgoNumber.append(mList.get(i).getNum()+"/" );

            }
        sb_tgoTotalCount= sb_tgoTotalCount.delete(sb_tgoTotalCount.length()-1,sb_tgoTotalCount.length());//拼接注数去掉最后一个‘/’
        sb_tgoNumber=sb_tgoNumber.delete(sb_tgoNumber.length()-1,sb_tgoNumber.length());//拼接选中玩法id去掉最后一个‘/’
        LogUtil.e("TAG",sb_tgoNumber.toString()+"-=-"+sb_tgoTotalCount.toString()+"-"+"博彩id-"+view.getGameId()+"-用户id-"+tm_id+"--总金额"+calculate(mList,1));
        Subscription subscription = Api.getInstance().savegameOrder(view.getGameId(), tm_id, sb_tgoNumber.toString(), sb_tgoTotalCount.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<CommitOrderBean, Boolean>() {
                    @Override
                    public Boolean call(CommitOrderBean commitOrderBean) {


                        if (!commitOrderBean.getCode().equals("100")) {
                            throw new ApiException(commitOrderBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<CommitOrderBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.Error(ExceptionHelper.handleException(e));
                        view.dimissDialog();

                    }

                    @Override
                    public void onNext(CommitOrderBean commitOrderBean) {
                        // The amount is computed from mList when the response arrives, not when
                        // the order was sent.
                        int allMoney = calculate(mList, 1);
                        view.confirmOrderSuccess("提交订单成功", commitOrderBean.getOrderId(), allMoney);
                    }
                });
        addSubscription(subscription);

    }
    }

    /**
     * With sign 1 returns the amount, each entry's count times the view's single price; with any
     * other sign returns the total count. Counts 2 and 3 at price 10 give 50 for sign 1 and 5
     * otherwise.
     */
    public int calculate(List<GameSelectAdpterBean> mlist,int sign) {
        int totalAllone = 0;
        int allNum=0;
        for (int i = 0; i < mlist.size(); i++) {
            int number = mlist.get(i).getGameNum();
            int price = view.getTgiMoney();
            totalAllone += number * price;
            allNum+=number;
        }
        if (sign!=1){
            totalAllone=allNum;
        }
        return totalAllone;

    }

    @Override
    public void randomNumber() {
        StringBuffer sb_random = new StringBuffer();
        // Four random digits, each 0 to 9, built as text so leading zeros are kept.
        for (int i = 0; i < 4; i++) {

            int random = (int) (Math.random() * (10));
            sb_random.append(random);
        }
        view.getRandomNumberSuccess(sb_random.toString());
    }

    @Override
    public void randomColor() {
        if (colorName == null) {
            return;
        }
        int maxSum = colorName.size();
        // Index from 0 up to one less than the size of the color list.
        int da = (int) (Math.random() * maxSum);
        view.getRandomColorSuccess(da);
    }

    @Override
    public void remove(int gameNum) {
        // gameNum is 1-based, so gameNum 1 removes index 0, and that 0-based index is what
        // removeSuccess and the selection check receive.
        int delNum = gameNum - 1;
        if (mList.size()>0){
            mList.remove(delNum);

        }
        // The totals are taken after the entry is removed from mList.
        int price = calculate(mList, 1);
        int sum = calculate(mList, 2);
        view.removeSuccess(delNum, String.valueOf("共" + sum + "注" + price + "元"));
        // If the removed row was the selected one, the view is told to reset its selection.
        if (view.getPosition() == delNum) {
            view.setSelectIndex();
        }
    }


}

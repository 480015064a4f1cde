/*
 * Builds one self-picked lottery group of five digits plus a color and hands it to the view as a
 * bet row. The constructor calls start, which requests the game's color list and caches it for
 * setColor and randomColor, so those need the response to have arrived first. Digits go into map
 * under keys 0–4 through setValuse or randomNumber, and the color id goes under key 5 through
 * setColor. confirmNum accepts the group only once six entries exist, then resets the count and
 * the map for the next group.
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
import cn.obrodex.pigeon.function.gambling.bean.GameSelectAdpterBean;
import cn.obrodex.pigeon.function.gambling.bean.GameSelectOneBean;
import cn.obrodex.pigeon.function.gambling.contract.GambingContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GameSelectBySelfPresenter1 extends BasePresenterImpl implements GambingContract.GameSelectBySelfPresenter {

    private int tm_id;
    /**
     * Group count taken from the view's text field; confirmNum sets it back to 1 after each
     * accepted group.
     */
    private int num = 1;
    private GambingContract.GameSelectBySelfView view;
    /**
     * Keys 0–4 hold digit strings and key 5 holds the color id as a string.
     */
    private HashMap<Integer, String> map;
    private List<ColorBean.ColorNameBean> colorName;
    private List<GameSelectAdpterBean> mList;
    private String color;
    private StringBuffer sb_random;
    private int colorId;

    public GameSelectBySelfPresenter1(GambingContract.GameSelectBySelfView view) {
        this.view = view;
        start();
    }

    @Override
    public void start() {
        // The view is cast to Context to read preferences, so it must be a Context; -1 is returned
        // when no tm_id is stored.
        tm_id = SharePreUtils.getInt((Context) view, "tm_id", -1);
        map = new HashMap<>();
        mList = new ArrayList<>();
        colorList();
    }

    //颜色列表
    private void colorList() {
        // Only responses with code "100" pass the filter; any other code throws ApiException,
        // which RxJava delivers to onError, where the view shows the handled message.
        Subscription rxSubscription = Api.getInstance().gameInfoColorList(view.getGameId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ColorBean, Boolean>() {
                    @Override
                    public Boolean call(ColorBean response) {
                        if (!response.getCode().equals("100")) {
                            throw new ApiException(response.getMessage());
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
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(ColorBean colorBean) {
                        // Cached here because setColor and randomColor index into this list.
                        colorName = colorBean.getColorName();//保存颜色列表
                        view.showColorList(colorBean.getColorName());
                    }
                });
        addSubscription(rxSubscription);
    }

    @Override
    public void confirmNum() {
        // Six entries means five digits plus the color entry under key 5.
        if (map.size() != 6) {
            view.Error("请选择完整您竞猜的号码");
        } else {
            GameSelectOneBean.TbWordsBean Bean = new GameSelectOneBean.TbWordsBean();
            String num = view.getNum();

            // A blank count field counts as one group.
            if (TextUtils.isEmpty(num)) {
                num = "1";
            }
            this.num = Integer.parseInt(num);

            // Key 5 is skipped, so digits 3,0,7,1,9 become "3,0,7,1,9" and the color is carried
            // separately in twId.
            Bean.setNum(mapToStringBuffer(map).toString());
            Bean.setTwName(color);
            Bean.setGameNum(this.num);
            Bean.setTwId(colorId);
            Bean.setMoney(view.getTgiMoney());
            view.addNumSuccess(Bean);
            this.num = 1;
            // Clearing the map makes the next group pass the six-entry check only after all digits
            // and a color are picked again.
            map.clear();
        }
    }


    @Override
    public void setValuse(int values, String num) {
        map.put(values, num);
    }

    @Override
    public void setColor(int Index) {
        color = colorName.get(Index).getTwName();
        colorId = colorName.get(Index).getTwId();
        // The id also goes into the map so that the color counts toward confirmNum's six entries.
        map.put(5, String.valueOf(colorName.get(Index).getTwId()));
    }

    //添加组数
    @Override
    public void add() {
        String num = view.getNum();
        if (TextUtils.isEmpty(view.getNum())) {
            num = "1";
        }
        this.num = Integer.parseInt(num);
        // The count may grow only up to the remaining allowance: with limit 10 and 7 already
        // bought, 2 becomes 3, but 3 stays 3.
        if(this.num<(view.getTgiSingleCountLimit()-view.getCurrentCount())){
            this.num += 1;
            view.setNum(this.num);
        }
    }

    //删除
    @Override
    public void delect() {
        String num = view.getNum();
        if (TextUtils.isEmpty(num)) {
            num = "1";
        }
        this.num = Integer.parseInt(num);
        if (this.num > 1) {
            // The compound assignment lowers the field and passes the new value, so the count
            // never drops below 1.
            view.setNum(this.num -= 1);
        }
    }

    //确认全部投注
    @Override
    public void allConfirm() {
    }

    @Override
    public void remove(int position) {
    }

    //随机颜色
    @Override
    public void randomColor() {
        if (colorName == null) {
            return;
        }
        int randomLength = colorName.size();
        // Picks an index from 0 to size-1; the view gets the index, not the color itself.
        int num = (int) (Math.random() * (randomLength));
        view.getRandomColorSuccess(num);
    }

    //随机数字
    @Override
    public void randomNumber() {
        // Only keys 0–4 are overwritten, so a color already stored under key 5 is kept.
        for (int i = 0; i < 5; i++) {
            int random = (int) (Math.random() * 10);
            map.put(i, String.valueOf(random));
        }
        StringBuffer mString = mapToStringBuffer(map);
        view.getRandomNumberSuccess(mString.toString());

    }

    //修改注数
    @Override
    public void changeNum() {
        String num = view.getNum();
        if (TextUtils.isEmpty(num)) {
            num = "1";
        }
        this.num = Integer.parseInt(num);
        // With limit 10 and 7 bought, a count of 4 is rejected and the field is reset to 1.
        if (this.num > view.getTgiSingleCountLimit() - view.getCurrentCount()) {
            view.setNum(1);
            view.Error("注数超过单人投注上限");
            return;
        }
        int position = view.getPosition();
        // -1 means no group is selected, and confirmNum hands each group back instead of keeping it in
        // mList; either way there is nothing to update.
        if (position != -1 && position < mList.size()) {
            mList.get(position).setGameNum(this.num);
            view.setNum(this.num);
        }
    }


    /**
     * Type 1 returns the summed price, any other type the summed counts: groups of 2 and 3 at
     * price 2 give 10 or 5.
     */
    public int calculate(List<GameSelectAdpterBean> mlist, int type) {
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
        } else {
            return num;
        }
    }

    /**
     * Walks keys 0 up to size-1 in order, skipping 5, then removes the trailing comma; with keys
     * 0–5 present, only the five digits are joined.
     */
    public StringBuffer mapToStringBuffer(HashMap<Integer, String> map) {
        sb_random = new StringBuffer();
        for (int i = 0; i < map.size(); i++) {
            if (i != 5) {
                sb_random.append(map.get(i) + ",");
            }
        }
        sb_random.deleteCharAt(sb_random.length() - 1);
        return sb_random;
    }

}

/*
 * Loads the signed-in user's profile by id and caches it locally. refresh triggers a message count
 * fetch and requests the profile. It stores gameStatus, then copies every declared field of the
 * first list entry into SharedPreferences under that field's name before telling the view to
 * display it. Failures, including responses with a code other than "100", are logged and reported
 * through view.Error.
 */
package cn.obrodex.pigeon.function.main.present;

import android.content.Context;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.msg.MsgModel;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.main.contract.MeContract;
import cn.obrodex.pigeon.function.user.login.bean.LoginBean;

import java.lang.reflect.Field;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MePresent extends BasePresenterImpl implements MeContract.Present {


    private MeContract.View view;
    /**
     * Used only as the target for SharePreUtils writes.
     */
    private Context context;

    public MePresent(MeContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void start() {


    }


    @Override
    public void refresh(String tmId) {

        new MsgModel().getMsgCount();  //获取消息条数
        Subscription subscribe = Api.getInstance()
                .getInformation(tmId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<LoginBean, Boolean>() {
                    @Override
                    public Boolean call(LoginBean loginBean) {
                        // A code other than "100" is turned into an ApiException, so onNext sees
                        // only successful responses.
                        if (!loginBean.getCode().equals("100")) {
                            throw new ApiException(loginBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(
                                "TAG",
                                this.getClass().getName()
                                        + "错误原因："
                                        + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(LoginBean bean) {

                        // gameStatus comes from the top-level response rather than from the list
                        // entry, so it is stored separately; only the first list entry is cached.
                        SharePreUtils.put(context, "gameStatus", bean.getGameStatus());
                        //保存个人信息的login数据 个人信息的使用
                        addToSharedPreferences(bean.getList().get(0));
                        // Runs only after every field has been written to preferences.
                        view.showInformation();
                    }
                });
        addSubscription(subscribe);


    }

    /**
     * 将bean的所有字段按字段名存入sharePreference
     */

    public void addToSharedPreferences(Object javaBean) {
        // A null bean stores nothing.
        if (javaBean != null) {
            //反射获取bean文件所有字段及属性
            Field[] fields = javaBean.getClass().getDeclaredFields();
            // getDeclaredFields covers only fields declared in the bean's own class, not inherited
            // ones. Each value is stored under its field name, so a field called name overwrites
            // any existing preference with the key "name".
            for (Field field : fields) {
                // Makes private fields readable through reflection.
                field.setAccessible(true);
                //获取bean文件内字段值
                Object value = null;
                // If the read fails, value stays null and null is still passed to
                // SharePreUtils.put under that field's name.
                try {
                    value = field.get(javaBean);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                String name = field.getName();
                SharePreUtils.put(context, name, value);
            }
        }
    }

}

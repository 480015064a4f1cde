/*
 * Logs the user in with a phone number and password. login() checks the fields locally, then calls
 * the API on an IO thread behind a progress dialog and turns any reply code other than "100" into
 * an error. On success it writes every declared field of the first list entry through addSp, then
 * stores gameStatus and calls loginSuccess. Every write casts the view to Context, so the view
 * implementation must also be a Context.
 */
package cn.obrodex.pigeon.function.user.login.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.login.bean.LoginBean;
import cn.obrodex.pigeon.function.user.login.contract.LoginContract;

import java.lang.reflect.Field;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginPresent extends BasePresenterImpl implements LoginContract.Present {

    public LoginPresent(LoginContract.View view) {
        this.view = view;
    }

    private LoginContract.View view;

    private Api api = Api.getInstance();

    @Override
    public void start() {

    }

    @Override
    public void login() {


        // The first failing check wins: an empty number, then a malformed one, then an empty
        // password, each shown through showInfo with type 4.
        if (TextUtils.isEmpty(view.getName())){
            view.showInfo("请输入手机号",4);
        } else if(!Utils.checkPhone(view.getName())){
            view.showInfo("请输入正确的手机号",4);
        }else if (TextUtils.isEmpty(view.getPsd())){
            view.showInfo("请输入密码",4);
        }else {

            Subscription subscribe =  api.login(view.getName(),view.getPsd())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            view.showProgressDialog("正在加载...");
                        }
                    })
                
                    .filter(new Func1<LoginBean, Boolean>() {
                        @Override
                        public Boolean call(LoginBean loginBean) {
                            // Any code but "100" becomes an ApiException, so the map and onNext
                            // only see successful replies.
                            if (!loginBean.getCode().equals("100"))
                                throw  new ApiException(loginBean.getMessage());
                            return true;
                        }
                    }).map(new Func1<LoginBean, LoginBean>() {
                        // This runs after observeOn(mainThread), so addSp writes on the main
                        // thread before onNext; an empty list makes get(0) throw, and that failure
                        // reaches onError instead.
                        @Override
                        public LoginBean call(LoginBean loginBean) {
                            //保存数据到sp中

                            addSp(loginBean.getList().get(0));
                            return loginBean;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LoginBean>() {
                        @Override
                        public void onCompleted() {
                            view.dimissDialog();
                            Log.e("aaaaaaaa", "addSp: " + Utils.yyyyMMddHHmmss(System.currentTimeMillis()));

                        }

                        @Override
                        public void onError(Throwable e) {
                            String message = ExceptionHelper.handleException(e);
                            LogUtil.e("TAG",  getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e) );
                            view.Error(message);
                            view.dimissDialog();

                        }

                        @Override
                        public void onNext(LoginBean loginBean) {
                            view.dimissDialog();
                            // The cast throws ClassCastException unless the view implementation is
                            // also a Context.
                            SharePreUtils.put((Context) view, "gameStatus",loginBean.getGameStatus());
                            view.loginSuccess();


                        }


                    });
            addSubscription(subscribe);
        }

    }

    /**
     * Copies an object into SharePreUtils key by key. Each field declared on the object's own
     * class, but no inherited field, is read reflectively and stored under its field name. For
     * example, a field named phone is saved under "phone". A null argument stores nothing.
     */
    public void addSp(Object obj){
        Log.e("aaaaaaaa", "addSp: " + Utils.yyyyMMddHHmmss(System.currentTimeMillis()));
        if (obj==null)
            return;
        Class<?> clazz = obj.getClass();

        Field[] fields = clazz.getDeclaredFields();// 拿到本类的所有字段
        for (Field field : fields) {
            // If reading fails, val stays null and null is still stored under the key.
            Object val = null;

            field.setAccessible(true);// 如果是 private的字段 就必须 设置可以访问

            try {
                val = field.get(obj);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            String key = field.getName();
            System.out.println(key + "  " + val);
            SharePreUtils.put((Context) view, key, val);
        }


    }


}

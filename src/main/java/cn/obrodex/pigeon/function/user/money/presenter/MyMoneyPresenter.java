/*
 * Fetches three kinds of paged lists from Api and pushes each page into the view. Each public
 * method first moves the shared page counter according to optionType. It then runs the request on
 * the io scheduler and checks the raw JSON's code field on the main thread. Accepted bodies are
 * parsed with Gson, and the method clears or appends rows and ends the view's refresh or load-more
 * state. page and tmId are single fields used by all three loaders. tmId is read from the view
 * only in start(), which the constructor calls, so the view must already report its id when the
 * presenter is built.
 */
package cn.obrodex.pigeon.function.user.money.presenter;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.function.user.money.bean.MyMoneyBean;
import cn.obrodex.pigeon.function.user.money.bean.MyTicketBean;
import cn.obrodex.pigeon.function.user.money.bean.RechargeRecordBean;
import cn.obrodex.pigeon.function.user.money.bean.WithdrawBean;
import cn.obrodex.pigeon.function.user.money.contract.MyMoneyContract;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyMoneyPresenter extends BasePresenterImpl implements MyMoneyContract.IMyMoneyPresenter {
    private MyMoneyContract.IMyMoneyView view;
    /**
     * 1-based page number sent with every request; raised before a 110 request and lowered again
     * when that page fails or comes back empty.
     */
    private int page = 1;
    /**
     * Cached by start() and sent as the first argument of every request.
     */
    private String tmId;

    /**
     * Calls start() so tmId is filled before any load can run.
     */
    public MyMoneyPresenter(MyMoneyContract.IMyMoneyView view) {
        this.view = view;
        start();
    }

    /**
     * type is sent to the server and also chooses the parser in onNext: "3" and "4" parse as
     * MyTicketBean, any other value as MyMoneyBean.
     */
    @Override
    public void onGetMyMoneyData(final String type, int optionType) {
        // 109 and 111 both restart at page 1 and 110 asks for the next page; any other value keeps
        // the current page. Example: after two load-mores page is 3, and a 111 brings it back to
        // 1.
        switch (optionType) {
            case 109:

                page = 1;
                break;
            case 110:
                page++;
                break;
            case 111:

                page = 1;

                break;
        }


        // The request runs on io, while the filter and observer after observeOn run on the main
        // thread, which is why the filter may call the view directly.
        Subscription subscribe = Api.getInstance().myMoney(tmId, type, String.valueOf(page)).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optString gives an empty string for a missing key, so a body without
                            // code fails the check below.
                            String code = jsonObject.optString("code");
                            String message = jsonObject.optString("message");
                            // only "100" and "101" pass; a rejected body never reaches onError, so
                            // its message is shown here and onCompleted closes the dialog
                            if (code.equals("100") || code.equals("101")) {
                                return true;
                            } else {
                                view.Error(message);
                                // Rolls back a 110 page and stops the spinner here, because
                                // onError is not reached for an item the filter drops.
                                finishFailedLoad(optionType);
                                throw new ApiException(message);
                            }

                        } catch (JSONException e) {
                            // A body that is not JSON is only logged and dropped, with no message
                            // shown to the user.
                            e.printStackTrace();
                        } catch (Throwable e) {
                            // any other failure, including a rejected response code, just drops the item
                            return false;
                        }
                        return false;
                    }
                }).
                subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        // Runs once the source finishes even when the filter dropped its item, so
                        // the dialog closes whether or not rows arrived.
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and other stream failures land here: the handled message is
                        // logged and shown, a 110 page is rolled back, and the dialog is closed.
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                        view.Error(ExceptionHelper.handleException(e));
                        finishFailedLoad(optionType);
                        view.dimissDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        List list;
                        if ("3".equals(type) || "4".equals(type)) {
                            MyTicketBean myTicketBean = new Gson().fromJson(s, MyTicketBean.class);
                            list = myTicketBean.getList();

                        } else {
                            MyMoneyBean myMoneyBean = new Gson().fromJson(s, MyMoneyBean.class);
                            list = myMoneyBean.getList();

                        }

                        // After a good response, 109 and 111 clear old rows before new ones are
                        // added. 110 steps page back when the server returns an empty list, so the
                        // next load-more asks for the same page again. Example: page 3 comes back
                        // empty, page becomes 2, and the next 110 requests 3 again.
                        switch (optionType) {
                            case 109:
                                view.cleanData();
                                break;
                            case 110:
                                if (list != null && list.size() == 0) {
                                    page--;
                                }
                                view.completeLoadmore();
                                break;
                            case 111:
                                view.cleanData();
                                view.completeRefresh();

                                break;
                        }
                        // Only a non-empty list is passed on, so an empty first page leaves the
                        // view cleared.
                        if (list != null && list.size() > 0) {
                            view.setMyMoneyData(list);
                        }
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * Same flow as onGetMyMoneyData against rechargeList, with no type argument and
     * RechargeRecordBean as the only parser.
     */
    @Override
    public void onGetRechargeRecordData(int optionType) {
        switch (optionType) {
            case 109:
                page = 1;
                break;
            case 110:
                page++;
                break;
            case 111:
                page = 1;
                break;
        }

        Subscription subscribe = Api.getInstance().rechargeList(tmId, String.valueOf(page))
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        filter(new Func1<String, Boolean>() {
                            @Override
                            public Boolean call(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String code = jsonObject.optString("code");
                                    String message = jsonObject.optString("message");
                                    if (code.equals("100") || code.equals("101")) {
                                        return true;
                                    } else {
                                        view.Error(message);
                                        finishFailedLoad(optionType);
                                        throw new ApiException(message);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (Throwable e) {
                                    return false;
                                }
                                return false;
                            }
                        }).
                        subscribe(new Observer<String>() {
                            @Override
                            public void onCompleted() {
                                view.dimissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                                view.Error(ExceptionHelper.handleException(e));
                                finishFailedLoad(optionType);
                                view.dimissDialog();
                            }

                            @Override
                            public void onNext(String s) {
                                RechargeRecordBean bean = new Gson().fromJson(s, RechargeRecordBean.class);
                                switch (optionType) {
                                    case 109:
                                        view.cleanData();
                                        break;
                                    case 110:
                                        if (bean.getList() != null && bean.getList().size() == 0) {
                                            page--;
                                        }
                                        view.completeLoadmore();
                                        break;
                                    case 111:
                                        view.cleanData();
                                        view.completeRefresh();
                                        break;
                                }
                                if (bean.getList() != null && bean.getList().size() > 0) {
                                    view.setMyMoneyData(bean.getList());
                                }
                            }
                        });
        addSubscription(subscribe);
    }

    /**
     * Same flow against withdrawData; the two trailing arguments are fixed empty strings and
     * WithdrawBean is the only parser.
     */
    @Override
    public void onGetWithDrawData(int optionType) {
        switch (optionType) {
            case 109:
                page = 1;
                break;
            case 110:
                page++;
                break;
            case 111:
                page = 1;
                break;
        }

        Subscription subscribe = Api.getInstance().withdrawData(tmId, String.valueOf(page), "", "")
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        filter(new Func1<String, Boolean>() {
                            @Override
                            public Boolean call(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String code = jsonObject.optString("code");
                                    String message = jsonObject.optString("message");
                                    if (code.equals("100") || code.equals("101")) {
                                        return true;
                                    } else {
                                        view.Error(message);
                                        finishFailedLoad(optionType);
                                        throw new ApiException(message);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (Throwable e) {
                                    return false;
                                }
                                return false;
                            }
                        }).
                        subscribe(new Observer<String>() {
                            @Override
                            public void onCompleted() {
                                view.dimissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                                view.Error(ExceptionHelper.handleException(e));
                                finishFailedLoad(optionType);
                                view.dimissDialog();
                            }

                            @Override
                            public void onNext(String s) {
                                WithdrawBean bean = new Gson().fromJson(s, WithdrawBean.class);
                                switch (optionType) {
                                    case 109:
                                        view.cleanData();
                                        break;
                                    case 110:
                                        if (bean.getList() != null && bean.getList().size() == 0) {
                                            page--;
                                        }
                                        view.completeLoadmore();
                                        break;
                                    case 111:
                                        view.cleanData();
                                        view.completeRefresh();
                                        break;
                                }
                                if (bean.getList() != null && bean.getList().size() > 0) {
                                    view.setMyMoneyData(bean.getList());
                                }
                            }
                        });
        addSubscription(subscribe);
    }

    /**
     * Undoes a failed load. For 110 it takes back the page raised before the request and ends
     * load-more; for 111 it ends the refresh; 109 and other values do nothing. It is called from
     * the filter's rejection branch and from onError, each for a different failure.
     */
    private void finishFailedLoad(int optionType) {
        switch (optionType) {
            case 110:
                page--;
                view.completeLoadmore();
                break;
            case 111:
                view.completeRefresh();
                break;
        }
    }

    /**
     * Every request after this sends the cached value, so a change in the view's id is only picked
     * up by calling start() again.
     */
    @Override
    public void start() {
        tmId = view.getTmId();
    }
}

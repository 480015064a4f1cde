/*
 * Drives an information-article detail screen: it loads one article with its comments, then sends
 * like, collect, uncollect and comment requests for it. Each request runs on the RxJava io
 * scheduler and delivers results on the Android main thread. A filter turns any response whose
 * code is not "100" into an ApiException, so failures reach onError and then view.Error instead of
 * onNext. The constructor calls start() to obtain the Api and the member id before any request is
 * made. getData must succeed before collection, delCollection or eveluate, because they read the
 * article it stores.
 */
package cn.obrodex.pigeon.function.information.present;

import android.content.Context;
import android.text.TextUtils;

import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseJsonBean;
import cn.obrodex.pigeon.common.base.BasePresenterImpl;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.information.bean.InfoMationDetailsABean;
import cn.obrodex.pigeon.function.information.contract.InfoListContract;
import cn.obrodex.pigeon.function.online.bean.CollectBean;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class InfoMationDetailsPresenter extends BasePresenterImpl implements InfoListContract.InfoMationDetailsPresenter {

    /**
     * Also cast to Context in start, so the object passed in must be both the view interface and a
     * Context.
     */
    private InfoListContract.InfoMationDetailsView view;
    private Api infoApi;
    /**
     * Read once from shared preferences; stays -1 when the key is absent, and that value is then
     * sent unchanged with like, collect and comment requests.
     */
    private int tm_id;
    /**
     * Null until getData's onNext stores a response; collection, delCollection and eveluate
     * dereference it without a check, so they need a prior successful load.
     */
    private InfoMationDetailsABean infoMationDetailsABean;

    public InfoMationDetailsPresenter(InfoListContract.InfoMationDetailsView view) {
        this.view = view;
        // Running start here means infoApi and tm_id are set before any request method can use
        // them.
        start();
    }

    @Override
    public void start() {
        infoApi = Api.getInstance();
        // The cast throws ClassCastException if the view is not a Context.
        tm_id = SharePreUtils.getInt((Context) view, "tm_id", -1);
    }

    @Override
    public void getData(int t, String infoId) {
        Subscription subscription = infoApi.InfoDetail(String.valueOf(t), infoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The progress dialog opens at subscription and is closed in both
                        // onCompleted and onError, so it does not stay open after a failure.
                        view.showProgressDialog("正在加载...");
                    }
                })
                .filter(new Func1<InfoMationDetailsABean, Boolean>() {
                    @Override
                    public Boolean call(InfoMationDetailsABean infoMationDetailsABean) {
                        // Any code other than "100" is reported through onError
                        if (!infoMationDetailsABean.getCode().equals("100")) {
                            throw new ApiException(infoMationDetailsABean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<InfoMationDetailsABean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dimissDialog();
                        // handleException is called up to three times for the same error to build
                        // the log line, the test and the message shown.
                        LogUtil.e("TAG",getClass().getName()+"错误原因："+ ExceptionHelper.handleException(e));
                        // When the helper maps the error to the generic text "错误", the user sees
                        // "文章不存在" instead; any other mapped text is shown as is.
                        if(ExceptionHelper.handleException(e).equals("错误")){
                            view.Error("文章不存在");
                        }else{
                            view.Error(ExceptionHelper.handleException(e));
                        }

                    }

                    @Override
                    public void onNext(InfoMationDetailsABean infoMationDetailsABeen) {
                        // Kept so the later collect, uncollect and comment calls can read the
                        // article id and collect id.
                        infoMationDetailsABean = infoMationDetailsABeen;
                        // Type 1 is a picture article; only the first picture is shown
                        if (infoMationDetailsABeen.getTbInformation().get(0).getTi_type() == 1) {
                            String photoUrl = infoMationDetailsABeen.getTbInformation().get(0).getTi_photo();
                            // For "a.jpg,b.jpg" the split gives ["a.jpg","b.jpg"] and only "a.jpg"
                            // is shown; a value without a comma is shown whole, and a null photo
                            // shows nothing.
                            if (photoUrl != null && photoUrl.contains(",")) {
                                String[] photoUrlList = photoUrl.split(",");
                                view.showImage(photoUrlList[0]);
                            } else if (photoUrl != null) {
                                view.showImage(photoUrl);
                            }
                        } else {
                            // Every type other than 1 is treated as a video, even if the video
                            // field is empty.
                            view.showVideo(infoMationDetailsABeen.getTbInformation().get(0).getTi_video());
                        }
                        // The comment count is written onto the article before getDataSuccess, so
                        // the view receives it with the article; getList() must not be null here.
                        infoMationDetailsABeen.getTbInformation().get(0).setEvaluateSize(infoMationDetailsABeen.getList().size());
                        view.getDataSuccess(infoMationDetailsABeen.getTbInformation().get(0));
                        // The comment list is only pushed to the view when it has entries, so an
                        // empty list leaves the view's list untouched.
                        if (infoMationDetailsABeen.getList().size() > 0) {
                            view.getEvaluateListSuccess(infoMationDetailsABeen.getList());
                        }
                    }
                });
        addSubscription(subscription);
    }


    @Override
    public void dianzan(final int t, String tiId,String type,String pType) {
        // t is not sent to the server; it is only handed back unchanged to view.zanSuccess
        // together with the server's message.
        final Subscription subscription = infoApi.InfomationZan(tiId,tm_id,type,pType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        if(!baseJsonBean.getCode().equals("100")){
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getData, no dialog is involved here, so errors only go to
                        // view.Error.
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        view.zanSuccess(t, baseJsonBean.getMessage());
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void collection() {
        // Only the first entry of tbInformation is used, so an empty list from the loaded response
        // throws IndexOutOfBoundsException here.
        int ti_id = infoMationDetailsABean.getTbInformation().get(0).getTi_id();
        // The member id and article id are converted to strings; the other two arguments are fixed
        // for every call.
        Subscription subscription = infoApi.toCollect(String.valueOf(tm_id), "1", String.valueOf(ti_id), "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .filter(new Func1<CollectBean, Boolean>() {
                    @Override
                    public Boolean call(CollectBean collectBean) {
                        if (!collectBean.getCode().equals("100")) {
                            throw new ApiException(collectBean.getMessage());
                        }
                        return true;
                    }
                }).subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        // collection passes 1 and delCollection passes 2, so the view can tell
                        // which of the two operations succeeded.
                        view.collectionSuccess(1);
                        // The server's tcId is saved on the loaded article, and delCollection
                        // later reads it back to cancel this collect.
                        infoMationDetailsABean.getTbInformation().get(0).setCollectId(String.valueOf(collectBean.getTcId()));
                        view.showInfo("收藏成功", 1);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void delCollection() {
        // The collect id comes from the stored article, as loaded by getData or as replaced by the
        // last successful collection.
        Subscription subscription = infoApi.cancelCollect(infoMationDetailsABean.getTbInformation().get(0).getCollectId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {
                        view.dimissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // The local collect id is not cleared after cancelling; it keeps the old
                        // value until a later collection replaces it.
                        view.collectionSuccess(2);
                        view.showInfo("取消成功", 1);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void eveluate() {
        // The text is read from the view when the method is called, not when the request
        // completes.
        String content = view.getEvaluateContent();
        // Null or empty content sends no request and gives the user no feedback.
        if(!TextUtils.isEmpty(content)){
        // The comment is posted against the first article's ti_id with the stored member id, which
        // is -1 when no id was saved.
        Subscription subscription = infoApi.InfomationEvaluate(
                infoMationDetailsABean.getTbInformation().get(0).getTi_id(), tm_id, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).filter(new Func1<BaseJsonBean, Boolean>() {
                    @Override
                    public Boolean call(BaseJsonBean baseJsonBean) {
                        if (!baseJsonBean.getCode().equals("100")) {
                            throw new ApiException(baseJsonBean.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Observer<BaseJsonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.Error(ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(BaseJsonBean baseJsonBean) {
                        // The view is told first and the "评论成功" message is shown after it; this
                        // method does not fetch the comment list again.
                        view.evaluateSuccess();
                        view.showInfo("评论成功",1);
                    }
                });
        // Added only when a request was actually created, because empty content skips the whole
        // block.
        addSubscription(subscription);
        }
    }
}

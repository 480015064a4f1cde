/*
 * Runs the splash and advertisement screen that leads to MainActivity. Once storage permission is
 * granted and a short countdown ends, it either shows a cached advertisement image or, when
 * online, asks the server for the current one. A new URL is handed to ImageDownLoadService while
 * the app goes straight to MainActivity; a URL that matches the cached file shows that file
 * instead. A shown image gets a three-step countdown with a skip label, and a tap on the image
 * marks the advertised target to open after MainActivity when the countdown ends. The three
 * subscriptions are kept in fields so onDestroy can cancel any still running.
 */
package cn.obrodex.pigeon.function;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.service.ImageDownLoadService;
import cn.obrodex.pigeon.common.utils.FileUtils;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.NetUtil;
import cn.obrodex.pigeon.common.utils.RxCountDown;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.StartActivityUtils;
import cn.obrodex.pigeon.function.main.activity.MainActivity;
import cn.obrodex.pigeon.function.main.bean.WelcomeBean;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener {
    private ImageView view;
    private TextView downTime;
    private GifDrawable gifDrawable;
    private Subscription subscribe2;
    private Subscription subscribe3;
    /**
     * First item of the advertisement list, stored before the response code is checked. Its link
     * fields are used only when the countdown ends after a tap.
     */
    private WelcomeBean.ListBean bean;
    /**
     * Set only by a tap on the image, and the image becomes clickable only after a response with
     * code 100.
     */
    private boolean isClick = false;
    private Subscription subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Writes false under the isNeedGuide key that GuidePagesActivity reads with a default of
        // true.
        SharePreUtils.putBoolean(getApplicationContext(), "isNeedGuide", false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        view = (ImageView) findViewById(R.id.wel_img);
        downTime = (TextView) findViewById(R.id.down_time);
        downTime.setOnClickListener(this);
        requestPermission();
    }

    private void requestPermission() {
        RxPermissions mRxPermissions = new RxPermissions(this);
        // The library emits one Boolean, which is true only when both permissions are granted.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            showWelImg();
                        } else {
                            // The toast asks the user to allow storage access, and the screen then
                            // closes without reaching MainActivity.
                            showToast(WelcomeActivity.this, "请允许使用手机存储权限！", 3);
                            finish();
                        }

                    }
                });
    }

    private void showWelImg() {
        // Only completion matters: the advertisement lookup begins when the countdown of 1
        // finishes, and its ticks are ignored.
        subscribe = RxCountDown.countdown(1).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                getAdvertiseImg();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {

            }
        });

    }

    private void getAdvertiseImg() {
        NetUtil.isNetWorkAvailable(new NetUtil.NetWorkAvailable() {
            @Override
            public void available(boolean val) {
                if (!val) {
                    // Offline: the cached image is shown when its stored name is set and the file
                    // exists in FileUtils.pigeon; otherwise the app goes straight to MainActivity.
                    String welGifName = SharePreUtils.getString(WelcomeActivity.this, "welGifName", "");
                    File file = new File(FileUtils.pigeon, welGifName);
                    if (!TextUtils.isEmpty(welGifName) && file.exists()) {
                        jumpToHome(file);
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        finish();
                    }
                } else {
                    // The request runs on the io scheduler; map and filter touch the views, so they
                    // run on the main thread.
                    subscribe2 = Api.getInstance()
                            .advertiseList("15")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(new Func1<WelcomeBean, String>() {
                                @Override
                                public String call(WelcomeBean data) {
                                    try {
                                        // An empty or missing list throws here and is rethrown as
                                        // a data parsing error. A code other than 100 falls
                                        // through to the failure to get the image address. Both
                                        // cases reach onError below.
                                        bean=data.getList().get(0);
                                        if (data.getCode() == 100) {
                                            view.setOnClickListener(WelcomeActivity.this);
                                            return data.getList().get(0).getTac_phone_image();
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        throw new ApiException("数据解析错误");
                                    }
                                    throw new ApiException("获取广告图片地址失败");
                                }
                            })
                            .filter(new Func1<String, Boolean>() {
                                @Override
                                public Boolean call(String imageUrl) {
                                    boolean isNeedDown;
                                    // Drops the URL when it equals the stored welGifUrl and the
                                    // named file exists, and shows that cached file instead.
                                    // Nothing then reaches onNext, and jumpToHome handles the
                                    // navigation.
                                    String welGifUrl = SharePreUtils.getString(WelcomeActivity.this, "welGifUrl", "");
                                    String welGifName = SharePreUtils.getString(WelcomeActivity.this, "welGifName", "");
                                    if (!TextUtils.isEmpty(welGifName)) {
                                        File file = new File(FileUtils.pigeon, welGifName);
                                        if (imageUrl.equals(welGifUrl) && file.exists()) {
                                            jumpToHome(file);
                                            isNeedDown = false;
                                        } else {
                                            isNeedDown = true;
                                        }
                                    } else {
                                        isNeedDown = true;
                                    }
                                    return isNeedDown;
                                }
                            })
                            .flatMap(new Func1<String, Observable<String>>() {
                                @Override
                                public Observable<String> call(String s) {
                                    return Observable.just(s);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Any failure in the chain falls back to the cached image, the
                                    // same way as the offline branch.
                                    LogUtil.d("TAG", getClass() + "----->" + e.getMessage());
                                    String welGifName = SharePreUtils.getString(WelcomeActivity.this, "welGifName", "");
                                    File file = new File(FileUtils.pigeon, welGifName);
                                    if (!TextUtils.isEmpty(welGifName) && file.exists()) {
                                        jumpToHome(file);
                                    } else {
                                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                                        finish();
                                    }
                                }

                                @Override
                                public void onNext(String s) {
                                    // A new image URL goes to the download service, and the app
                                    // moves on to MainActivity without showing an advertisement
                                    // this time.
                                    Intent intent = new Intent(WelcomeActivity.this, ImageDownLoadService.class);
                                    intent.putExtra("imageUrl", s);
                                    startService(intent);
                                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                                    finish();
                                }
                            });
                }
            }
        });
    }

    private void jumpToHome(File file) {
        try {
            // Files ending in .gif are shown animated through GifDrawable; any other file is
            // decoded as a still bitmap.
            if (file.getName().endsWith(".gif")) {
                gifDrawable = new GifDrawable(file);
                view.setImageDrawable(gifDrawable);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                view.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A file that cannot be read skips the advertisement and goes straight to
            // MainActivity, without starting the countdown.
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
            return;
        }
        downTime.setVisibility(View.VISIBLE);
        subscribe3 = RxCountDown.countdown(3).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                    // MainActivity is started first. Only afterwards, and only if the image was
                    // tapped, are bean's four link fields passed to StartActivityUtils.
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                if (isClick) {
                    new StartActivityUtils(WelcomeActivity.this).startBanActivity(bean.getTac_link_type(), bean.getTac_inner_type(), bean.getTac_inner(), bean.getTac_link());
                }
                finish();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                // Each tick shows the remaining count followed by the label for skip.
                downTime.setText(integer + " 跳过");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wel_img:
                // A tap only records the choice; the target opens when the countdown completes.
                isClick = true;
                break;
            case R.id.down_time:
                if (gifDrawable != null) {
                    gifDrawable.stop();
                }
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                // Cancelling the countdown keeps its onCompleted from starting MainActivity a
                // second time.
                if (subscribe3 != null) {
                    subscribe3.unsubscribe();
                }
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every subscription still running, so no callback touches views or starts
        // activities after the screen is gone.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        if (subscribe2 != null) {
            subscribe2.unsubscribe();
        }
        if (subscribe3 != null) {
            subscribe3.unsubscribe();
        }
        super.onDestroy();
    }



}

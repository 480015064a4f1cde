/*
 * Shows one information article with its image or video, like and collect toggles, sharing and a
 * comment list, and acts as the view that InfoMationDetailsPresenter calls back. onCreate sets up
 * the comment RecyclerView and adds a header view holding the article fields. It binds those
 * fields from the header, then asks the presenter for data using the tiId extra and the stored
 * tm_id. The presenter's callbacks fill the header, store the article in bean and replace the
 * comments. Click handlers read bean, so they do nothing until getDataSuccess has run. Likes,
 * collecting and new comments go back through the presenter, and comment likes and new comments
 * reload the whole page.
 */
package cn.obrodex.pigeon.function.information.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrodex.pigeon.GlideApp;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.ScreenSizeUtils;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.ShareUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.information.adapter.InfomationDetailsEvaluateAdapter;
import cn.obrodex.pigeon.function.information.bean.InfoMationDetailsABean;
import cn.obrodex.pigeon.function.information.contract.InfoListContract;
import cn.obrodex.pigeon.function.information.present.InfoMationDetailsPresenter;

import com.like.LikeButton;
import com.like.OnLikeListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class InfoMationDetailsActivity extends BaseActivity implements InfoListContract.InfoMationDetailsView,
        View.OnClickListener, OnLikeListener {

    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_promulgator)
    TextView txPromulgator;
    @BindView(R.id.tx_time)
    TextView txTime;
    @BindView(R.id.tx_focuson)
    TextView txFocuson;
    @BindView(R.id.tx_content)
    TextView txContent;
    @BindView(R.id.tx_eveluate)
    TextView txEveluate;
    TextView txZan, txShare, txEveluateBySelf;
    @BindView(R.id.img_image)
    ImageView imgImage;
    RecyclerView recycleviewEvaluate;
    private Context context;
    private int tiId;
    private InfoMationDetailsPresenter presenter;
    private String tmId;
    private InfomationDetailsEvaluateAdapter adpter;
    /**
     * Latest article from getDataSuccess, null until then; its like and collect flags are changed
     * locally on success so the next tap in onClick asks for the opposite state.
     */
    private InfoMationDetailsABean.TbInformationBean bean;
    private EditText content;
    /**
     * Keyboard state kept by the layout listener in showDialog; being a field, its value carries
     * over from one comment dialog to the next.
     */
    private boolean isSoftKeyboardOpened;
    /**
     * Thumbnail download started in showVideo and unsubscribed in onDestroy so its main-thread
     * callback stops once the activity ends.
     */
    private Subscription thumbSubscription;

    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_mation_details);
        initToolBar(true, "资讯详情");
        context = this;
        recycleviewEvaluate = (RecyclerView) findViewById(R.id.recycleview_evaluate);
        txZan = (TextView) findViewById(R.id.tx_zan);
        txZan.setOnClickListener(this);
        txShare = (TextView) findViewById(R.id.tx_share);
        txShare.setOnClickListener(this);
        txEveluateBySelf = (TextView) findViewById(R.id.tx_eveluate_by_self);
        txEveluateBySelf.setOnClickListener(this);
        presenter = new InfoMationDetailsPresenter(this);
        // -1 when the launching intent has no tiId extra; it is passed to getData as is.
        tiId = getIntent().getIntExtra("tiId", -1);
        /**
         * 设置评论列表
         */
        if (adpter == null) {
            adpter = new InfomationDetailsEvaluateAdapter(this);
            adpter.setOnLikeListener(this);
            recycleviewEvaluate.setLayoutManager(new LinearLayoutManager(context));
            recycleviewEvaluate.setAdapter(adpter);
        }
        /**
         * 头部视图初始化
         */
        View headView = View.inflate(context, R.layout.item_infomation_head, null);
        // The article header goes into the comment adapter, so it sits in the same list as the
        // comments.
        adpter.addHeaderView(headView);

        /**
         * 控件初始化
         */
        ButterKnife.bind(this, headView);
        // The @BindView fields, txFocuson included, are only set by the bind on the header view
        // just above, so this listener must come after that bind.
        txFocuson.setOnClickListener(this);
        // A missing tm_id preference gives the string "-1", which getData and every later reload
        // receive.
        tmId = SharePreUtils.getInt(context, "tm_id", -1) + "";
        presenter.getData(tiId, tmId);
    }

    @Override
    public void liked(LikeButton likeButton) {
        // The row's like button carries a String tag read back as ticId; liking sends "1" and
        // unliking "2" as the third argument, the same pattern onClick uses for the article.
        String ticId = (String) likeButton.getTag();
        presenter.dianzan(2, ticId, "1", "2");
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        String ticId = (String) likeButton.getTag();
        presenter.dianzan(2, ticId, "2", "2");
    }

    @Override
    public void getDataSuccess(InfoMationDetailsABean.TbInformationBean tbInformation) {
        // Kept for onClick, zanSuccess and collectionSuccess, which read and update its like and
        // collect flags.
        bean = tbInformation;
        txTitle.setText(tbInformation.getTi_title());
        // The content field is rendered as HTML markup rather than shown as raw text.
        txContent.setText(Html.fromHtml(tbInformation.getTi_content()));
        txPromulgator.setText(tbInformation.getTi_add_preson());
        txTime.setText(Utils.calculateTime(tbInformation.getTi_add_date()));
        txEveluate.setText("评论（" + tbInformation.getEvaluateSize() + "）");
        // Only the "true" states change the views; any other value leaves them as the layout or an
        // earlier call set them.
        if (tbInformation.getInfoparentType().equals("true")) {
            Drawable img = getResources().getDrawable(R.drawable.dadianzan_2);
            // A drawable given to setCompoundDrawables needs explicit bounds, otherwise it is
            // drawn with zero size.
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            txZan.setCompoundDrawables(img, null, null, null);
            txZan.setText("取消赞");
        }
        if (tbInformation.getCollectType().equals("true")) {
            txFocuson.setBackgroundResource(R.drawable.txt_solid_backgroud_red);
            txFocuson.setText("已收藏");
            txFocuson.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void zanSuccess(int t, String msg) {
        // t 1 updates the article's like button from the message text, swapping icon, label and
        // bean's flag; t 2 reloads article and comments through getData. A message matching
        // neither text changes nothing, but it is still toasted.
        if (t == 1) {
            if (msg.equals("已取消赞")) {
                bean.setInfoparentType("false");
                Drawable img = getResources().getDrawable(R.drawable.dadianzan_1);
                img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                txZan.setCompoundDrawables(img, null, null, null);
                txZan.setText("点赞");
            } else if (msg.equals("点赞成功")) {
                bean.setInfoparentType("true");
                Drawable img = getResources().getDrawable(R.drawable.dadianzan_2);
                img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                txZan.setCompoundDrawables(img, null, null, null);
                txZan.setText("取消赞");
            }
        }else if (t==2){
            presenter.getData(tiId,tmId);
        }
        showToast(context, msg, 1);
    }

    @Override
    public void collectionSuccess(int type) {
        // type 1 marks the article collected; any other value restores the uncollected style, and
        // bean is updated so the next tap on txFocuson goes the other way.
        if (type == 1) {
            bean.setCollectType("true");
            txFocuson.setBackgroundResource(R.drawable.txt_solid_backgroud_red);
            txFocuson.setText("已收藏");
            txFocuson.setTextColor(getResources().getColor(R.color.white));
        } else {
            bean.setCollectType("false");
            txFocuson.setBackgroundResource(R.drawable.txt_stroke_backgroud_red);
            txFocuson.setText("+收藏");
            txFocuson.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

    @Override
    public void getEvaluateListSuccess(List<InfoMationDetailsABean.ListBean> list) {
        // Clearing and notifying before addData makes each callback replace the list instead of
        // appending to the previous load.
        adpter.getData().clear();
        adpter.notifyDataSetChanged();
        adpter.addData(list);
    }

    @Override
    public void showImage(String url) {
        imgImage.setVisibility(View.VISIBLE);
        // The url is appended to a fixed media host; the default image shows while loading and on
        // failure.
        GlideApp.with(InfoMationDetailsActivity.this)
                .load("http://media.app.example/" + url)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(imgImage);

    }

    @Override
    public void showVideo(String url) {
        videoplayer.setVisibility(View.VISIBLE);
        videoplayer.thumbImageView.setBackgroundResource(R.drawable.default_img);
        // Downloads the thumbnail bitmap on an io thread and sets it on the main thread; until it
        // arrives, the default image set above stays as the background.
        thumbSubscription = Observable.just(url)
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String s) {
                        return Utils.getBitmapFormUrl(s);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap pair) {
                        showBitmap(pair);
                    }

                    private void showBitmap(Bitmap pair) {
                        videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        videoplayer.thumbImageView.setImageBitmap(pair);
                    }
                });
        // The player is set up with the url at once, without waiting for the thumbnail.
        videoplayer.setUp(url
                , 1, "");
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video whenever the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void showProgressDialog(String tx) {
        showWaitDialog(tx);
    }

    @Override
    public void dimissDialog() {
        dimissWaitDialog();
    }

    @Override
    public void Error(String msg) {
        showToast(context, msg, 3);
    }

    @Override
    public void showInfo(String msg, int type) {
        showToast(context, msg, type);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tx_zan:
                if (bean == null) {
                    break;
                }
                // The third argument is "1" when the article is not yet liked and "2" when it is;
                // the first argument is 1 here and 2 for the comment-row buttons.
                int ti_Id = bean.getTi_id();
                if (bean.getInfoparentType().equals("false")) {
                    presenter.dianzan(1, ti_Id + "", "1", "1");
                } else {
                    presenter.dianzan(1, ti_Id + "", "2", "1");
                }
                break;
            case R.id.tx_eveluate_by_self:
                showDialog();
                break;
            case R.id.tx_share:
                if (bean != null) {
                    // The shared link is built from tiId, not from bean's id.
                    ShareUtils.share(InfoMationDetailsActivity.this,
                            bean.getTi_title(),
                            "http://www.app.example/wechat/information-detail.html?id=" + tiId);
                }
                break;
            case R.id.tx_focuson:
                if (bean == null) {
                    break;
                }
                // Collected articles call delCollection, others collection; collectionSuccess then
                // flips the button.
                if (bean.getCollectType().equals("true"))
                    presenter.delCollection();
                else {
                    presenter.collection();
                }
                break;
        }
    }

    /**
     * 评论
     */
    public void showDialog() {
        // Each call builds a new bottom-anchored dialog as wide as the screen and at least 23% of
        // its height (1920 px gives 441 px), and content is pointed at its EditText for
        // getEvaluateContent.
        final Dialog dialog = new Dialog(context, R.style.softInputDialogStyle);
        View view = View.inflate(context, R.layout.dialog_evaluate, null);
        content = (EditText) view.findViewById(R.id.evaluate_content);
        Button send = (Button) view.findViewById(R.id.evaluate_send);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenSizeUtils.getInstance(context).getScreenWidth(); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        dialog.show();
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter reads the text through getEvaluateContent; the dialog closes right
                // after the call whatever the result.
                presenter.eveluate();
                dialog.dismiss();
            }
        });
        // 软键盘收起时关闭评论对话框
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // Height the window loses to the keyboard: a 1920 px root with a 1200 px visible
                // frame gives 720 and counts as open; when the frame grows back to 1860 px the
                // difference is 60 and the state flips to closed. Exactly 100 leaves the state
                // unchanged.
                int heightDiff = getWindow().getDecorView().getRootView().getHeight() - (r.bottom - r.top);
                // Above 100 counts as open and below 100 as closed, so the status bar alone
                // (under 100) never counts as an open keyboard.
                if (!isSoftKeyboardOpened && heightDiff > 100) {
                    isSoftKeyboardOpened = true;
                } else if (isSoftKeyboardOpened && heightDiff < 100) {
                    isSoftKeyboardOpened = false;
                }
                // Any layout pass that ends with the flag false dismisses the dialog, which is how
                // hiding the keyboard also closes the comment box.
                if (!isSoftKeyboardOpened) {
                    dialog.dismiss();
                }
            }
        };
        // Registered on the activity's decor view and removed again on dismiss, so dialogs opened
        // later do not pile up listeners.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        });
    }

    @Override
    public String getEvaluateContent() {
        // An empty entry shows a toast and returns an empty string rather than null.
        String text = content.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast(this, "评论内容不能为空", 3);
            return "";
        } else
            return text;
    }

    @Override
    public void evaluateSuccess() {
        /**
         * 刷新页面
         */
        presenter.getData(tiId, tmId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Releases the presenter's subscriptions, then the thumbnail download; the null checks
            // cover a presenter that was never made and a video that was never shown.
            presenter.unsubscrible();
        }
        if (thumbSubscription != null) {
            thumbSubscription.unsubscribe();
        }
    }
}

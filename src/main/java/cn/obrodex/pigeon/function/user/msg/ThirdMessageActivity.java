/*
 * Shows a summary screen with three message rows, each tied to message category 1, 2 or 3. Each
 * onResume builds a MessagePresenter and asks it for the message list. The showMsgList callback
 * folds that list into one preview text, one date and one icon per row. Tapping a row opens
 * MessageActivity with the row's category number as the "type" extra. onDestroy unsubscribes the
 * presenter.
 */
package cn.obrodex.pigeon.function.user.msg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.msg.bean.MessageBean;

import java.util.List;

public class ThirdMessageActivity extends BaseActivity implements MessageContract.View {
    @BindView(R.id.msg_iv_one)
    ImageView msgIvOne;
    @BindView(R.id.msg_tv_one)
    TextView msgTvOne;

    @BindView(R.id.msg_time_one)
    TextView msgTimeOne;
    @BindView(R.id.msg_iv_two)
    ImageView msgIvTwo;
    @BindView(R.id.msg_tv_two)
    TextView msgTvTwo;
    @BindView(R.id.msg_time_two)
    TextView msgTimeTwo;
    @BindView(R.id.msg_iv_three)
    ImageView msgIvThree;
    @BindView(R.id.msg_tv_three)
    TextView msgTvThree;
    @BindView(R.id.msg_time_three)
    TextView msgTimeThree;
    /**
     * Created in onResume rather than onCreate, so it is rebuilt and the list re-requested each
     * time the screen returns to the foreground.
     */
    private MessagePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_message);
        ButterKnife.bind(this);
        initToolBar(true, "我的消息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter = new MessagePresenter(this);
        presenter.getMsgList(109);
    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void dimissDialog() {

    }

    @Override
    public void Error(String msg) {

    }

    @Override
    public void showInfo(String msg, int type) {

    }

    @Override
    public void completeRefresh() {

    }

    @Override
    public void completeLoadmore() {

    }

    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three})
    public void onClick(View v) {
        Intent intent = new Intent(ThirdMessageActivity.this, MessageActivity.class);
        // The extra carries the same numbers 1, 2 and 3 that showMsgList matches against
        // getTm_prope_type, so each row opens the category whose preview it shows.
        switch (v.getId()) {
            case R.id.ll_one:
                intent.putExtra("type", 1);
                break;
            case R.id.ll_two:
                intent.putExtra("type", 2);
                break;
            case R.id.ll_three:
                intent.putExtra("type", 3);
                break;
        }
        startActivity(intent);
    }

    /**
     * Scans the list once. For each category it keeps the content and add-time of the first item
     * with non-empty content, or the last item's time if every content is empty. It also records
     * whether any item in the category has status 1, and it ignores items of other categories.
     * Example: category-2 items ("a", time 5, status 0) then ("b", time 9, status 1) give content2
     * "a", time2 5 and twopoint true.
     */
    @Override
    public void showMsgList(List<MessageBean.ListBean> list) {
        String content1 = "";
        long time1 = 0;
        boolean onepoint = false;
        String content2 = "";
        long time2 = 0;
        boolean twopoint = false;
        String content3 = "";
        long time3 = 0;
        boolean threepoint = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTm_prope_type() == 1) {
                if (TextUtils.isEmpty(content1)) {
                    content1 = list.get(i).getTmContent();
                    time1 = list.get(i).getTmAddtime();
                }
                if (list.get(i).getTmStatus() == 1) {
                    onepoint = true;
                }
            }
            if (list.get(i).getTm_prope_type() == 2) {
                if (TextUtils.isEmpty(content2)) {
                    content2 = list.get(i).getTmContent();
                    time2 = list.get(i).getTmAddtime();
                }
                if (list.get(i).getTmStatus() == 1) {
                    twopoint = true;
                }
            }
            if (list.get(i).getTm_prope_type() == 3) {
                if (TextUtils.isEmpty(content3)) {
                    content3 = list.get(i).getTmContent();
                    time3 = list.get(i).getTmAddtime();
                }
                if (list.get(i).getTmStatus() == 1) {
                    threepoint = true;
                }
            }
        }
        // Text is only replaced when a preview was found, so a category with no content keeps the
        // text the row already had.
        if (!TextUtils.isEmpty(content1)) {
            msgTvOne.setText(content1);
        }
        if (!TextUtils.isEmpty(content2)) {
            msgTvTwo.setText(content2);

        }
        if (!TextUtils.isEmpty(content3)) {
            msgTvThree.setText(content3);

        }
        // Dates are formatted even when the time is still 0. The checks below only ever make a
        // date visible, so a zero time leaves that view at whatever visibility it already had.
        msgTimeOne.setText(Utils.slashyyyyMMdd(time1));
        msgTimeTwo.setText(Utils.slashyyyyMMdd(time2));
        msgTimeThree.setText(Utils.slashyyyyMMdd(time3));
        if (time1 != 0) {
            msgTimeOne.setVisibility(View.VISIBLE);
        }
        if (time2 != 0) {
            msgTimeTwo.setVisibility(View.VISIBLE);
        }
        if (time3 != 0) {
            msgTimeThree.setVisibility(View.VISIBLE);
        }
        // A status-1 item anywhere in the category selects the _raw drawable. Otherwise the plain
        // drawable is set explicitly, so a later reload can switch the icon back.
        if (onepoint) {
            msgIvOne.setImageResource(R.drawable.tongzhi_raw);
        } else {
            msgIvOne.setImageResource(R.drawable.tongzhi);
        }
        if (twopoint) {
            msgIvTwo.setImageResource(R.drawable.jiaoyi_raw);
        } else {
            msgIvTwo.setImageResource(R.drawable.jiaoyi);
        }
        if (threepoint) {
            msgIvThree.setImageResource(R.drawable.xitong_raw);
        } else {
            msgIvThree.setImageResource(R.drawable.xitong);
        }

    }

    @Override
    public void cleanData() {

    }

    @Override
    public String getTmId() {
        // Returns the stored int as text, or "-1" when no tm_id has been saved.
        return SharePreUtils.getInt(this, "tm_id", -1) + "";
    }

    @Override
    public String getType() {
        return "0";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}

/*
 * Shows the member's sign-in calendar and ticket totals, and lets the member sign in for the day.
 * onCreate binds the views and calls initData, which reads the stored member id, builds a
 * SignPresenter and asks it for the history before setting up the month view. The presenter
 * answers through the ISignView callbacks here. A click on the sign button goes to memberSign, and
 * on success the presenter calls refresh, which fetches the history again so the new day is
 * marked.
 */
package cn.obrodex.pigeon.function.user.sign;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aigestudio.datepicker.bizs.calendars.DPCManager;
import cn.aigestudio.datepicker.bizs.decors.DPDecor;
import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;
import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.user.sign.contract.SignContract;
import cn.obrodex.pigeon.function.user.sign.presenter.SignPresenter;

import java.util.Calendar;
import java.util.List;

public class SignActivity extends BaseActivity implements SignContract.ISignView {

    @BindView(R.id.date_picker)
    DatePicker picker;
    @BindView(R.id.txt_sign_ticket_num)
    TextView txtSignTicketNum;
    @BindView(R.id.txt_sign_continue_day)
    TextView txtSignContinueDay;

    private SignContract.ISignPresenter presenter;

    private List<String> signHistory;
    private String tmId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        initToolBar(true, "我的签到");

        initData();
    }


    private void initData() {
        // Concatenation turns the stored int into text; with no stored value the default -1
        // becomes "-1", which is still sent with each request.
        tmId = "" + SharePreUtils.getInt(this, "tm_id", -1);
        presenter = new SignPresenter(this);

        // The result is delivered on the main thread, so it can only arrive after onCreate
        // returns, by which time the picker set up below is ready for setSignHistory.
        presenter.signHistory();


        picker.setMode(DPMode.SINGLE);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so the +1 gives the month as 1 to 12, e.g. March is 2
        // and becomes 3.
        picker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

        picker.setTodayDisplay(false);


        // Signed days are marked with a line under the date
        picker.setDPDecor(new DPDecor() {


            @Override
            public void drawDecorB(Canvas canvas, Rect rect, Paint paint, int sizeDecor) {
                // Draws a 5-wide line from 32 left of the cell centre to 35 right of it, sizeDecor
                // below the centre.
                paint.setColor(getResources().getColor(R.color.main_color));
                paint.setStrokeWidth(5);
                canvas.drawLine(rect.centerX() - 32, rect.centerY() + sizeDecor, rect.centerX() + 35, rect.centerY() + sizeDecor, paint);
            }
        });

    }


    @Override
    public void refresh() {
        // Stores a "signType" flag of "true" in shared preferences, then reloads the history so
        // today's sign-in and the new totals appear.
        SharePreUtils.putString(this, "signType", "true");
        presenter.signHistory();
    }

    @Override
    public void setSignHistory(List<String> history) {
        signHistory = history;
        // The list holds the "year-month-day" strings built by the presenter and goes to the
        // DPCManager singleton, not to the picker itself.
        DPCManager.getInstance().setDecorB(signHistory);
    }

    @Override
    public void setTicketNumber(String num) {
        txtSignTicketNum.setText(num);
    }

    @Override
    public void setMaxDay(String day) {
        txtSignContinueDay.setText(day + "天");
    }


    @Override
    public void showWatingDialog() {
        showWaitDialog("");
    }

    @Override
    public void dismissWatingDialog() {
        dimissWaitDialog();
    }


    @OnClick(R.id.btn_sign)
    public void onViewClicked() {
        presenter.memberSign();

    }

    @Override
    public String getTmId() {
        return tmId;
    }

    @Override
    public void showToast(String msg, int type) {
        showToast(this, msg, type);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped if initData never assigned the presenter.
        if (presenter != null) {
            presenter.unsubscrible();
        }
    }
}

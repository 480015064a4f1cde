/*
 * Lists the member's invitees in a RecyclerView, with paged loading and two date filters. Every
 * load goes through getInviteList, which reads the shared page, startDate and endDate fields.
 * Opening the screen loads page 1, scrolling to the end increments page, and picking either date
 * resets page to 1. Only one request is live at a time, and the result either replaces or extends
 * the adapter's rows depending on page.
 */
package cn.obrodex.pigeon.function.user.invite;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.common.Api;
import cn.obrodex.pigeon.common.base.BaseActivity;
import cn.obrodex.pigeon.common.retroft.ApiException;
import cn.obrodex.pigeon.common.retroft.ExceptionHelper;
import cn.obrodex.pigeon.common.utils.LogUtil;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.common.utils.Utils;
import cn.obrodex.pigeon.function.user.invite.bean.InviteBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 我的推荐: the members registered with my invite code, 10 a page, optionally between two dates
 * (yyyy-MM-dd, empty for no bound).
 */
public class MyInviteActivity extends BaseActivity implements View.OnClickListener {

    private TextView txtStartDate;
    private TextView txtEndDate;
    private BaseQuickAdapter<InviteBean.ListBean, BaseViewHolder> adapter;
    /**
     * Read from SharedPreferences under tm_id. It is -1 when no id has been stored and is sent to
     * the server as is.
     */
    private int tmId;
    /**
     * The 1-based page of the request in flight or last loaded. onError steps it back so a retry
     * asks for the same page.
     */
    private int page = 1;
    private String startDate = "";
    private String endDate = "";
    private Subscription subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite);
        initToolBar(true, "我的推荐");
        tmId = SharePreUtils.getInt(this, "tm_id", -1);
        txtStartDate = (TextView) findViewById(R.id.txt_invite_start_date);
        txtEndDate = (TextView) findViewById(R.id.txt_invite_end_date);
        txtStartDate.setOnClickListener(this);
        txtEndDate.setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<InviteBean.ListBean, BaseViewHolder>(R.layout.item_my_invite) {
            @Override
            protected void convert(BaseViewHolder helper, InviteBean.ListBean item) {
                helper.setText(R.id.txt_invite_name, item.getTm_name());
                helper.setText(R.id.txt_invite_phone, item.getTm_phone());
                helper.setText(R.id.txt_invite_time, Utils.yyyyMMdd(item.getTm_addtime()));
            }
        };
        // The adapter shows this while its data is empty, for example after a date range that
        // matches nothing.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.no_data_view, (ViewGroup) recyclerView.getParent(), false));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advancing page before the call is what makes the request ask for the next 10
                // rows; onError undoes it.
                page++;
                getInviteList();
            }
        });
        recyclerView.setAdapter(adapter);
        getInviteList();
    }

    @Override
    public void onClick(final View v) {
        // The picker opens on today's date each time, not on the date already chosen.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence month + 1. Month 0 and day 5 give -01-05
                // after the year, the yyyy-MM-dd form sent to the server.
                String date = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
                ((TextView) v).setText(date);
                if (v.getId() == R.id.txt_invite_start_date) {
                    startDate = date;
                } else {
                    endDate = date;
                }
                // A new range starts again from page 1, so onNext replaces the list instead of
                // appending to it.
                page = 1;
                getInviteList();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void getInviteList() {
        // Cancelling the earlier request keeps a stale page, such as one fetched under the old
        // dates, from landing after the new one.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        subscribe = Api.getInstance().inviteList(tmId, page, 1, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<InviteBean, Boolean>() {
                    @Override
                    public Boolean call(InviteBean inviteBean) {
                        // Here code is a String. Anything but "100" throws an ApiException, which
                        // reaches onError, so onNext only ever sees successful responses.
                        if (!"100".equals(inviteBean.getCode()))
                            throw new ApiException(inviteBean.getMessage());
                        return true;
                    }
                })
                .subscribe(new Observer<InviteBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Page 1 is never stepped back. After a failed page 3, page drops to 2, so
                        // the next load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                        }
                        adapter.loadMoreFail();
                        showToast(MyInviteActivity.this, ExceptionHelper.handleException(e), 3);
                        LogUtil.e("TAG", getClass().getName() + "错误原因：" + ExceptionHelper.handleException(e));
                    }

                    @Override
                    public void onNext(InviteBean inviteBean) {
                        List<InviteBean.ListBean> list = inviteBean.getList();
                        if (page == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // Fewer than 10 rows marks the last page. With 23 invitees, pages 1 and 2
                        // bring 10 each and call loadMoreComplete; page 3 brings 3 and calls
                        // loadMoreEnd, which stops further load-more requests. With exactly 20, an
                        // empty page 3 ends it.
                        if (list.size() < 10) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the last request from calling back into the adapter after the activity is
        // destroyed.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }
}

/*
 * Walks the return flow for the member OrderScreens.login stores, checking both the screens and
 * the rows kept by BackendServer's store. One test files a return from order 110's details and
 * picks a reason on RefundsReasonActivity, feeding the result back by hand, then finds the new
 * return on the online order screen's page 5. Another ships an approved return back with a courier
 * and deletes a refunded one; the last covers a missing return id and an empty reason table.
 * Screens are chained by reading the next started intent from one activity's shadow and opening it
 * with OrderScreens.open, since Robolectric does not launch activities itself.
 */
package cn.obrodex.pigeon.function.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.function.order.activity.ConfirmReturnGoodsActivity;
import cn.obrodex.pigeon.function.order.activity.OnlineOrderActivity;
import cn.obrodex.pigeon.function.order.activity.OrderDetailActivity;
import cn.obrodex.pigeon.function.order.activity.RefundsReasonActivity;
import cn.obrodex.pigeon.function.order.activity.RequestRefundActivity;
import cn.obrodex.pigeon.function.order.activity.ReturnGoodsDetailActivity;
import cn.obrodex.pigeon.function.order.bean.ReturnGoodsListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.function.order.OrderScreens.click;
import static cn.obrodex.pigeon.function.order.OrderScreens.confirm;
import static cn.obrodex.pigeon.function.order.OrderScreens.intent;
import static cn.obrodex.pigeon.function.order.OrderScreens.list;
import static cn.obrodex.pigeon.function.order.OrderScreens.open;
import static cn.obrodex.pigeon.function.order.OrderScreens.page;
import static cn.obrodex.pigeon.function.order.OrderScreens.refund;
import static cn.obrodex.pigeon.function.order.OrderScreens.row;
import static cn.obrodex.pigeon.function.order.OrderScreens.rows;
import static cn.obrodex.pigeon.function.order.OrderScreens.text;
import static cn.obrodex.pigeon.function.order.OrderScreens.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking for a return, following it, sending the goods back; the input checks. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    /**
     * Runs before each test, so the backend is started and tm_id is stored before any screen is
     * built.
     */
    @Before
    public void login() {
        OrderScreens.login();
    }

    /**
     * Opens the online order screen straight on page 5, the page these tests read returns from,
     * and returns that page's list once the fragment view exists.
     */
    private static RecyclerView returns() {
        OnlineOrderActivity screen = open(OnlineOrderActivity.class, intent(OnlineOrderActivity.class).putExtra("page", 5));
        return list(page((ViewPager) screen.findViewById(R.id.view_pager), 5));
    }

    /**
     * Rows are found by tou_id rather than by position, since the test does not fix the list
     * order; for example, rows with tou_id 202 and 201 and a touId of 201 give 1. A missing id
     * fails with an AssertionError naming it.
     */
    private static int position(List<ReturnGoodsListBean.ListBean> rows, int touId) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getTou_id() == touId) {
                return i;
            }
        }
        throw new AssertionError("return " + touId + " not listed");
    }

    /** 申请退货 on a received item, with a reason picked from the list; it then shows in 退货. */
    @Test
    public void returnRequestedWithReasonShowsInReturns() {
        OrderDetailActivity detail = open(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("toId", "110").putExtra("type", 131));
        RecyclerView goods = detail.findViewById(R.id.recycler_view);
        // The goods item holding the return button sits at position 1, after a leading row.
        rows(goods, 2);
        row(goods, 1).findViewById(R.id.btn_sales_return).performClick();
        Intent request = shadowOf(detail).getNextStartedActivity();
        // The title extra carries the order's state text to the request form.
        assertEquals("已收到货", request.getStringExtra("title"));
        RequestRefundActivity form = open(RequestRefundActivity.class, request);

        // Submitting before a reason is chosen must be refused with a toast.
        form.findViewById(R.id.tv_submit).performClick();
        assertTrue(toastShows("选择退货原因"));

        form.findViewById(R.id.ll_choose_reason).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        RefundsReasonActivity reasons = open(RefundsReasonActivity.class, pick);
        RecyclerView reasonList = reasons.findViewById(R.id.recycler_view);
        // At least five reasons must load; 商品质量问题 is at position 1.
        rows(reasonList, 5);
        assertEquals("商品质量问题", text(row(reasonList, 1), R.id.txt_item_refunds_reason));
        row(reasonList, 1).performClick();
        assertTrue(reasons.isFinishing());
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and intent are handed to the form through receiveResult, together with the request
        // intent that started the picker.
        Intent picked = shadowOf(reasons).getResultIntent();
        shadowOf(form).receiveResult(pick, shadowOf(reasons).getResultCode(), picked);
        assertEquals("商品质量问题", text(form.getWindow().getDecorView(), R.id.tv_reason));

        ((EditText) form.findViewById(R.id.et_desp)).setText("脚环尺寸不对");
        form.findViewById(R.id.tv_submit).performClick();
        assertTrue(toastShows("退货申请已提交"));
        assertTrue(form.isFinishing());
        // The stored refund is found by its tod_id 1030; its status, service, reason and
        // description are checked as the form sent them.
        Map<String, Object> asked = BackendServer.store().find("goods_refund", "tod_id", 1030);
        assertEquals(1, asked.get("tou_status"));
        assertEquals(2, asked.get("tou_service"));
        assertEquals("商品质量问题", asked.get("tw_name"));
        assertEquals("脚环尺寸不对", asked.get("tou_desp"));

        // The new row's tou_id, assigned by the store, is what locates it among the returns
        // already seeded.
        RecyclerView returns = returns();
        List<ReturnGoodsListBean.ListBean> listed = rows(returns, 1);
        View row = row(returns, position(listed, (Integer) asked.get("tou_id")));
        assertEquals("待审核", text(row, R.id.txt_return_status));
        assertEquals("进口鸽粮 20kg", text(row, R.id.txt_return_goods_name));
    }

    /** An approved return opened from 退货, sent back with a courier; a refunded one deleted. */
    @Test
    public void approvedReturnIsShippedBackAndRefundedOneDeleted() {
        // At least three returns must load, covering the seeded returns 201 (审核通过) and 202 (已退款).
        RecyclerView returns = returns();
        List<ReturnGoodsListBean.ListBean> listed = rows(returns, 3);
        View approved = row(returns, position(listed, 201));
        assertEquals("审核通过", text(approved, R.id.txt_return_status));
        approved.performClick();
        // The list lives in a fragment, so the row click starts the detail from the hosting
        // activity, whose shadow records the intent.
        Activity host = (Activity) returns.getContext();
        ReturnGoodsDetailActivity detail = open(ReturnGoodsDetailActivity.class, shadowOf(host).getNextStartedActivity());
        View screen = detail.getWindow().getDecorView();
        // The detail fills asynchronously, so its status text is polled for up to 10000 ms before
        // the reason line is read.
        assertTrue(TestSupport.idleUntil(() -> "审核通过".equals(text(screen, R.id.txt_return_goods_status)), 10000));
        assertEquals("退款原因：商品质量问题", text(screen, R.id.txt_return_reason));

        detail.findViewById(R.id.btn_confirm_return).performClick();
        Intent send = shadowOf(detail).getNextStartedActivity();
        ConfirmReturnGoodsActivity form = open(ConfirmReturnGoodsActivity.class, send);
        // Two incomplete submits check the validations in order: the courier company first, then
        // the tracking number.
        form.findViewById(R.id.btn_confirm_return).performClick();
        assertTrue(toastShows("请选择物流公司"));
        // click also runs the looper, so the company dialog is showing before it is fetched.
        click(form.findViewById(R.id.txt_dispatch_company));
        AlertDialog companies = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(companies).clickOnItem(1);
        assertEquals("圆通速递", text(form.getWindow().getDecorView(), R.id.txt_dispatch_company));
        form.findViewById(R.id.btn_confirm_return).performClick();
        assertTrue(toastShows("请输入物流编码"));
        ((EditText) form.findViewById(R.id.edt_dispatch_number)).setText("YT7788990011");
        form.findViewById(R.id.btn_confirm_return).performClick();
        assertTrue(toastShows("退货物流已提交"));
        assertTrue(form.isFinishing());
        // After RESULT_OK, the store's row 201 holds status 3 and both courier fields.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(3, refund(201).get("tou_status"));
        assertEquals("圆通速递", refund(201).get("backWLCompany"));
        assertEquals("YT7788990011", refund(201).get("backWLNumber"));

        // Row 202 is located in the rows read before the detail screen was opened.
        View refunded = row(returns, position(listed, 202));
        assertEquals("已退款", text(refunded, R.id.txt_return_status));
        refunded.findViewById(R.id.txt_return_goods_delete).performClick();
        // confirm presses 确定 on the latest dialog; once the row is deleted from the store, refund
        // returns null.
        confirm();
        assertTrue(toastShows("删除成功"));
        assertNull(refund(202));
    }

    /** The error paths the after-sale screens rest on: no return id, no reasons from the server. */
    @Test
    public void missingReturnIdAndEmptyReasonList() {
        // Opened with no extras, the detail screen reports the missing id by toast.
        open(ReturnGoodsDetailActivity.class, intent(ReturnGoodsDetailActivity.class));
        assertTrue(toastShows("未获得退货退款订单id"));

        // The list that rows returns is cleared in place to empty the reason table; the copy is
        // put back in finally, so later tests see the seeded reasons even when the assertion
        // fails.
        List<Map<String, Object>> reasons = BackendServer.store().rows("refund_reason");
        List<Map<String, Object>> kept = new ArrayList<>(reasons);
        reasons.clear();
        try {
            open(RefundsReasonActivity.class, intent(RefundsReasonActivity.class));
            assertTrue(toastShows("退货原因获取错误"));
        } finally {
            reasons.addAll(kept);
        }
    }
}

/*
 * Tests the order screens against BackendServer as member 30: the status tabs of
 * OnlineOrderActivity, the delivery and pickup tabs of UnderLineOrderActivity,
 * OrderDetailActivity, and ImmediatelyEvaluateActivity. Each test drives the UI through the
 * OrderScreens helpers, then checks the matching row in the backend store. Some tests also edit
 * those rows directly to move time or state along. onlineList opens a new OnlineOrderActivity on
 * one page per call, so each tab is read from a freshly loaded screen.
 */
package cn.obrodex.pigeon.function.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.function.express.activity.ExpressInfoActivity;
import cn.obrodex.pigeon.function.order.activity.ImmediatelyEvaluateActivity;
import cn.obrodex.pigeon.function.order.activity.OnlineOrderActivity;
import cn.obrodex.pigeon.function.order.activity.OrderDetailActivity;
import cn.obrodex.pigeon.function.order.activity.UnderLineOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static cn.obrodex.pigeon.function.order.OrderScreens.confirm;
import static cn.obrodex.pigeon.function.order.OrderScreens.intent;
import static cn.obrodex.pigeon.function.order.OrderScreens.list;
import static cn.obrodex.pigeon.function.order.OrderScreens.listsOrder;
import static cn.obrodex.pigeon.function.order.OrderScreens.open;
import static cn.obrodex.pigeon.function.order.OrderScreens.order;
import static cn.obrodex.pigeon.function.order.OrderScreens.orderFooter;
import static cn.obrodex.pigeon.function.order.OrderScreens.page;
import static cn.obrodex.pigeon.function.order.OrderScreens.row;
import static cn.obrodex.pigeon.function.order.OrderScreens.rows;
import static cn.obrodex.pigeon.function.order.OrderScreens.text;
import static cn.obrodex.pigeon.function.order.OrderScreens.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order lists (online and local shop), an order's details, reviewing an order. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void login() {
        OrderScreens.login();
    }

    /**
     * The assertion checks that the page extra really selected that tab; page() then waits up to
     * 5000 ms for the fragment's view before the list is read.
     */
    private static RecyclerView onlineList(int page) {
        OnlineOrderActivity screen = open(OnlineOrderActivity.class, intent(OnlineOrderActivity.class).putExtra("page", page));
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(page, pager.getCurrentItem());
        return list(page(pager, page));
    }

    /** A paid order waits under 待发货, is shipped a minute later, and moves on with 确认收货. */
    @Test
    public void paidOrderMovesFromToSendToReceiveToReview() throws Exception {
        // order 101 (待付款) paid from the balance, as the pay screen does
        String answer = new OkHttpClient().newCall(new Request.Builder()
                .url(BackendServer.start() + "pay/order_by_balance?tmId=30&toId=101&password=123456&payResource=1&type=1")
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string();
        // The balance payment is posted over HTTP without the pay screen; an answer lacking code
        // 100 fails, with the whole body as the message.
        assertTrue(answer, answer.contains("\"code\":100"));

        RecyclerView toSend = onlineList(2);
        rows(toSend, 3);
        // rows only waits for three rows of any orders, so the presence of 101 is polled
        // separately while the list may still be filling.
        assertTrue(TestSupport.idleUntil(() -> listsOrder(toSend, 101), 5000));
        assertEquals("待发货", text(row(toSend, 0), R.id.order_status));

        // the seller ships a minute after payment (OrderArea's rule)
        Map<String, Object> paid = order(101);
        // Moving to_pay_time back by 61_000 ms, just past one minute, lets the next load find 101
        // shipped without waiting in real time.
        paid.put("to_pay_time", ((Number) paid.get("to_pay_time")).longValue() - 61_000);

        RecyclerView toReceive = onlineList(3);
        rows(toReceive, 3);
        assertTrue(TestSupport.idleUntil(() -> listsOrder(toReceive, 101), 5000));
        // orderFooter picks the row of item type 3 belonging to 101; on this tab its right button
        // reads 确认收货.
        View footer = orderFooter(toReceive, 101);
        assertEquals("确认收货", text(footer, R.id.tv_right));
        footer.findViewById(R.id.tv_right).performClick();
        confirm();
        // Confirming sets to_status to 4 in the store, and the order then drops out of the 待收货
        // list.
        assertTrue(toastShows("确认收货成功"));
        assertEquals(4, order(101).get("to_status"));
        assertTrue(TestSupport.idleUntil(() -> !listsOrder(toReceive, 101), 5000));

        RecyclerView toReview = onlineList(4);
        rows(toReview, 3);
        assertTrue(TestSupport.idleUntil(() -> listsOrder(toReview, 101), 5000));
        // On the review tab, the same order offers 删除订单 on the left and 立即评价 on the right.
        footer = orderFooter(toReview, 101);
        assertEquals("删除订单", text(footer, R.id.tv_left));
        assertEquals("立即评价", text(footer, R.id.tv_right));
    }

    /** Local-shop orders, delivery and self-pickup; cancel and delete reach the stand-in. */
    @Test
    public void localShopOrdersCancelAndDelete() {
        UnderLineOrderActivity screen = open(UnderLineOrderActivity.class, intent(UnderLineOrderActivity.class));
        ViewPager tabs = screen.findViewById(R.id.view_pager);
        // The pagers are nested: the outer one switches between delivery and pickup, and each of
        // its pages holds an inner pager whose page 0 is read here.
        ViewPager delivery = page(tabs, 0).getView().findViewById(R.id.view_pager);
        RecyclerView all = list(page(delivery, 0));
        rows(all, 12);
        for (int toId : new int[]{121, 122, 123, 124}) {
            assertTrue("lists " + toId, listsOrder(all, toId));
        }
        assertFalse(listsOrder(all, 131));
        View footer = orderFooter(all, 121);
        assertEquals("取消订单", text(footer, R.id.tv_left));
        footer.findViewById(R.id.tv_left).performClick();
        confirm();
        assertTrue(toastShows("订单已取消"));
        // Cancelling sets to_status to 6 in the store.
        assertEquals(6, order(121).get("to_status"));

        // The outer tab is switched before page() is called, so the pickup fragment gets to create
        // its view.
        tabs.setCurrentItem(1);
        ViewPager pickup = page(tabs, 1).getView().findViewById(R.id.view_pager);
        RecyclerView pickups = list(page(pickup, 0));
        rows(pickups, 9);
        assertTrue(listsOrder(pickups, 131) && listsOrder(pickups, 132) && listsOrder(pickups, 133));
        assertFalse(listsOrder(pickups, 121));
        // Order 133 offers 删除订单; deleting it removes its row, so order returns null.
        footer = orderFooter(pickups, 133);
        assertEquals("删除订单", text(footer, R.id.tv_left));
        footer.findViewById(R.id.tv_left).performClick();
        confirm();
        assertTrue(toastShows("删除成功"));
        assertNull(order(133));
    }

    /** A shipped order's details, its courier line opening the tracking screen. */
    @Test
    public void orderDetailShowsShipmentAndOpensTracking() {
        OrderDetailActivity screen = open(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("toId", "103").putExtra("type", 131));
        RecyclerView goods = screen.findViewById(R.id.recycler_view);
        // Details load asynchronously, so the status text is polled until the data is bound before
        // any rows are read.
        assertTrue(TestSupport.idleUntil(() -> "待收货".equals(text(screen.getWindow().getDecorView(), R.id.txt_online_status)), 10000));
        // Position 1 holds the goods item and position 2 the footer with the courier lines.
        View item = row(goods, 1);
        assertEquals("鸽子脚环 100枚", text(item, R.id.txt_order_goods_name));
        assertEquals("申请退货", text(item, R.id.btn_sales_return));
        View foot = row(goods, 2);
        assertEquals("物流公司：顺丰速运", text(foot, R.id.tv_express_company));
        assertEquals("物流编号：SF2025000103", text(foot, R.id.tv_express_num));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_receive_good).getVisibility());

        // The tracking intent carries the order id as an int, although the detail was opened with
        // the string "103", plus type 1 and hide true.
        foot.findViewById(R.id.tv_express_company).performClick();
        Intent tracking = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExpressInfoActivity.class.getName(), tracking.getComponent().getClassName());
        assertEquals(103, tracking.getIntExtra("toId", -1));
        assertEquals(1, tracking.getIntExtra("type", -1));
        assertTrue(tracking.getBooleanExtra("hide", false));
    }

    /** Once an order shown unpaid is paid, its details on coming back show no 付款 or 取消订单. */
    @Test
    public void paidOrderDetailDropsThePayButtons() {
        // A copy of order 101 with to_status 1 is inserted as a new order, so 101 itself stays
        // unchanged; the store assigns the new to_id.
        Map<String, Object> unpaid = new HashMap<>(order(101));
        unpaid.put("to_status", 1);
        Object toId = BackendServer.store().insert("goods_order", "to_id", unpaid).get("to_id");
        // Only create() runs here, leaving start and resume for after the order is paid below.
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("toId", String.valueOf(toId)).putExtra("type", 131)).create();
        OrderDetailActivity screen = controller.get();
        View page = screen.getWindow().getDecorView();
        assertTrue(TestSupport.idleUntil(() -> "待付款".equals(text(page, R.id.txt_online_status)), 10000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_wait_pay).getVisibility());
        // paid on the pay screen, then back (one load at a time, so that the answers come in order)
        unpaid.put("to_status", 2);
        unpaid.put("to_pay_time", System.currentTimeMillis());
        // Running start and resume now stands for coming back from the pay screen; the status must
        // then read 待发货, with the pay buttons hidden.
        controller.start().resume();
        assertTrue(TestSupport.idleUntil(() -> "待发货".equals(text(page, R.id.txt_online_status)), 10000));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_wait_pay).getVisibility());
    }

    /** An unpaid order cancelled from its details; the screen closes. */
    @Test
    public void cancelFromOrderDetail() {
        OrderDetailActivity screen = open(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("toId", "131").putExtra("type", 133));
        // Order 131 is opened with type 133 and must show 待付款 before the cancel button is pressed.
        assertTrue(TestSupport.idleUntil(() -> "待付款".equals(text(screen.getWindow().getDecorView(), R.id.txt_online_status)), 10000));
        screen.findViewById(R.id.btn_cancel_order).performClick();
        confirm();
        // The screen finishes itself after the cancel answer arrives, so isFinishing is polled;
        // the store then holds to_status 6.
        assertTrue(TestSupport.idleUntil(screen::isFinishing, 10000));
        assertEquals(6, order(131).get("to_status"));
    }

    /** Stars, text and a photo from the gallery; the review is saved and the order done. */
    @Test
    public void reviewWithPhotoIsSaved() throws Exception {
        ImmediatelyEvaluateActivity screen = open(ImmediatelyEvaluateActivity.class,
                intent(ImmediatelyEvaluateActivity.class).putExtra("toId", "108"));
        // Waiting for one goods row means the order has loaded before the rating and text are set.
        rows(screen.findViewById(R.id.recycler_view), 1);
        ((RatingBar) screen.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) screen.findViewById(R.id.et_desp)).setText("药效不错，鸽子精神多了");

        // The storage permission is granted beforehand; the photo tap opens a source dialog, whose
        // album button starts the gallery intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.iv_photo_one).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        // A 40x40 PNG written to the cache dir is returned as the picked image through its file
        // Uri with RESULT_OK, which starts the upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pigeon.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(toastShows("上传成功"));
        // getPictures gives the uploaded path, which must begin with upload/ and must later equal
        // the stored toe_photo.
        String uploaded = screen.getPictures();
        assertTrue(uploaded, uploaded.startsWith("upload/"));

        screen.findViewById(R.id.tv_submit).performClick();
        assertTrue(toastShows("评论成功"));
        assertTrue(screen.isFinishing());
        // Submitting sets order 108 to status 5 and stores a review holding the 4 stars, the text,
        // the photo path and tp_id 6.
        assertEquals(5, order(108).get("to_status"));
        Map<String, Object> review = BackendServer.store().find("review", "to_id", 108);
        assertEquals(4, review.get("toe_level"));
        assertEquals("药效不错，鸽子精神多了", review.get("toe_content"));
        assertEquals(uploaded, review.get("toe_photo"));
        assertEquals(6, review.get("tp_id"));
    }
}

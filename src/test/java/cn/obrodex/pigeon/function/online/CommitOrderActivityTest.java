/*
 * Drives the checkout screen end to end under Robolectric against the in-process backend store.
 * Each test logs a member in, seeds rows in the store and builds CommitOrderActivity from the
 * intent the cart or the goods page would send. It then taps commit and reads the created
 * goods_order rows and the intent started next. The first test reaches checkout through the real
 * cart screen. The second goes through the address picker and feeds its result back by hand, and
 * the third builds its intent with localCart.
 */
package cn.obrodex.pigeon.function.online;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.backend.Store;
import cn.obrodex.pigeon.function.main.activity.ShopCartActivity;
import cn.obrodex.pigeon.function.online.activity.CommitOrderActivity;
import cn.obrodex.pigeon.function.online.bean.CommitGoodBean;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;
import cn.obrodex.pigeon.function.pay.activity.SelectPayWayActivity;
import cn.obrodex.pigeon.function.user.address.ReceiveAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import static cn.obrodex.pigeon.backend.Routes.map;
import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.online.GoodsScreens.login;
import static cn.obrodex.pigeon.function.online.GoodsScreens.rows;
import static cn.obrodex.pigeon.function.online.GoodsScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout makes an order of the chosen lines at the computed total, then opens the cashier. */
@RunWith(RobolectricTestRunner.class)
public class CommitOrderActivityTest {

    /** Text of a view of the screen, the address header in the list included. */
    private static String text(Activity activity, int id) {
        // The returned texts are discarded. The call only measures the list and lays it out 20000
        // pixels tall, so its header rows, where the address views live, exist as children before
        // findViewById looks for the id.
        GoodsScreens.texts((RecyclerView) activity.findViewById(R.id.recycleview), R.id.tv_title);
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Inserts a type 2 cart line for member tmId with seller as tsc_sales_id and returns the
     * stored row. The caller later uses the generated tsc_id to check that the line was removed.
     */
    private static Map<String, Object> cartLine(int tmId, int tpId, int skuId, int count, double price, int seller) {
        return BackendServer.store().insert("cart", "tsc_id", map("tm_id", tmId, "type", 2, "tsc_sales_id", seller,
                "tsc_product_id", tpId, "tsc_sku_id", skuId, "tsc_count", count, "tsc_price", price,
                "tsc_spec_json", "[]", "tsc_addtime", 0L));
    }

    @Test
    public void cartCheckoutMakesOneOrderPerSellerAndEmptiesTheLines() {
        login(1);
        Store store = BackendServer.store();
        // Clears member 1's earlier cart lines so the cart holds exactly the two lines added next
        // and the totals below add up.
        store.delete("cart", "tm_id", 1);
        Map<String, Object> salt = cartLine(1, 3, 301, 2, 18.5, 1);
        Map<String, Object> fountain = cartLine(1, 4, 401, 1, 36.0, 2);
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        // The two lines belong to sellers 1 and 2, and the list counts as ready once its adapter
        // reports four rows.
        await("cart", () -> ((RecyclerView) cart.findViewById(R.id.recycleview)).getAdapter().getItemCount() == 4);
        cart.findViewById(R.id.iv_check_all).performClick();
        // Checking all selects both lines: 2 x 18.5 + 1 x 36.0 = 73.0.
        assertEquals("¥73.0元", text(cart, R.id.tv_total_price));
        cart.findViewById(R.id.tv_settlement).performClick();
        Intent intent = shadowOf(cart).getNextStartedActivity();
        assertEquals("shopCart", intent.getStringExtra("comeFrom"));
        assertEquals(1, intent.getIntExtra("type", -1));

        // Checkout is built from the very intent the cart started, so its extras are exactly what
        // settlement sent.
        CommitOrderActivity checkout = Robolectric.buildActivity(CommitOrderActivity.class, intent).setup().get();
        // the default address is loaded and the freight (6 + 8) added: 2 x 18.5 + 36 + 14
        await("freight", () -> text(checkout, R.id.tv_total_price).equals("87.0"));
        // The member's default address has been loaded into the list header.
        assertEquals("王小明", text(checkout, R.id.tv_receive_name));
        checkout.findViewById(R.id.tv_commit_order).performClick();
        awaitToast("订单提交成功");

        Intent pay = shadowOf(checkout).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        // The cashier is opened with type 118 and the whole amount, 87.0, as text.
        assertEquals(118, pay.getIntExtra("type", -1));
        assertEquals("87.0", pay.getStringExtra("money"));
        // One order is made per seller, and their ids are joined by commas.
        String[] ids = pay.getStringExtra("orderId").split(",");
        assertEquals(2, ids.length);
        // the shops may come in either order
        Map<String, Object> first = store.find("goods_order", "to_id", ids[0]);
        Map<String, Object> second = store.find("goods_order", "to_id", ids[1]);
        // Puts seller 1's order first so the checks below do not depend on the order of the ids.
        if (!Integer.valueOf(1).equals(first.get("ts_id"))) {
            Map<String, Object> swap = first;
            first = second;
            second = swap;
        }
        assertEquals(1, first.get("tm_id"));
        assertEquals(1, first.get("to_status"));
        // Each order carries its own lines plus its seller's freight: 2 x 18.5 + 6 = 43.0 and 36.0
        // + 8 = 44.0, which sum to the 87.0 sent to the cashier.
        assertEquals(43.0, (Double) first.get("to_pay_price"), 0);
        assertEquals(44.0, (Double) second.get("to_pay_price"), 0);
        assertEquals(2, first.get("to_total_count"));
        assertEquals("泉城路1号", first.get("to_address"));
        // Both cart lines are deleted once their orders exist.
        assertNull(store.find("cart", "tsc_id", salt.get("tsc_id")));
        assertNull(store.find("cart", "tsc_id", fountain.get("tsc_id")));
        // Checkout finishes itself after handing over to the cashier.
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void buyNowNeedsAnAddressWhichThePickerReturns() {
        login(2);
        Store store = BackendServer.store();
        // Removing member 2's addresses leaves checkout with no address to load.
        store.delete("address", "tm_id", 2);
        CommitGoodBean good = new CommitGoodBean();
        good.setTsc_product_id(1);
        good.setTsc_sku_id(101);
        good.setTsc_count(1);
        good.setTsc_price(68.0);
        good.setTp_name("蓝天赛鸽专用鸽粮");
        good.setTsc_spec_json("[{\"name\":\"规格\",\"value\":\"5kg\"}]");
        CommitShopBean shop = new CommitShopBean();
        shop.setTscSalesId(1);
        shop.setList(new ArrayList<>(Collections.singletonList(good)));
        // what GoodDetialActivity.commitToNextActivity sends
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class)
                .putExtra("data", new ArrayList<>(Collections.singletonList(shop)))
                .putExtra("comeFrom", "goodDetial").putExtra("type", 1);
        CommitOrderActivity checkout = Robolectric.buildActivity(CommitOrderActivity.class, intent).setup().get();
        // without an address the total is hidden
        await("no address", () -> checkout.findViewById(R.id.tv_total_price).getVisibility() == View.GONE);
        // Counts the member's orders first, so the check after the refused commit shows that none
        // was added.
        int orders = rows("goods_order", "tm_id", 2).size();
        checkout.findViewById(R.id.tv_commit_order).performClick();
        awaitToast("请先选择地址");
        assertEquals(orders, rows("goods_order", "tm_id", 2).size());

        // The new address is not the default (ta_default 0), so it reaches checkout only through
        // the picker.
        Map<String, Object> address = store.insert("address", "ta_id", map("tm_id", 2, "ta_name", "李四", "ta_phone", "13800000002",
                "ta_postcode", "266000", "ta_province_id", 15, "ta_city_id", 1502, "ta_county_id", 150202, "pname", "山东省",
                "cname", "青岛市", "oname", "市南区", "ta_address", "香港中路9号", "ta_type", 1, "ta_default", 0));
        // Lays out the list header, where the address row sits, so the click below reaches a
        // laid-out view.
        text(checkout, R.id.tv_no_adress);
        checkout.findViewById(R.id.ll_commit_adress).performClick();
        Intent choose = shadowOf(checkout).getNextStartedActivity();
        // The picker is told that it was opened from checkout to choose an address.
        assertTrue(choose.getBooleanExtra("commit_order_choose", false));
        ReceiveAddressActivity picker = Robolectric.buildActivity(ReceiveAddressActivity.class, choose).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_receive_address);
        await("addresses", () -> GoodsScreens.texts(list, R.id.txt_receive_name).contains("李四"));
        // Tapping the only row hands it back to the caller with RESULT_OK.
        tapRow(list, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(0, picked.getIntExtra("isDefault", -1));
        // Delivers the picker's result to checkout as if the picker had closed, keyed by the
        // intent checkout started.
        shadowOf(checkout).receiveResult(choose, Activity.RESULT_OK, picked);

        // 68 plus the goods' freight 10
        await("freight", () -> text(checkout, R.id.tv_total_price).equals("78.0"));
        // The picked address now shows in the header.
        assertTrue(text(checkout, R.id.tv_receive_adress).endsWith("香港中路9号"));
        checkout.findViewById(R.id.tv_commit_order).performClick();
        awaitToast("订单提交成功");
        Intent pay = shadowOf(checkout).getNextStartedActivity();
        Map<String, Object> order = store.find("goods_order", "to_id", pay.getStringExtra("orderId"));
        assertEquals(78.0, (Double) order.get("to_pay_price"), 0);
        // The order's consignee is the name of the picked address.
        assertEquals(address.get("ta_name"), order.get("to_consignee"));
        // A buy-now order sent from the goods page with type 1 is stored with to_goods_type 0.
        assertEquals(0, order.get("to_goods_type"));
    }

    /** What ShopCartActivity sends for a local shop's cart line: shop 2's water dispenser (35.0). */
    private static Intent localCart() {
        // Inserts the cart line first so the bean can carry its generated tsc_id as cartId.
        Map<String, Object> line = BackendServer.store().insert("cart", "tsc_id", map("tm_id", 1, "type", 1, "tsc_sales_id", 2,
                "tsc_product_id", 1001, "tsc_sku_id", 10011, "tsc_count", 1, "tsc_price", 35.0, "tsc_spec_json", "[]", "tsc_addtime", 0L));
        CommitGoodBean good = new CommitGoodBean();
        good.setCartId((Integer) line.get("tsc_id"));
        good.setTsc_product_id(1001);
        good.setTsc_sku_id(10011);
        good.setTsc_count(1);
        good.setTsc_price(35.0);
        good.setTp_name("鸽用饮水器 3L");
        good.setTsc_spec_json("[]");
        CommitShopBean shop = new CommitShopBean();
        shop.setTscSalesId(2);
        shop.setList(new ArrayList<>(Collections.singletonList(good)));
        // Type 2 and comeFrom shopCart are what this checkout receives for a local shop's line.
        return new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class)
                .putExtra("data", new ArrayList<>(Collections.singletonList(shop)))
                .putExtra("comeFrom", "shopCart").putExtra("type", 2);
    }

    @Test
    public void localCartCheckoutDeliversToTheAddressOrIsPickedUp() {
        login(1);
        Store store = BackendServer.store();
        // a local good with a freight: none is sent for it, so none is asked at the till either
        Map<String, Object> product = store.find("product", "tp_id", 1001);
        // put returns the previous freight, which is put back once the order is made so later
        // tests see the product as seeded.
        Object freight = product.put("tp_freight", 6.0);
        CommitOrderActivity delivered = Robolectric.buildActivity(CommitOrderActivity.class, localCart()).setup().get();
        // Waits for the default address so the order is delivered there.
        await("address", () -> "王小明".equals(text(delivered, R.id.tv_receive_name)));
        delivered.findViewById(R.id.tv_commit_order).performClick();
        awaitToast("订单提交成功");
        product.put("tp_freight", freight);
        Intent till = shadowOf(delivered).getNextStartedActivity();
        Map<String, Object> order = store.find("goods_order", "to_id", till.getStringExtra("orderId"));
        // A delivered local order is stored with to_goods_type 3 and the default address.
        assertEquals(3, order.get("to_goods_type"));
        assertEquals("泉城路1号", order.get("to_address"));
        // The till is asked for exactly the stored pay price.
        assertEquals(String.valueOf(order.get("to_pay_price")), till.getStringExtra("money"));

        // 送货 switched off: a pickup order, for which no address is asked
        CommitOrderActivity pickedUp = Robolectric.buildActivity(CommitOrderActivity.class, localCart()).setup().get();
        // This second checkout gets its own fresh cart line from another localCart call.
        await("address", () -> "王小明".equals(text(pickedUp, R.id.tv_receive_name)));
        // The tap turns delivery off.
        pickedUp.findViewById(R.id.iv_need_send).performClick();
        pickedUp.findViewById(R.id.tv_commit_order).performClick();
        awaitToast("订单提交成功");
        order = store.find("goods_order", "to_id", shadowOf(pickedUp).getNextStartedActivity().getStringExtra("orderId"));
        // A pickup order is stored with to_goods_type 1.
        assertEquals(1, order.get("to_goods_type"));
    }
}

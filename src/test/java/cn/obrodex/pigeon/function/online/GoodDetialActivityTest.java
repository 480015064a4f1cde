/*
 * Covers the goods details screen under Robolectric. open starts GoodDetialActivity for a product
 * id and waits for its name. chooseSpec opens the spec popup through the add-to-cart or buy-now
 * button and picks a value. The tests then read the cart and collect rows in the store, or the
 * intent started next, after awaiting a toast that shows the request has finished. The last test
 * follows the review list into the photo pager.
 */
package cn.obrodex.pigeon.function.online;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.function.online.activity.CommitOrderActivity;
import cn.obrodex.pigeon.function.online.activity.EvaluateActivity;
import cn.obrodex.pigeon.function.online.activity.GoodDetialActivity;
import cn.obrodex.pigeon.function.online.activity.ImageViewPagerActivity;
import cn.obrodex.pigeon.function.online.bean.CommitShopBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.TestSupport.idleUntil;
import static cn.obrodex.pigeon.function.online.GoodsScreens.clickText;
import static cn.obrodex.pigeon.function.online.GoodsScreens.login;
import static cn.obrodex.pigeon.function.online.GoodsScreens.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods details, a spec chosen and added to the cart, collect, buy now, the reviews. */
@RunWith(RobolectricTestRunner.class)
public class GoodDetialActivityTest {

    /**
     * The details arrive asynchronously, so the activity is returned only once the title shows the
     * expected name; a wrong name makes await time out.
     */
    private GoodDetialActivity open(int tpId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetialActivity.class).putExtra("tpId", tpId);
        GoodDetialActivity activity = Robolectric.buildActivity(GoodDetialActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_good_name);
        await("details of " + tpId, () -> title.getText().toString().equals(name));
        return activity;
    }

    /**
     * Returns null until a popup has been shown.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the spec popup with the given button and picks the spec value. */
    private View chooseSpec(GoodDetialActivity activity, int button, String value, String price) {
        // Runs queued main-thread work first so the details and spec data are in place before the
        // button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(button).performClick();
        await("spec popup", () -> popup() != null
                && popup().isShowing());
        View content = popup().getContentView();
        // Clicks the first view under the spec selector whose text equals value.
        clickText(content.findViewById(R.id.psv_good_spec_select), value);
        // The chosen sku is known once the popup's price text changes to the expected one; an
        // empty price means no sku has been chosen yet.
        await("sku " + value, () -> text(content, R.id.tv_choose_price).equals(price));
        return content;
    }

    @Test
    public void aChosenSpecGoesToTheCartAndCollectToggles() {
        login(2);
        BackendServer.store().delete("cart", "tm_id", 2);
        GoodDetialActivity activity = open(1, "蓝天赛鸽专用鸽粮");
        // The decor view is used as the root so views anywhere in the window are found.
        assertEquals("优惠价：¥68.0", text(activity.getWindow().getDecorView(), R.id.tv_true_price));
        assertEquals("规格：5kg ", text(activity.getWindow().getDecorView(), R.id.tv_good_specific));
        assertEquals("商品属性：产地：山东 保质期：12个月 ", text(activity.getWindow().getDecorView(), R.id.tv_good_attribute));

        // Choosing 10kg selects its sku at 128.0 with 30 in stock.
        View popup = chooseSpec(activity, R.id.tv_add_to_shop_car, "10kg", "¥128.0");
        assertEquals("库存：30", text(popup, R.id.tv_choose_store));
        // This button sets the count that the cart row below records as 10.
        popup.findViewById(R.id.tv_10).performClick();
        popup.findViewById(R.id.tv_make_sure).performClick();
        awaitToast("加入购物车成功");
        List<Map<String, Object>> cart = rows("cart", "tm_id", 2);
        assertEquals(1, cart.size());
        assertEquals(1, cart.get(0).get("tsc_product_id"));
        assertEquals(102, cart.get(0).get("tsc_sku_id"));
        assertEquals(10, cart.get(0).get("tsc_count"));
        // Lines added from the details screen are stored with type 2.
        assertEquals(2, cart.get(0).get("type"));

        // The first tap stores a collect row for product 1 with type 1; the second tap deletes it
        // again.
        activity.findViewById(R.id.iv_collect).performClick();
        awaitToast("收藏成功");
        Map<String, Object> collect = rows("collect", "tm_id", 2).get(0);
        assertEquals(1, collect.get("tc_collect_id"));
        assertEquals(1, collect.get("tc_type"));
        activity.findViewById(R.id.iv_collect).performClick();
        awaitToast("取消收藏成功");
        assertTrue(rows("collect", "tm_id", 2).isEmpty());

        // 立即购买 carries the chosen sku and count to checkout
        View again = chooseSpec(activity, R.id.tv_buy_right_away, "5kg", "¥68.0");
        // The count of 10 set earlier stays in the popup, so buy now carries sku 101 and count 10
        // at 68.0.
        again.findViewById(R.id.tv_make_sure).performClick();
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("goodDetial", checkout.getStringExtra("comeFrom"));
        assertEquals(1, checkout.getIntExtra("type", -1));
        // The extra holds a serialized list with one CommitShopBean for seller 1, which checkout
        // reads.
        CommitShopBean shop = ((List<CommitShopBean>) checkout.getSerializableExtra("data")).get(0);
        assertEquals(1, shop.getTscSalesId());
        assertEquals(101, shop.getList().get(0).getTsc_sku_id());
        assertEquals(10, shop.getList().get(0).getTsc_count());
        assertEquals(68.0, shop.getList().get(0).getTsc_price(), 0);
    }

    @Test
    public void twoSpecGroupsAddTheSkuOfBothChoices() {
        login(2);
        BackendServer.store().delete("cart", "tm_id", 2);
        GoodDetialActivity activity = open(9, "远航双层饮水器");
        // Product 9 has two spec groups, and both are shown with their current values.
        assertEquals("颜色：蓝 规格：3L ", text(activity.getWindow().getDecorView(), R.id.tv_good_specific));

        // the first group alone chooses no sku yet: no error, the popup unchanged
        View popup = chooseSpec(activity, R.id.tv_add_to_shop_car, "白", "");
        // Idles until a toast appears or the 500 limit passes, so the null check below means that
        // no error toast was shown, not that one had not arrived yet.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 500);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", text(popup, R.id.tv_choose_price));
        // Price and stock stay as they were while only one group is chosen.
        assertEquals("库存：50", text(popup, R.id.tv_choose_store));
        clickText(popup.findViewById(R.id.psv_good_spec_select), "6L");
        await("sku 白6L", () -> text(popup, R.id.tv_choose_price).equals("¥62.0"));
        // With both groups chosen, the sku is found at 62.0 with 5 in stock, and it is stored as
        // sku 904 with the default count of 1.
        assertEquals("库存：5", text(popup, R.id.tv_choose_store));
        popup.findViewById(R.id.tv_make_sure).performClick();
        awaitToast("加入购物车成功");
        List<Map<String, Object>> cart = rows("cart", "tm_id", 2);
        assertEquals(1, cart.size());
        assertEquals(9, cart.get(0).get("tsc_product_id"));
        assertEquals(904, cart.get(0).get("tsc_sku_id"));
        assertEquals(1, cart.get(0).get("tsc_count"));
    }

    @Test
    public void noStockNoSpecAndNoGoodsAreRefused() {
        login(2);
        GoodDetialActivity activity = open(8, "北岸鸽笼配件套装");
        // Product 8's standard spec is priced 58.0 but has no stock, so buy now is refused with a
        // toast and no checkout starts.
        View popup = chooseSpec(activity, R.id.tv_buy_right_away, "标准", "¥58.0");
        popup.findViewById(R.id.tv_make_sure).performClick();
        awaitToast("库存不足");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // adding the sold-out spec is refused by the stand-in
        PopupWindow window = popup();
        // Dismisses the first popup and drains the looper so the add-to-cart tap opens it afresh.
        window.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_add_to_shop_car).performClick();
        await("popup", () -> popup().isShowing());
        // Clicks the confirm button of the content view kept from the first opening; the refusal
        // leaves no cart row for product 8.
        popup.findViewById(R.id.tv_make_sure).performClick();
        awaitToast("库存不足");
        assertTrue(rows("cart", "tm_id", 2).stream().noneMatch(c -> Integer.valueOf(8).equals(c.get("tsc_product_id"))));

        // For an id with no product there is no name to wait for, so the activity is built
        // directly instead of through open.
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), GoodDetialActivity.class).putExtra("tpId", 999);
        Robolectric.buildActivity(GoodDetialActivity.class, unknown).setup();
        awaitToast("商品不存在");
    }

    @Test
    public void reviewsOpenWithTheirPhotos() {
        login(2);
        GoodDetialActivity activity = open(1, "蓝天赛鸽专用鸽粮");
        // The first review's author is shown on the details page.
        assertEquals("鸽友小李", text(activity.getWindow().getDecorView(), R.id.tv_evaluate_people_name));
        activity.findViewById(R.id.look_evaluate).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        EvaluateActivity reviews = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        RecyclerView list = reviews.findViewById(R.id.evaluate_rv);
        // The review list holds two reviews, and the second one's text is checked.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("鸽子很爱吃，颗粒饱满", GoodsScreens.texts(list, R.id.tv_evaluate_content).get(1));

        // The second review's row exists because the texts call above laid the list out.
        ViewGroup second = (ViewGroup) list.findViewHolderForLayoutPosition(1).itemView;
        second.findViewById(R.id.iv_e2).performClick();
        Intent photos = shadowOf(reviews).getNextStartedActivity();
        // Tapping its second photo passes both photo paths to the pager.
        assertArrayEquals(new String[]{"review/1-1.jpg", "review/1-2.jpg"}, photos.getStringArrayExtra("imgArr"));
        ImageViewPagerActivity pager = Robolectric.buildActivity(ImageViewPagerActivity.class, photos).setup().get();
        // The pager is the first child of the first child of the content frame.
        ViewPager viewPager = (ViewPager) ((ViewGroup) ((ViewGroup) pager.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(2, viewPager.getAdapter().getCount());
        // The pager opens at index 1, the photo that was tapped.
        assertEquals(1, viewPager.getCurrentItem());
        // tapping a photo closes the pager
        viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        // Layout creates the pager's page views, so its first child exists to be tapped.
        viewPager.layout(0, 0, 1080, 1800);
        viewPager.getChildAt(0).performClick();
        assertTrue(pager.isFinishing());
    }
}

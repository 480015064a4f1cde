/*
 * Exercises the nearby-shop list with its county, category and sort filters, a shop's page, and
 * the search within one shop, with member 90 logged in and the device location faked through
 * Robolectric's LocationManager shadow. openList grants the location permissions, plants a last
 * known GPS fix and sets the city before building the list, so the distances and the county list
 * come from that fix and city. openShop builds on openList, taps a row and builds the shop page
 * from the recorded intent. goodsOfTab finds a tab's goods list among the page's fragments by
 * their tpcId argument. The lists fill asynchronously from the backend, so the tests wait with
 * await before reading them.
 */
package cn.obrodex.pigeon.function.local;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.service.LocationService;
import cn.obrodex.pigeon.function.local.activity.LocalShopDetialActivity;
import cn.obrodex.pigeon.function.local.activity.LocalShopListActivity;
import cn.obrodex.pigeon.function.local.activity.LocalShopSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.local.Screens.login;
import static cn.obrodex.pigeon.function.local.Screens.tapRow;
import static cn.obrodex.pigeon.function.local.Screens.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nearby shops with their filters, a shop's page, a search inside one shop. */
@RunWith(RobolectricTestRunner.class)
public class LocalShopTest {

    /**
     * Kept per test for the permission and popup shadows and as the context of intents.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The collect row is later looked up by tm_id 90, which relies on this login id.
        login(90, "50");
    }

    /** Home 本地 with the device at lng/lat in 广州市, as LocationService found it. */
    private LocalShopListActivity openList(double lng, double lat) {
        // The location is faked on the real system service's shadow, so LocationService reads it
        // as a device fix.
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(lng);
        here.setLatitude(lat);
        here.setTime(System.currentTimeMillis());
        // Both permissions are granted and the provider enabled before the fix is set, so a
        // location read finds this fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The static city field stays set for the rest of the run; the county popup lists the
        // counties of this city.
        LocationService.city = "广州市";
        // The list is built only after the fix and city are in place, since it reads them while it
        // starts.
        return Robolectric.buildActivity(LocalShopListActivity.class, new Intent(app, LocalShopListActivity.class)).setup().get();
    }

    /**
     * Reads the most recent popup, so it must follow the click that opens the wanted popup and
     * come before another one opens.
     */
    private RecyclerView popupList(int id) {
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** From the list, the shop in row position, as its tap opens it. */
    private LocalShopDetialActivity openShop(int position) {
        // The fixed point gives the same distances as in the list test, for example 3.49km to
        // 天河鸽具店.
        LocalShopListActivity list = openList(113.33, 23.11);
        RecyclerView shops = list.findViewById(R.id.recycleview);
        // Six names mean the load has finished, so the tap below lands on a filled list.
        await("the shops", () -> texts(shops, R.id.local_shop_name).size() == 6);
        // tapRow adds the adapter's header count, so position counts data rows only.
        tapRow(shops, position);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(LocalShopDetialActivity.class, intent).setup().get();
    }

    /**
     * Returns null while no fragment carries the tpcId or its view is not yet created, so callers
     * test for null inside await.
     */
    private static RecyclerView goodsOfTab(LocalShopDetialActivity shop, String tpcId) {
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && tpcId.equals(f.getArguments().getString("tpcId")) && f.getView() != null) {
                return f.getView().findViewById(R.id.recycleview);
            }
        }
        return null;
    }

    @Test
    public void countyAndCategoryFilterTheShopsAndDistanceSortsThem() {
        LocalShopListActivity activity = openList(113.33, 23.11);
        RecyclerView shops = activity.findViewById(R.id.recycleview);
        // Unfiltered, all six shops are listed.
        await("all shops", () -> texts(shops, R.id.local_shop_name).size() == 6);

        activity.findViewById(R.id.tv_area).performClick();
        RecyclerView areas = popupList(R.id.recycleview);
        // The county popup lists the counties of the city set in openList, in this order.
        await("the counties of 广州市", () -> texts(areas, R.id.textview).equals(asList("天河区", "越秀区", "海珠区")));
        // Row 0 picks 天河区, which leaves three shops.
        tapRow(areas, 0);
        await("天河区 only", () -> texts(shops, R.id.local_shop_name).equals(asList("鸽友快餐", "天河鸽具店", "珠江鸽具行")));

        activity.findViewById(R.id.tv_cate).performClick();
        RecyclerView parents = popupList(R.id.rv_parent);
        RecyclerView children = popupList(R.id.rv_child);
        // The child list shows the kinds of the first top category until another parent is tapped.
        await("top categories and the first one's kinds", () -> texts(parents, R.id.textview).equals(asList("美食", "鸽具"))
                && texts(children, R.id.textview).equals(asList("快餐", "饮品")));
        tapRow(parents, 1);
        await("鸽具's kinds", () -> texts(children, R.id.textview).equals(asList("鸽具店", "鸽药房")));
        tapRow(children, 0);
        // County and category filters combine: of the three 天河区 shops, two are 鸽具店.
        await("天河区 鸽具店 only", () -> texts(shops, R.id.local_shop_name).equals(asList("天河鸽具店", "珠江鸽具行")));
        // The category label takes the name of the kind picked.
        assertEquals("鸽具店", ((TextView) activity.findViewById(R.id.tv_cate)).getText().toString());

        activity.findViewById(R.id.tv_sort).performClick();
        // Row 3 of the sort popup is the distance sort, whose label is checked below.
        tapRow(popupList(R.id.recycleview), 3);
        await("nearest first", () -> texts(shops, R.id.local_shop_name).equals(asList("珠江鸽具行", "天河鸽具店")));
        // Sorted by distance from the fix: 1.02km first, then 3.49km.
        assertEquals(asList("1.02km", "3.49km"), texts(shops, R.id.local_shop_km));
        assertEquals("距离最近", ((TextView) activity.findViewById(R.id.tv_sort)).getText().toString());
    }

    @Test
    public void aShopShowsItsGoodsByTabAndIsCollectedAndCalled() {
        // Row 1 of the unfiltered list is 天河鸽具店, the shop whose id 2 the search intent later
        // carries.
        LocalShopDetialActivity shop = openShop(1);
        TabLayout tabs = shop.findViewById(R.id.tabLayout);
        // Three tabs mean the shop's categories have loaded.
        await("its tabs", () -> tabs.getTabCount() == 3);
        assertEquals("天河鸽具店", ((TextView) shop.findViewById(R.id.textView5)).getText().toString());
        assertEquals("3.49km", ((TextView) shop.findViewById(R.id.distance)).getText().toString());
        assertEquals(asList("热销", "食品", "用品"), asList(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
        // Tab views exist only once the tabs are built, so the lookup is repeated inside the
        // condition; tab "0" lists the hot goods, best sellers first.
        await("hot goods, best sellers first", () -> goodsOfTab(shop, "0") != null && texts(goodsOfTab(shop, "0"), R.id.tv_good_name)
                .equals(asList("赛鸽保健砂 2kg", "鸽用饮水器 3L", "鸽用脚环 10只装", "折叠运输鸽笼")));
        // Tab "2" lists only the goods of 用品, three of the shop's four.
        await("用品 goods", () -> goodsOfTab(shop, "2") != null && texts(goodsOfTab(shop, "2"), R.id.tv_good_name)
                .equals(asList("鸽用饮水器 3L", "折叠运输鸽笼", "鸽用脚环 10只装")));

        // The same menu item toggles: the first click collects the shop, the second removes it.
        shadowOf(shop).clickMenuItem(R.id.collect);
        awaitToast("收藏成功");
        Map<String, Object> collect = BackendServer.store().find("collect", "tm_id", 90);
        // Type 2 with collect id 2 records shop 2.
        assertEquals(asList(2, 2), asList(collect.get("tc_type"), collect.get("tc_collect_id")));
        shadowOf(shop).clickMenuItem(R.id.collect);
        awaitToast("取消收藏成功");
        // With the collection removed, no row of member 90 is left.
        assertNull(BackendServer.store().find("collect", "tm_id", 90));

        // With CALL_PHONE denied, tapping the phone button only shows a toast.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        shop.findViewById(R.id.btn_phone).performClick();
        awaitToast("请允许使用拨打电话权限！");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        shop.findViewById(R.id.btn_phone).performClick();
        // With the permission granted, a confirm dialog shows the number before any call starts.
        await("the call dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("020-88880002", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_normal_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming starts ACTION_CALL with a tel: URI of the number shown.
        Intent call = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:020-88880002", call.getDataString());
    }

    @Test
    public void aSearchInAShopFindsOnlyThatShopsGoods() {
        LocalShopDetialActivity shop = openShop(1);
        await("the shop", () -> ((TabLayout) shop.findViewById(R.id.tabLayout)).getTabCount() == 3);
        shadowOf(shop).clickMenuItem(R.id.search);
        Intent intent = shadowOf(shop).getNextStartedActivity();
        // The search screen gets the shop's id as tsId, which limits its results to this shop.
        assertEquals(2, intent.getIntExtra("tsId", 0));
        LocalShopSearchActivity search = Robolectric.buildActivity(LocalShopSearchActivity.class, intent).setup().get();
        RecyclerView goods = search.findViewById(R.id.recycleview);
        // With no query, all four goods of the shop are listed.
        await("its four goods", () -> texts(goods, R.id.tv_good_name).size() == 4);

        // The price header sorts cheapest first, 15.0 per piece at the top.
        search.findViewById(R.id.tv_price).performClick();
        await("cheapest first", () -> texts(goods, R.id.tv_good_name)
                .equals(asList("鸽用脚环 10只装", "赛鸽保健砂 2kg", "鸽用饮水器 3L", "折叠运输鸽笼")));
        assertEquals("15.0/件", texts(goods, R.id.tv_good_price).get(0));

        // The SearchView is the action view of the toolbar's search item; it is expanded before
        // setQuery submits.
        SearchView query = (SearchView) ((Toolbar) search.findViewById(R.id.tool_bar)).getMenu().findItem(R.id.search).getActionView();
        query.setIconified(false);
        // 珠江鸽具行 sells a 5L one too
        query.setQuery("饮水器", true);
        // The results stay within this shop even though another shop sells a matching item.
        await("this shop's 饮水器 only", () -> texts(goods, R.id.tv_good_name).equals(asList("鸽用饮水器 3L")));
        // only 珠江鸽具行 sells it
        query.setQuery("颗粒饲料", true);
        // A query only another shop matches leaves the list empty.
        await("nothing", () -> texts(goods, R.id.tv_good_name).isEmpty());
        // The price sort stays selected across queries.
        assertTrue(search.findViewById(R.id.tv_price).isSelected());
    }
}

/*
 * Checks the draw records in TenBuyActivity for member 41, logged in through login(). One test
 * finds a lost draw with its winner and the member's numbers. The other confirms a won prize as
 * received and then deletes it from the next tab. tab() opens a tab by index and row() finds a
 * record by goods name. winningOrder() reads the backend's order rows to check the state each
 * action leaves.
 */
package cn.obrodex.pigeon.function.user.ten;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.function.user.ten.activity.TenBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static cn.obrodex.pigeon.TestSupport.await;
import static cn.obrodex.pigeon.TestSupport.awaitToast;
import static cn.obrodex.pigeon.function.online.GoodsScreens.login;
import static cn.obrodex.pigeon.function.online.GoodsScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My 奖多多 records by state, won or not, confirm receipt of a prize and delete a finished record. */
@RunWith(RobolectricTestRunner.class)
public class TenBuyActivityTest {

    /** The list of a tab, shown as a tap on the tab shows it. */
    private static RecyclerView tab(TenBuyActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        // Relies on the adapter's getItem returning the fragment the pager shows; the wait ends
        // once that fragment has a view.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        await("tab " + index, () -> page.getView() != null);
        return page.getView().findViewById(R.id.recycler_view);
    }

    /** The row of a draw in the list, waiting until it is there. */
    private static View row(RecyclerView list, String name) {
        // Waits until the name shows, then uses its index among the names that texts returns as a
        // child index of the list, so the two orders must line up.
        await(name, () -> texts(list, R.id.txt_item_tenbuy_goods_name).contains(name));
        List<String> names = texts(list, R.id.txt_item_tenbuy_goods_name);
        return list.getChildAt(names.indexOf(name));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Map<String, Object> winningOrder(int tpoiId) {
        // The winner is the first order of the draw whose tpoo_happy_code string contains the
        // draw's tpoi_win_code.
        String code = String.valueOf(BackendServer.store().find("snapup_item", "tpoi_id", tpoiId).get("tpoi_win_code"));
        for (Map<String, Object> order : BackendServer.store().findAll("snapup_order", "tpoi_id", tpoiId)) {
            if (String.valueOf(order.get("tpoo_happy_code")).contains(code)) {
                return order;
            }
        }
        // With no matching order, the test fails and names the draw's id.
        throw new AssertionError("no winner of " + tpoiId);
    }

    /** 已揭晓 shows a draw another member won as 未中奖 with the winner, and my numbers on 查看号码. */
    @Test
    public void drawnRecordsShowWhoWon() {
        login(41);
        TenBuyActivity screen = Robolectric.buildActivity(TenBuyActivity.class).setup().get();
        View lost = row(tab(screen, 2), "自动鸽子饮水器");
        assertEquals("未中奖", text(lost, R.id.txt_item_tenbuy_status));
        assertEquals("夺宝鸽友", text(lost, R.id.txt_item_tenbuy_get_name));
        assertEquals("我已参与：4次", text(lost, R.id.txt_item_tenbuy_join_num));
        lost.findViewById(R.id.txt_item_look_number).performClick();
        Dialog numbers = ShadowDialog.getLatestDialog();
        assertEquals("您参与了4次，参与号码如下", ((TextView) numbers.findViewById(R.id.txt_dialog_look_number_title)).getText().toString());
        RecyclerView codes = numbers.findViewById(R.id.recyler_dialog_look_number);
        // The dialog lists one code per participation, 4 for this member.
        assertEquals(4, codes.getAdapter().getItemCount());
    }

    /** A shipped prize is confirmed under 待收货 and then deleted under 已完成. */
    @Test
    public void receivedPrizeMovesOnAndIsDeleted() {
        login(41);
        TenBuyActivity screen = Robolectric.buildActivity(TenBuyActivity.class).setup().get();
        View won = row(tab(screen, 4), "优质鸽粮 50斤");
        assertEquals("待收货", text(won, R.id.txt_item_tenbuy_status));
        assertEquals(View.VISIBLE, won.findViewById(R.id.txt_item_tenbuy_confirm_receive).getVisibility());
        won.findViewById(R.id.txt_item_tenbuy_confirm_receive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("确认收货成功");
        // Status 5 is what the confirmation leaves on draw 7's winning order, compared as a boxed
        // Integer.
        assertEquals(5, winningOrder(7).get("tp_status"));

        // Tab 5 is 已完成, where the confirmed prize now appears.
        RecyclerView done = tab(screen, 5);
        View finished = row(done, "优质鸽粮 50斤");
        assertEquals("已完成", text(finished, R.id.txt_item_tenbuy_status));
        finished.findViewById(R.id.txt_item_tenbuy_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        awaitToast("删除成功");
        // The row's removal is awaited rather than checked right after the toast.
        await("record gone", () -> !texts(done, R.id.txt_item_tenbuy_goods_name).contains("优质鸽粮 50斤"));
        // winningOrder still finds the order, so deleting marks it hidden rather than removing it
        // from the backend.
        assertTrue(Boolean.TRUE.equals(winningOrder(7).get("hidden")));
    }
}

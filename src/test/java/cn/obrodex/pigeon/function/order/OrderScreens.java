package cn.obrodex.pigeon.function.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.backend.BackendServer;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.order.adapter.OrderAdapter;
import cn.obrodex.pigeon.function.order.bean.OrderListMultipleBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the order tests do as a user: log in, open screens, find rows, confirm dialogs, read toasts. */
final class OrderScreens {

    /** The seeded member of seed/order.json. */
    static final int MEMBER = 30;

    private OrderScreens() {
    }

    static void login() {
        TestSupport.startBackend();
        SharePreUtils.putInt(RuntimeEnvironment.getApplication(), "tm_id", MEMBER);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestSupport.idleUntil(() -> false, 100);
        return activity;
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The page fragment of a pager, once its view exists. */
    static Fragment page(ViewPager pager, int index) {
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        assertTrue("page " + index + " not shown", TestSupport.idleUntil(() -> page.getView() != null, 5000));
        return page;
    }

    static RecyclerView list(Fragment page) {
        return (RecyclerView) page.getView().findViewById(R.id.recycler_view);
    }

    /** Waits until the list holds rows and returns them. */
    static <T> List<T> rows(RecyclerView list, int atLeast) {
        assertTrue("list empty", TestSupport.idleUntil(() -> list.getAdapter().getItemCount() >= atLeast, 10000));
        @SuppressWarnings("unchecked")
        List<T> data = ((com.chad.library.adapter.base.BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
        return data;
    }

    /** The row view at an adapter position, the list laid out tall enough to hold every row. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The footer row (totals and buttons) of an order in an order list. */
    static View orderFooter(RecyclerView list, int toId) {
        List<OrderListMultipleBean> data = ((OrderAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == 3 && data.get(i).getParentBean().getTo_id() == toId) {
                return row(list, i);
            }
        }
        throw new AssertionError("order " + toId + " not listed");
    }

    static boolean listsOrder(RecyclerView list, int toId) {
        for (OrderListMultipleBean bean : ((OrderAdapter) list.getAdapter()).getData()) {
            if (bean.getParentBean().getTo_id() == toId) {
                return true;
            }
        }
        return false;
    }

    /** Clicks and lets the main looper run, which also re-arms ButterKnife's debounced clicks. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Presses 确定 on the confirm dialog just shown. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    static boolean toastShows(String text) {
        return TestSupport.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text), 10000);
    }

    static Map<String, Object> order(int toId) {
        return BackendServer.store().find("goods_order", "to_id", toId);
    }

    static Map<String, Object> refund(int touId) {
        return BackendServer.store().find("goods_refund", "tou_id", touId);
    }
}

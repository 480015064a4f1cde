/*
 * Opens ExpressInfoActivity for goods orders of member 30 and reads the tracking steps held by its
 * adapter. track builds the screen with type 1, the order id and hide set to true. It then waits
 * up to 10 seconds for the receiver's name, taking that as the sign the backend reply is bound. A
 * shipped order, 103, yields three steps with the latest first, while an order not shipped, 102,
 * yields none.
 */
package cn.obrodex.pigeon.function.express;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.obrodex.pigeon.R;
import cn.obrodex.pigeon.TestSupport;
import cn.obrodex.pigeon.common.utils.SharePreUtils;
import cn.obrodex.pigeon.function.express.activity.ExpressInfoActivity;
import cn.obrodex.pigeon.function.express.bean.ExpressInfoBean;
import cn.obrodex.pigeon.function.express.adapter.ExpressInfoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The tracking steps of a goods order, computed by the stand-in from its shipment. */
@RunWith(RobolectricTestRunner.class)
public class ExpressInfoActivityTest {

    @Before
    public void login() {
        TestSupport.startBackend();
        // Member 30 is stored as the logged-in member before any screen is built, so the orders
        // are fetched for that member.
        SharePreUtils.putInt(RuntimeEnvironment.getApplication(), "tm_id", 30);
    }

    private static ExpressInfoActivity track(int toId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressInfoActivity.class)
                .putExtra("type", 1).putExtra("toId", toId).putExtra("hide", true);
        ExpressInfoActivity screen = Robolectric.buildActivity(ExpressInfoActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_name);
        assertTrue(TestSupport.idleUntil(() -> name.getText().length() > 0, 10000));
        return screen;
    }

    @Test
    public void shippedOrderShowsItsStepsNewestFirst() {
        ExpressInfoActivity screen = track(103);
        assertEquals("张鸽友", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("广东省广州市天河区天河路100号", ((TextView) screen.findViewById(R.id.tv_adress)).getText().toString());
        RecyclerView steps = screen.findViewById(R.id.rv_express_info);
        // The steps are read from the adapter's data rather than from rows on screen, so steps not
        // laid out still count.
        List<ExpressInfoBean.ResultBean.TracesBean> traces = ((ExpressInfoAdapter) steps.getAdapter()).getData();
        assertEquals(3, traces.size());
        // Index 0 holds the latest delivery step and index 2 the pickup, so the list runs newest
        // first.
        assertEquals("快件正在派送中（天河区）", traces.get(0).getAcceptStation());
        assertTrue(traces.get(2).getAcceptStation().contains("顺丰速运已揽收"));
    }

    @Test
    public void orderNotShippedHasNoSteps() {
        ExpressInfoActivity screen = track(102);
        RecyclerView steps = screen.findViewById(R.id.rv_express_info);
        // An order without a shipment still loads its receiver, but its adapter holds no steps.
        assertEquals(0, ((ExpressInfoAdapter) steps.getAdapter()).getData().size());
    }
}

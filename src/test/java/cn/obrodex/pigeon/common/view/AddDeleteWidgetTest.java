/*
 * Drives the AddDeleteWidget inflated from the cart edit dialog layout. Its first and third
 * children act as minus and plus, and its middle EditText can be typed into. getGood_size is read
 * to check that the count stays between 1 and the storage set by setGoods_storage. The listener
 * records each reported amount, so the order of the steps fixes the expected list.
 */
package cn.obrodex.pigeon.common.view;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.obrodex.pigeon.R;

import static org.junit.Assert.assertEquals;

/** The stepper of the cart and spec popups: 1 up to the stock, each change reported. */
@RunWith(RobolectricTestRunner.class)
public class AddDeleteWidgetTest {

    @Test
    public void countStaysBetweenOneAndTheStock() {
        View root = View.inflate(RuntimeEnvironment.getApplication(), R.layout.dialog_edit_shopcar, null);
        AddDeleteWidget widget = (AddDeleteWidget) root.findViewById(R.id.adw_dialog);
        final List<Integer> reported = new ArrayList<>();
        widget.setOnAmountChangeListener(new AddDeleteWidget.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                reported.add(amount);
            }
        });
        widget.setGoods_storage(3);
        View minus = widget.getChildAt(0);
        View plus = widget.getChildAt(2);

        // At 1 the minus click changes nothing and reports nothing, which is why the reported list
        // begins at 2.
        minus.performClick();
        assertEquals(1, widget.getGood_size());
        plus.performClick();
        plus.performClick();
        // This third plus is already at the storage of 3, so it reports nothing. setGood_size(10)
        // is capped to the same 3 and adds no report either, leaving 2, 3 and then 2 from the
        // minus.
        plus.performClick();
        assertEquals(3, widget.getGood_size());
        widget.setGood_size(10);
        assertEquals(3, widget.getGood_size());
        minus.performClick();
        assertEquals(2, widget.getGood_size());
        assertEquals(Arrays.asList(2, 3, 2), reported);

        // A storage of 0 pulls the count down to 0, below the floor of 1 that clicks keep.
        widget.setGoods_storage(0);
        assertEquals(0, widget.getGood_size());
    }

    @Test
    public void aNumberTooLongForAnIntIsCappedAtTheStock() {
        View root = View.inflate(RuntimeEnvironment.getApplication(), R.layout.dialog_edit_shopcar, null);
        AddDeleteWidget widget = (AddDeleteWidget) root.findViewById(R.id.adw_dialog);
        widget.setGoods_storage(3);
        ((EditText) widget.getChildAt(1)).setText("99999999999");
        assertEquals(3, widget.getGood_size());
    }
}

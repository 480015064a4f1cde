/*
 * Wires the PsdInputView from the pay dialog layout to a keyboard of three plain buttons labelled
 * 1, 2 and 删除, which setKeyBoard turns into key presses on the view. With four digits preset, a
 * deletion and two more digits make a six-digit result that reaches onInputFinish exactly once. A
 * further key afterwards changes neither the text nor the callback count.
 */
package cn.obrodex.pigeon.common.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.obrodex.pigeon.R;

import static org.junit.Assert.assertEquals;

/** The pay password field reports once six digits are in, and takes no seventh. */
@RunWith(RobolectricTestRunner.class)
public class PsdInputViewTest {

    @Test
    public void sixthDigitFinishesTheInput() {
        View root = View.inflate(RuntimeEnvironment.getApplication(), R.layout.dialog_pay, null);
        PsdInputView psd = (PsdInputView) root.findViewById(R.id.psd_view);
        final List<String> finished = new ArrayList<>();
        psd.setInputCallBack(new PsdInputView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
                finished.add(result);
            }
        });
        LinearLayout keys = new LinearLayout(RuntimeEnvironment.getApplication());
        for (String k : new String[]{"1", "2", "删除"}) {
            Button b = new Button(RuntimeEnvironment.getApplication());
            b.setText(k);
            keys.addView(b);
        }
        psd.setKeyBoard(keys);

        psd.setText("1234");
        // A fifth digit gives 12341, still short of six, so no callback yet.
        keys.getChildAt(0).performClick();
        assertEquals(0, finished.size());
        // The third button deletes, taking 12341 back to 1234 before the two 2 keys fill it to
        // 123422.
        keys.getChildAt(2).performClick();
        keys.getChildAt(1).performClick();
        keys.getChildAt(1).performClick();
        assertEquals("123422", psd.getText().toString());
        assertEquals(1, finished.size());
        assertEquals("123422", finished.get(0));
        keys.getChildAt(0).performClick();
        assertEquals("123422", psd.getText().toString());
        assertEquals(1, finished.size());
    }
}

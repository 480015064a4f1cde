/*
 * A ScrollView whose only child is a vertical LinearLayout of fixed-height TextViews, one for each
 * entry of items after the blank padding rows are added. Scrolling maps the scroll offset to the
 * row in the middle and recolours it. Lifting the finger posts a snap to that row and a report to
 * the listener. items and the LinearLayout's children share one index, and selectedIndex is used
 * for both the colour and the lookup.
 */
package cn.obrodex.pigeon.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of strings showing three rows, the middle one selected. The list is padded
 * with one blank row above and below, and onSelected reports the index counted with that top
 * padding row (the first item is 1) together with the item.
 */
public class WheelView extends ScrollView {

    /**
     * Blank rows on each side of the list; the view shows 2 * OFFSET + 1 rows.
     */
    private static final int OFFSET = 1;
    private LinearLayout views;
    private List<String> items = new ArrayList<>();
    private int itemHeight;
    /**
     * Index into the padded items list, so 1 is the first real item.
     */
    private int selectedIndex = OFFSET;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        // Row height of 40dp in pixels, used for measuring, scrolling and rounding the offset.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setItems(List<String> list) {
        items.clear();
        // Example: ["a", "b"] becomes ["", "a", "b", ""], so each real item can reach the middle
        // row.
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setText(item);
            views.addView(tv);
        }
        refreshColors();
    }

    /**
     * Selects the item at index of the list given to setItems (0 = first item).
     */
    public void setSeletion(final int index) {
        selectedIndex = index + OFFSET;
        refreshColors();
        // Posted so the scroll runs after layout. index * itemHeight leaves one blank row above:
        // index 2 with 80 px rows scrolls to 160, showing padded rows 2 to 4 with padded row 3
        // (list item 2) in the middle.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, index * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener l) {
        onWheelViewListener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly three rows whatever the parent asks.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (OFFSET * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds to the nearest row: t = 130 with 80 px rows gives 1.625, rounded to 2, plus
        // OFFSET gives 3.
        int index = Math.round((float) t / itemHeight) + OFFSET;
        // The upper check keeps the bottom blank row from being selected.
        if (index != selectedIndex && index < items.size() - OFFSET) {
            selectedIndex = index;
            refreshColors();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // snap to the row in the middle and report it
            post(new Runnable() {
                @Override
                public void run() {
                    // Snaps to the row chosen by the latest scroll change; the report below runs
                    // in the same posted step, without waiting for the smooth scroll.
                    smoothScrollTo(0, (selectedIndex - OFFSET) * itemHeight);
                    if (onWheelViewListener != null) {
                        onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
                    }
                }
            });
        }
        return handled;
    }

    private void refreshColors() {
        // Black marks the selected row and gray all the others.
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex ? Color.BLACK : Color.GRAY);
        }
    }

    /**
     * A class with an empty method, so callers override only what they need.
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }
}

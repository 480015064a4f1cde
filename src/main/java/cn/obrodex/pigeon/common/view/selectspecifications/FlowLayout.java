/*
 * A ViewGroup that places children left to right and starts a new row when the next one would pass
 * the right padding, using the same wrap rule to measure and to lay out. It also acts as a
 * single-choice group: addView hooks each CompoundButton child to onCheckedChanged, which unchecks
 * the siblings of the checked one and reports it. Children must carry MarginLayoutParams, which
 * the generateLayoutParams overrides ensure.
 */
package cn.obrodex.pigeon.common.view.selectspecifications;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

/**
 * Lays its children (RadioButton tags added by the host) out in rows that wrap, and keeps one
 * of them checked: checking a child unchecks the others and reports (its text, its index).
 */
public class FlowLayout extends ViewGroup implements CompoundButton.OnCheckedChangeListener {

    private OnSelectedListener listener;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnSelectedListener l) {
        listener = l;
    }

    /** Checks the child at index. */
    public void selected(int index) {
        ((CompoundButton) getChildAt(index)).setChecked(true);
    }

    /** Index of the checked child, -1 when none. */
    public int getIndex() {
        // Scans children in order and returns the first checked one; every child is cast to
        // CompoundButton.
        for (int i = 0; i < getChildCount(); i++) {
            if (((CompoundButton) getChildAt(i)).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        // ViewGroup's other addView overloads end here, so every CompoundButton added in any way
        // gets the check listener.
        super.addView(child, index, params);
        if (child instanceof CompoundButton) {
            ((CompoundButton) child).setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks, including those made below, are ignored, so clearing the siblings does not
        // lead to another report.
        if (!isChecked) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != buttonView && child instanceof CompoundButton) {
                ((CompoundButton) child).setChecked(false);
            }
        }
        if (listener != null) {
            // The index counts all children and is passed as a String.
            listener.onSelected(buttonView.getText().toString(), String.valueOf(indexOfChild(buttonView)));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width available for rows inside the padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, every child stays on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps when the child would overflow and the row is not empty, so a child wider than
            // the row sits alone. With 300 px and children 120 px wide each, the third starts a
            // second row.
            if (!unbounded && x + w > maxWidth && x > 0) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            // The widest row seen so far becomes the content width.
            width = Math.max(width, x);
            rowHeight = Math.max(rowHeight, h);
        }
        // Adds the last row, which the loop never closes.
        height += rowHeight;
        // resolveSize lets an EXACTLY or AT_MOST parent spec fix or cap the wanted size.
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure, counted from the left padding.
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            // Margins offset the child inside its slot, whose width w includes them.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // MarginLayoutParams are required because measureChildWithMargins and both layout passes
        // cast to them.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other types makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }
}

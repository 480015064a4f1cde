/*
 * A ViewGroup that stacks its first two children one screen apart, each sized to the whole view,
 * and shows one of them by scrolling itself by 0 or one height. onInterceptTouchEvent records the
 * touch-down point and takes over a vertical drag only when the visible panel's content cannot
 * scroll further that way. onTouchEvent then follows the finger and, on release, settles the state
 * through setStatus and snaps. status is the state shared by onLayout, both touch methods and the
 * listener.
 */
package cn.obrodex.pigeon.common.view.gooddetial;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two full-size panels, the details below the summary. Pulling up past the end of the summary
 * opens the details; pulling down at the top of the details closes them. Each change is
 * reported as OPEN or CLOSE.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        OPEN, CLOSE
    }

    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;
    private final int touchSlop;
    /**
     * Set on ACTION_DOWN in onInterceptTouchEvent and read by onTouchEvent for the rest of the
     * gesture.
     */
    private float downY;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener l) {
        listener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // Re-applies the scroll so a relayout keeps the open panel in view.
        scrollTo(0, status == Status.OPEN ? height : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children there is nothing to slide to, so touches pass through.
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Movements within the system touch slop are left to the children.
                if (Math.abs(dy) > touchSlop) {
                    if (status == Status.CLOSE && dy < 0) {
                        // An upward drag on the summary is taken only once neither it nor any
                        // descendant can scroll its content down.
                        return !canScroll(getChildAt(0), 1);
                    } else if (status == Status.OPEN && dy > 0) {
                        // A downward drag on the details is taken only once they can no longer
                        // scroll up.
                        return !canScroll(getChildAt(1), -1);
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        int height = getHeight();
        // Measured from the point recorded at touch-down; a negative value means the finger moved
        // up.
        float dy = ev.getY() - downY;
        int base = status == Status.OPEN ? height : 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Follows the finger from the current panel, clamped to 0..height: with height
                // 1000, closed, and the finger 300 px up, the scroll is 300.
                scrollTo(0, Math.max(0, Math.min(height, (int) (base - dy))));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // a pull of a fifth of the height switches the panel, a shorter one snaps back
                if (status == Status.CLOSE && -dy > height / 5f) {
                    setStatus(Status.OPEN);
                } else if (status == Status.OPEN && dy > height / 5f) {
                    setStatus(Status.CLOSE);
                }
                // Jumps without animation to the panel that the status now names.
                scrollTo(0, status == Status.OPEN ? height : 0);
                break;
        }
        // Claims every event so the rest of the gesture keeps coming here.
        return true;
    }

    /**
     * True when the view or any descendant can scroll that way; direction 1 is down the content,
     * -1 up.
     */
    private boolean canScroll(View view, int direction) {
        if (ViewCompat.canScrollVertically(view, direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setStatus(Status s) {
        status = s;
        if (listener != null) {
            // Only reached from the release branch when the state flips, so the listener hears
            // changes and not snap-backs.
            listener.onStatusChanged(s);
        }
    }

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }
}

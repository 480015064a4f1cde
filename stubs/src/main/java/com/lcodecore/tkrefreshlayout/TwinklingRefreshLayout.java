// Stand-in for tkrefreshlayout's TwinklingRefreshLayout: a layout around one scrolling view; pulling down at the top refreshes, pulling up at the bottom loads more, both reported to a RefreshListenerAdapter.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private IHeaderView headerView;
    private RefreshListenerAdapter listener;
    private float maxHeadHeight;
    private float headHeight;
    private boolean enableLoadmore = true;
    private boolean overScrollBottomShow = true;
    private final int touchSlop;
    private int state = IDLE;
    private float downY;
    private float offset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setMaxHeadHeight(120);
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) removeView(headerView.getView());
        headerView = header;
        View view = header.getView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) offset, Gravity.TOP));
    }

    /** Height in dp the header may be pulled to; releasing beyond half of it refreshes. */
    public void setMaxHeadHeight(float maxHeightDp) {
        maxHeadHeight = maxHeightDp * getResources().getDisplayMetrics().density;
        headHeight = maxHeadHeight / 2;
    }

    public void setOverScrollBottomShow(boolean show) {
        overScrollBottomShow = show;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void finishRefreshing() {
        if (state != REFRESHING) return;
        if (headerView == null) {
            reset();
            return;
        }
        headerView.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                reset();
            }
        });
    }

    public void finishLoadmore() {
        if (state != LOADING) return;
        reset();
    }

    private void reset() {
        setOffset(0);
        if (headerView != null) headerView.reset();
        state = IDLE;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (headerView == null || child != headerView.getView()) return child;
        }
        return null;
    }

    private void setOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) content.setTranslationY(state == PULL_UP ? -value : value);
        if (headerView != null && state != PULL_UP) {
            View view = headerView.getView();
            view.getLayoutParams().height = (int) value;
            view.requestLayout();
        }
    }

    /** Starts a pull when the move goes past the slop at an edge the content cannot scroll past. */
    private boolean startPull(float dy) {
        if (state != IDLE || listener == null) return false;
        View content = content();
        if (content == null) return false;
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) {
            state = PULL_UP;
        } else {
            return false;
        }
        downY += dy > 0 ? touchSlop : -touchSlop;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE && startPull(dy)) dy = ev.getY() - downY;
                if (state == PULL_DOWN) {
                    setOffset(Math.max(0, Math.min(dy, maxHeadHeight)));
                    if (headerView != null) headerView.onPullingDown(offset / maxHeadHeight, maxHeadHeight, headHeight);
                } else if (state == PULL_UP) {
                    // Pulling up only shifts the content upward and shows no footer, unlike the
                    // real layout, which shows a bottom view while loading more.
                    setOffset(overScrollBottomShow ? Math.max(0, Math.min(-dy, maxHeadHeight)) : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULL_DOWN) {
                    if (offset >= headHeight) {
                        state = REFRESHING;
                        setOffset(headHeight);
                        if (headerView != null) headerView.startAnim(maxHeadHeight, headHeight);
                        listener.onRefresh(this);
                    } else {
                        if (headerView != null) headerView.onPullReleasing(offset / maxHeadHeight, maxHeadHeight, headHeight);
                        reset();
                    }
                } else if (state == PULL_UP) {
                    setOffset(0);
                    if (-dy >= headHeight / 2) {
                        state = LOADING;
                        listener.onLoadMore(this);
                    } else {
                        state = IDLE;
                    }
                }
                return true;
            default:
                return true;
        }
    }
}

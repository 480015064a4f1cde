// Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener: a touch listener that reports taps on data rows.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector detector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (detector == null || recyclerView != rv) {
            recyclerView = rv;
            // Only a finished single tap reaches onSimpleItemClick: the row is never put in a
            // pressed state on touch-down, as the library's listener does.
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    tapAt(e.getX(), e.getY());
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    private void tapAt(float x, float y) {
        View child = recyclerView.findChildViewUnder(x, y);
        if (child == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) return;
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        int position = recyclerView.getChildViewHolder(child).getLayoutPosition() - adapter.getHeaderLayoutCount();
        if (position >= 0 && position < adapter.getData().size()) onSimpleItemClick(adapter, child, position);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

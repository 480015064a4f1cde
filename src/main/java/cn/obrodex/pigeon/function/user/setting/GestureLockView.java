/*
 * Draws a 3x3 pad of circles and turns one touch stroke into a digit string. onTouchEvent adds
 * each point whose center lies near a touch position to an ordered list and stores the latest
 * finger position. onDraw reads the same list and position to fill the visited points and draw
 * lines between them and on to the finger. On lift or cancel the list becomes the string handed to
 * the listener, and the list is cleared before that callback runs.
 */
package cn.obrodex.pigeon.function.user.setting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.obrodex.pigeon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The gesture-lock pad: nine points in a 3x3 grid, numbered 0-8 row by row. A stroke joins the
 * points it passes; when the finger lifts, the listener gets the joined points as digits, e.g.
 * "0124", and the pad clears.
 */
public class GestureLockView extends View {

    /**
     * Receives the visited point indices as digits in visit order, never an empty string.
     */
    public interface OnCompleteListener {
        void onComplete(String password);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Point indices 0-8 in the order they were reached; each index appears at most once, so a
     * password has at most nine digits.
     */
    private final List<Integer> path = new ArrayList<>();
    private OnCompleteListener listener;
    /**
     * Last touch position, used by onDraw as the free end of the line that follows the finger.
     */
    private float touchX;
    private float touchY;

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Width in pixels for both the outlined circles and the connecting lines.
        paint.setStrokeWidth(6);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    private float centerX(int point) {
        // Column is point % 3; for example, with a width of 300, point 5 is in column 2, so its
        // center is (2 + 0.5) * 300 / 3 = 250.
        return (point % 3 + 0.5f) * getWidth() / 3;
    }

    private float centerY(int point) {
        // Row is point / 3 with integer division, so point 5 is in row 1 and its center is at 1.5
        // thirds of the height.
        return (point / 3 + 0.5f) * getHeight() / 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        // The hit radius (min side / 8) is larger than the drawn radius (min side / 12); on a
        // 300-wide square pad that is 37.5 against 25. Centers are at least a third of the shorter
        // side apart, so one touch position can hit at most one point.
        float radius = Math.min(getWidth(), getHeight()) / 8f;
        for (int point = 0; point < 9; point++) {
            if (!path.contains(point) && Math.hypot(touchX - centerX(point), touchY - centerY(point)) < radius) {
                path.add(point);
            }
        }
        // Both lift and cancel end the stroke, so an interrupted gesture is still reported.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            StringBuilder password = new StringBuilder();
            for (int point : path) {
                password.append(point);
            }
            // Cleared before the callback, so the next stroke starts empty whatever the listener
            // does.
            path.clear();
            // A stroke that touched no point produces no callback.
            if (password.length() > 0 && listener != null) {
                listener.onComplete(password.toString());
            }
        }
        invalidate();
        // Consuming every event, including the first down, is what keeps move and up events coming
        // to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 12f;
        for (int point = 0; point < 9; point++) {
            paint.setStyle(path.contains(point) ? Paint.Style.FILL : Paint.Style.STROKE);
            // Visited points are filled in the main color and the others are outlined in gray.
            paint.setColor(path.contains(point) ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.gray));
            canvas.drawCircle(centerX(point), centerY(point), radius, paint);
        }
        paint.setColor(getResources().getColor(R.color.main_color));
        for (int i = 0; i < path.size(); i++) {
            // The last segment runs to the finger; after a lift the list is empty, so no lines are
            // drawn.
            float toX = i + 1 < path.size() ? centerX(path.get(i + 1)) : touchX;
            float toY = i + 1 < path.size() ? centerY(path.get(i + 1)) : touchY;
            canvas.drawLine(centerX(path.get(i)), centerY(path.get(i)), toX, toY, paint);
        }
    }
}

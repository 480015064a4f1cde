// Stand-in for the aigestudio DatePicker: a month title over a day grid; days in DPCManager's "B" list get the DPDecor's drawDecorB.
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import cn.aigestudio.datepicker.bizs.calendars.DPCManager;
import cn.aigestudio.datepicker.bizs.decors.DPDecor;
import cn.aigestudio.datepicker.cons.DPMode;

/**
 * Only the month given to setDate is shown, and the user cannot swipe to the next or previous
 * month as in the library's picker.
 */
public class DatePicker extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView title;
    private final MonthView monthView;
    private DPMode mode = DPMode.SINGLE;
    private int year;
    private int month;
    private boolean todayDisplay = true;
    private DPDecor decor;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView = new MonthView(context);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar now = Calendar.getInstance();
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    /**
     * The mode is stored but never read, so this stub draws no selection and handles no taps,
     * unlike the library, which in SINGLE mode lets the user pick a day and reports it to its
     * date-picked listener.
     */
    public void setMode(DPMode mode) {
        this.mode = mode;
    }

    /** month is 1-based. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        title.setText(year + "年" + month + "月");
        monthView.invalidate();
    }

    public void setTodayDisplay(boolean display) {
        todayDisplay = display;
        monthView.invalidate();
    }

    public void setDPDecor(DPDecor decor) {
        this.decor = decor;
        monthView.invalidate();
    }

    private class MonthView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect cell = new Rect();

        MonthView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (width == 0) width = (int) (320 * getResources().getDisplayMetrics().density);
            // A weekday row and six week rows of square-ish cells.
            setMeasuredDimension(width, resolveSize(width / 7 * 7, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth() / 7, h = getHeight() / 7;
            paint.setTextSize(h * 0.35f);
            paint.setColor(Color.GRAY);
            for (int c = 0; c < 7; c++) {
                canvas.drawText(WEEK[c], c * w + w / 2f, h / 2f - (paint.ascent() + paint.descent()) / 2, paint);
            }
            Calendar calendar = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, 1);
            int first = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            DPCManager manager = DPCManager.getInstance();
            for (int d = 1; d <= days; d++) {
                int index = first + d - 1;
                int col = index % 7, row = index / 7 + 1;
                cell.set(col * w, row * h, col * w + w, row * h + h);
                boolean isToday = todayDisplay && year == today.get(Calendar.YEAR)
                        && month == today.get(Calendar.MONTH) + 1 && d == today.get(Calendar.DAY_OF_MONTH);
                paint.setColor(isToday ? Color.RED : Color.DKGRAY);
                canvas.drawText(String.valueOf(d), cell.centerX(), cell.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
                if (decor != null && manager.isDecorB(year + "-" + month + "-" + d)) {
                    decor.drawDecorB(canvas, cell, paint, h / 4);
                    paint.setStrokeWidth(0);
                }
            }
        }
    }
}

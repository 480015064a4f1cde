// Stand-in for BadgeButton (ezy.ui.view): a Button with a count badge drawn at its top-right corner.
package ezy.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

public class BadgeButton extends Button {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeText;

    public BadgeButton(Context context) {
        this(context, null);
    }

    public BadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBadgeText(String text) {
        badgeText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(badgeText)) return;
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
        float radius = Math.max(8 * density, paint.measureText(badgeText) / 2 + 3 * density);
        float cx = getWidth() - radius, cy = radius;
        paint.setColor(Color.RED);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(badgeText, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}

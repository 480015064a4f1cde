// Stand-in for the aigestudio DatePicker's DPDecor: draws the "B" decoration of a marked day cell.
package cn.aigestudio.datepicker.bizs.decors;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DPDecor {

    public void drawDecorB(Canvas canvas, Rect rect, Paint paint, int sizeDecor) {
    }
}

/*
 * Shows a horizontal row of ten round radio buttons labelled 0 to 9, sized from the screen width.
 * Every check change recolours the labels so that only checked buttons are white, and records the
 * changed button's label for getText. When a button becomes checked, the group's tag and that
 * label go to the registered listener. selected checks a digit by simulating a click, and
 * cleanSelect rebuilds the ten buttons so none is checked.
 */
package cn.obrodex.pigeon.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.obrodex.pigeon.R;

public class OneToZeroView extends RadioGroup implements CompoundButton.OnCheckedChangeListener {

    private float padding = 5.0F;
    private Context context;

    private AzhonCheckedChangeListener listener;
    private String text;
    private float ballRadio;

    public OneToZeroView(Context context) {
        super(context);
        initView(context);
    }

    public OneToZeroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Orientation 0 is horizontal and gravity 17 centres both ways. The 5 dp of right padding
        // balances the 5 dp left margin on each button.
        this.setOrientation(0);
        this.setGravity(17);

        this.setPadding(0, 0, dip2px(context, padding), 0);

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        // Here the padding value 5 counts as pixels, not dp: a 1080 px wide screen gives (1080 -
        // 50) / 12 ≈ 85.8, which getRadioButton floors to 85 px per side.
        ballRadio = (dm.widthPixels - (padding * 10)) / 12;

        for (int i = 0; i < 10; i++) {

            RadioButton view = getRadioButton(context,ballRadio,ballRadio);
            view.setText(String.valueOf(i));
            this.addView(view);
        }
    }

    private RadioButton getRadioButton(Context context, float width,float height) {
        RadioButton view = new RadioButton(context);
        LayoutParams params = new LayoutParams((int) Math.floor(width), (int) Math.floor(height));
        params.setMargins(dip2px(context, padding), 0, 0, 0);
        view.setLayoutParams(params);
        view.setGravity(17);
        view.setTextColor(getResources().getColor(R.color.black));
        // A transparent button drawable hides the radio circle, so only the tv_ball_selected
        // background marks the checked state.
        view.setButtonDrawable(android.R.color.transparent);
        view.setBackgroundResource(R.drawable.tv_ball_selected);
        view.setOnCheckedChangeListener(this);
        return view;
    }


    private int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 5 dp at density 2.75 is 13.75,
        // giving 14.
        return (int) (dpValue * scale + 0.5F);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This runs when a button is unchecked as well as checked, so text holds the label of
        // whichever button changed last.
        text=buttonView.getText().toString();
        for (int i = 0; i < this.getChildCount(); i++) {
            RadioButton rb = (RadioButton) this.getChildAt(i);
            rb.setTextColor(getResources().getColor(R.color.black));
            if (rb.isChecked())
                rb.setTextColor(getResources().getColor(R.color.white));
        }
        if (isChecked) {
            if (listener != null) {
                // The view's tag must hold an Integer here, because it is unboxed as the position.
                listener.onCheckedChanged((Integer) this.getTag(), buttonView.getText().toString());
            }
        }

    }
    public void selected(int index){
        // index must lie from 0 to 9, the range of the child buttons.
        this.getChildAt(index).performClick();
    }
    public void cleanSelect() {
        // Recreating the buttons leaves none checked, while text keeps the last label.
        this.removeAllViews();
        for (int i = 0; i < 10; i++) {

            RadioButton view = getRadioButton(context,ballRadio,ballRadio);
            view.setText(String.valueOf(i));
            this.addView(view);
        }
    }

    public void setListener(AzhonCheckedChangeListener listener) {
        this.listener = listener;
    }

    public String getText(){
        return text;
    }
    public interface AzhonCheckedChangeListener {
        void onCheckedChanged(int position, String text);
    }
}

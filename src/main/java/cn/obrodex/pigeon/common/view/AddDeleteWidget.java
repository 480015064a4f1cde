/*
 * Builds a minus button, a numeric field and a plus button in one row, and keeps the count in
 * good_size between 1 and goods_storage. Clicks, setGood_size, setGoods_storage and out-of-range
 * typing all go through change(), which stores the value, writes it to the field through show()
 * and notifies the listener. Typed values that are accepted as they stand are stored by the text
 * watcher directly. show() only rewrites the field when its text differs, so the echo of a rewrite
 * finds nothing to change and the listener hears once.
 */
package cn.obrodex.pigeon.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Quantity stepper: minus, count, plus. The count goes from 1 up to the stock (0 when the stock
 * is 0) and can also be typed; every change is reported through OnAmountChangeListener.
 */
public class AddDeleteWidget extends LinearLayout implements View.OnClickListener {

    private int good_size = 1;
    /**
     * Defaults to Integer.MAX_VALUE, so until setGoods_storage is called the plus button never
     * stops and any typed int is accepted.
     */
    private int goods_storage = Integer.MAX_VALUE;
    private Button btnDelete;
    private Button btnAdd;
    private EditText etAmount;
    private OnAmountChangeListener listener;

    public AddDeleteWidget(Context context) {
        this(context, null);
    }

    public AddDeleteWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnDelete = new Button(context);
        btnDelete.setText("-");
        btnDelete.setOnClickListener(this);
        etAmount = new EditText(context);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setMinEms(2);
        btnAdd = new Button(context);
        btnAdd.setText("+");
        btnAdd.setOnClickListener(this);
        addView(btnDelete);
        addView(etAmount);
        addView(btnAdd);
        // Writes the initial "1" before the watcher is attached, so the first fill of the field
        // neither runs the range checks nor reaches a listener.
        show();
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cleared field stays blank and good_size keeps its last value until a digit is
                // typed.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int typed;
                try {
                    typed = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // A run of digits too long for an int lands here and is clamped to the stock,
                    // like any other too-large value.
                    change(goods_storage);
                    return;
                }
                // Example with stock 3: typing 5 calls change(3), which rewrites the field to "3";
                // the watcher then sees 3 equal to good_size and does nothing, so the listener
                // hears once.
                if (typed > goods_storage) {
                    change(goods_storage);
                } else if (typed < 1 && goods_storage > 0) {
                    change(1);
                } else if (typed != good_size) {
                    good_size = typed;
                    notifyChange();
                }
            }
        });
    }

    public int getGood_size() {
        return good_size;
    }

    /**
     * Values above the stock are cut to it; values below 1 pass through unchanged.
     */
    public void setGood_size(int n) {
        change(Math.min(n, goods_storage));
    }

    public void setGoods_storage(int stock) {
        goods_storage = stock;
        // Lowering the stock below the current count pulls the count down and notifies; raising it
        // leaves the count alone.
        if (good_size > stock) {
            change(stock);
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener l) {
        listener = l;
    }

    @Override
    public void onClick(View v) {
        // Minus stops at 1 and plus stops at the stock, so clicks never leave that range.
        if (v == btnDelete && good_size > 1) {
            change(good_size - 1);
        } else if (v == btnAdd && good_size < goods_storage) {
            change(good_size + 1);
        }
    }

    private void change(int n) {
        // Skips only when both the value and the shown text already match. With stock 3 and count
        // 3, typing 30 calls change(3), and the field is still rewritten to "3".
        if (n == good_size && String.valueOf(n).equals(etAmount.getText().toString())) {
            return;
        }
        good_size = n;
        show();
        notifyChange();
    }

    private void show() {
        String text = String.valueOf(good_size);
        if (!text.equals(etAmount.getText().toString())) {
            etAmount.setText(text);
            // Puts the cursor after the last digit so further typing appends.
            etAmount.setSelection(text.length());
        }
    }

    private void notifyChange() {
        if (listener != null) {
            listener.onAmountChange(this, good_size);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}

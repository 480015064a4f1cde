/*
 * A numeric EditText that accepts a decimal point, whose watcher cuts the text to two places after
 * the first dot before passing it on as a String to the listener. A cut text is not reported
 * itself; the resulting edit re-runs the watcher, which reports the shortened text.
 */
package cn.obrodex.pigeon.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Money input: digits with at most two decimals; each change is reported as text.
 */
public class AmountEditText extends EditText {

    private OnTextChangeListener listener;

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int dot = text.indexOf('.');
                // Example: "12.345" has its dot at index 2 and length 6, so 6 - 2 = 4 > 3, and
                // everything from index 5 is deleted, leaving "12.34".
                if (dot >= 0 && text.length() - dot > 3) {
                    // a third decimal is dropped; the shortened text comes back through here
                    s.delete(dot + 3, s.length());
                    return;
                }
                // Text is passed on as typed, including an empty string or a lone dot; no number
                // is parsed here.
                if (listener != null) {
                    listener.afterTextChanged(text);
                }
            }
        });
    }

    public void setListener(OnTextChangeListener l) {
        listener = l;
    }

    public interface OnTextChangeListener {
        void afterTextChanged(String s);
    }
}

/*
 * A numeric password EditText capped at six characters by a LengthFilter, with a watcher that
 * hands the full text to the callback whenever it reaches six. setKeyBoard walks an on-screen
 * keyboard layout and wires its buttons to append to or trim this field. Key presses therefore go
 * through the same filter and watcher as typed input.
 */
package cn.obrodex.pigeon.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

/**
 * Six-digit payment password input. Digits come from the soft keyboard or from the keys of
 * setKeyBoard; the sixth digit fires InputCallBack.onInputFinish with the six digits.
 */
public class PsdInputView extends EditText {

    /**
     * Used both for the length filter and for the completion test, so the two agree.
     */
    private static final int LENGTH = 6;
    private InputCallBack inputCallBack;

    public PsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires every time the length reaches six, so deleting a digit and typing another
                // fires again; shorter text is never reported.
                if (s.length() == LENGTH && inputCallBack != null) {
                    inputCallBack.onInputFinish(s.toString());
                }
            }
        });
    }

    /**
     * Binds the Buttons under keyboardRoot: one labelled with a digit types it, one labelled
     * "删除" removes the last digit.
     */
    public void setKeyBoard(View keyboardRoot) {
        if (keyboardRoot instanceof Button) {
            // The label is read once while binding, so a button relabelled later keeps its old
            // key.
            final String key = ((Button) keyboardRoot).getText().toString();
            // Only a label of exactly one digit counts; Buttons with other labels get no click
            // listener from here.
            if (key.matches("\\d")) {
                keyboardRoot.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Once six digits are in, the length filter drops further appends.
                        append(key);
                    }
                });
            } else if ("删除".equals(key)) {
                keyboardRoot.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Editable text = getText();
                        // Deleting from an empty field does nothing.
                        if (text.length() > 0) {
                            text.delete(text.length() - 1, text.length());
                        }
                    }
                });
            }
        } else if (keyboardRoot instanceof ViewGroup) {
            // Groups are searched recursively; views that are neither Buttons nor groups are
            // ignored.
            ViewGroup group = (ViewGroup) keyboardRoot;
            for (int i = 0; i < group.getChildCount(); i++) {
                setKeyBoard(group.getChildAt(i));
            }
        }
    }

    public void setInputCallBack(InputCallBack cb) {
        inputCallBack = cb;
    }

    public interface InputCallBack {
        void onInputFinish(String result);
    }
}

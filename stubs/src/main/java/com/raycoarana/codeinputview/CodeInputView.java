// Stand-in for the codeinputview library's CodeInputView (not served here): a digit field whose
// length is its android:maxLength (6 when not given). Digits typed or deleted reach the digit
// listeners, and a full code reaches the completion listeners.
package com.raycoarana.codeinputview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class CodeInputView extends EditText {
    private final List<OnCodeCompleteListener> completeListeners = new ArrayList<>();
    private final List<OnDigitInputListener> digitListeners = new ArrayList<>();
    private final int codeLength;

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        codeLength = attrs == null ? 6
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > before) {
                    for (OnDigitInputListener listener : digitListeners) listener.onInput(s.charAt(start + count - 1));
                } else if (before > count) {
                    for (OnDigitInputListener listener : digitListeners) listener.onDelete();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == codeLength) {
                    for (OnCodeCompleteListener listener : completeListeners) listener.onCompleted(s.toString());
                }
            }
        });
    }

    public String getCode() {
        return getText().toString();
    }

    public void setCode(String code) {
        setText(code);
    }

    public void setEditable(boolean editable) {
        setEnabled(editable);
    }

    public void addOnCompleteListener(OnCodeCompleteListener listener) {
        completeListeners.add(listener);
    }

    public void addOnDigitInputListener(OnDigitInputListener listener) {
        digitListeners.add(listener);
    }
}

/*
 * Adapts a TextWatcher so that only afterTextChanged does work, passing the whole current text as
 * a String to the given callback; the other two hooks only log.
 */
package com.cylavik.nc.search.widget;

import android.text.Editable;
import android.text.TextWatcher;

import tech.cylavik.component.log.GLog;

public class EditChangedListener implements TextWatcher {
    public SearchTextChangedListener listener;

    public EditChangedListener(SearchTextChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        GLog.i("EditChangedListener", "输入文本之前的状态");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        GLog.i("EditChangedListener", "输入文字中的状态，count是一次性输入字符数");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // listener is not null-checked, so a null one fails on the first edit. The full text is
        // sent each time, not just the changed span.
        listener.onTextChanged(editable.toString());
    }

    public interface SearchTextChangedListener {
        void onTextChanged(String keyword);
    }
}

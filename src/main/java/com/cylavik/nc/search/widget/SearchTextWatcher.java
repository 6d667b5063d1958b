/*
 * Adapts Android's TextWatcher so only finished edits reach the caller. The before and during
 * hooks only log, and afterTextChanged passes the field's current text as a String to the callback
 * given at construction.
 */
package com.cylavik.nc.search.widget;

import android.text.Editable;
import android.text.TextWatcher;

import tech.cylavik.component.log.GLog;

public class SearchTextWatcher implements TextWatcher {

    public TextChangedCallback callback;

    public SearchTextWatcher(TextChangedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 在文本改变之前的状态
        GLog.i("EditChangedListener", "输入文本之前的状态");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // 输入文字中的状态，count是一次性输入字符数
        GLog.i("EditChangedListener", "输入文字中的状态，count是一次性输入字符数");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // 输入文本之后的状态
        callback.onTextChanged(editable.toString());
    }

    public interface TextChangedCallback {

        void onTextChanged(String text);

    }
}

package com.cylavik.im.dealersdk.listener;

import android.text.Editable;

/**
 * Follows the chat input's text as a TextWatcher does.
 */
public interface ITextChangeListener {
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void afterTextChanged(Editable s);
}

package com.cylavik.nc.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The title text of a feed car card, laid out in line with the card's title labels.
 */
public class InlineTextView extends AppCompatTextView {

    public InlineTextView(Context context) {
        super(context);
    }

    public InlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

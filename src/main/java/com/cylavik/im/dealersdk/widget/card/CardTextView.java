package com.cylavik.im.dealersdk.widget.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cylavik.im.imsdk.bean.kf.ComponentBean;

/**
 * A text of a template card, drawn as its part says (hidden when the part has no text).
 */
public class CardTextView extends AppCompatTextView {
    public CardTextView(Context context) {
        super(context);
    }

    public CardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyleData(ComponentBean bean) {
        CardStyles.applyText(this, bean);
    }

    /** As setStyleData, on one line cut at its end. */
    public void setStyleDataSingleLine(ComponentBean bean) {
        CardStyles.applyText(this, bean);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}

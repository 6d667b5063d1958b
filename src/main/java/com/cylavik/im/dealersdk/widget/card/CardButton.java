package com.cylavik.im.dealersdk.widget.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.cylavik.im.imsdk.bean.kf.ComponentBean;

/**
 * A button of a template card, its text and look as its part says (hidden without a text).
 */
public class CardButton extends AppCompatButton {
    public CardButton(Context context) {
        super(context);
    }

    public CardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyleData(ComponentBean bean) {
        CardStyles.applyText(this, bean);
    }
}

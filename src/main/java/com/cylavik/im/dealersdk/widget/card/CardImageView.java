package com.cylavik.im.dealersdk.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.cylavik.im.imsdk.bean.kf.ComponentBean;

/**
 * A picture of a template card, sized (dp) and loaded as its part says (hidden without a url).
 */
public class CardImageView extends AppCompatImageView {
    public CardImageView(Context context) {
        super(context);
    }

    public CardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyleData(ComponentBean bean) {
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        CardStyles.applyImage(this, bean);
    }

    /** As setStyleData, in a row of pictures: spaced 4dp from the one before when apart is set. */
    public void setStyleDataOpt(ComponentBean bean, boolean apart) {
        if (!(getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ((LinearLayout.LayoutParams) getLayoutParams()).leftMargin = apart ? (int) (4 * getResources().getDisplayMetrics().density) : 0;
        CardStyles.applyImage(this, bean);
    }
}

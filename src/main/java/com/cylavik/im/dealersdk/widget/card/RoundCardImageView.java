package com.cylavik.im.dealersdk.widget.card;

import android.content.Context;
import android.util.AttributeSet;

import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A picture of a template card with rounded corners, sized and loaded as its part says.
 */
public class RoundCardImageView extends RoundedImageView {
    public RoundCardImageView(Context context) {
        super(context);
    }

    public RoundCardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyleData(ComponentBean bean) {
        CardStyles.applyImage(this, bean);
    }
}

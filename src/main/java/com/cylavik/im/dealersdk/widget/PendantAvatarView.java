package com.cylavik.im.dealersdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.image.ImageManager;

/**
 * A chat sender's round avatar, loaded from its url (the default avatar when there is none),
 * with an optional pendant ring around it.
 */
public class PendantAvatarView extends AppCompatImageView {
    private boolean mShowPendant;
    private final Paint mPendantPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PendantAvatarView(Context context) {
        this(context, null);
    }

    public PendantAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPendantPaint.setStyle(Paint.Style.STROKE);
        mPendantPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mPendantPaint.setColor(context.getResources().getColor(R.color.im_dealer_pendant));
    }

    public void showPendant(boolean show) {
        mShowPendant = show;
        invalidate();
    }

    /** Loads the avatar of the url; tag names the load (the row that asked). */
    public void startLoadAvatar(String url, Object tag) {
        setTag(R.id.im_avatar_load_tag, tag);
        if (TextUtils.isEmpty(url)) {
            setImageResource(R.drawable.im_default_avatar);
        } else {
            ImageManager.loadCircleImage(getContext(), url, this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowPendant) {
            float r = Math.min(getWidth(), getHeight()) / 2f - mPendantPaint.getStrokeWidth();
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, mPendantPaint);
        }
    }
}

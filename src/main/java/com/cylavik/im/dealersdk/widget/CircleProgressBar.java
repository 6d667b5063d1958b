package com.cylavik.im.dealersdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An upload's progress as a ring filling clockwise, with the percent (or the given text) in its
 * middle.
 */
public class CircleProgressBar extends View {
    private final Paint mRing = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;
    private String mLabel = "";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRing.setStyle(Paint.Style.STROKE);
        mRing.setStrokeWidth(3 * density);
        mRing.setColor(Color.WHITE);
        mText.setColor(Color.WHITE);
        mText.setTextAlign(Paint.Align.CENTER);
        mText.setTextSize(12 * density);
    }

    /** The progress (0 to 100) and the text shown; an empty text shows the percent. */
    public void update(int progress, String text) {
        mProgress = Math.max(0, Math.min(100, progress));
        mLabel = text == null ? "" : text;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mRing.getStrokeWidth();
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mRing);
        String text = mLabel.isEmpty() ? mProgress + "%" : mLabel;
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (mText.ascent() + mText.descent()) / 2, mText);
    }
}

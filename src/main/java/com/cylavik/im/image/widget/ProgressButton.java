package com.cylavik.im.image.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The preview's "view the original" button: its label, and while downloading its progress as a
 * fill with the percent; the finish listener hears when the progress reaches 100.
 */
public class ProgressButton extends AppCompatTextView {
    private final Paint mFill = new Paint();
    private int mProgress;
    private boolean mShowProgress;
    private OnFinishListener mOnFinishListener;

    /** Told when the download is complete. */
    public interface OnFinishListener {
        void onFinish();
    }

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFill.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mOnFinishListener = listener;
    }

    public boolean isShowProgress() {
        return mShowProgress;
    }

    public void setShowProgress(boolean showProgress) {
        mShowProgress = showProgress;
        mProgress = 0;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        if (mShowProgress) {
            setText(mProgress + "%");
        }
        invalidate();
        if (mProgress == 100) {
            mShowProgress = false;
            if (mOnFinishListener != null) {
                mOnFinishListener.onFinish();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mShowProgress) {
            canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mFill);
        }
        super.onDraw(canvas);
    }
}

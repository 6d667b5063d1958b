/*
 * A footer view for a pull-up-to-load refresh layout. It builds a centred row of a spinner image
 * and a title text in code, then applies the ClassicsFooter styleable attributes. The refresh
 * layout then drives it through its callbacks: onInitialized keeps the kernel so later background
 * changes can be forwarded, onStateChanged sets the title for each state, onStartAnimator shows
 * and spins the spinner, and onFinish stops it and returns how long the result text stays. While
 * the noMoreData flag is set by setNoMoreData, state changes and onStartAnimator leave the view
 * alone and onFinish returns 0.
 */
package com.cylavik.newcar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 加载更多视图
 */

public class CustomClassicsFooter extends RelativeLayout implements RefreshFooter {

    /**
     * These title strings are static, so they are shared by every instance and read each time a
     * title is set; a change shows on all footers at their next state change.
     */
    public static String pullUpText = "";
    public static String releaseText = "";
    public static String loadingText = "正在加载...";
    public static String refreshingText = "正在刷新...";
    public static String finishText = "";
    public static String failedText = "";
    public static String noMoreDataText = "全部加载完成";

    protected ImageView progressView;
    /**
     * Non-null only while the built-in drawable is in use; it chooses between drawable start/stop
     * and view rotation in onStartAnimator and onFinish.
     */
    protected ProgressDrawable progressDrawable;
    protected TextView titleText;
    /**
     * Null until onInitialized, so each setter that forwards to it checks for null first.
     */
    protected RefreshKernel refreshKernel;
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    /**
     * Returned by onFinish as the delay before finishing; 500 unless overridden by the
     * srlFinishDuration attribute or by setFinishDuration.
     */
    protected int finishDuration = 500;
    /**
     * Kept so that a colour set before the kernel exists can still be handed to it in
     * onInitialized.
     */
    protected int backgroundColor = 0;
    protected boolean noMoreData = false;


    public CustomClassicsFooter(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * The row gets the id widget_frame and is centred in this RelativeLayout, and the footer is at
     * least 60dp tall.
     */
    private void initView(Context context, AttributeSet attrs) {
        DensityUtil sizeUtil = new DensityUtil();
        setMinimumHeight(sizeUtil.dip2px(60));

        LinearLayout layout = new LinearLayout(context);
        layout.setId(android.R.id.widget_frame);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lpProgress = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpProgress.setMargins(0, 0, sizeUtil.dip2px(10), 0);
        progressView = new ImageView(context);
        // A linear interpolator keeps the long rotation in onStartAnimator at a constant speed.
        progressView.animate().setInterpolator(new LinearInterpolator());
        layout.addView(progressView, lpProgress);

        titleText = new TextView(context);
        titleText.setTextColor(0xff666666);
        titleText.setText(pullUpText);
        LinearLayout.LayoutParams lpTitle = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layout.addView(titleText, lpTitle);

        LayoutParams s = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        s.addRule(CENTER_IN_PARENT);

        addView(layout, s);

        // Outside the layout editor the spinner starts hidden until loading begins; in the editor
        // preview it stays visible.
        if (!isInEditMode()) {
            progressView.setVisibility(GONE);
        }

        final TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter);

        finishDuration = ta.getInt(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlFinishDuration, finishDuration);
        // The attribute's integer is used as an index into SpinnerStyle.values(), with the current
        // style's ordinal as the default.
        spinnerStyle = SpinnerStyle.values()[ta.getInt(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, spinnerStyle.ordinal())];

        // With a custom drawable, progressDrawable stays null, so animation falls back to rotating
        // the ImageView.
        if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableProgress));
        } else {
            progressDrawable = new ProgressDrawable();
            progressDrawable.setColor(0xff666666);
            progressView.setImageDrawable(progressDrawable);
        }

        // The title falls back to 16sp when the attribute is absent or reading it throws.
        try {
            if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlTextSizeTitle)) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlTextSizeTitle, 16));
            } else {
                titleText.setTextSize(16f);
            }
        } catch (Exception e) {
            titleText.setTextSize(16f);
        }

        // No kernel exists yet at this point, so setBackColor only stores and applies the colour
        // locally.
        if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlPrimaryColor)) {
            setBackColor(ta.getColor(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlAccentColor)) {
            setAccentColor(ta.getColor(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlAccentColor, 0));
        }
        // Recycled only after the last attribute read; the TypedArray must not be used afterwards.
        ta.recycle();
    }


    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        // The stored background colour is passed on now, in case setBackColor ran before the
        // kernel was available.
        this.refreshKernel = kernel;
        this.refreshKernel.requestDrawBackgroundForFooter(backgroundColor);
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int footerHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onPulling(float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onReleased(RefreshLayout layout, int footerHeight, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int footerHeight, int extendHeight) {
        // Example: rotation(36000) over 100000 ms is 0.36 degrees per ms, which is one full turn
        // per second for about 100 seconds.
        if (!noMoreData) {
            progressView.setVisibility(VISIBLE);
            if (progressDrawable != null) {
                progressDrawable.start();
            } else {
                progressView.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (noMoreData) {
            // Returning 0 means no finish delay, and the no-more-data text is not replaced by the
            // finish or failed text.
            return 0;
        } else {
            if (progressDrawable != null) {
                progressDrawable.stop();
            } else {
                // Rotating back to 0 means the next rotation(36000) again animates the full
                // distance from zero.
                progressView.animate().rotation(0).setDuration(300);
            }
            progressView.setVisibility(View.GONE);

            if (success) {
                titleText.setText(finishText);
            } else {
                titleText.setText(failedText);
            }
            return finishDuration;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (spinnerStyle == SpinnerStyle.FixedBehind) {
            if (colors.length > 0) {
                if (!(getBackground() instanceof BitmapDrawable)) {
                    setBackColor(colors[0]);
                }
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                } else {
                    // Example: a white primary gives grey text (0xff666666); any other primary
                    // gives white text, so the title stays readable.
                    setAccentColor(colors[0] == Color.WHITE ? 0xff666666 : 0xffffffff);
                }
            }
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // While set, the spinner stays hidden and the title shows noMoreDataText.
        this.noMoreData = noMoreData;
        if (noMoreData) {
            progressView.setVisibility(GONE);
            titleText.setText(noMoreDataText);
        } else {
            titleText.setText(pullUpText);
        }
        // Always returns true, meaning the footer handles the no-more-data state itself.
        return true;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        if (!noMoreData) {
            switch (newState) {
                case None:
                case PullUpToLoad:
                    titleText.setText(pullUpText);
                    break;
                case Loading:
                    titleText.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    titleText.setText(releaseText);
                    break;
                case Refreshing:
                    titleText.setText(refreshingText);
                    progressView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Clearing progressDrawable switches start and finish to view rotation, and setAccentColor
     * then no longer tints the spinner.
     */
    public CustomClassicsFooter setProgressResource(int resId) {
        progressDrawable = null;
        progressView.setImageResource(resId);
        return this;
    }

    /**
     * Only stores the style; it changes what getSpinnerStyle reports and whether setPrimaryColors
     * acts.
     */
    public CustomClassicsFooter setSpinnerStyle(SpinnerStyle spinnerStyle) {
        this.spinnerStyle = spinnerStyle;
        return this;
    }

    public CustomClassicsFooter setAccentColor(int accentColor) {
        titleText.setTextColor(accentColor);
        if (progressDrawable != null) {
            progressDrawable.setColor(accentColor);
        }
        return this;
    }

    /**
     * Applies the colour to this view and, once initialized, asks the kernel to draw the same
     * colour behind the footer.
     */
    public CustomClassicsFooter setBackColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBackgroundColor(this.backgroundColor);
        if (refreshKernel != null) {
            refreshKernel.requestDrawBackgroundForFooter(this.backgroundColor);
        }
        return this;
    }

    public CustomClassicsFooter setFinishDuration(int delay) {
        finishDuration = delay;
        return this;
    }

    public CustomClassicsFooter setTitleTextSize(int unit, float size) {
        titleText.setTextSize(unit, size);
        // The height depends on the text size, so the kernel is asked to measure the footer again.
        if (refreshKernel != null) {
            refreshKernel.requestRemeasureHeightForFooter();
        }
        return this;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public ImageView getProgressView() {
        return progressView;
    }
}

/*
 * Builds a load-more footer view: a centred row with a progress icon and a status text, driven by
 * the refresh layout's footer callbacks. All three constructors end in initView, which builds the
 * views and reads the ClassicsFooter styled attributes. onStateChanged sets the text for each
 * state, onStartAnimator shows and spins the icon, and onFinish stops it and returns how long the
 * result text stays. While noMoreData is set, through setNoMoreData, the text stays on
 * noMoreDataText and those callbacks change nothing.
 */
package common.core.adapter.recyclerview.loadmore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class CustomClassicsFooter extends RelativeLayout implements RefreshFooter {
    /**
     * These texts are static, so every instance shares them; each is read only when its state is
     * applied, so a change affects later updates, not the text already shown.
     */
    public static String idleText = "";
    public static String releaseToLoadText = "";
    public static String loadingText = "正在加载...";
    public static String refreshingText = "正在刷新...";
    public static String finishText = "";
    public static String failText = "";
    public static String noMoreDataText = "全部加载完成";

    /**
     * Can be replaced by the styled attribute in initView or by setSpinnerStyle; setPrimaryColors
     * does nothing unless this is FixedBehind.
     */
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    protected TextView titleText;
    protected ImageView progressView;

    /**
     * Non-null only when no custom progress drawable was given and setProgressImageResource has
     * not run; when null, every start and stop uses a rotation animation of progressView instead.
     */
    protected ProgressDrawable progressDrawable;
    /**
     * Stays null until onInitialized, so the colour and text-size setters only ask the kernel for
     * a redraw or remeasure after that call.
     */
    protected RefreshKernel refreshKernel;
    /**
     * Milliseconds returned from onFinish for the layout to keep the finished or failed text
     * visible.
     */
    protected int finishDuration = 500;
    protected int primaryColor = 0;

    /**
     * Once true, onStartAnimator, onFinish and onStateChanged leave the text and the icon as they
     * are.
     */
    protected boolean noMoreData = false;

    public CustomClassicsFooter(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    @SuppressWarnings("unused")
    public CustomClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        DensityUtil density = new DensityUtil();
        // The footer is never shorter than 60dp, whatever the size of its text.
        setMinimumHeight(density.dip2px(60.0F));

        LinearLayout centerLayout = new LinearLayout(context);
        centerLayout.setId(android.R.id.widget_frame);
        centerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        centerLayout.setOrientation(LinearLayout.HORIZONTAL);
        progressView = new ImageView(context);
        // A linear interpolator keeps the long rotation in onStartAnimator at a constant speed
        // instead of easing in and out.
        progressView.animate().setInterpolator(new LinearInterpolator());

        LinearLayout.LayoutParams lpProgress = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpProgress.setMargins(0, 0, density.dip2px(10.0F), 0);
        centerLayout.addView(progressView, lpProgress);

        titleText = new TextView(context);
        titleText.setTextColor(0xff666666);
        titleText.setText(idleText);
        LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerLayout.addView(titleText, lpText);

        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlParams.addRule(CENTER_IN_PARENT);
        addView(centerLayout, rlParams);

        // The icon stays visible only in the layout editor preview; at runtime it is hidden until
        // onStartAnimator shows it.
        if (!isInEditMode()) {
            progressView.setVisibility(GONE);
        }

        @SuppressLint("CustomViewStyleable") TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);
        finishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, finishDuration);
        // The attribute is read as an index into SpinnerStyle.values(), and the current style's
        // ordinal is the default.
        spinnerStyle = SpinnerStyle.values()[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, spinnerStyle.ordinal())];
        // A custom drawable leaves progressDrawable null, which selects the rotation path for the
        // spinner.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else {
            progressDrawable = new ProgressDrawable();
            progressDrawable.setColor(0xff666666);
            progressView.setImageDrawable(progressDrawable);
        }
        // A missing attribute, or any exception while reading it, falls back to 16, which the
        // one-argument setTextSize treats as sp.
        try {
            if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, 16));
            } else {
                titleText.setTextSize(16);
            }
        } catch (Exception e) {
            titleText.setTextSize(16);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }
        ta.recycle();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        refreshKernel = kernel;
        // primaryColor is still 0 here unless the srlPrimaryColor attribute or setPrimaryColor set
        // it first.
        refreshKernel.requestDrawBackgroundForFooter(primaryColor);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        if (!noMoreData) {
            progressView.setVisibility(VISIBLE);
            if (progressDrawable != null) {
                progressDrawable.start();
            } else {
                // 36000 degrees over 100000 ms is 100 turns at one turn per second, so the icon
                // keeps spinning until a stop rotates it back.
                progressView.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (!noMoreData) {
            if (progressDrawable != null) {
                progressDrawable.stop();
            } else {
                // Rotating back to 0 over 300 ms replaces the long spin animation, which stops it.
                progressView.animate().rotation(0).setDuration(300);
            }
            progressView.setVisibility(GONE);
            if (success) {
                titleText.setText(finishText);
            } else {
                titleText.setText(failText);
            }
            // Returned only when noMoreData is false; the layout waits this many milliseconds
            // before it finishes.
            return finishDuration;
        }
        // With noMoreData set, nothing is shown, so no wait is needed.
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (spinnerStyle == SpinnerStyle.FixedBehind && colors.length > 0) {
            // A bitmap background is kept; only a plain colour background is replaced.
            if (!(getBackground() instanceof BitmapDrawable)) {
                setPrimaryColor(colors[0]);
            }
            if (colors.length > 1) {
                setAccentColor(colors[1]);
            } else {
                // With a single colour, the accent is chosen to contrast: a white primary
                // (0xffffffff) gives grey text 0xff666666, and any other primary gives white text.
                setAccentColor(colors[0] == 0xffffffff ? 0xff666666 : 0xffffffff);
            }
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    // 设置是否已全部加载完成
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a real change, so a repeated call leaves the text and icon untouched.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                titleText.setText(noMoreDataText);
            } else {
                titleText.setText(idleText);
            }
            if (progressDrawable != null) {
                progressDrawable.stop();
            } else {
                progressView.animate().rotation(0).setDuration(300);
            }
            progressView.setVisibility(GONE);
        }
        // Returns true in every case, whether or not the flag changed.
        return true;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return this.spinnerStyle;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!noMoreData) {
            // Any state not listed here leaves the current text unchanged.
            switch (newState) {
                case None:
                case PullUpToLoad:
                    titleText.setText(idleText);
                    break;
                case Loading:
                    titleText.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    titleText.setText(releaseToLoadText);
                    break;
                case Refreshing:
                    titleText.setText(refreshingText);
                    // The icon is hidden while the header refreshes, so the footer shows no load
                    // spinner then.
                    progressView.setVisibility(GONE);
                    break;
            }
        }
    }

    public CustomClassicsFooter setSpinnerStyle(SpinnerStyle mSpinnerStyle) {
        this.spinnerStyle = mSpinnerStyle;
        return this;
    }

    public CustomClassicsFooter setAccentColor(int accentColor) {
        titleText.setTextColor(accentColor);
        if (progressDrawable != null) {
            progressDrawable.setColor(accentColor);
        }
        return this;
    }

    public CustomClassicsFooter setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        setBackgroundColor(this.primaryColor);
        // The background is set on the view and, once the kernel is known, also requested for the
        // footer area the layout draws.
        if (refreshKernel != null) {
            refreshKernel.requestDrawBackgroundForFooter(this.primaryColor);
        }
        return this;
    }

    public CustomClassicsFooter setTextSize(int unit, float size) {
        titleText.setTextSize(unit, size);
        if (refreshKernel != null) {
            // A new text size can change the footer's height, so the layout is asked to measure it
            // again.
            refreshKernel.requestRemeasureHeightForFooter();
        }
        return this;
    }

    public CustomClassicsFooter setProgressImageResource(int id) {
        // Dropping the drawable makes setAccentColor tint only the text from now on, and makes
        // start and stop use rotation.
        progressDrawable = null;
        progressView.setImageResource(id);
        return this;
    }

    public CustomClassicsFooter setFinishDuration(int delay) {
        finishDuration = delay;
        return this;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public ImageView getProgressView() {
        return progressView;
    }
}

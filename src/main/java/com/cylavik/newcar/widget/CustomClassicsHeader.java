/*
 * Builds a SmartRefreshLayout header entirely in code: a centered horizontal row that splits into
 * a right-aligned progress image and a title text. ClassicsHeader styleable attributes set the
 * finish delay, spinner style, progress drawable, text size and colors, and setPaddings fixes
 * default vertical padding. The refresh layout then drives the header through RefreshHeader
 * callbacks: onStateChanged swaps text and image visibility, while onStartAnimator and onFinish
 * start and stop the frame animation. onFinish also returns the delay before the layout closes.
 * backgroundColor is shared with the RefreshKernel, which is stored in onInitialized so later
 * color changes can be pushed to it.
 */
package com.cylavik.newcar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.scwang.smartrefresh.layout.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

@SuppressWarnings("unused")
public class CustomClassicsHeader extends RelativeLayout implements RefreshHeader {
    protected TextView titleText;
    protected ImageView progressView;
    /**
     * Null until onInitialized runs; setPrimaryColor checks it before use.
     */
    protected RefreshKernel refreshKernel;
    /**
     * Replaced in initView by the srlClassicsSpinnerStyle attribute when one is present.
     */
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    //<<<<<<<<<<<<< 文字定义 >>>>>>>>>>>>>
    @SuppressWarnings({"SpellCheckingInspection", "WeakerAccess"})
    public static String REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
    /**
     * These texts are static and mutable, so a change affects every instance. The pull-down text
     * is read when a header is built; the others are read at each state change or finish.
     */
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "";
    public static String REFRESH_HEADER_FAILED = "";

    /**
     * Stays 0 until a primary color is applied; onInitialized hands it to the kernel.
     */
    protected int backgroundColor;
    /**
     * Returned from onFinish as the delay, in milliseconds, before the layout finishes closing.
     */
    protected int finishDuration = 500;
    /**
     * Pixel values that setPaddings overwrites and onMeasure reapplies whenever the height is not
     * exact.
     */
    protected int topPadding = 20;
    protected int bottomPadding = 20;
    protected boolean enableLastTime = true;

    //<<<<<<<<<<<<< 图片资源 >>>>>>>>>>>>>
    protected AnimationDrawable animationDrawable;

    //<<<<<<<<<<<<< 构造方法 >>>>>>>>>>>>>
    public CustomClassicsHeader(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        DensityUtil density = new DensityUtil();
        LinearLayout container = new LinearLayout(context);
        // android.R.id.widget_frame gives the inner row a fixed id.
        container.setId(android.R.id.widget_frame);
        container.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout imageParent = new RelativeLayout(context);
        progressView = new ImageView(context);
        RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The image is right-aligned within the left half, which pushes it against the title.
        p1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageParent.addView(progressView, p1);
        LinearLayout.LayoutParams pr = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both children of the row get weight 1, so they share its width equally.
        pr.weight = 1;
        container.addView(imageParent, pr);
        titleText = new TextView(context);
        titleText.setText(REFRESH_HEADER_PULLDOWN);
        titleText.setTextColor(0xff666666);
        LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pl.weight = 1;
        container.addView(titleText, pl);
        RelativeLayout.LayoutParams lpc = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpc.addRule(CENTER_IN_PARENT);
        this.addView(container, lpc);
        // In the layout editor the header previews its refreshing text with the image visible. At
        // runtime the image stays hidden until onStateChanged shows it.
        if (isInEditMode()) {
            titleText.setText(REFRESH_HEADER_REFRESHING);
        } else {
            progressView.setVisibility(GONE);
        }
        // The TypedArray is recycled in applyPrimaryColors, so every read has to
        // come before that call.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        finishDuration = ta.getInt(R.styleable.ClassicsHeader_srlFinishDuration, finishDuration);
        enableLastTime = ta.getBoolean(R.styleable.ClassicsHeader_srlEnableLastTime, enableLastTime);
        // The attribute stores an ordinal that indexes SpinnerStyle.values(); a value outside that
        // range throws ArrayIndexOutOfBoundsException.
        spinnerStyle = SpinnerStyle.values()[ta.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, spinnerStyle.ordinal())];
        // p1 is already attached to progressView, so changing its margin here takes effect at the
        // next layout. The default margin is 5dp.
        p1.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlDrawableMarginRight, density.dip2px(5));
        if (ta.hasValue(R.styleable.ClassicsHeader_srlDrawableProgress)) {
            progressView.setBackground(ta.getDrawable(R.styleable.ClassicsHeader_srlDrawableProgress));
        } else {
            // With no srlDrawableProgress attribute, an empty AnimationDrawable is created and
            // kept in animationDrawable. When the attribute is given, that field stays null and
            // the attribute drawable is used instead.
            animationDrawable = new AnimationDrawable();
            progressView.setBackground(animationDrawable);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTitle)) {
            // An attribute size is applied in pixels; without one, setTextSize(16) uses the
            // default unit, scaled pixels.
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTitle, 16));
        } else {
            titleText.setTextSize(16);
        }
        /* 优先级比 srlAccentColor srlPrimaryColor 低 */
        applyPrimaryColors(ta);
        // Runs after the attributes are read, so explicit view padding from XML is already in
        // place.
        setPaddings(density);
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (fragmentManager != null) {
                    List<Fragment> fragmentList = fragmentManager.getFragments();
                    if (fragmentList != null && fragmentList.size() > 0) {
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats 0 as "not given" for both colors. With only a primary color, the title color is
     * derived from it. With only an accent color, the background is set to 0 (transparent) and the
     * accent colors the title. Recycles ta, so nothing may read it afterward.
     */
    private void applyPrimaryColors(TypedArray ta) {
        int primary = ta.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0);
        int accent = ta.getColor(R.styleable.ClassicsHeader_srlAccentColor, 0);
        if (primary != 0) {
            if (accent != 0) {
                setPrimaryColors(primary, accent);
            } else {
                setPrimaryColors(primary);
            }
        } else if (accent != 0) {
            setPrimaryColors(0, accent);
        }
        ta.recycle();
    }

    /**
     * Any vertical side left at 0 gets 20dp and any non-zero side is kept. The results are saved
     * for onMeasure. For example, at density 3 with no padding set, both sides become 60px.
     */
    private void setPaddings(DensityUtil density) {
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                topPadding = density.dip2px(20);
                bottomPadding = density.dip2px(20);
                setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
            } else {
                topPadding = density.dip2px(20);
                bottomPadding = getPaddingBottom();
                setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
            }
        } else if (getPaddingBottom() == 0) {
            topPadding = getPaddingTop();
            bottomPadding = density.dip2px(20);
            setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
        } else {
            topPadding = getPaddingTop();
            bottomPadding = getPaddingBottom();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height drops vertical padding so the content fits the fixed height; otherwise
        // the saved padding is restored. This must happen before super.onMeasure, which measures
        // with the current padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //<<<<<<<<<<<<< RefreshHeader >>>>>>>>>>>>>
    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return this.spinnerStyle;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        // Keeps the kernel so later setPrimaryColor calls can repaint the header background, and
        // sends the current color right away.
        this.refreshKernel = kernel;
        refreshKernel.requestDrawBackgroundForHeader(backgroundColor);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        //开始执行动画
        if (animationDrawable != null) {
            animationDrawable.start();
        } else {
            if (progressView.getBackground() != null && progressView.getBackground() instanceof AnimationDrawable) {
                ((AnimationDrawable) progressView.getBackground()).start();
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        //结束动画
        if (animationDrawable != null) {
            animationDrawable.stop();
        } else {
            if (progressView.getBackground() != null && progressView.getBackground() instanceof AnimationDrawable) {
                ((AnimationDrawable) progressView.getBackground()).stop();
            }
        }
        // Hides the image and shows the finish or failure text. The 500ms default delay keeps that
        // text on screen before the layout closes.
        progressView.setVisibility(GONE);
        if (success) {
            titleText.setText(REFRESH_HEADER_FINISH);
        } else {
            titleText.setText(REFRESH_HEADER_FAILED);
        }
        return finishDuration;
    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {
        // An empty array changes nothing. A BitmapDrawable background is kept, so only the title
        // color changes.
        if (colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable)) {
                setPrimaryColor(colors[0]);
            }
            if (colors.length > 1) {
                setTitleColor(colors[1]);
            } else {
                // With a single color, the title contrasts with it: a white background gives gray
                // 0xFF666666, and any other color gives white text.
                setTitleColor(colors[0] == Color.WHITE ? 0xFF666666 : Color.WHITE);
            }
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh share the pull-down text. ReleaseToRefresh keeps the current
        // image visibility, Loading hides the image, and other states change nothing.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText(REFRESH_HEADER_PULLDOWN);
                progressView.setVisibility(VISIBLE);
                break;
            case Refreshing:
                titleText.setText(REFRESH_HEADER_REFRESHING);
                progressView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                titleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Loading:
                progressView.setVisibility(GONE);
                titleText.setText(REFRESH_HEADER_LOADING);
                break;
            default:
        }
    }

    /**
     * Before onInitialized the kernel is null, so only the view background changes; onInitialized
     * later passes the stored color on.
     */
    public CustomClassicsHeader setPrimaryColor(@ColorInt int primaryColor) {
        this.backgroundColor = primaryColor;
        setBackgroundColor(primaryColor);
        if (refreshKernel != null) {
            refreshKernel.requestDrawBackgroundForHeader(this.backgroundColor);
        }
        return this;
    }

    public CustomClassicsHeader setTitleColor(@ColorInt int color) {
        //noinspection ConstantConditions
        titleText.setTextColor(color);
        return this;
    }

    /**
     * 获取内部的进度视图
     */
    public ImageView getProgressView() {
        return progressView;
    }

    /**
     * 获取内部的标题视图
     */
    public TextView getTitleText() {
        return titleText;
    }

}

/*
 * Custom vertical title bar that inflates its own layout, binds its child views, and exposes
 * setters for the title, the left and right buttons, an extra right-side image, a coloured label
 * and a status-bar spacer. Construction reads an optional background colour, then inflates and
 * binds the layout, then sizes the spacer to the platform status-bar height. The setters all work
 * on the bound fields, so they only take effect between construction and unbinding. Most setters
 * return early when their field is null, but the listener setters do not check.
 */
package com.cylavik.im.ui.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylavik.im.ui.R;
import com.cylavik.im.ui.R2;

/**
 * 导航条
 */
public class NavigationBar extends LinearLayout {

    @BindView(R2.id.tv_center_title)
    public TextView mTvCenterTitle;
    @BindView(R2.id.label_tv)
    public TextView mLabelTv;

    @BindView(R2.id.btn_left)
    public LinearLayout mBtnLeft;
    @BindView(R2.id.btn_right)
    public LinearLayout mBtnRight;

    @BindView(R2.id.iv_left)
    public ImageView mLeftImg;
    @BindView(R2.id.iv_right)
    public ImageView mRightImg;

    @BindView(R2.id.tv_left)
    public TextView mTvLeft;
    @BindView(R2.id.tv_right)
    public TextView mTvRight;

    @BindView(R2.id.tv_close)
    public TextView mTvClosePage;
    /**
     * Spacer at the top of the bar; initView sets its height to the status-bar height when that
     * height is positive.
     */
    @BindView(R2.id.nav_system_bar)
    public View mSystemBar;
    @BindView(R2.id.white_line)
    public View mWhiteLine;
    @BindView(R2.id.title_bar)
    public View mTitleBar;
    /**
     * Background colour for the whole bar; only the two-argument constructor replaces it, from the
     * navTitleBarColor attribute, and initView applies it once.
     */
    private int titleBarColor = Color.parseColor("#ffffff");
    @BindView(R2.id.right_left_layout)
    public View mRightLeftLayout;
    @BindView(R2.id.right_left_img)
    public ImageView mRightLeftImg;

    public NavigationBar(Context context) {
        super(context);
        initView();
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initView so that setBackgroundColor there sees the configured
        // colour rather than the default.
        initAttributes(context, attrs);
        initView();
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar);
        titleBarColor = typedArray.getColor(R.styleable.NavigationBar_navTitleBarColor, Color.parseColor("#ffffff"));
        typedArray.recycle();
    }

    /**
     * Inflates the layout into this view as its root, binds the fields, sets full-width,
     * wrap-content params, paints the background and sizes the status-bar spacer.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.guagua_layout_navigation_bar, this);
        ButterKnife.bind(this, view);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(titleBarColor);
        int heightVal = getStatusBarHeight();
        // getStatusBarHeight returns -1 on failure, and in that case the spacer keeps the height
        // its layout gives it.
        if (heightVal > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, heightVal);
            mSystemBar.setLayoutParams(params);
        }
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * A null title leaves the current title, while the left and right texts are set even when
     * null. A zero resource id hides the matching icon, and any other id shows it and loads that
     * image. The bar itself is made visible.
     */
    public void setBarContent(String title, String leftTvName, String rightTvName, int leftRes, int rightRes) {
        // A null field here means the views are not bound, for example after unbind, so nothing is
        // changed.
        if (mTvCenterTitle == null) {
            return;
        }
        if (title != null) {
            mTvCenterTitle.setText(title);
        }
        setVisibility(View.VISIBLE);
        mTvLeft.setText(leftTvName);
        mTvRight.setText(rightTvName);
        if (leftRes != 0) {
            mBtnLeft.findViewById(R.id.iv_left).setVisibility(View.VISIBLE);
            ((ImageView)mBtnLeft.findViewById(R.id.iv_left)).setImageResource(leftRes);
        } else {
            mBtnLeft.findViewById(R.id.iv_left).setVisibility(View.GONE);
        }
        if (rightRes != 0) {
            mBtnRight.findViewById(R.id.iv_right).setVisibility(View.VISIBLE);
            ((ImageView)mBtnRight.findViewById(R.id.iv_right)).setImageResource(rightRes);
        } else {
            mBtnRight.findViewById(R.id.iv_right).setVisibility(View.GONE);
        }
    }

    public void setRightTvText(String name) {
        if (mTvRight != null) {
            mTvRight.setText(name);
        }
    }

    public void setRightTvTextColor(int color) {
        if (mTvRight != null) {
            mTvRight.setTextColor(color);
        }
    }

    public void showLeftBtn(boolean show) {
        if (mBtnLeft != null) {
            mBtnLeft.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setLeftTvText(String name) {
        if (mTvLeft != null) {
            mTvLeft.setText(name);
        }
    }

    /**
     * Only the image changes; the icon's visibility, which setBarContent may have set to gone,
     * stays as it is.
     */
    public void setRightImgRes(int rightRes) {
        if (mBtnRight != null && mRightImg != null) {
            mRightImg.setImageResource(rightRes);
        }
    }

    /**
     * The layout must give the label a GradientDrawable background, otherwise the cast throws; a
     * malformed colour string makes Color.parseColor throw.
     */
    public void setLabel(String label, String colorString) {
        if (mLabelTv == null) {
            return;
        }
        mLabelTv.setVisibility(VISIBLE);
        GradientDrawable drawable = (GradientDrawable)mLabelTv.getBackground();
        // With no background the label is shown, but its text and colour stay unchanged.
        if (drawable == null) {
            return;
        }
        mLabelTv.setText(label);
        drawable.setColor(Color.parseColor(colorString));
        // A radius of 2 dp, converted to pixels with the system density.
        drawable.setCornerRadius(dipToPx(2));
    }

    public void hideLabel() {
        if (mLabelTv == null) {
            return;
        }
        mLabelTv.setVisibility(GONE);
    }

    /**
     * A zero id hides the whole right-left layout and any other id shows it; the image resource is
     * set in both cases.
     */
    public void setRightLeftImgRes(int resId) {
        setRightLeftLayoutVisible(0 != resId);
        if (mRightLeftImg == null) {
            return;
        }
        mRightLeftImg.setImageResource(resId);
    }

    public void setRightLeftLayoutVisible(boolean visible) {
        if (mRightLeftLayout == null) {
            return;
        }
        mRightLeftLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * These listener setters dereference the bound views directly, so they must be called while
     * the binding is active.
     */
    public void setOnCloseListener(OnClickListener onCloseListener) {
        mTvClosePage.setOnClickListener(onCloseListener);
    }

    public void setOnLeftBtnClickListener(OnClickListener onLeftBtnClickListener) {
        mBtnLeft.setOnClickListener(onLeftBtnClickListener);
    }

    public void setOnRightBtnClickListener(OnClickListener onRightBtnClickListener) {
        mBtnRight.setOnClickListener(onRightBtnClickListener);
    }

    public void setOnRightLeftImgClickListener(OnClickListener onRightLeftImgClickListener) {
        if (mRightLeftImg == null) {
            return;
        }
        mRightLeftImg.setOnClickListener(onRightLeftImgClickListener);
    }

    /**
     * width is a maximum in pixels and textSize is in scaled pixels, as
     * TextView.setTextSize(float) uses sp. Passing false for isEllipsize does not clear an
     * ellipsize mode set earlier.
     */
    public void setTitleLayout(int width, boolean isEllipsize, int textSize) {
        if (mTvCenterTitle == null) {
            return;
        }
        mTvCenterTitle.setMaxWidth(width);
        mTvCenterTitle.setMaxLines(1);
        mTvCenterTitle.setTextSize(textSize);
        if (isEllipsize) {
            mTvCenterTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public void setTitleLayout(int width, boolean isEllipsize) {
        setTitleLayout(width, isEllipsize, 15);
    }

    public void setTitle(String title) {
        if (mTvCenterTitle == null) {
            return;
        }
        mTvCenterTitle.setText(title);
    }

    public void setTitleSize(int size) {
        if (mTvCenterTitle == null) {
            return;
        }
        mTvCenterTitle.setTextSize(size);
    }

    /**
     * Rewrites the left text as name plus count in brackets. An earlier count is stripped by
     * keeping the text before the first "(" when both brackets are present. So "Chats(5)" with 120
     * becomes "Chats(99+)", and with 7 becomes "Chats(7)". Counts below 100, including zero and
     * negatives, are shown as they are.
     */
    public void setUnreadNum(int unreadNum) {
        if (mTvLeft == null || mTvLeft.getText() == null) {
            return;
        }
        String leftText = mTvLeft.getText().toString();
        if (leftText.contains("(") && leftText.contains(")")) {
            String[] statics = leftText.split("\\(");
            leftText = statics[0];
        }
        if (unreadNum < 100) {
            setLeftTvText(leftText + "(" + unreadNum + ")");
        } else {
            setLeftTvText(leftText + "(99+)");
        }
    }

    /**
     * The argument goes to setBackgroundResource, so it is taken as a resource id, not a colour
     * value.
     */
    public void setSystemBarColor(int color) {
        if (mSystemBar == null) {
            return;
        }
        mSystemBar.setBackgroundResource(color);
    }

    public void setSystemBarVisible(boolean visible) {
        if (mSystemBar == null) {
            return;
        }
        mSystemBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setWhiteLineVisible(boolean visible) {
        if (mWhiteLine == null) {
            return;
        }
        mWhiteLine.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Looks up the platform status_bar_height dimension by name and converts it to pixels. If that
     * lookup returns 0, the method reads the same field by reflection on the internal dimen class.
     * Any exception on that path yields -1.
     */
    public int getStatusBarHeight() {
        int res = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight;
        if (res > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(res);
        } else {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
                statusBarHeight = -1;
            }
        }
        return statusBarHeight;
    }

    /**
     * Rounds half up for positive values: with density 2.75, 2 dp gives 2 * 2.75 + 0.5 = 6.0,
     * which truncates to 6 px.
     */
    public int dipToPx(int num) {
        return (int)(num * getDensity() + 0.5);
    }


    /**
     * Uses the system-wide display metrics, not those of this view's context.
     */
    private float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}

/*
 * A vertical LinearLayout that inflates a content TextView and a toggle TextView, shows the text
 * clamped to maxCollapsedLines, and animates the widget's height between its clamped and full size
 * when the toggle is tapped. setText raises needMeasure, and the next onMeasure that runs while
 * the view is visible measures the text unclamped. If the text has more lines than the limit, that
 * pass records expandedHeight and collapsedHeight, shows the toggle and clamps the lines; a posted
 * task then records extraHeight. The click handler that setFullorTakeCallback installs reads those
 * heights to build a ValueAnimator. While the animation runs, the animating flag makes
 * onInterceptTouchEvent take touches away from the children. The child views exist only after
 * onFinishInflate, so setText, setCallback, setFullorTakeCallback and setMaxCollapsedLines need
 * inflation from XML to have happened first.
 */
package com.cylavik.nc.core.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.DisplayUtil;

/**
 * A TextView which has two states, normal and collapsed/expanded.
 *
 */
public class ExpandableTextView extends LinearLayout {
    /**
     * Holds the text. Its line limit is raised for the full measure, clamped again afterwards, and
     * replaced by a max height while the widget animates.
     */
    protected TextView contentView;
    /**
     * Shows expandText or collapseText together with a drawable. Its click handler is installed
     * only by setFullorTakeCallback.
     */
    protected TextView toggleView;
    /**
     * Reads the same field that setMaxCollapsedLines writes.
     */
    public int getmMaxCollapsedLines() {
        return maxCollapsedLines;
    }

    /**
     * Unlike setMaxCollapsedLines, this only stores the value; the content view picks it up at its
     * next onMeasure.
     */
    public void setmMaxCollapsedLines(int maxCollapsedLines) {
        this.maxCollapsedLines = maxCollapsedLines;
    }

    /**
     * The default max number of lines to show, when it is in a collapsed state.
     */
    private static final int DEF_COLLAPSED_LINES = 3;

    /**
     * The default animation duration.
     */
    private static final int DEF_ANIM_DURATION = 0;

    /**
     * Line threshold: text with more lines than this gets the toggle, and while clamped only this
     * many lines show.
     */
    private int maxCollapsedLines;
    /**
     * Duration in milliseconds handed to the ValueAnimator; with the default 0 the height jumps to
     * its target on the next frame.
     */
    private int animDuration;
    private Drawable expandDrawable;
    private Drawable collapseDrawable;
    /**
     * Label shown while the text is clamped; the default comes from initAttributes when the
     * attribute is missing or empty.
     */
    private String expandText;
    private String collapseText;
    /**
     * The height of the content in its expanded state.
     */
    private int expandedHeight;
    /**
     * The height of the content in its collapsed state.
     */
    private int collapsedHeight;
    /**
     * Additional space (padding, margin, e.t.c) that will counted when calculates the collapsed height.
     */
    private int extraHeight;
    /**
     * True means the clamped state: onMeasure applies maxCollapsedLines and updateToggleView shows
     * expandText with collapseDrawable. False means the full text is shown.
     */
    private boolean expanded = true;
    /**
     * A flag locks the content view, when it is animating.
     */
    private boolean animating;

    private int contentTextColor;
    private float contentTextSize;
    private float toggleTextSize;
    private int toggleTextColor;

    /**
     * Applied as the toggle's layout gravity inside this vertical layout, so it positions the
     * toggle horizontally.
     */
    private int toggleGravity;
    /**
     * The value 3 (Gravity.LEFT) puts the drawable at the toggle's start; any other value,
     * including the default Gravity.RIGHT, puts it at the end.
     */
    private int drawableGravity;
    /**
     * Passed to Typeface.defaultFromStyle; 0 is the normal style.
     */
    private int toggleTextStyle;

    /**
     * Passes null attrs, so every styleable lookup falls back to its default.
     */
    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @Override
    public void setOrientation(int orientation) {
        // initAttributes calls this with VERTICAL. Any later attempt to switch to HORIZONTAL
        // throws, because the toggle has to sit below the text.
        if (HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    /**
     * Reads every styled attribute into fields, forces vertical orientation and hides the widget.
     * It stays hidden until setText receives non-empty text.
     */
    private void initAttributes(AttributeSet attrs) {
        // Created for each instance, so the null check in the click handler always passes.
        expandStates = new SparseBooleanArray();
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.nc_core_ExpandableTextView);
        maxCollapsedLines = ta.getInt(R.styleable.nc_core_ExpandableTextView_nc_core_maxCollapsedLines, DEF_COLLAPSED_LINES);
        animDuration = ta.getInt(R.styleable.nc_core_ExpandableTextView_nc_core_animDuration, DEF_ANIM_DURATION);
        expandDrawable = ta.getDrawable(R.styleable.nc_core_ExpandableTextView_nc_core_expandDrawable);
        collapseDrawable = ta.getDrawable(R.styleable.nc_core_ExpandableTextView_nc_core_collapseDrawable);
        collapseText = ta.getString(R.styleable.nc_core_ExpandableTextView_nc_core_textCollapse);
        expandText = ta.getString(R.styleable.nc_core_ExpandableTextView_nc_core_textExpand);
        // A missing or empty attribute gets a built-in label, so the toggle text is never empty.
        if(TextUtils.isEmpty(collapseText)){
            collapseText = "收起";
        }
        if(TextUtils.isEmpty(expandText)){
            expandText = "全文";
        }
        // 默认黑色
        contentTextColor = ta.getColor(R.styleable.nc_core_ExpandableTextView_nc_core_contentTextColor, ContextCompat.getColor(getContext(), R.color.black_overlay));
        // getDimension returns pixels; the 14sp default is converted to pixels so both values
        // share a unit.
        contentTextSize = ta.getDimension(R.styleable.nc_core_ExpandableTextView_nc_core_contentTextSize, DisplayUtil.spToPx(getContext(), 14f));
        // 默认黑色
        toggleTextColor = ta.getColor(R.styleable.nc_core_ExpandableTextView_nc_core_collapseExpandTextColor, ContextCompat.getColor(getContext(), R.color.black_overlay));
        toggleTextSize = ta.getDimension(R.styleable.nc_core_ExpandableTextView_nc_core_collapseExpandTextSize, DisplayUtil.spToPx(getContext(), 14f));

        toggleGravity = ta.getInt(R.styleable.nc_core_ExpandableTextView_nc_core_collapseExpandGrarity, Gravity.LEFT);
        drawableGravity = ta.getInt(R.styleable.nc_core_ExpandableTextView_nc_core_drawableGrarity, Gravity.RIGHT);
        toggleTextStyle = ta.getInt(R.styleable.nc_core_ExpandableTextView_nc_core_expandCollapseTextStyle, 0);
        // Recycled only after the last read; reading the TypedArray after this is not allowed.
        ta.recycle();
        setOrientation(LinearLayout.VERTICAL);

        // Hidden from the start so that an empty widget takes no space before setText runs.
        setVisibility(GONE);
    }

    /**
     * Android calls this only after inflating from XML, so an instance built in code never gets
     * its child views.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this layout, so the content and toggle views become direct children and
        // keep the order the inflated layout gives them.
        inflater.inflate(R.layout.nc_core_expand_collapse, this);

        contentView = findViewById(R.id.expandable_text);
        toggleView = findViewById(R.id.expand_collapse);

        // Sets the toggle's initial text and drawable for the starting clamped state.
        updateToggleView();

        // 默认黑色
        contentView.setTextColor(contentTextColor);
        // Sets the paint size directly in pixels, matching the pixel value read from getDimension.
        contentView.getPaint().setTextSize(contentTextSize);

        // 默认黑色
        toggleView.setTextColor(toggleTextColor);
        toggleView.getPaint().setTextSize(toggleTextSize);

        // New params replace whatever the inflated layout gave the toggle, so only toggleGravity
        // decides its alignment.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = toggleGravity;
        toggleView.setLayoutParams(layoutParams);
    }

    /**
     * Clicks on the content forward to the listener. A null listener is not checked and would
     * throw on the first click.
     */
    public void setCallback(final ExpandableListener listener) {

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Listener();
            }
        });
    }

    /**
     * Installs the toggle's click handler. It notifies the callback based on the state before the
     * flip, stops if the toggle is hidden, flips expanded, refreshes the toggle, stores the state,
     * and animates the widget height.
     */
    public void setFullorTakeCallback(final ExpandableFullorTakeListener callback) {
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses onExpand or onCollapse from the state before the flip; a null callback
                // is allowed.
                if (expanded) {
                    if (callback != null) {
                        callback.onExpand();
                    }
                } else {
                    if (callback != null) {
                        callback.onCollapse();
                    }
                }
                // A hidden toggle means the text fits within the line limit, so nothing changes;
                // the callback above has still been told.
                if (toggleView.getVisibility() != View.VISIBLE) {
                    return;
                }
                expanded = !expanded;
                updateToggleView();

                // Records the new state under the current position key.
                if (expandStates != null) {
                    expandStates.put(position, expanded);
                }

                ValueAnimator valueAnimator;
                // After the flip, true means returning to the clamped height recorded by
                // onMeasure. Expanding instead targets the current height plus the difference
                // between the full text height and the current content height: a widget of 200
                // with content of 150 and full text of 400 animates to 450.
                if (expanded) {
                    // To collapse.
                    valueAnimator = ValueAnimator.ofInt(getHeight(), collapsedHeight);
                } else {
                    // To expand.
                    valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() + expandedHeight - contentView.getHeight());
                }

                // Each frame fixes both the content's max height, which is the animated value
                // minus extraHeight, and this widget's layout height. requestLayout then applies
                // them, so after the animation the layout height stays at a fixed pixel value.
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator va) {
                        int animatedValue = (int) va.getAnimatedValue();
                        contentView.setMaxHeight(animatedValue - extraHeight);
                        ExpandableTextView.this.getLayoutParams().height = animatedValue;
                        requestLayout();
                    }
                });

                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // animating is cleared before the listener runs. Because true means
                        // clamped, the listener receives !expanded, which is true when the full
                        // text shows.
                        animating = false;
                        if (expandStateListener != null) {
                            expandStateListener.onExpandStateChanged(contentView, !expanded);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

                valueAnimator.setDuration(animDuration);
                // Set before start so that touches are intercepted from the first frame.
                animating = true;
                valueAnimator.start();
            }
        });
    }

    /**
     * While animating, returning true sends touches to this layout's own onTouchEvent, so the
     * children cannot receive clicks in mid-animation.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return animating;
    }

    /**
     * Raised by setText and cleared by the first full measure, so the costly two-pass measurement
     * runs once for each text change.
     */
    private boolean needMeasure;


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fast path used when no text change is pending or the widget is gone: it only reapplies
        // the clamp in the clamped state. A GONE widget leaves needMeasure raised until it becomes
        // visible.
        if (!needMeasure || getVisibility() == GONE) {
            if (expanded) {
                contentView.setMaxLines(maxCollapsedLines);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        needMeasure = false;

        // The toggle is hidden and the line limit removed, so this measure gives the full,
        // unclamped text layout.
        toggleView.setVisibility(GONE);

        contentView.setMaxLines(Integer.MAX_VALUE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text that fits returns with the toggle hidden and all lines shown; the height fields
        // keep their earlier values.
        if (contentView.getLineCount() <= maxCollapsedLines) {
            return;
        }

        // Taken from the unclamped layout measured just above, so it is the full text height
        // including compound padding.
        expandedHeight = getCollapsedContentHeight(contentView);

        if (expanded) {
            contentView.setMaxLines(maxCollapsedLines);
        }

        // Measuring again with the toggle visible and the lines clamped gives the widget's clamped
        // size.
        toggleView.setVisibility(VISIBLE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (expanded) {
            // Posted because getHeight is valid only after layout. The difference covers the
            // toggle and padding, for example 120 minus 90 gives 30. The animator subtracts it to
            // turn a widget height into a content max height.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    extraHeight = getHeight() - contentView.getHeight();
                }
            });

            // The whole widget's clamped measured height, including the toggle; the collapse
            // animation targets this value.
            collapsedHeight = getMeasuredHeight();
        }
    }

    /**
     * getLineTop at the line count returns the bottom of the last line, which is the total text
     * height. For example, 5 lines of 20px give 100, plus 8 of compound padding gives 108. The
     * TextView must already have a layout, which super.onMeasure provides.
     */
    private static int getCollapsedContentHeight(TextView textView) {
        Layout layout = textView.getLayout();
        int textHeight = layout.getLineTop(textView.getLineCount());
        int paddingsHeight = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + paddingsHeight;
    }

    /**
     * Keeps the toggle's drawable, typeface and label in line with expanded; it is called at
     * inflation and after each flip.
     */
    private void updateToggleView() {
        if (3 == drawableGravity) {
            toggleView.setCompoundDrawablesWithIntrinsicBounds(expanded ? collapseDrawable : expandDrawable, null, null, null);
        } else {
            toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, expanded ? collapseDrawable : expandDrawable, null);
        }
        toggleView.setTypeface(Typeface.defaultFromStyle(toggleTextStyle));
        // The clamped state offers expandText, and the full-text state offers collapseText.
        toggleView.setText(expanded ? expandText : collapseText);
    }

    private SparseBooleanArray expandStates;
    private int position;
    /**
     * The listener is called only when an expand or collapse animation ends.
     */
    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.expandStateListener = listener;
    }

    private OnExpandStateChangeListener expandStateListener ;

    /**
     * Raises needMeasure before the text changes so that the next visible measure recalculates the
     * toggle. Null or empty text hides the whole widget.
     */
    public void setText(CharSequence text) {
        needMeasure = true;
        contentView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * True when the toggle is visible and its label equals expandText. If both labels are the same
     * string, this and isCollapseTextShown are true together.
     */
    public boolean isExpandTextShown() {
        return toggleView != null &&
                toggleView.getVisibility() == View.VISIBLE &&
                TextUtils.equals(toggleView.getText().toString(), expandText);
    }

    public boolean isCollapseTextShown() {
        return  toggleView != null &&
                toggleView.getVisibility() == View.VISIBLE &&
                TextUtils.equals(toggleView.getText().toString(), collapseText);
    }

    /**
     * Clamps the content right away but does not raise needMeasure, so the toggle's visibility is
     * only recalculated after the next setText.
     */
    public void setMaxCollapsedLines(int maxCollapsedLines) {
        this.maxCollapsedLines = maxCollapsedLines;
        contentView.setMaxLines(maxCollapsedLines);

    }
    /**
     * Called from onAnimationEnd with the content view.
     */
    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapse animation has been finished.
         *
         * @param textView - TextView being expanded/collapsed.
         * @param isExpanded - The current state.
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    /**
     * onExpand is called when the toggle is tapped in the clamped state, and onCollapse when it is
     * tapped in the full-text state. Both calls happen before the state flips.
     */
    public interface ExpandableFullorTakeListener {
        void onExpand();
        void onCollapse();
    }

    /**
     * Called for every click on the content view; it is registered through setCallback.
     */
    public interface ExpandableListener {
        void Listener();
    }

    /**
     * Returns an empty string while the content view does not exist yet, so callers never get null
     * before inflation.
     */
    public CharSequence getText() {
        if (contentView == null) {
            return "";
        }

        return contentView.getText();
    }

}

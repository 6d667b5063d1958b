/*
 * Arranges label views from a LabelsAdapter into rows that wrap at the content width. It shows
 * either a flow of at most maxLine rows or, when show-more is on and the labels need three or more
 * rows, two rows ending in the adapter's fold view. Each measure pass builds and measures every
 * item view into childViews and records lineCount. onLayout reuses those views with lineCount,
 * availableWidth and moreView, so layout relies on the preceding measure. Labels at least as wide
 * as the content width are never placed.
 */
package com.cylavik.nc.search.widget.labelsview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.widget.labelsview.adapter.LabelsAdapter;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {

    private int maxLine;
    /**
     * Vertical gap in pixels between rows; columnSpace is the horizontal gap added after every
     * label, including the last one in a row.
     */
    private int lineSpace;
    private int columnSpace;
    private int moreButtonWidth;
    /**
     * Room for labels on the second row in two-row mode: content width less the fold button width
     * and one column gap. For example, 300 - 80 - 10 leaves 210.
     */
    private int lastLineWidth;
    private boolean showMore = false;
    /**
     * Content width (measure spec size minus horizontal padding), refreshed each measure and read
     * by every wrap test in measure and layout.
     */
    private int availableWidth;
    private View moreView;
    private LabelsAdapter adapter;
    private List<View> childViews = new ArrayList<>();
    /**
     * Row count from the latest computeLines, with no maxLine cap; onLayout uses it to pick the
     * same mode onMeasure chose.
     */
    int lineCount;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attributeSet, int defStyle) {
        // Attributes missing from XML fall back to 6 rows, no fold button, and zero spacing and
        // button width.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.nc_search_LabelsView, defStyle, 0);
        maxLine = typedArray.getInt(R.styleable.nc_search_LabelsView_nc_search_max_line, 6);
        showMore = typedArray.getBoolean(R.styleable.nc_search_LabelsView_nc_search_show_more, false);
        lineSpace = typedArray.getDimensionPixelSize(R.styleable.nc_search_LabelsView_nc_search_line_space, 0);
        columnSpace = typedArray.getDimensionPixelSize(R.styleable.nc_search_LabelsView_nc_search_column_space, 0);
        moreButtonWidth = typedArray.getDimensionPixelSize(R.styleable.nc_search_LabelsView_nc_search_more_button_width, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter == null || Utils.isListEmpty(adapter.getLabels())) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        availableWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int totalLines = computeLines(widthMeasureSpec, heightMeasureSpec);
        // This local shadows the field. Fold mode needs the flag and at least three rows, so
        // content fitting in two rows is laid out as a plain flow.
        boolean showMore = this.showMore && totalLines > 2;
        if (showMore) {
            measureWithMoreButton(widthMeasureSpec, heightMeasureSpec);
        } else {
            measureFlowLayout(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void measureFlowLayout(int widthMeasureSpec, int heightMeasureSpec) {
        if (Utils.isListEmpty(childViews)) {
            return;
        }
        int usedLines = 1;
        int currentLineWidth = 0;
        int usedHeight = 0;
        int currentLineMaxHeight = 0;
        int realWidth = 0;
        // Uses the same wrap rule as computeLines while tracking the widest row and summed
        // heights. Example: content width 300, columnSpace 10, labels 100 wide: the row grows to
        // 110, then 220; 220+100 reaches 300, so the third label starts row two.
        for (int i = 0; i < childViews.size() && usedLines <= maxLine; i++) {
            View view = childViews.get(i);
            if (view.getMeasuredWidth() >= availableWidth) {
                continue;
            }
            if (availableWidth <= currentLineWidth + view.getMeasuredWidth()) {
                // end line
                usedHeight += currentLineMaxHeight + lineSpace;
                realWidth = Math.max(realWidth, currentLineWidth);
                currentLineMaxHeight = 0;
                usedLines++;
                currentLineWidth = 0;
            }

            // A wrap past maxLine stops the loop, so later labels do not add to the height.
            if (usedLines > maxLine) {
                break;
            }
            currentLineMaxHeight = Math.max(currentLineMaxHeight, view.getMeasuredHeight());
            currentLineWidth += view.getMeasuredWidth() + columnSpace;
        }
        usedHeight += currentLineMaxHeight;
        // realWidth includes the trailing columnSpace of its row, so two-label rows in the example
        // above report 220.
        realWidth = Math.max(realWidth, currentLineWidth);
        setMeasuredDimension(
                resolveWidth(widthMeasureSpec, realWidth),
                resolveHeight(heightMeasureSpec, usedHeight)
        );
    }

    private void measureWithMoreButton(int widthMeasureSpec, int heightMeasureSpec) {
        if (Utils.isListEmpty(childViews)) {
            return;
        }
        moreView = adapter.createFoldView(this);
        measureChild(moreView, widthMeasureSpec, heightMeasureSpec);
        lastLineWidth = availableWidth - moreButtonWidth - columnSpace;
        // Height assumes two rows as tall as the fold view plus one row gap, e.g. 2 x 60 + 20 =
        // 140 before padding; label heights are not consulted.
        int realHeight = moreView.getMeasuredHeight() * 2 + lineSpace;
        setMeasuredDimension(
                resolveWidth(widthMeasureSpec, availableWidth),
                resolveHeight(heightMeasureSpec, realHeight)
        );
    }

    private int computeLines(int widthMeasureSpec, int heightMeasureSpec) {
        // With no items, lineCount keeps its previous value; onLayout's own empty check runs
        // before it reads lineCount.
        if (adapter.getCount() <= 0) {
            return 0;
        }
        lineCount = 1;
        childViews.clear();
        int currentLineWidth = 0;

        for (int i = 0; i < adapter.getCount(); i++) {
            // The adapter is asked for a view for every position on every measure pass and the
            // previous list is dropped, so layout only ever sees views from the latest measure.
            View view = adapter.createItemView(i, this);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            childViews.add(view);
            if (view.getMeasuredWidth() >= availableWidth) {
                continue;
            }
            if (availableWidth <= currentLineWidth + view.getMeasuredWidth()) {
                lineCount++;
                currentLineWidth = 0;
            }

            currentLineWidth += view.getMeasuredWidth() + columnSpace;
        }
        return lineCount;
    }

    /**
     * EXACTLY returns the spec size; AT_MOST caps content plus padding at the spec size;
     * UNSPECIFIED returns content plus padding. Example: AT_MOST 500, usedHeight 220, padding 10
     * and 10 gives 240; the suggested minimum then applies.
     */
    private int resolveHeight(int measureSpec, int usedHeight) {
        int heightMode = MeasureSpec.getMode(measureSpec);
        int heightSize = MeasureSpec.getSize(measureSpec);
        int height = heightSize;
        if (heightMode == MeasureSpec.EXACTLY) {
            // MATCH_PARENT ,精确值
            height = heightSize;
        } else {
            //AT_MOST,UNSPECIFIED
            int need = usedHeight
                    + getPaddingTop()
                    + getPaddingBottom();

            switch (heightMode) {
                case MeasureSpec.AT_MOST:
                    // WRAP_CONTENT
                    height = Math.min(need, heightSize);
                    break;
                default:
                    height = need;
                    break;
            }
        }

        // take care of min height
        return Math.max(height, getSuggestedMinimumHeight());
    }

    /**
     * Mirrors resolveHeight for width. Under EXACTLY the measured width ignores usedWidth, so a
     * flow narrower than the spec still reports the full size.
     */
    private int resolveWidth(int measureSpec, int usedWidth) {
        int widthMode = MeasureSpec.getMode(measureSpec);
        int widthSize = MeasureSpec.getSize(measureSpec);
        int width = widthSize;
        if (widthMode == MeasureSpec.EXACTLY) {
            // MATCH_PARENT ,精确值
            width = widthSize;
        } else {
            //AT_MOST,UNSPECIFIED
            int need = usedWidth
                    + getPaddingLeft()
                    + getPaddingRight();

            switch (widthMode) {
                case MeasureSpec.AT_MOST:
                    // WRAP_CONTENT
                    width = Math.min(need, widthSize);
                    break;
                default:
                    width = need;
                    break;
            }
        }

        // take care of min width
        return Math.max(width, getSuggestedMinimumWidth());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter == null || Utils.isListEmpty(adapter.getLabels())) {
            removeAllViews();
            return;
        }
        // Recomputed from the same flag and lineCount that onMeasure used. The two agree unless
        // showMore changes between passes, and setShowMoreButton follows such a change with
        // requestLayout.
        boolean showMore = this.showMore && lineCount > 2;
        if (showMore) {
            layoutWithMoreButton(l, t, r, b);
        } else {
            layoutFlow(l, t, r, b);
        }
    }

    private void layoutFlow(int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        int selfWidth = r - l;
        // All children are detached and re-added on each pass, so the child list holds only the
        // labels placed in this layout; labels past maxLine are never added.
        removeAllViews();

        int usedLines = 1;
        int currentLineMaxHeight = 0;
        int labelSize = childViews.size();
        for (int i = 0; i < labelSize; i++) {
            View view = childViews.get(i);
            if (view.getMeasuredWidth() >= availableWidth) {
                continue;
            }
            // Wraps when the label's right edge plus right padding would reach or pass the view's width.
            if (selfWidth <= paddingLeft + view.getMeasuredWidth() + getPaddingRight()) {
                // end line
                paddingLeft = getPaddingLeft();
                paddingTop += currentLineMaxHeight + lineSpace;
                currentLineMaxHeight = 0;
                usedLines++;
            }

            if (usedLines > maxLine) {
                return;
            }

            view.layout(paddingLeft, paddingTop, paddingLeft + view.getMeasuredWidth(), paddingTop + view.getMeasuredHeight());
            paddingLeft += view.getMeasuredWidth() + columnSpace;

            currentLineMaxHeight = Math.max(currentLineMaxHeight, view.getMeasuredHeight());
            addView(view);
        }
    }

    private void layoutWithMoreButton(int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        int selfWidth = r - l;
        removeAllViews();

        int usedLines = 1;
        int currentLineMaxHeight = 0;
        int labelSize = childViews.size();
        // Runs one step past the last label; that extra step places the fold view where the cursor
        // ended.
        for (int i = 0; i <= labelSize; i++) {
            // 最多2行，且最后一行位置给按钮空出来，换行条件变成子容器宽度大于布局宽度-按钮宽度.
            if (i == labelSize) {
                // If every label fit on the first row, the fold view moves to the start of a
                // second row instead of trailing the first.
                if (usedLines == 1) {
                    paddingLeft = getPaddingLeft();
                    paddingTop += currentLineMaxHeight + lineSpace;
                }
                moreView.layout(paddingLeft, paddingTop, paddingLeft + moreView.getMeasuredWidth(), paddingTop + moreView.getMeasuredHeight());
                addView(moreView);
                return;
            }

            View view = childViews.get(i);
            if (view.getMeasuredWidth() >= availableWidth) {
                continue;
            }
            // On the second row, a label that would cross lastLineWidth is skipped rather than
            // ending the loop, so a later, shorter label can still fill the gap before the fold
            // view.
            if (usedLines == 2) {
                if (lastLineWidth < view.getMeasuredWidth()
                        || lastLineWidth < paddingLeft + view.getMeasuredWidth() + getPaddingRight()) {
                    continue;
                }
            } else if (selfWidth < paddingLeft + view.getMeasuredWidth() + getPaddingRight()) {
                // 按钮放入需要的最小宽度
                if (lastLineWidth < view.getMeasuredWidth()) {
                    // A first-row label too wide for the second-row budget is dropped here instead
                    // of forcing a wrap, since it could never fit beside the fold view.
                    continue;
                }
                // 最多2行
                paddingLeft = getPaddingLeft();
                paddingTop += currentLineMaxHeight + lineSpace;
                currentLineMaxHeight = 0;
                usedLines++;
            }

            // usedLines only grows from 1 to 2 in this method, so this return fires only when
            // maxLine is below 2, and then the fold view is not added.
            if (usedLines > maxLine || usedLines > 2) {
                return;
            }

            view.layout(paddingLeft, paddingTop, paddingLeft + view.getMeasuredWidth(), paddingTop + view.getMeasuredHeight());
            paddingLeft += view.getMeasuredWidth() + columnSpace;

            currentLineMaxHeight = Math.max(currentLineMaxHeight, view.getMeasuredHeight());
            addView(view);
        }
    }

    /**
     * The next measure pass rebuilds childViews from the new adapter; LabelsAdapter.setLabels
     * alone does not ask this view to measure again.
     */
    public void setAdapter(LabelsAdapter adapter) {
        this.adapter = adapter;
        invalidate();
        requestLayout();
    }

    public void setShowMoreButton(boolean showMore) {
        this.showMore = showMore;
        requestLayout();
    }
}

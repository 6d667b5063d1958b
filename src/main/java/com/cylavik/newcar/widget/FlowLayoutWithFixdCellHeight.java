/*
 * Lays children out left to right in rows, starting a new row when the next child would not fit.
 * onMeasure measures every visible child, groups the children into rows and records each row's
 * height, width, child count, spacing and left offset in parallel lists. onLayout reads those
 * lists back in the same order to place children, so it depends on a preceding measure pass over
 * the same children. horizontalSpacingMode selects fixed spacing (0), gaps spread to fill the row
 * (1), right-aligned rows (2) or equal-width centred cells (3).
 */
package com.cylavik.newcar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.newcar.R;
import com.cylavik.newcar.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutWithFixdCellHeight extends ViewGroup {
    /**
     * Pixel values; the constructor defaults use the same numbers, and the setters convert from
     * dp.
     */
    private int horizontalSpacing = 16;
    private int verticalSpacing = 10;
    /**
     * When false, the measured width and height come from the first row only.
     */
    private boolean wrapContent = true;
    /**
     * Values outside 0 to 2 get zero spacing from computeSpacing; mode 3 places children by cell
     * instead.
     */
    private int horizontalSpacingMode = 0;

    //每一行的水平间距
    private List<Integer> spacings = new ArrayList<>();
    //每一行的宽度
    private List<Integer> lineWidths = new ArrayList<>();
    //每一行的高度
    private List<Integer> lineHeights = new ArrayList<>();
    //每一行view的数量
    private List<Integer> lineCounts = new ArrayList<>();
    //每一行左边偏移量
    private List<Integer> lineOffsets = new ArrayList<>();

    public FlowLayoutWithFixdCellHeight(Context context) {
        this(context, null);
    }

    public FlowLayoutWithFixdCellHeight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayoutWithFixdCellHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FlowLayout, 0, 0);
        try {

            // Attributes are read by position in R.styleable.FlowLayout, so the order of that
            // declaration decides which value lands in which field.
            wrapContent = a.getBoolean(0, true);
            horizontalSpacingMode = a.getInt(1, 0);
            horizontalSpacing = a.getDimensionPixelSize(2, 16);
            verticalSpacing = a.getDimensionPixelSize(3, 10);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally so the TypedArray is returned even when reading throws.
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call sets a provisional size; the final size comes from setMeasuredDimension
        // at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The lists are rebuilt on each pass because onMeasure can run several times before
        // onLayout.
        spacings.clear();
        lineHeights.clear();
        lineWidths.clear();
        lineCounts.clear();
        lineOffsets.clear();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int lineWidth = 0;
        int lineHeight = 0;
        int childCount = 0;
        // If the width spec carries size 0, contentWidth is negative, so every child gets a row of
        // its own.
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = 0;
        int maxWidth = 0;
        int maxChildWidth = 0;
        int childCountTemp = getChildCount();
        for (int i = 0; i < childCountTemp; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int marginHeight = 0;
            int marginWidth = 0;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                // The height used so far is passed as heightUsed, so children in later rows are
                // measured against less remaining height.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec,
                        contentHeight);
                MarginLayoutParams margin = (MarginLayoutParams) lp;
                marginWidth = margin.leftMargin + margin.rightMargin;
                marginHeight = margin.topMargin + margin.bottomMargin;
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            // Margins count toward each child's footprint when rows are fitted; without
            // MarginLayoutParams they stay zero.
            int childWidth = child.getMeasuredWidth() + marginWidth;
            int childHeight = child.getMeasuredHeight() + marginHeight;
            //是否需要换行
            boolean newLine = needNewLine(horizontalSpacingMode, contentWidth, lineWidth,
                    childCount, maxChildWidth, childWidth);
            // The child opens a new row as its only member. The finished row is stored only if it
            // had children, which drops the empty row seen when a wide first child forces a wrap.
            if (newLine) {
                // 添加上一行的尺寸以及spacing
                if (childCount > 0) {
                    addLine(lineHeight, lineWidth, childCount, computeSpacing(
                            horizontalSpacingMode, contentWidth, lineWidth, childCount), computeOffset
                            (horizontalSpacingMode, contentWidth, lineWidth));
                    contentHeight += lineHeight;
                    maxWidth = Math.max(maxWidth, lineWidth);
                }
                childCount = 1;
                lineWidth = childWidth;
                maxChildWidth = childWidth;
                lineHeight = childHeight;
            } else {
                // 本行子view的数量 + 1
                childCount = childCount + 1;
                // The first child lands here when it fits, because needNewLine adds spacing even
                // to an empty row. With contentWidth 300, spacing 16 and a first child of 100, the
                // check is 16 + 0 + 100 = 116 ≤ 300, so lineWidth becomes 100.
                if (childCount == 1) {
                    lineWidth = childWidth;
                    maxChildWidth = childWidth;
                    lineHeight = childHeight;
                } else {
                    // Widths include the gaps between neighbours: children of 100 and 80 with
                    // spacing 16 give lineWidth 196.
                    lineWidth += horizontalSpacing + childWidth;
                    maxChildWidth = Math.max(maxChildWidth, childWidth);
                    lineHeight = Math.max(childHeight, lineHeight);
                }
            }
        }
        //添加最后一行尺寸以及spacing
        if (childCount > 0) {
            // The row still open when the loop ends is stored here, as no later child triggers it.
            addLine(lineHeight, lineWidth, childCount, computeSpacing(horizontalSpacingMode,
                            contentWidth, lineWidth, childCount), computeOffset
                            (horizontalSpacingMode, contentWidth, lineWidth)
            );
            contentHeight += lineHeight;
            maxWidth = Math.max(maxWidth, lineWidth);
        }

        int selfWidth = computeWidth(maxWidth, widthMode, width);
        int selfHeight = computeHeight(contentHeight, heightMode, height);

        // An EXACTLY spec is used as given; otherwise the computed size applies, already capped by
        // the spec under AT_MOST.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? width : selfWidth,
                heightMode == MeasureSpec.EXACTLY ? height : selfHeight
        );
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int contentWidth = -paddingLeft - paddingRight + r - l;

        int childIndex = 0;
        int paddingTop = getPaddingTop();
        // One entry per row was recorded in measure, and all five lists have that same length.
        int lineCount = lineCounts.size();
        for (int i = 0; i < lineCount; i++) {
            int left = paddingLeft;
            int offset = lineOffsets.get(i);
            int childViewCount = lineCounts.get(i);
            int lineHeight = lineHeights.get(i);
            int spacing = spacings.get(i);
            // Only mode 3 uses cellWidth; a row always has at least one child here.
            int cellWidth = contentWidth;
            if (childViewCount > 0) {
                // Mode 3 divides the row evenly, so 300 px for 3 children gives 100 px cells.
                cellWidth = contentWidth / childViewCount;
            }
            left += offset;
            // 隐藏的子view不计入本行数量
            for (int j = 0; j < childViewCount; childIndex++) {
                View child = getChildAt(childIndex);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                int leftMargin = 0;
                int topMargin = 0;
                int rightMargin = 0;
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    MarginLayoutParams margin = (MarginLayoutParams) lp;
                    leftMargin = margin.leftMargin;
                    rightMargin = margin.rightMargin;
                    // The bottom margin is not used for placement; every child in a row is
                    // top-aligned at the row top plus its top margin.
                    topMargin = margin.topMargin;
                }

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                if (horizontalSpacingMode == 3) {
                    // Centres the child in its cell: a cell of 100 and a child of 60 give 20, so
                    // the child spans 20 to 80 of the cell. Margins are not applied in this mode.
                    int deltaSpacing = (cellWidth - childWidth) / 2;
                    child.layout(
                            left + deltaSpacing,
                            paddingTop + topMargin,
                            left + deltaSpacing + childWidth,
                            paddingTop + topMargin + childHeight
                    );
                    left += cellWidth;
                } else {
                    child.layout(
                            left + leftMargin,
                            paddingTop + topMargin,
                            left + leftMargin + childWidth,
                            paddingTop + topMargin + childHeight
                    );
                    // spacing is this row's value from computeSpacing, so mode 1 widens the gaps,
                    // while mode 2's shift came from the offset added above.
                    left += leftMargin + childWidth + rightMargin + spacing;
                }
                // j advances only after a visible child is placed, so GONE children are stepped
                // over without using a row slot, matching the count made in measure.
                j++;
            }
            // paddingTop serves as the running top of the current row.
            paddingTop += lineHeight + verticalSpacing;
        }
    }


    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Children always receive MarginLayoutParams, so the margin branches in measure and layout
        // apply to them.
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


    private boolean needNewLine(int horizontalSpacingMode, int contentWidth, int lineWidth,
                                int viewCount, int maxChildWidth, int childWidth) {
        boolean newLine = false;

        // Spacing is added even when the row is empty, so a child wider than contentWidth minus
        // the spacing always ends up in a row of its own.
        if (horizontalSpacing + lineWidth + childWidth > contentWidth) {
            newLine = true;
        } else if (horizontalSpacingMode == 3) {
            // With contentWidth 300, spacing 16 and a widest child of 80 in a row of two: (80 +
            // 16) × 3 = 288 fits a third child, but a 90 px child gives (90 + 16) × 3 = 318 and
            // wraps.
            if ((Math.max(maxChildWidth, childWidth) + horizontalSpacing) * (viewCount + 1) >
                    contentWidth) {
                // 如果使用center模式，由于每个view占用的宽度确定，需要每个view的
                // 宽度值 * viewCount <= 控件实际宽度才能保证每个view的水平中心
                // 在实际宽度的等分点上
                newLine = true;
            }
        }

        return newLine;
    }

    private void addLine(int lineHeight, int lineWidth, int viewCount, int spacing, int offset) {
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lineCounts.add(viewCount);
        spacings.add(spacing);
        lineOffsets.add(offset);
    }

    private int computeSpacing(int horizontalSpacingMode, int contentWidth,
                               int lineWidth, int viewCount
    ) {
        int spacing = 0;
        if (horizontalSpacingMode == 0 || horizontalSpacingMode == 2) {
            spacing = horizontalSpacing;
        } else if (horizontalSpacingMode == 1) {
            // Mode 1 spreads the leftover width over the gaps. With contentWidth 300 and two
            // children of 100 and 80, lineWidth is 196, leaving 104, so spacing is 104 + 16 = 120
            // and the row fills 100 + 120 + 80 = 300.
            int residualWidth = contentWidth - lineWidth;

            int dSpacing = 0;

            // A one-child row has no gaps, so it keeps the base spacing and avoids division by
            // zero.
            if (viewCount - 1 > 0) {
                dSpacing = residualWidth / (viewCount - 1);
            }
            spacing = dSpacing + horizontalSpacing;
        }
        return spacing;
    }

    private int computeOffset(int horizontalSpacingMode, int contentWidth, int lineWidth
    ) {
        int offset = 0;
        if (horizontalSpacingMode == 2) {
            // Mode 2 right-aligns the row: a 196 px row in 300 px starts 104 px in.
            offset = contentWidth - lineWidth;
        }
        return offset;
    }

    private int computeWidth(int maxWidth, int widthMode, int width) {
        int selfWidth = 0;
        if (wrapContent) {
            // Uses the widest row plus horizontal padding; row widths already include horizontal
            // spacing.
            selfWidth = getPaddingLeft() + maxWidth + getPaddingRight();
        } else {
            if (lineWidths.size() > 0) {
                // 不换行模式，宽带由第一行决定
                selfWidth = lineWidths.get(0) + getPaddingLeft() + getPaddingRight();
            } else {
                selfWidth = getPaddingLeft() + getPaddingRight();
            }
        }

        // Under AT_MOST or EXACTLY the size is capped at the spec; UNSPECIFIED leaves it uncapped.
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            selfWidth = Math.min(selfWidth, width);
        }
        return selfWidth;
    }

    private int computeHeight(int contentHeight, int heightMode, int height) {
        int selfHeight = 0;
        int lineCount = spacings.size(); // 行数与间距条数是相同的
        if (wrapContent) {
            // Rows of 40 and 30 with verticalSpacing 10 give 80 plus vertical padding; Math.max
            // keeps zero rows from subtracting a spacing.
            selfHeight = contentHeight + verticalSpacing * Math.max(lineCount - 1, 0) + getPaddingTop()
                    + getPaddingBottom();
        } else {
            //如果是不换行模式，只有一行，高度由第一行决定
            if (lineHeights.size() > 0) {
                selfHeight = lineHeights.get(0) + getPaddingTop() + getPaddingBottom();
            } else {
                selfHeight = getPaddingTop() + getPaddingBottom();
            }
        }
        if (heightMode != MeasureSpec.UNSPECIFIED) {
            selfHeight = Math.min(selfHeight, height);
        }
        return selfHeight;
    }

    public int getHorizontalSpacingMode() {
        return horizontalSpacingMode;
    }

    /**
     * The setters only store values; they take effect on the next measure and layout pass.
     */
    public void setHorizontalSpacingMode(int horizontalSpacingMode) {
        this.horizontalSpacingMode = horizontalSpacingMode;
    }

    /**
     * The argument is in dp and is stored in pixels.
     */
    public void setHorizontalSpacing(float horizontalSpacing) {
        this.horizontalSpacing = DisplayUtils.dip2px(getContext(), horizontalSpacing);
    }

    public void setVerticalSpacing(float verticalSpacing) {
        this.verticalSpacing = DisplayUtils.dip2px(getContext(), verticalSpacing);
    }
}

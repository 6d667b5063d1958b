/*
 * Lays out children in rows, wrapping to a new row when the next child plus the horizontal spacing
 * would exceed the width inside the padding. onMeasure runs MeasureParams over the visible
 * children and records each finished row in five parallel lists: height, width, item count,
 * spacing and left offset. It then resolves the final size. onLayout replays those lists to place
 * the children, so it depends on the last measure pass. The spacing mode chooses fixed
 * left-aligned spacing (0), justified spacing (1), right alignment (2) or equal-width centred
 * cells (3); with flow false, the size comes from the first row only.
 */
package com.cylavik.nc.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的作用：流式布局
 */
public class FlowLayoutWithFixdCellHeight extends ViewGroup {

    /**
     * 元素之间的水平间距
     */
    private int horizontalSpacing = 16;

    /**
     * 元素之间的垂直间距
     */
    private int verticalSpacing = 10;

    /**
     * 为false时只按第一行计算尺寸
     */
    private boolean flow = true;

    /**
     * 水平间距模式
     */
    private int horizontalSpacingMode = 0;

    /**
     * These are parallel per-row lists filled by addLine in row order; index i in each list
     * describes the same row.
     */
    private List<Integer> lineItemSpacings = new ArrayList<>();
    private List<Integer> lineWidths = new ArrayList<>();
    private List<Integer> lineHeights = new ArrayList<>();
    private List<Integer> lineItemCounts = new ArrayList<>();
    private List<Integer> lineLeftOffsets = new ArrayList<>();

    public FlowLayoutWithFixdCellHeight(Context context) {
        this(context, null);
    }

    public FlowLayoutWithFixdCellHeight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayoutWithFixdCellHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute spacings are read as pixel sizes with defaults 16 and 10, unlike the setters
        // below, which convert from dp.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.nc_core_FlowLayout, 0, 0);
        try {
            this.flow = a.getBoolean(R.styleable.nc_core_FlowLayout_nc_core_flow, true);
            this.horizontalSpacingMode = a.getInt(R.styleable.nc_core_FlowLayout_nc_core_horizontalSpacingMode, 0);
            this.horizontalSpacing = a.getDimensionPixelSize(R.styleable.nc_core_FlowLayout_nc_core_horizontalSpacing, 16);
            this.verticalSpacing = a.getDimensionPixelSize(R.styleable.nc_core_FlowLayout_nc_core_verticalSpacing, 10);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally releases the TypedArray even when a read throws.
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each pass rebuilds the rows from scratch, so leftovers from an earlier measure must go
        // first.
        clearLineData();
        MeasureParams measureParams = new MeasureParams().measure(widthMeasureSpec, heightMeasureSpec, this);

        // The measure loop commits a row only when a later child forces a wrap, so the last row is
        // still pending here and is committed now; with no visible children nothing is added.
        if (measureParams.itemsInLine > 0) {
            addLine(measureParams.currentLineHeight, measureParams.currentLineWidth, measureParams.itemsInLine,
                    computeItemSpacing(horizontalSpacingMode, measureParams.availableWidth,measureParams.currentLineWidth,measureParams.itemsInLine),
                    computeAlignOffset(horizontalSpacingMode,measureParams.availableWidth,measureParams.currentLineWidth));
            measureParams.totalHeight += measureParams.currentLineHeight;
            measureParams.maxLineWidth = Math.max(measureParams.maxLineWidth,measureParams.currentLineWidth);
        }

        // These calls add padding and, in AT_MOST or EXACTLY mode, clamp the result to the spec
        // size.
        measureParams.maxLineWidth = resolveWidth(measureParams.maxLineWidth, measureParams.widthSpecMode, measureParams.widthSpecSize);
        measureParams.totalHeight = resolveHeight(measureParams.totalHeight, measureParams.heightSpecMode, measureParams.heightSpecSize);

        // EXACTLY then forces the spec size even when the content is smaller.
        measureParams.maxLineWidth = measureParams.widthSpecMode == MeasureSpec.EXACTLY ? measureParams.widthSpecSize : measureParams.maxLineWidth;
        measureParams.totalHeight = measureParams.heightSpecMode == MeasureSpec.EXACTLY ? measureParams.heightSpecSize : measureParams.totalHeight;

        setMeasuredDimension(measureParams.maxLineWidth, measureParams.totalHeight);
    }

    private void clearLineData() {
        this.lineItemSpacings.clear();
        this.lineItemCounts.clear();
        this.lineWidths.clear();
        this.lineHeights.clear();
        this.lineLeftOffsets.clear();
    }

    /**
     * Returns the horizontal and vertical margin sums, in that order. The child is measured
     * against the full width with no width used, so siblings on its row never narrow it.
     */
    private List<Integer> measureChildMargins(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec,
                                              int parentUsedHeight) {
        int childMarginWidth = 0;
        int childMarginHeight = 0;
        ViewGroup.LayoutParams childLp = child.getLayoutParams();
        if (childLp instanceof ViewGroup.MarginLayoutParams) {
            // 测量子布局 包含布局参数中定义的边距
            measureChildWithMargins(child, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, parentUsedHeight);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) childLp;
            childMarginWidth = lp.leftMargin + lp.rightMargin;
            childMarginHeight = lp.topMargin + lp.bottomMargin;
        } else {
            // 不考虑边距的情况
            measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
        }
        List<Integer> integerList = new ArrayList<>();
        integerList.add(childMarginWidth);
        integerList.add(childMarginHeight);
        return integerList;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();

        // This is the width inside the padding from the final bounds; only mode 3 uses it, to
        // split a row into equal cells.
        int usableWidth = r - l - paddingLeft - this.getPaddingRight();
        int topOffset = paddingTop;
        int childIndex = 0;
        int lineCount = lineItemCounts.size();
        for (int i = 0; i < lineCount; i++) {
            int originLeftOffset = this.lineLeftOffsets.get(i);
            int lineChildCount = lineItemCounts.get(i);
            int itemHeight = lineHeights.get(i);
            int currentSpacing = lineItemSpacings.get(i);
            int tmpLineWidth;
            // Example: a usable width of 300 with 3 items gives 100-pixel cells; the else branch
            // only avoids dividing by zero.
            if (lineChildCount > 0) {
                tmpLineWidth = usableWidth / lineChildCount;
            } else {
                tmpLineWidth = usableWidth;
            }
            // The left offset is nonzero only in mode 2, where it pushes the row toward the right
            // edge.
            int startX = originLeftOffset + paddingLeft;
            // 隐藏的子View不计入本行的元素数
            int j = 0;
            // childIndex walks every child in order while j counts only visible ones, so GONE
            // children are skipped without taking a slot, just as measure skipped them.
            while (j < lineChildCount) {
                View child = getChildAt(childIndex++);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                // 获取边距信息
                ViewGroup.LayoutParams childLp = child.getLayoutParams();
                int leftMargin = 0;
                int topMargin = 0;
                int rightMargin = 0;
                if (childLp instanceof MarginLayoutParams) {
                    MarginLayoutParams lp = (MarginLayoutParams) childLp;
                    leftMargin = lp.leftMargin;
                    rightMargin = lp.rightMargin;
                    topMargin = lp.topMargin;
                }
                // 测量后的内容真实占用宽高，即 getMeasuredWidth
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                // Mode 3 centres each child in its cell: a 100 cell with an 80-wide child gives
                // offsetX 10, and left margins and the stored spacing are ignored.
                if (this.horizontalSpacingMode == 3) {
                    int offsetX = (tmpLineWidth - childWidth) / 2;
                    int childLeft = startX + offsetX;
                    child.layout(childLeft, topOffset + topMargin, childLeft + childWidth, topOffset + topMargin + childHeight);
                    startX += tmpLineWidth;
                } else {
                    // Other modes place children one after another using margins plus the row's
                    // spacing; only the top margin shifts a child vertically.
                    int childLeft = startX + leftMargin;
                    child.layout(childLeft, topOffset + topMargin, childLeft + childWidth, topOffset + topMargin + childHeight);
                    startX += leftMargin + childWidth + currentSpacing + rightMargin;
                }
                j++;
            }
            // Rows stack by their tallest item plus verticalSpacing, which mirrors the gaps added
            // in resolveHeight.
            topOffset += itemHeight + verticalSpacing;
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params for inflated children let XML margins take part in measuring and layout.
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Holds the scratch state for one measure pass: spec sizes and modes, running totals and the
     * row being built. maxItemWidth is read only by mode 3's wrap test.
     */
    private static class MeasureParams {
        int widthSpecSize;
        int widthSpecMode;
        int heightSpecSize;
        int heightSpecMode;
        int availableWidth;

        /**
         * 表示最终需要的高度
         */
        int totalHeight = 0;
        /**
         * 表示最终需要的宽度(一般为行中宽度的最大值)
         */
        int maxLineWidth = 0;
        /**
         * 表示当前行需要的高度信息，高度为元素中最大的高度
         */
        int currentLineHeight = 0;
        /**
         * 表示当前行需要的宽度信息
         */
        int currentLineWidth = 0;
        /**
         * 表示当前行内有几个元素
         */
        int itemsInLine = 0;
        /**
         * 表示当前行内元素的最大宽度
         */
        int maxItemWidth = 0;

        public MeasureParams measure(int widthMeasureSpec, int heightMeasureSpec, FlowLayoutWithFixdCellHeight parent) {
            this.widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            this.widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            this.heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            this.heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            this.availableWidth = widthSpecSize - parent.getPaddingLeft() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                // From here on, widths and heights include the child's margins, so row widths
                // count margins too.
                List<Integer> childMarginInfo = parent.measureChildMargins(child, widthMeasureSpec, heightMeasureSpec, this.totalHeight);
                int childWidth = child.getMeasuredWidth() + childMarginInfo.get(0);
                int childHeight = child.getMeasuredHeight() + childMarginInfo.get(1);
                // The first child also takes this branch when it is too wide for one spacing plus
                // itself; itemsInLine is 0 then, so no empty row is committed and the child starts
                // a row alone even if it overflows.
                if (parent.shouldWrapLine(parent.horizontalSpacingMode, this.availableWidth, this.currentLineWidth, this.itemsInLine, this.maxItemWidth, childWidth)) {
                    if (this.itemsInLine > 0) {
                        parent.addLine(this.currentLineHeight,this.currentLineWidth,this.itemsInLine,
                                       parent.computeItemSpacing(parent.horizontalSpacingMode,this.availableWidth,this.currentLineWidth,this.itemsInLine),
                                       parent.computeAlignOffset(parent.horizontalSpacingMode,this.availableWidth,this.currentLineWidth));
                        this.totalHeight += this.currentLineHeight;
                        this.maxLineWidth = Math.max(this.maxLineWidth, this.currentLineWidth);
                    }
                    this.itemsInLine = 1;
                    this.currentLineWidth = childWidth;
                    this.maxItemWidth = childWidth;
                    this.currentLineHeight = childHeight;
                } else {
                    // This branch means the child fits on the current row; the first child of a
                    // pass can land here with itemsInLine becoming 1, which is why that case sets
                    // values instead of adding them.
                    this.itemsInLine = this.itemsInLine + 1;
                    if (this.itemsInLine == 1) {
                        this.currentLineWidth = childWidth;
                        this.maxItemWidth = childWidth;
                        this.currentLineHeight = childHeight;
                    } else {
                        // Each later item adds one spacing before it, so three 60-wide items with
                        // spacing 16 give 212.
                        this.currentLineWidth += parent.horizontalSpacing + childWidth;
                        this.maxItemWidth = Math.max(this.maxItemWidth,childWidth);
                        this.currentLineHeight = Math.max(childHeight,this.currentLineHeight);
                    }
                }
            }
            return this;
        }
    }

    /**
     * 是否需要换行显示
     * 模式3下还要按等宽单元格判断当前行是否放得下
     */
    private boolean shouldWrapLine(int horizontalSpacingMode,int availableWidth,int currentWidth,int itemsInLine,int maxItemWidth,int childWidth){
        boolean shouldWrap = false;
        // The spacing counts even for a row's first item, so any child needs its width plus one
        // spacing to fit.
        if (currentWidth + this.horizontalSpacing + childWidth > availableWidth) {
            shouldWrap = true;
        }
        // Mode 3 also wraps when equal cells of the widest item plus spacing would overflow: at
        // width 300 with widest 80 and spacing 16, three cells take 288 and a fourth would need
        // 384.
        if (!shouldWrap && horizontalSpacingMode == 3) {
            int maxWidth = Math.max(maxItemWidth,childWidth);
            int neededWidth = (maxWidth + horizontalSpacing) * (itemsInLine + 1) ;
            if(neededWidth > availableWidth){
                shouldWrap = true;
            }
        }
        return shouldWrap;
    }

    private void addLine(int lineHeight,int lineWidth,int lineCount,int itemSpacing,int leftOffset){
        this.lineHeights.add(lineHeight);
        this.lineWidths.add(lineWidth);
        this.lineItemCounts.add(lineCount);
        this.lineItemSpacings.add(itemSpacing);
        this.lineLeftOffsets.add(leftOffset);
    }

    /**
     * 每行元素之间的间距
     */
    private int computeItemSpacing(int horizontalSpacingMode,int availableWidth,int usedWidth,int lineItemCount){
        // In mode 1, width 300 with 212 used by three items gives 88 / 2 + 16 = 60, so 60-pixel
        // gaps fill the row exactly. A single item gets 0. Mode 3 and unknown modes also return 0.
        int spacing = 0;
        int remainSpace;
        switch (horizontalSpacingMode){
            case 0:
            case 2:
                spacing = horizontalSpacing;
                break;
            case 1:
                remainSpace = availableWidth - usedWidth;
                spacing = lineItemCount > 1 ? remainSpace / (lineItemCount - 1) : 0;
                spacing += horizontalSpacing;
                break;
                default:
                    break;
        }
        return spacing;
    }


    /**
     *每行布局的左边偏移值
     */
    private int computeAlignOffset(int horizontalSpacingMode,int availableWidth,int usedWidth){
        // Mode 2 shifts each row right by its leftover width; every other mode starts at the left
        // padding.
        if(horizontalSpacingMode == 2){
            return availableWidth - usedWidth;
        }
        return 0;
    }

    public void setFlow(boolean flow) {
        this.flow = flow;
    }

    private int resolveWidth(int computeWidth, int widthMode, int availableWidth) {
        int totalWidth = 0;
        // With flow, the width is the widest row plus padding; without it, the width is the first
        // row's width, or padding alone when there are no rows.
        if (flow) {
            totalWidth = computeWidth + this.getPaddingLeft() + this.getPaddingRight();
        } else {
            totalWidth = lineWidths.size() > 0 ? lineWidths.get(0) + this.getPaddingLeft() + this.getPaddingRight() : this.getPaddingLeft() + this.getPaddingRight();
        }

        int widthSize = totalWidth;
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
                widthSize = totalWidth;
                break;
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST:
                // In EXACTLY and AT_MOST modes the result never exceeds the spec size; UNSPECIFIED
                // keeps the content width.
                widthSize = Math.min(totalWidth, availableWidth);
                break;
            default:
                break;
        }
        return widthSize;
    }

    private int resolveHeight(int computeHeight, int heightMode, int availableHeight) {
        int totalHeight = 0;
        int childLineCount = this.lineItemSpacings.size();
        if (flow) {
            // One verticalSpacing is added between each pair of rows: rows of 40 and 50 with
            // spacing 10 and no padding give 100.
            totalHeight = computeHeight + (verticalSpacing * Math.max(childLineCount - 1, 0)) + this.getPaddingTop() + this.getPaddingBottom();
        } else {
            // Without flow only the first row's height is reported, although onLayout still places
            // the later rows below it.
            totalHeight = lineHeights.size() > 0 ? lineHeights.get(0) + this.getPaddingTop() + this.getPaddingBottom() : this.getPaddingTop() + this.getPaddingBottom();
        }
        int heightSize = totalHeight;
        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED:
                heightSize = totalHeight;
                break;
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST:
                heightSize = Math.min(totalHeight, availableHeight);
                break;
            default:
                break;
        }
        return heightSize;
    }

    public int getHorizontalSpacingMode() {
        return horizontalSpacingMode;
    }

    public void setHorizontalSpacingMode(int horizontalSpacingMode) {
        // Values other than 0 to 3 get zero spacing, no offset and the non-cell placement in
        // onLayout.
        this.horizontalSpacingMode = horizontalSpacingMode;
    }

    public void setHorizontalSpacing(float horizontalSpacing) {
        // Values passed here are in dp and converted to pixels, unlike the XML attributes.
        this.horizontalSpacing = DisplayUtil.dpToPx(getContext(), horizontalSpacing);
    }

    public void setVerticalSpacing(float verticalSpacing) {
        this.verticalSpacing = DisplayUtil.dpToPx(getContext(), verticalSpacing);
    }
}

/*
 * Places children in rows that wrap when a row would exceed the available width. The layout stops
 * adding rows after maxLines. In onMeasure, a fresh MeasureParams measures each visible child and
 * pushes completed rows into five index-aligned lists, and onMeasure then appends the last row.
 * onLayout walks the children in the same order, using the stored counts, widths and heights to
 * place them; children past the stored rows get empty bounds. Because onLayout reads those lists,
 * it depends on the preceding onMeasure. horizontalSpacingMode selects fixed spacing (0), spacing
 * stretched to fill the row (1), right-aligned rows (2) or equal cells (3).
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
 * 在FlowLayout的基础上实现一行显示多个item
 * 注意：里面的View高度不能出现 match_parent
 * 布局支持 "流式布局" 和 "单行布局 + 截断的方式"
 * 支持子View间的间隔分散(等分、比例)、对齐等方式
 */
public class FlowLayoutWithFixedCellHeight extends ViewGroup{

    /**
     * Pixels between neighbours in a row; the constructor overwrites it with the styled value, and
     * setHorizontalSpacing takes dp.
     */
    private int horizontalSpacing = 16;  // 水平间距(子View与子View之间的水平间隔，默认16px)
    private int verticalSpacing = 10;  // 垂直间距(子View与子View之间的垂直间隔，默认10px)
    /**
     * Affects only the measured size: when false, the size comes from the first row alone, while
     * onLayout still places every stored row.
     */
    private boolean flow = true;  // 布局模式（true-流式布局，false-单行布局 + 截断）

    /**
     * Values outside 0 to 3 give an item spacing of 0 and no row offset.
     */
    private int horizontalSpacingMode = 0; // 整体的水平间距模式

    // 行数据，每一个index为一行
    private List<Integer> itemSpacings = new ArrayList<>();  // 内部不同子View之间的水平间距，下标对应“行数据”行索引
    /**
     * Each row's width: child widths plus horizontal margins plus horizontalSpacing between
     * neighbours, with no padding.
     */
    private List<Integer> lineWidths = new ArrayList<>();
    /**
     * Each row's height, which is its tallest child including vertical margins.
     */
    private List<Integer> lineHeights = new ArrayList<>();
    /**
     * Visible children per row; onLayout uses these counts to know how many non-GONE children to
     * take for each row.
     */
    private List<Integer> lineChildCounts = new ArrayList<>();
    private List<Integer> lineOffsets = new ArrayList<>();

    /**
     * 最多可以显示的行数
     */
    public int maxLines = Integer.MAX_VALUE;

    public FlowLayoutWithFixedCellHeight(Context context) {
        this(context, null);
    }

    public FlowLayoutWithFixedCellHeight(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }
    /**
     * Reads the attributes through the theme. Any exception is printed and the values read so far
     * are kept, and the TypedArray is recycled in every case.
     */
    public FlowLayoutWithFixedCellHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.nc_core_FlowLayout,
                0, 0);
        try {
            flow = ta.getBoolean(R.styleable.nc_core_FlowLayout_nc_core_flow, true);
            horizontalSpacingMode = ta.getInt(R.styleable.nc_core_FlowLayout_nc_core_horizontalSpacingMode, 0);
            // horizontalSpacing
            horizontalSpacing = ta.getDimensionPixelSize(R.styleable.nc_core_FlowLayout_nc_core_horizontalSpacing, 16);
            // verticalSpacing
            verticalSpacing = ta.getDimensionPixelSize(R.styleable.nc_core_FlowLayout_nc_core_verticalSpacing, 10);
            // Limits how many rows are stored; children that would start a row past this limit get
            // empty bounds in onLayout.
            maxLines = ta.getInt(R.styleable.nc_core_FlowLayout_nc_core_maxLines, Integer.MAX_VALUE);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            ta.recycle();
        }
    }

    /**
     * A single-use accumulator; onMeasure creates a new one for each pass, so no row state carries
     * over between measures.
     */
    private static class MeasureParams{
        int widthSize; // 实际测量的整体宽度(最大宽度)
        int widthMode; // 整体宽度的测量模式
        int heightSize; // 最大可使用的垂直高度
        int heightMode; // 整体垂直高度的测量模式

        int totalHeight = 0; // 总高度
        int maxLineWidth = 0; // 最大的行宽

        // 对整体数据进行暂时的记录
        int currentLineHeight = 0;
        int currentLineWidth = 0;
        int currentLineCount = 0;
        int currentLineMaxChildWidth = 0;
        /**
         * Counts the row currently being filled, so it starts at 1 and is compared with maxLines
         * after each wrap.
         */
        int lineCount = 1;
        int availableWidth; // 可用宽度

        /**
         * Walks the visible children and either appends each one to the current row or starts a
         * new row. Completed rows go to addLineData on the target. The last row is left in the
         * current fields for onMeasure to append.
         */
        public MeasureParams measure(int widthMeasureSpec, int heightMeasureSpec, FlowLayoutWithFixedCellHeight target, int maxLines){
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
            widthMode = MeasureSpec.getMode(widthMeasureSpec);
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
            heightMode = MeasureSpec.getMode(heightMeasureSpec);

            // 可用宽度
            availableWidth = widthSize - target.getPaddingLeft() - target.getPaddingRight();

            // 本次循环中每个子View的宽度需要加上一个margin，用于计算整体的描绘范围
            int childCount = target.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = target.getChildAt(index);
                // GONE children are neither measured nor counted, matching onLayout, which also
                // skips them.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                // The height used so far is passed in, so each child is measured against the
                // remaining vertical space.
                List<Integer> childMargins = target.measureChildMargins(child, widthMeasureSpec, heightMeasureSpec, totalHeight);
                // childMargins.get(0) - 本次测量视图的左右外边距之和
                // childMargins.get(1) - 本次测量视图的上下外边距之和

                int childWidth = child.getMeasuredWidth() + childMargins.get(0);
                int childHeight = child.getMeasuredHeight() + childMargins.get(1);

                // 判断是否需要折行处理
                boolean shouldWrapLine = target.shouldWrapLine(target.horizontalSpacingMode, availableWidth, currentLineWidth, currentLineCount, currentLineMaxChildWidth, childWidth);
                // The first child always wraps, because the check adds spacing to an empty row;
                // with the count at 0, nothing is pushed and that child simply starts the row. A
                // child wider than the space on its own also ends up alone on its row.
                if (shouldWrapLine) {
                    // 当前行不为空且需要换行
                    if (currentLineCount > 0) {
                        lineCount++;
                        // When maxLines is exceeded, the line being filled is appended later by
                        // onMeasure. The child that forced the wrap, and every child after it, is
                        // not measured and is laid out with empty bounds. For example, maxLines 2
                        // keeps only lines one and two.
                        if (lineCount > maxLines) {
                            break;
                        }

                        // 记录累积的一行的数据
                        target.addLineData(currentLineHeight, currentLineWidth, currentLineCount,
                                target.computeItemSpacing(target.horizontalSpacingMode, availableWidth, currentLineWidth, currentLineCount),
                                target.computeExtraSpace(target.horizontalSpacingMode, availableWidth, currentLineWidth));

                        // 记录新增一行的数据
                        totalHeight += currentLineHeight;
                        // Only completed rows update the widest width here; onMeasure folds in the
                        // last row.
                        maxLineWidth = Math.max(maxLineWidth, currentLineWidth);
                    }
                    // 重置当前行的状态
                    currentLineCount = 1;
                    // The child that caused the wrap opens the new row as its only member.
                    currentLineWidth = childWidth;
                    currentLineMaxChildWidth = childWidth;
                    currentLineHeight = childHeight;
                } else {
                    // 不需要换行，正常累加现有的宽度、高度
                    currentLineCount++;
                    // 第一个子View无需添加左侧间距
                    if (currentLineCount == 1) {
                        // Reached only when an empty row passes the wrap check, which the initial
                        // wrap normally prevents.
                        currentLineWidth = childWidth;
                        currentLineMaxChildWidth = childWidth;
                        currentLineHeight = childHeight;
                    } else {
                        // Spacing is counted only between neighbours; for example, a row of 100
                        // plus a 50-wide child with spacing 16 becomes 166.
                        currentLineWidth += target.horizontalSpacing + childWidth;
                        currentLineMaxChildWidth = Math.max(currentLineMaxChildWidth, childWidth);
                        currentLineHeight = Math.max(childHeight, currentLineHeight);
                    }
                }
            }
            return this;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Called first so a measured size exists; setMeasuredDimension below replaces it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 每次重新测量时(主要发生在数据发生变化的时刻),之前记录的数据都删除掉
        clearLineData();

        // 重置数据
        MeasureParams measureParams = new MeasureParams().measure(widthMeasureSpec, heightMeasureSpec, this, maxLines);

        // 收尾处理(将最后一列中的数据也追加进去)
        if (measureParams.currentLineCount > 0) {
            // 计算间隔扩展后的间隔
            addLineData(measureParams.currentLineHeight,
                    measureParams.currentLineWidth,
                    measureParams.currentLineCount,
                    computeItemSpacing(horizontalSpacingMode, measureParams.availableWidth, measureParams.currentLineWidth, measureParams.currentLineCount),
                    computeExtraSpace(horizontalSpacingMode, measureParams.availableWidth, measureParams.currentLineWidth));

            // 记录新增一行的数据
            measureParams.totalHeight += measureParams.currentLineHeight;
            // The last row has to be appended before the size is computed, because
            // computeMeasuredHeight counts rows from itemSpacings.
            measureParams.maxLineWidth = Math.max(measureParams.maxLineWidth, measureParams.currentLineWidth);
        }


        // 根据测量模式计算宽与高
        measureParams.maxLineWidth = computeMeasuredWidth(measureParams.maxLineWidth, measureParams.widthMode, measureParams.widthSize);
        // Both helpers add padding, and in any mode other than UNSPECIFIED they cap the result at
        // the spec size.
        measureParams.totalHeight = computeMeasuredHeight(measureParams.totalHeight, measureParams.heightMode, measureParams.heightSize);
        // 兼容以MATCH_PARENT的形式结构
        measureParams.maxLineWidth = measureParams.widthMode == MeasureSpec.EXACTLY ? measureParams.widthSize : measureParams.maxLineWidth;
        // An EXACTLY spec, such as a fixed size or match_parent, overrides the content-based size.
        measureParams.totalHeight = measureParams.heightMode == MeasureSpec.EXACTLY ? measureParams.heightSize : measureParams.totalHeight;
        setMeasuredDimension(measureParams.maxLineWidth, measureParams.totalHeight);
    }

    /**
     * 清理数据
     */
    private void clearLineData(){
        // All five lists are cleared together to keep their indices aligned row by row.
        itemSpacings.clear();
        lineChildCounts.clear();
        lineWidths.clear();
        lineHeights.clear();
        lineOffsets.clear();
    }

    /**
     * 获取当前View的左右外边距之和 + 上下外边距之和 对child进行measure
     * @param child 当前需要测量的view
     * @param widthMeasureSpec 宽度
     * @param heightMeasureSpec 高度
     * @param usedHeight 已经占用的高度
     * @return 包含两个元素，分别为：
     * [0] - 当前测量视图的左右外边距之和
     * [1] - 当前测量视图的上下外边距之和
     */
    private List<Integer> measureChildMargins(View child, int widthMeasureSpec, int heightMeasureSpec, int usedHeight){
        int marginHorizontal = 0;
        int marginVertical = 0;
        LayoutParams childLayoutParams = child.getLayoutParams();

        // generateLayoutParams produces MarginLayoutParams, so children normally take this branch.
        // They are measured with zero width used, so each one is measured against the full width.
        if (childLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, usedHeight);
            MarginLayoutParams marginLayoutParams = ((MarginLayoutParams) childLayoutParams);
            marginHorizontal = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            marginVertical = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        } else {
            // Layout params without margins are measured without them, and both margin sums stay
            // 0.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }

        // Index 0 is the horizontal margin sum and index 1 the vertical sum.
        List<Integer> margins = new ArrayList<>();
        margins.add(marginHorizontal);
        margins.add(marginVertical);
        return margins;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 从上到下 ◦ 从左到右
        int startX = getPaddingLeft();
        // The width comes from the final bounds rather than from the measure spec and is used for
        // spacing, offsets and cell width.
        int layoutWidth = r - l - getPaddingLeft() - getPaddingRight();

        int startY = getPaddingTop();
        int lineCount = lineChildCounts.size();
        int index = 0;
        for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
            int childCountInLine = lineChildCounts.get(lineIndex); // 每行有几个需要加载的视图
            int lineHeight = lineHeights.get(lineIndex);
            // 第lineIndex行中不同View之间间隔
            int itemSpacing = computeItemSpacing(horizontalSpacingMode, layoutWidth, lineWidths.get(lineIndex), childCountInLine);

            // For mode 3, each visible child gets an equal share: 300 across 3 children gives
            // cells of 100.
            int cellWidth = layoutWidth;
            if (childCountInLine > 0) {
                cellWidth = layoutWidth / childCountInLine;
            }

            // 设置第lineIndex行的起始偏移
            int startXInLine = startX + computeExtraSpace(horizontalSpacingMode, layoutWidth, lineWidths.get(lineIndex));

            // 一行内的偏移
            int xOffsetInLine = 0;
            // 只有非GONE的子View计入本行的个数
            for (int j = 0; j < childCountInLine; index++) {
                View child = getChildAt(index);
                if (child.getVisibility() != GONE) {
                    int leftMargin = 0;
                    int topMargin = 0;
                    int rightMargin = 0;

                    LayoutParams childLayoutParams = child.getLayoutParams();
                    // Margins are applied only when the params carry them; otherwise they stay 0.
                    if (childLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        leftMargin = ((MarginLayoutParams) childLayoutParams).leftMargin;
                        rightMargin = ((MarginLayoutParams) childLayoutParams).rightMargin;
                        topMargin = ((MarginLayoutParams) childLayoutParams).topMargin;
                    }

                    int childWidth = child.getMeasuredWidth();
                    int childHeight = child.getMeasuredHeight();

                    int currentLeft;
                    int currentTop;
                    int currentRight;
                    int currentBottom;
                    // 放置 child 实例
                    if (horizontalSpacingMode == 3) {
                        // 等分时每个View占满分得的宽度最后再以视图为中心重新设置左右边距
                        currentLeft = startXInLine + xOffsetInLine + (cellWidth - childWidth) / 2;
                        // Only the top margin is used vertically; children are aligned to the
                        // row's top, not centred in it.
                        currentTop = startY + topMargin;
                        currentRight = currentLeft + childWidth;
                        currentBottom = currentTop + childHeight;
                        child.layout(currentLeft , currentTop, currentRight, currentBottom);
                        // The child is centred in its cell and horizontal margins are ignored. For
                        // example, cell 100 and child 60 give a 20 offset, and the next cell
                        // starts 100 further on.
                        xOffsetInLine += cellWidth;
                    } else {
                        // Modes 0, 1 and 2 place the child after the left margin, at the running
                        // offset from the row start.
                        currentLeft = startXInLine + xOffsetInLine + leftMargin;
                        currentTop = startY + topMargin;
                        currentRight = currentLeft + childWidth;
                        currentBottom = currentTop + childHeight;
                        child.layout(currentLeft , currentTop, currentRight, currentBottom);

                        // The offset moves past the child, both margins and the row's spacing:
                        // child 50, spacing 16 and margins 4 + 4 move it by 74.
                        xOffsetInLine += childWidth + itemSpacing + leftMargin + rightMargin;
                    }
                    j++;
                }
            }
            // 第lineIndex行的底部高度
            startY += lineHeight + verticalSpacing;
        }
        // Children past the last stored row, which are those cut off by maxLines, get zero-sized
        // bounds and so draw nothing.
        for (; index < getChildCount(); index++) {
            getChildAt(index).layout(0, 0, 0, 0);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Children always get MarginLayoutParams, so their margins are both measured and laid out.
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    /**
     * 是否需要换行
     * @param horizontalSpacingMode 水平方向的间隔设置
     * @param maxWidth 最大宽度
     * @param lineWidth 当前宽度
     * @param childCount 当前行有多少个子View
     * @param lineMaxChildWidth 当前行的子View的宽度
     * @param childWidth 测试字View的宽度
     * @return true-表示需要换行，false-表示无需换行
     */
    private boolean shouldWrapLine(int horizontalSpacingMode, int maxWidth,
                                   int lineWidth, int childCount, int lineMaxChildWidth,
                                   int childWidth) {
        // Spacing is added even for an empty row. For example, width 300, row 200, spacing 16 and
        // child 90 give 306, so the child wraps.
        if (lineWidth + horizontalSpacing + childWidth > maxWidth) {
            return true;
        }
        // 等分模式
        if (horizontalSpacingMode == 3
                && ( Math.max(lineMaxChildWidth, childWidth) + horizontalSpacing ) * (childCount + 1) > maxWidth) {
            // For equal cells, the widest child plus spacing times the new count must fit.
            // Children up to 80 wide with spacing 16 give 96 × 3 = 288, which fits in 300; a
            // fourth child gives 384 and wraps.
            return true;
        }
        return false;
    }

    /**
     * 记录一行收集的数据
     */
    private void addLineData(int lineHeight, int lineWidth, int childCount, int itemSpacing, int lineOffset){
        // One entry per row in each list, kept at the same index.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lineChildCounts.add(childCount);
        itemSpacings.add(itemSpacing);
        lineOffsets.add(lineOffset);
    }

    /**
     * 根据水平模式计算当前行的item之间的间隔
     * @param horizontalSpacingMode 当前水平排布模式
     * @param maxWidth 整体测量宽度
     * @param lineWidth 一行的测量宽度
     * @param childCount 一行的测量控件个数
     */
    private int computeItemSpacing(int horizontalSpacingMode, int maxWidth, int lineWidth, int childCount) {
        // Mode 1 splits the leftover width among the gaps and adds the base spacing. Width 300,
        // row 240 and 4 children give 60 / 3 = 20, so each gap is 36 and the row fills exactly,
        // since 240 + 3 × 20 = 300. A row with a single child keeps just the base spacing.
        switch (horizontalSpacingMode){
            case 1:
                // 等间距
                int itemSpacing = 0;
                if (childCount - 1 > 0) {
                    itemSpacing = (maxWidth - lineWidth) / (childCount - 1);
                }
                return itemSpacing + horizontalSpacing;
            case 0:
            case 2:
                return horizontalSpacing;// 默认间隔
            default: return 0;
        }
    }

    /**
     * 根据不同的布局模式计算当前不同控件数量实现水平布局的不同等分效果
     * @param horizontalSpacingMode 当前水平排布模式
     * @param maxWidth 整体最大宽度
     * @param lineWidth 当前宽度
     * @return 条目需要等分的宽度
     */
    private int computeExtraSpace(int horizontalSpacingMode, int maxWidth, int lineWidth) {
        // Mode 2 shifts the row start by the leftover width, which right-aligns it: 300 − 240
        // gives 60.
        switch (horizontalSpacingMode){
            case 2: return maxWidth - lineWidth;
            default:return 0;
        }
    }

    /**
     * 设置是否为流式布局
     *
     * @param isFlow - true: affects the dimension(s) based on the child views which are visible;<p>
     *               false: the flow layout will use the first line's dimension(s)
     */
    public void setFlow(boolean isFlow) {
        // Does not request a layout; the new value applies at the next measure.
        this.flow = isFlow;
    }

    /**
     * 根据当前宽度模式获取最终FlowLayout的宽度
     * @param maxLineWidth 最大行的宽度
     * @param widthMode 测量宽度模式
     * @param widthSize 测量的宽度
     */
    private int computeMeasuredWidth(int maxLineWidth, int widthMode, int widthSize) {
        // Padding is added in both branches; with no stored rows the width is padding alone.
        if (flow) {//若是维持同向布局则 宽度应为最大的行宽
            maxLineWidth = maxLineWidth + getPaddingLeft() + getPaddingRight();
        } else {//若是不维持同向布局, 则宽度为第一行的宽度
            maxLineWidth = lineWidths.size() > 0 ? lineWidths.get(0) + getPaddingLeft() + getPaddingRight() : getPaddingLeft() + getPaddingRight();
        }

        // Any mode other than UNSPECIFIED caps the width at the spec size.
        return widthMode != MeasureSpec.UNSPECIFIED ? Math.min(maxLineWidth, widthSize) : maxLineWidth;
    }

    /**
     * 根据当前高度模式获取最终FlowLayout的高度
     * @param totalHeight 当前测量的总高度
     * @param heightMode 测量高度模式
     * @param heightSize 测量的总高度
     */
    private int computeMeasuredHeight(int totalHeight, int heightMode, int heightSize) {
        if(flow){// 瀑布流高度 = 每一行高度的总和 + 垂直间隔和
            // itemSpacings holds one entry per row, so the row gaps number rows − 1. For example,
            // 3 rows totalling 120 with verticalSpacing 10 and no padding give 140.
            totalHeight = totalHeight + Math.max(itemSpacings.size() - 1, 0) * verticalSpacing + getPaddingTop() + getPaddingBottom();
        }else{// 否则为第一行高度
            totalHeight = lineHeights.size() > 0 ? lineHeights.get(0) + getPaddingTop() + getPaddingBottom() : getPaddingTop() + getPaddingBottom();
        }

        // Any mode other than UNSPECIFIED caps the height at the spec size.
        return heightMode != MeasureSpec.UNSPECIFIED ? Math.min(totalHeight, heightSize) : totalHeight;
    }

    public int getHorizontalSpacingMode() {
        return horizontalSpacingMode;
    }

    /**
     * Does not request a layout; the mode is read at the next measure and layout.
     */
    public void setHorizontalSpacingMode(int mode) {
        this.horizontalSpacingMode = mode;
    }

    /**
     * 设置水平间隔
     * @param spacing 横向间距dp
     */
    public void setHorizontalSpacing(float spacing) {
        // Converts dp to pixels, while the constructor reads the styled value already in pixels;
        // no relayout is requested.
        this.horizontalSpacing = DisplayUtil.dpToPx(getContext(), spacing);
    }

    /**
     * Same dp-to-pixel conversion as the horizontal setter; computeMeasuredHeight and onLayout
     * read it at the next pass.
     */
    public void setVerticalSpacing(float spacing) {
        this.verticalSpacing = DisplayUtil.dpToPx(getContext(), spacing);
    }
}

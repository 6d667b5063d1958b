/*
 * Draws a TextView's text itself so that each wrapped line is stretched to the full measured
 * width, while the last line and lines ending in a newline stay left-aligned. onMeasure replaces
 * the measured height with one built from font metrics and the layout's spacing, and onDraw uses
 * that same per-line height to advance the shared baseline mY. onDraw does not call super.onDraw,
 * so only the text drawn here appears, and it reads line breaks from the TextView's own Layout
 * before choosing between a plain drawText and drawJustifiedLine for each line.
 */
package com.cylavik.nc.detail.widegt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 两端对齐进行排版
 */

public class JustifyTextView extends TextView {

    /**
     * Set from getMeasuredWidth() on every draw and read by drawJustifiedLine to size the gaps.
     */
    private int mViewWidth;  // 控件宽度
    /**
     * Baseline of the line being drawn, shared between onDraw and drawJustifiedLine.
     */
    private int mY = 0;  // Y坐标

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height from measureLayoutHeight replaces the height TextView measured; the width is
        // kept as measured.
        int height = measureLayoutHeight();
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    /**
     * Height = padding + lineCount × lineHeight − spacingAdd, so the extra spacing after the last
     * line is dropped. Example: descent−ascent 20.3 rounds up to 21; with multiplier 1.2 and add
     * 4, lineHeight = (int)(25.2 + 4) = 29; three lines with 10 px padding top and bottom give 20
     * + 87 − 4 = 103. Before a Layout exists it falls back to the height TextView measured.
     */
    private int measureLayoutHeight() {
        Layout layout = getLayout();
        if (layout == null) {
            return getMeasuredHeight();
        }

        TextPaint textPaint = getPaint();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int lineHeight = (int) Math.ceil(metrics.descent - metrics.ascent); //获取字体实际的行间距
        lineHeight = (int) (layout.getSpacingMultiplier() * lineHeight + layout.getSpacingAdd()); //叠加上之前设置的行间距因子
        return (int) (getPaddingTop() + getPaddingBottom() + (layout.getLineCount() * lineHeight) - layout.getSpacingAdd());
    }

    @Override
    protected void onDraw(Canvas canvas) {

        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        mViewWidth = getMeasuredWidth(); // 获取到view的宽度

        String text = getText().toString(); // 获取到需要进行排版的string

        // mY is a field advanced per line, so it must restart on every draw.
        mY = 0;

        // The first baseline sits one text size below the top of the view; top padding is not
        // added.
        mY += getTextSize();

        // 计算行宽
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }

        Paint.FontMetrics metrics = textPaint.getFontMetrics();

        int lineHeight = (int) Math.ceil(metrics.descent - metrics.ascent); //获取字体实际的行间距
        lineHeight = (int) (layout.getSpacingMultiplier() * lineHeight + layout.getSpacingAdd()); //叠加上之前设置的行间距因子

        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);

            // Natural width of the line; the space left of mViewWidth is what drawJustifiedLine
            // spreads between characters.
            float lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());

            String line = text.substring(lineStart, lineEnd);
            // 判断该行是不是要进行排版的行 如果是两端对齐
            if (isWrappedLine(line) && i < layout.getLineCount() - 1) {
                // Only lines that do not end in '\n' and are not the final layout line are
                // justified.
                drawJustifiedLine(canvas, lineStart, line, lineWidth);
            } else {
                // 该行为文章最后一行直接左对齐
                canvas.drawText(line, 0, mY, textPaint);
            }
            // Same line height as measureLayoutHeight, so the drawn lines fill the measured
            // height.
            mY += lineHeight;
        }

    }

    /**
     * 画两端对齐线
     *
     * @param canvas    画布
     * @param lineStart 该行在全文中的起始位置
     * @param line      该行的文本
     * @param lineWidth 该行文本的宽度
     */
    private void drawJustifiedLine(Canvas canvas, int lineStart, String line, float lineWidth) {

        // Index of the first character that takes part in gap distribution.
        int wordStart = 0;
        float paddingLeft = 0;

        // 行首有两个空格时，先画出两个空格作为向右偏移量，再去掉前两个字符
        if (hasLeadingSpaces(line)) {
            // Two ASCII spaces are drawn at x = 0 and their width becomes the starting offset;
            // they are then cut from the line.
            String leadingSpaces = "  ";
            canvas.drawText(leadingSpaces, 0, mY, getPaint());
            float leadingSpaceWidth = StaticLayout.getDesiredWidth(leadingSpaces, getPaint());
            paddingLeft += leadingSpaceWidth;
            String newLine = line.substring(2);
            line = newLine;
        }

        // 计算空格的宽度
        int gapCount = line.length() - 1;

        int i = 0;
        // 行首是两个全角空格时，整体绘制，不参与间距分配
        if ((line.length() > 2) && (line.charAt(0) == 0x3000) && (line.charAt(1) == 0x3000)) {
            String substring1 = line.substring(0, 2);
            float cw = StaticLayout.getDesiredWidth(substring1, getPaint());
            canvas.drawText(substring1, paddingLeft, mY, getPaint());
            paddingLeft += cw;
            wordStart = 2;
        }

        // 计算每个字符之间的间距
        float d = (mViewWidth - lineWidth) / gapCount;
        for (i = wordStart; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, paddingLeft, mY, getPaint());
            paddingLeft += (cw + d);
        }
    }

    /**
     * 判断该行开头有没有两个空格
     *
     * @param line 文本内容
     */
    private boolean hasLeadingSpaces(String line) {
        // More than three characters are required, so substring(2) still leaves text.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    /**
     * 是不是要进行排版的行
     *
     * @param line 文本内容
     */
    private boolean isWrappedLine(String line) {
        // A layout line that ends in '\n' closes a paragraph and is drawn left-aligned; null or
        // empty lines are likewise not justified.
        return line != null && line.length() != 0 && line.charAt(line.length() - 1) != '\n';
    }

}

/*
 * Draws in one view a top label over a bold value and unit, plus a stock text to the right of the
 * value with a line through its middle. The constructor reads XML attributes, turns null or empty
 * strings into empty ones and builds one Paint per text. onMeasure computes widths and offsets
 * into fields that onDraw reads, so drawing depends on a prior measure pass. The setters only
 * store text, which is sized at the next measure.
 */
package com.cylavik.nc.detail.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;

/**
 * 顶部文字、底部文字加单位，以及右侧带横线文字的组合控件
 */
public class FinanceTextView extends View {
    /*顶部文字*/
    private String topText;
    /*底部文字*/
    private String bottomText;
    /*底部单位文字*/
    private String bottomUnit;
    /*右侧文字*/
    private String stockText;
    /*顶部文字大小*/
    private float topTextSize;
    /*顶部文字颜色*/
    private int topTextColor;
    /*底部文字颜色*/
    private int bottomTextColor;
    /*底部单位文字颜色*/
    private int bottomUnitColor;
    /*右侧文字颜色*/
    private int stockTextColor;
    /*右侧文字横线颜色*/
    private int stockLineColor;
    /*底部文字大小*/
    private float bottomTextSize;
    /*底部单位文字大小*/
    private float bottomUnitSize;
    /*右侧文字大小*/
    private float stockTextSize;
    /*顶部资源默认颜色*/
    private static int topTextColorDefault = 0xff666666;
    /*底部资源默认颜色*/
    private static int bottomTextColorDefault = 0xffFF5C30;
    /*底部单位默认颜色*/
    private static int bottomUnitColorDefault = 0xffFF5C30;
    /*右侧文字默认颜色*/
    private static int stockTextColorDefault = 0xff999999;
    /*右侧文字横线默认颜色*/
    private static int stockLineColorDefault = 0xff999999;
    /**
     * Its width in bottomPaint is the minimum width the value reserves when needMinWidth is set,
     * so short values keep a constant block width.
     */
    private static String sampleText = "0.000";
    /*底部文字（含最小宽度）+单位矩形宽度*/
    private float bottomBlockWidth;
    /*底部实际文字+单位矩形宽度*/
    private float bottomUnitBlockWidth;
    /*顶部文字与底部矩形中较大的宽度*/
    private float maxTextWidth;
    /**
     * Set by computeWidth and read by the draw methods, so they hold the values of the last
     * measure pass.
     */
    private float stockTextWidth;
    private float topTextWidth;
    private float bottomTextWidth;
    /*底部文字与底部单元文字间距*/
    private float unitSpacing = 0;
    /*底部与顶部文字画笔*/
    private Paint topPaint;
    private Paint bottomPaint;
    private Paint bottomUnitPaint;
    private Paint stockPaint;
    /*顶部与底部文字间距*/
    private float verticalSpacing = 0;
    /*右侧文字与左侧文字的间距*/
    private float horizontalSpacing = 0;
    /*各文字的字体度量*/
    private Paint.FontMetrics topFontMetrics;
    private Paint.FontMetrics bottomFontMetrics;
    private Paint.FontMetrics stockFontMetrics;

    private float bottomTextY;
    /**
     * Half the slack when the value is narrower than the minimum, which centers it in the reserved
     * space; 0 when it is wider or needMinWidth is false.
     */
    private float bottomTextOffsetX;
    private boolean needMinWidth = true;
    /**
     * Height of the line drawn through the stock text.
     */
    private float stockY;

    public FinanceTextView(Context context) {
        this(context, null);
    }

    public FinanceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinanceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        trimTexts();
        initPaints();
    }

    /**
     * 读取属性
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Without attributes, as from the one-argument constructor, every size, color and spacing
        // stays 0 while needMinWidth keeps its true default.
        if (attrs == null) {
            return;
        }
        final TypedArray ta = context.obtainStyledAttributes(
                attrs, R.styleable.nc_detail_FinanceTextView, defStyleAttr, 0);
        try {
            topTextSize = ta.getDimension(R.styleable.nc_detail_FinanceTextView_nc_detail_top_text_size, 20.0F);
            topTextColor = ta.getColor(R.styleable.nc_detail_FinanceTextView_nc_detail_top_text_color, topTextColorDefault);
            topText = ta.getString(R.styleable.nc_detail_FinanceTextView_nc_detail_top_text);
            bottomText = ta.getString(R.styleable.nc_detail_FinanceTextView_nc_detail_bottom_text);
            bottomTextColor = ta.getColor(R.styleable.nc_detail_FinanceTextView_nc_detail_bottom_text_color, bottomTextColorDefault);
            bottomTextSize = ta.getDimension(R.styleable.nc_detail_FinanceTextView_nc_detail_bottom_text_size, 20.0F);
            bottomUnit = ta.getString(R.styleable.nc_detail_FinanceTextView_nc_detail_bottom_unit);
            bottomUnitColor = ta.getColor(R.styleable.nc_detail_FinanceTextView_nc_detail_bottom_unit_color, bottomUnitColorDefault);
            bottomUnitSize = ta.getDimension(R.styleable.nc_detail_FinanceTextView_nc_detail_bottom_unit_size, 20.0F);
            stockText = ta.getString(R.styleable.nc_detail_FinanceTextView_nc_detail_stock_text);
            stockTextColor = ta.getColor(R.styleable.nc_detail_FinanceTextView_nc_detail_stock_text_color, stockTextColorDefault);
            stockLineColor = ta.getColor(R.styleable.nc_detail_FinanceTextView_nc_detail_stock_line_color, stockLineColorDefault);
            stockTextSize = ta.getDimension(R.styleable.nc_detail_FinanceTextView_nc_detail_stock_text_size, 20.0F);
            needMinWidth = ta.getBoolean(R.styleable.nc_detail_FinanceTextView_nc_detail_need_min_width, true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally releases the TypedArray even when a read throws; fields not yet
            // read keep their earlier values.
            ta.recycle();
        }
        unitSpacing = DisplayUtil.dpToPx(2.0F);
        verticalSpacing = DisplayUtil.dpToPx(3.0F);
        horizontalSpacing = DisplayUtil.dpToPx(5.0F);
    }

    /**
     * 安全性处理
     */
    private void trimTexts() {
        // getString returns null for an absent attribute; replacing it keeps measureText and
        // drawText from receiving null.
        topText = TextUtils.isEmpty(topText) ? "" : topText;
        bottomText = TextUtils.isEmpty(bottomText) ? "" : bottomText;
        bottomUnit = TextUtils.isEmpty(bottomUnit) ? "" : bottomUnit;
        stockText = TextUtils.isEmpty(stockText) ? "" : stockText;
    }


    /**
     * 初始化画笔
     */
    private void initPaints() {
        topPaint = new Paint();
        topPaint.setTextSize(topTextSize);
        topPaint.setColor(topTextColor);
        topPaint.setAntiAlias(true);

        bottomPaint = new Paint();
        bottomPaint.setTextSize(bottomTextSize);
        bottomPaint.setColor(bottomTextColor);
        bottomPaint.setAntiAlias(true);
        bottomPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));

        bottomUnitPaint = new Paint();
        bottomUnitPaint.setTextSize(bottomUnitSize);
        bottomUnitPaint.setColor(bottomUnitColor);
        bottomUnitPaint.setAntiAlias(true);
        bottomUnitPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));

        stockPaint = new Paint();
        stockPaint.setColor(stockTextColor);
        stockPaint.setTextSize(stockTextSize);
        stockPaint.setAntiAlias(true);

        // No metrics are kept for the unit paint: the unit shares the value's baseline, and the
        // height uses only the top and bottom metrics.
        topFontMetrics = topPaint.getFontMetrics();
        bottomFontMetrics = bottomPaint.getFontMetrics();
        stockFontMetrics = stockPaint.getFontMetrics();
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content size replaces the one super.onMeasure chose, so the parent's spec, exact
        // sizes and match_parent included, does not change this view's size.
        setMeasuredDimension(computeWidth(), computeHeight());
    }

    /**
     * 计算宽度
     */
    private int computeWidth() {
        // Example, no padding: top 60, value 40, sample 50, unit 20, unitSpacing 4, stock 30 and
        // horizontalSpacing 10 give bottomBlockWidth 74, bottomUnitBlockWidth 64,
        // bottomTextOffsetX 5, maxTextWidth 74 and width 114.
        topTextWidth = topPaint.measureText(topText);
        bottomTextWidth = bottomPaint.measureText(bottomText);
        float bottomTempWidth = bottomTextWidth;
        if (needMinWidth){
            bottomTempWidth = Math.max(bottomPaint.measureText(sampleText), bottomTextWidth);
        }
        bottomBlockWidth = bottomTempWidth + bottomUnitPaint.measureText(bottomUnit) + unitSpacing;
        bottomUnitBlockWidth = bottomTextWidth+ bottomUnitPaint.measureText(bottomUnit) + unitSpacing;
        bottomTextOffsetX = (bottomTempWidth - bottomTextWidth) / 2;
        stockTextWidth = stockPaint.measureText(stockText);
        maxTextWidth = Math.max(topTextWidth, bottomBlockWidth);

        return (int) (getPaddingLeft() + getPaddingRight() + maxTextWidth + horizontalSpacing + stockTextWidth);
    }

    /**
     * 计算高度
     */
    private int computeHeight() {
        // The stock text adds no height because it is drawn inside the bottom row.
        return (int) (getPaddingTop() + getPaddingBottom() + getFontHeight(topFontMetrics) + getFontHeight(bottomFontMetrics) + verticalSpacing);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTopAndBottomText(canvas);
        drawStock(canvas);
    }

    /**
     * 绘制顶部文字
     */
    private void drawTopText(Canvas canvas, float startX) {
        canvas.drawText(topText,
                /**X值*/
                startX,
                /**y值*/
                getAscentOffset(topFontMetrics) + getPaddingTop(),
                /**画笔*/
                topPaint);
    }

    /**
     * 绘制底部文字
     */
    private void drawBottomText(Canvas canvas, float startX, float unitStartX) {
        bottomTextY = getBottomTextDrawY();
        canvas.drawText(bottomText, getBottomTextX(startX), bottomTextY, bottomPaint);
        canvas.drawText(bottomUnit, getBottomUnitX(unitStartX), bottomTextY, bottomUnitPaint);
    }

    /**
     * 绘制顶部与底部文字，较窄的一方居中对齐
     */
    private void drawTopAndBottomText(Canvas canvas) {
        // In the example the block (74) is wider than the top (60), so only the top label moves
        // right, by 7, and the unit start gets 0.
        float topAndBottomOffsetX = Math.abs((topTextWidth - bottomBlockWidth) / 2);
        if (topTextWidth >= bottomBlockWidth) {
            drawTopText(canvas, getPaddingLeft());
            // unitStartX leaves out padding because getBottomUnitX adds getPaddingLeft itself.
            drawBottomText(canvas, (getPaddingLeft() + topAndBottomOffsetX), topAndBottomOffsetX);
        } else {
            drawTopText(canvas, (topAndBottomOffsetX + getPaddingLeft()));
            drawBottomText(canvas, getPaddingLeft(), 0);
        }
    }

    /**
     * 绘制右侧文字及横线
     */
    private void drawStock(Canvas canvas) {
        float stockX = getStockStartX();
        // One paint draws both the text and the line, so the text color is restored each frame
        // after the previous frame left the line color on it.
        stockPaint.setColor(stockTextColor);
        // getStockY runs while these arguments are evaluated and sets stockY, which drawLine below
        // reads.
        canvas.drawText(stockText,
                stockX,
                getStockY(),
                stockPaint);
        stockPaint.setColor(stockLineColor);
        stockPaint.setStrokeWidth(2);
        stockPaint.setStyle(Paint.Style.FILL);
        canvas.drawLine(stockX,
                stockY,
                stockX + stockTextWidth,
                stockY,
                stockPaint);
    }

    /**
     * 获取总高度
     */
    private float getFontHeight(Paint.FontMetrics fontMetrics) {
        // top is negative and bottom is positive, so this is bottom minus top, the font's full
        // extent.
        return Math.abs(fontMetrics.bottom) + Math.abs(fontMetrics.top);
    }

    /**
     * 文字基线距顶部的距离
     */
    private float getAscentOffset(Paint.FontMetrics fontMetrics) {
        return Math.abs(fontMetrics.ascent) + Math.abs(fontMetrics.leading);
    }

    /**
     * 绘制底部文字Y值
     */
    private float getBottomTextDrawY() {
        // The bottom baseline sits below the full top row and the vertical gap, offset by the
        // bottom font's ascent.
        return getPaddingTop() + getFontHeight(topFontMetrics) + verticalSpacing + getAscentOffset(bottomFontMetrics);
    }

    /**
     * 绘制底部文字文字的X值
     */
    private float getBottomTextX(float position) {
        return position + bottomTextOffsetX;
    }

    /**
     * 绘制底部文字单位的X值
     */
    private float getBottomUnitX(float position) {
        // In the example the value spans 5 to 45 and the unit 49 to 69, so value and unit (64
        // wide) sit centered in the 74-wide block.
        return position + getPaddingLeft() + bottomPaint.measureText(bottomText) + unitSpacing + bottomTextOffsetX;
    }

    /**
     * 获取右侧文字绘制x值
     */
    private float getStockStartX() {
        // Value and unit are centered on half of maxTextWidth, so adding half their actual width
        // reaches the unit's right edge: 37 + 32 + 10 = 79 in the example, horizontalSpacing past
        // 69.
        return getPaddingLeft() + maxTextWidth / 2 + bottomUnitBlockWidth / 2 + horizontalSpacing;
    }

    /**
     * 获取右侧文字y值，并记录横线的y值
     */
    private float getStockY() {
        // stockY is the middle of the bottom row; adding half of the ascent size minus the descent
        // gives the baseline that centers the stock glyphs there, so the line crosses them.
        stockY = (getPaddingTop() + getFontHeight(topFontMetrics) + verticalSpacing + getFontHeight(bottomFontMetrics) / 2);
        return stockY + +(Math.abs(stockFontMetrics.ascent) - stockFontMetrics.descent) / 2;
    }

    /**
     * Null or empty becomes the empty string, as in trimTexts; widths change only at the next
     * measure.
     */
    public void setNc_detail_bottom_text(String text){
        bottomText = TextUtils.isEmpty(text) ? "" : text;
    }

    public void setNc_detail_top_text(String text){
        topText = TextUtils.isEmpty(text) ? "" : text;
    }

    public void setNc_detail_bottom_unit(String text){
        bottomUnit = TextUtils.isEmpty(text) ? "" : text;
    }

    public void setNc_detail_stock_text(String text){
        stockText = TextUtils.isEmpty(text) ? "" : text;
    }
}

/*
 * Custom View that draws order and content text in one paint and the bold price text after them,
 * moving the price to a second line when the whole text is wider than the space inside the
 * padding. needsTwoLines is the single decision used by both measuring and drawing, so the
 * measured height and the drawn layout agree. Paints are built after the attributes are read,
 * because they copy the colours and text size. setFullDialogModel replaces the texts and price
 * colour, then requests a new measure and draw, since the line count can change.
 */
package com.cylavik.nc.detail.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.FullDialogModel;

/**
 * description: order+content 与 price 同行展示，放不下时 price 换到第二行
 */
public class WrapTextView extends View {

    private String orderText;
    private String contentText;
    private String priceText;
    private int priceColor = Color.BLACK;
    private int contentColor = Color.BLACK;
    private float textSize;
    private float spacing;

    private Paint pricePaint;
    private Paint contentPaint;
    /**
     * Taken from contentPaint only and used for the height of both lines.
     */
    private Paint.FontMetrics fontMetrics;
    /**
     * Set only when attributes are present; without them it stays 0.
     */
    private int lineGap;

    public WrapTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initPaints();
    }

    public WrapTextView(Context context) {
        this(context, null);
    }

    public WrapTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height always comes from getWrapContentHeight, which uses the width just measured by
        // super.onMeasure.
        setMeasuredDimension(getMeasuredWidth(), getWrapContentHeight());
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.nc_detail_WrapTextView, defStyleAttr, 0);
        orderText = a.getString(R.styleable.nc_detail_WrapTextView_nc_detail_order);
        contentText = a.getString(R.styleable.nc_detail_WrapTextView_nc_detail_content);
        priceText = a.getString(R.styleable.nc_detail_WrapTextView_nc_detail_price);
        priceColor = a.getColor(R.styleable.nc_detail_WrapTextView_nc_detail_price_color, Color.BLACK);
        contentColor = a.getColor(R.styleable.nc_detail_WrapTextView_nc_detail_content_color, Color.BLACK);
        // Without the attribute the text size defaults to 40 px.
        textSize = a.getDimension(R.styleable.nc_detail_WrapTextView_nc_detail_text_size, 40f);
        spacing = a.getDimension(R.styleable.nc_detail_WrapTextView_nc_detail_spacing, 0f);
        a.recycle();
        lineGap = DisplayUtil.dpToPx(2f);
    }

    private void initPaints() {
        contentPaint = new Paint();
        contentPaint.setColor(contentColor);
        contentPaint.setAntiAlias(true);
        contentPaint.setTextSize(textSize);
        pricePaint = new Paint();
        pricePaint.setColor(priceColor);
        pricePaint.setAntiAlias(true);
        pricePaint.setTextSize(textSize);
        //字体加粗
        pricePaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        fontMetrics = contentPaint.getFontMetrics();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (needsTwoLines()) {
            drawTwoLines(canvas);
        } else {
            drawSingleLine(canvas);
        }
    }

    /**
     * 获取控件实际高度
     */
    private int getWrapContentHeight() {
        int line = 1;
        if (needsTwoLines()) {
            line = 2;
        }
        // Example: text height 50, padding 10 top and bottom, two lines, and lineGap 6 give 20 +
        // 100 + 6 = 126.
        return (int) (getPaddingTop() + getPaddingBottom() + getTextHeight() * line + lineGap * (line - 1));
    }

    /**
     * 获取文字的总长度
     */
    private float getTotalContentLength() {
        // Includes the spacing placed between the content and the price on a single line.
        return contentPaint.measureText(orderText + contentText) + spacing + pricePaint.measureText(priceText);
    }

    /**
     * 获取有效的展示宽度（减去padding）
     */
    private float getAvailableWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * 返回true 将两部分内容分成两行展示
     */
    private boolean needsTwoLines() {
        // Depends on the measured width, so it is only meaningful once onMeasure has set it.
        return getTotalContentLength() > getAvailableWidth();
    }

    /**
     * 获取order的长度
     */
    private float getOrderWidth() {
        return contentPaint.measureText(orderText);
    }

    /**
     * 获取order与content合起来的长度
     */
    private float getContentWidth() {
        return contentPaint.measureText(orderText + contentText);
    }

    /**
     * 文字实际高度
     */
    private float getTextHeight() {
        // Full extent from the font's top to its bottom; it serves as both the line height and the
        // second-line step.
        return Math.abs(fontMetrics.bottom) + Math.abs(fontMetrics.top);
    }

    /**
     * 计算baseline 刚好左上角和padding重合
     */
    private float getDrawY() {
        // Adding |ascent| and |leading| to the top padding puts the glyph tops at the padding
        // edge.
        return Math.abs(fontMetrics.ascent) + Math.abs(fontMetrics.leading) + getPaddingTop();
    }

    private void drawSingleLine(Canvas canvas) {
        canvas.drawText(orderText + contentText, getPaddingLeft(), getDrawY(), contentPaint);
        // The price starts after the combined order and content width plus spacing.
        canvas.drawText(priceText, getPaddingLeft() + getContentWidth() + spacing, getDrawY(), pricePaint);
    }

    private void drawTwoLines(Canvas canvas) {
        canvas.drawText(orderText + contentText, getPaddingLeft(), getDrawY(), contentPaint);
        // On the second line the price starts at the order text's width, under the start of the
        // content; its baseline drops by the text height plus lineGap, matching the measured
        // height.
        canvas.drawText(priceText, getPaddingLeft() + getOrderWidth(), getDrawY() + getTextHeight() + lineGap, pricePaint);
    }

    private void setPriceColor(String value) {
        if (TextUtils.isEmpty(value)) {
            // An empty value falls back to a fixed ARGB default.
            priceColor = 0xFFFF7147;
            return;
        }
        try {
            priceColor = Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            // Strings that Color.parseColor rejects get the same default.
            priceColor = 0xFFFF7147;
        }
    }

    /**
     * A null model is ignored; otherwise all three texts are replaced and the view is remeasured
     * and redrawn.
     */
    public void setFullDialogModel(final FullDialogModel.Body model) {
        if (model == null) {
            return;
        }
        priceText = model.price;
        contentText = model.content;
        orderText = model.order;
        setPriceColor(model.priceColor);
        // The paint was coloured at construction, so the new colour has to be copied in here.
        pricePaint.setColor(priceColor);
        // The line count can change with the new texts, so the height is measured again, not just
        // redrawn.
        requestLayout();
        invalidate();
    }

}

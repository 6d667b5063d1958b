/*
 * TextView that draws a horizontal line across its full width at half its height, over the text.
 * Color and thickness come from the nc_core_delTextView attributes; the thickness is kept in dp
 * and converted to pixels when the paint is built. Every constructor runs parseAttributes, which
 * builds the paint, so setLineColor can rely on it.
 */
package com.cylavik.nc.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cylavik.nc.core.R;

import tech.cylavik.component.common.utils.DensityUtils;

/**
 * 画删除线的TextView
 */
public class DelTextView extends TextView {

    private Paint linePaint;
    /**
     * Default when no attributes are given or they lack a color.
     */
    private int lineColor = 0xFFFF7018;//线的颜色
    /**
     * In dp.
     */
    private float lineHeight = 1;//线的高度

    public DelTextView(Context context) {
        // Passes null attributes, so the default color and thickness are used.
        this(context, null);
    }

    public DelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(attrs);
    }

    public DelTextView(Context context, AttributeSet attrs,
                       int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        parseAttributes(attrs);
    }

    public DelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs);
    }

    private void parseAttributes(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(
                    attrs, R.styleable.nc_core_delTextView);
            try {
                lineColor = typedArray.getColor(
                        R.styleable.nc_core_delTextView_nc_core_lineColor, 0xFFFF7018);
                float density = getResources().getDisplayMetrics().density;
                // getDimension returns pixels, and its default is the dp value times density;
                // dividing by density turns the result back into dp, e.g. 3px at density 2 gives
                // 1.5dp.
                lineHeight = typedArray.getDimension(
                        R.styleable.nc_core_delTextView_nc_core_lineHeight, lineHeight * density) / density;
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                typedArray.recycle();
            }
        }

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(
                DensityUtils.dip2px(getContext(), lineHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the line lies on top of the text. getHeight() / 2 is integer
        // division, so a height of 41 puts the line at 20.
        canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, linePaint);
    }

    public void setLineColor(int color) {
        // Only the paint changes; the lineColor field keeps its old value.
        linePaint.setColor(color);
        invalidate();
    }
}

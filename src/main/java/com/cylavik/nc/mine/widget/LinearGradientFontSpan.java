/*
 * Draws a run of text in a two-color linear gradient in place of its normal rendering. getSize
 * measures the run, stores the width in textWidth and copies the paint's font metrics into fm.
 * draw later reads textWidth as the end of a horizontal gradient, so it depends on getSize having
 * measured the same run first. A direction equal to "vertical", in any letter case, makes the
 * gradient run downward over the font's ascent-to-descent height instead.
 */
package com.cylavik.nc.mine.widget;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * description: 该类用于为文字生成渐变的效果，是ReplacementSpan的子类
 */
public class LinearGradientFontSpan extends ReplacementSpan {

    /**
     * Width of the last measured run, with the fraction dropped by the int cast; only the
     * horizontal gradient uses it.
     */
    private int textWidth;
    private int startColor;
    private int endColor;
    private String direction;

    /**
     * LinearGradientFontSpan 的构造函数
     *
     * @param startColor 渐变的起始颜色
     * @param endColor   渐变的结束颜色
     * @param direction  渐变的方式：vertical代表竖直渐变,其他的都代表水平渐变
     */
    public LinearGradientFontSpan(int startColor, int endColor, String direction) {
        super();
        this.startColor = startColor;
        this.endColor = endColor;
        this.direction = direction;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        textWidth = (int) paint.measureText(text, start, end);
        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        // fm can be null when only the width is wanted; when present, the copied metrics keep the
        // line height the same as plain text.
        if (fm != null) {
            fm.top = metricsInt.top;
            fm.ascent = metricsInt.ascent;
            fm.descent = metricsInt.descent;
            fm.bottom = metricsInt.bottom;
        }
        return textWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {

        Shader shader;
        if ("vertical".equalsIgnoreCase(direction)) {
            // The gradient's height is descent minus ascent, e.g. ascent -30 and descent 8 give 38
            // px, and REPEAT tiles it past that.
            shader = new LinearGradient(0, 0, 0, paint.descent() - paint.ascent(), startColor, endColor,
                    Shader.TileMode.REPEAT
            );
        } else {
            shader = new LinearGradient(0, 0, textWidth, 0, startColor, endColor,
                    Shader.TileMode.REPEAT
            );
        }
        // setShader replaces any shader already on the paint handed in.
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
    }
}

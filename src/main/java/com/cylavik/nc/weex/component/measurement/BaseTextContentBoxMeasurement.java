package com.cylavik.nc.weex.component.measurement;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.cylavik.nc.weex.component.BaseTextComponent;

import java.util.Map;

import org.apache.weex.layout.ContentBoxMeasurement;

/**
 * Measures the "nctext" component: lays its text ("value" or "text") out in the given width and
 * hands the layout to the component as its extra.
 */
public class BaseTextContentBoxMeasurement extends ContentBoxMeasurement {
    private static final float DEFAULT_FONT_SIZE = 32;

    /** What the component's host view draws. */
    public static class ExtraData {
        public final Layout layout;
        public final int width;
        public final int height;

        public ExtraData(Layout layout, int width, int height) {
            this.layout = layout;
            this.width = width;
            this.height = height;
        }
    }

    private float lastWidth = Float.NaN;
    private Layout layout;

    public BaseTextContentBoxMeasurement(BaseTextComponent component) {
        super(component);
    }

    @Override
    public void measureInternal(float width, float height, int widthMeasureMode, int heightMeasureMode) {
        lastWidth = width;
        layout = makeLayout(width);
        mMeasureWidth = layout.getWidth();
        mMeasureHeight = layout.getHeight();
    }

    @Override
    public void layoutBefore() {
    }

    @Override
    public void layoutAfter(float computedWidth, float computedHeight) {
        if (layout != null) {
            mComponent.updateExtra(new ExtraData(layout, (int) computedWidth, (int) computedHeight));
        }
    }

    /** Lays the text out again, in the last width, after the text or its font changed. */
    public void forceRelayout() {
        measureInternal(lastWidth, Float.NaN, 0, 0);
        layoutAfter(mMeasureWidth, mMeasureHeight);
    }

    private Layout makeLayout(float width) {
        Map<String, Object> attrs = mComponent.getAttrs();
        Object text = attrs == null ? null : attrs.get("value");
        if (text == null && attrs != null) {
            text = attrs.get("text");
        }
        String content = text == null ? "" : text.toString();
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DEFAULT_FONT_SIZE);
        int layoutWidth = Float.isNaN(width) ? (int) Math.ceil(Layout.getDesiredWidth(content, paint)) : (int) width;
        return StaticLayout.Builder.obtain(content, 0, content.length(), paint, Math.max(layoutWidth, 0)).build();
    }
}

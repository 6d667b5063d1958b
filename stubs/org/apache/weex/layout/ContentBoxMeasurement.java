/*
 * Stand-in for Weex's measurement of a component's content box (org.apache.weex, not served): the
 * renderer asks it for the content's size; it keeps the component it measures.
 */
package org.apache.weex.layout;

import org.apache.weex.ui.component.WXComponent;

public abstract class ContentBoxMeasurement {
    protected WXComponent mComponent;
    protected float mMeasureWidth;
    protected float mMeasureHeight;

    public ContentBoxMeasurement(WXComponent component) {
        mComponent = component;
    }

    /** Measures the content for the given width and height (NaN when not fixed). */
    public abstract void measureInternal(float width, float height, int widthMeasureMode, int heightMeasureMode);

    public abstract void layoutBefore();

    public abstract void layoutAfter(float computedWidth, float computedHeight);

    public float getWidth() {
        return mMeasureWidth;
    }

    public float getHeight() {
        return mMeasureHeight;
    }
}

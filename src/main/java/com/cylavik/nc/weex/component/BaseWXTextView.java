package com.cylavik.nc.weex.component;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The host view of the "nctext" component: draws the text layout that the component's measurement
 * made.
 */
public class BaseWXTextView extends View {
    private WeakReference<BaseTextComponent> component;
    private Layout textLayout;
    private int measuredTextWidth;
    private int measuredTextHeight;

    public BaseWXTextView(Context context) {
        super(context);
    }

    public void holdComponent(BaseTextComponent component) {
        this.component = new WeakReference<>(component);
    }

    public Layout getTextLayout() {
        return textLayout;
    }

    public void setTextLayout(Layout layout) {
        textLayout = layout;
        setContentDescription(layout == null ? null : layout.getText());
    }

    public void setTextMeasuredSize(int width, int height) {
        measuredTextWidth = width;
        measuredTextHeight = height;
        requestLayout();
    }

    public void setAriaLabel(String ariaLabel) {
        setContentDescription(ariaLabel);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(measuredTextWidth, widthMeasureSpec), resolveSize(measuredTextHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textLayout != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            textLayout.draw(canvas);
            canvas.restore();
        }
    }
}

/*
 * Paints the cover color over two horizontal bands of the screen and leaves the gap between them
 * uncovered. The top band starts empty and the bottom band starts at the full screen height, so
 * the whole screen is covered until setLayout runs. setLayout replaces both rects and invalidates,
 * and onDraw then paints each band that is non-empty.
 */
package com.cylavik.nc.carcompare.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;

/**
 * 引导的蒙层
 *
 */
public class GuideView extends View {
    /**
     * Resolved once when the class loads, so every instance shares the same color.
     */
    private static final int coverColor = ResourceUtil.getColor3(R.color.nc_carcompare_guide_cover_color);

    private Paint paint;
    private Rect topRect;
    private int topHeight = 0;
    private int bottomTop = 0;
    private Rect bottomRect;

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {
        paint = new Paint();
        paint.setColor(coverColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        //填充蒙层
        topRect = new Rect(0, 0, DisplayUtil.getScreenWidth(), topHeight);
        // Both rects use the full screen width and height, not the view's own measured size.
        bottomRect = new Rect(0, bottomTop, DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawArea(canvas, topRect);
        drawArea(canvas, bottomRect);
    }

    private void drawArea(Canvas canvas, Rect rect) {
        if (isNonEmpty(rect)) {
            canvas.drawRect(rect, paint);
        }
    }

    /**
     * A null rect, or one with zero or negative width or height, is skipped.
     */
    private boolean isNonEmpty(Rect rect) {
        return rect != null && rect.right - rect.left > 0
                && rect.bottom - rect.top > 0;
    }

    /**
     * bottomHeight becomes the lower rect's bottom edge coordinate. Example: setLayout(100, 800,
     * 1920) covers 0 to 100 and 800 to 1920, and leaves 100 to 800 clear.
     */
    public void setLayout(int topHeight, int bottomTop, int bottomHeight) {
        this.topHeight = topHeight;
        this.bottomTop = bottomTop;
        this.topRect = new Rect(0, 0, DisplayUtil.getScreenWidth(), topHeight);
        this.bottomRect = new Rect(0, bottomTop, DisplayUtil.getScreenWidth(), bottomHeight);
        invalidate();
    }
}

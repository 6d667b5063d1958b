/*
 * Draws a radar chart: concentric background rings, a filled polygon with a dot per item, and a
 * title beside each spoke. setRadarValueList only stores the items and onMeasure stores the
 * center; onDraw, when the list is non-empty, fixes radius at 100dp, derives itemCount and
 * angleStep, then calls drawBackground, drawData and drawLabels in that order so each layer paints
 * over the one before. The helpers read those values from fields, so they are correct only when
 * called from onDraw after a measure pass.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.radar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.RadarModel;

import java.util.List;

/**
 * 雷达图
 * 按数据项个数等分圆周，得到每个点的角度{@link RadarView#angleStep}，
 * 根据每项的百分比计算点的位置{@link RadarView#drawData(Canvas)}：
 * x轴：{@code x = centerX + Math.sin(angle) * (半径*百分比)}
 * y轴：{@code y = centerY - Math.cos(angle) * (半径*百分比)}
 * <p>
 * 文字按所在方向分别对齐并偏移 {@link RadarView#drawLabels(Canvas)}
 */
public class RadarView extends View {
    private int centerX;
    private int centerY;
    private float radius;
    private float angleStep;
    private double currentAngle;
    private double itemCount;
    private Paint secondaryPaint;
    private Paint pointPaint;
    private Paint textPaint;
    private Paint gridPaint;
    private Paint polygonPaint;
    private List<RadarModel.RadarItemBean> radarItems;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(ResourceUtil.getColor3(R.color.nc_core_color_ff333333));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DisplayUtil.spToPx(12));

        secondaryPaint = new Paint();
        secondaryPaint.setAntiAlias(true);

        polygonPaint = new Paint();
        polygonPaint.setAntiAlias(true);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spec sizes are used whatever the mode, so with wrap_content the view takes all the space
        // its parent offers; e.g. 1080×600 gives a center of (540, 300), while the 100dp radius
        // set in onDraw does not depend on these sizes.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        centerX = width / 2;
        centerY = height / 2;
        setMeasuredDimension(width, height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Utils.isListEmpty(radarItems)) {
            return;
        }
        radius = DisplayUtil.dpToPx(100);
        itemCount = radarItems.size();
        // Example: 5 items give angleStep = 2π/5 ≈ 1.2566 rad, so spokes sit at 0°, 72°, 144°,
        // 216° and 288°, measured clockwise from straight up because y is subtracted on screen.
        angleStep = (float) (Math.PI * 2 / itemCount);

        drawBackground(canvas);
        drawData(canvas);
        drawLabels(canvas);
    }

    private void drawBackground(Canvas canvas) {
        // Rings go from largest to smallest so each smaller fill covers the middle of the one
        // before; the paint ends this method in FILL style, which is why this first circle, drawn
        // before any setStyle call here, is filled on every pass.
        gridPaint.setColor(ResourceUtil.getColor3(R.color.nc_core_color_ffff7414_10));
        canvas.drawCircle(centerX, centerY, DisplayUtil.dpToPx(100), gridPaint);

        gridPaint.setColor(ResourceUtil.getColor3(R.color.nc_core_color_fff8f8fa));
        gridPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, DisplayUtil.dpToPx(73), gridPaint);

        gridPaint.setColor(ResourceUtil.getColor3(R.color.nc_core_color_ffff7414_40));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(DisplayUtil.dpToPx(0.5f));
        canvas.drawCircle(centerX, centerY, DisplayUtil.dpToPx(73), gridPaint);

        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(ResourceUtil.getColor3(R.color.nc_core_color_ffff7414_10));
        canvas.drawCircle(centerX, centerY, DisplayUtil.dpToPx(47), gridPaint);

        gridPaint.setColor(ResourceUtil.getColor3(R.color.nc_core_color_ffff7414_40));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(DisplayUtil.dpToPx(1));
        canvas.drawCircle(centerX, centerY, DisplayUtil.dpToPx(47), gridPaint);

        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(ResourceUtil.getColor3(R.color.nc_core_color_fff8f8fa));
        canvas.drawCircle(centerX, centerY, DisplayUtil.dpToPx(20), gridPaint);
    }

    /**
     * 绘制各项标题：正上、正下居中，右半边左对齐，左半边右对齐
     */
    private void drawLabels(Canvas canvas) {

        for (int i = 0; i < itemCount; i++) {

            RadarModel.RadarItemBean radarItemBean = radarItems.get(i);
            if (radarItemBean == null) {
                return;
            }
            // With 4 items the angles are 0, π/2, π and 3π/2: the top label is centered above, π/2
            // is left-aligned 23dp right of its point, 3π/2 is right-aligned 23dp left of it, and
            // π is centered below. The π test uses a tolerance because angleStep is a float, so
            // float(π/2)·2 misses Math.PI by a tiny rounding error; with 5 items no angle reaches
            // π, so no label is centered below.
            currentAngle = angleStep * i;
            String name = radarItems.get(i).title;
            float x = (float) (centerX + Math.sin(currentAngle) * radius);
            float y = (float) (centerY - Math.cos(currentAngle) * radius);

            // 这些点的计算，用来匹配文字的方向
            if (currentAngle == 0) {
                // drawText's y is the baseline, so the top label's bottom sits about 12dp above
                // the point, while the bottom label adds the text height so its top clears the
                // point by 12dp; textPaint keeps its last alignment, so every branch sets it
                // again.
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(name, x, y - DisplayUtil.dpToPx(12), textPaint);
            } else if (Math.abs(currentAngle - Math.PI) < 0.0001) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(name, x, y + measureTextHeight(name) + DisplayUtil.dpToPx(12), textPaint);
            } else if (currentAngle > 0 && currentAngle < Math.PI) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(name, x + DisplayUtil.dpToPx(23), y, textPaint);
            } else if (currentAngle > Math.PI && currentAngle < 2 * Math.PI) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(name, x - DisplayUtil.dpToPx(23), y, textPaint);
            }
        }
    }

    /**
     * 数据多边形和点的绘制
     */
    private void drawData(Canvas canvas) {

        Path path = new Path();
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(ResourceUtil.getColor3(R.color.nc_core_color_ffb114));

        polygonPaint.setStyle(Paint.Style.FILL);
        polygonPaint.setColor(ResourceUtil.getColor3(R.color.nc_core_color_ffd042_85));

        // 数据进度进行百分比算出相应的点的位置
        for (int i = 0; i < itemCount; i++) {

            // Each value is a percentage of the radius clamped to 0..1, e.g. 60 gives 0.6 and a
            // point 60dp from the center, 150 is capped at the 100dp ring and −20 falls to the
            // center; a null item counts as 0 so the polygon still gets a vertex on that spoke.
            double percent = radarItems.get(i) == null ? 0 : radarItems.get(i).value / 100.0;

            if (percent > 1) {
                percent = 1;
            } else if (percent < 0) {
                percent = 0;
            }
            if (i == 0) {
                // Item 0 lies on the vertical spoke, where sin is 0 and cos is 1, so this is the
                // general formula's point without trigonometry.
                path.moveTo(centerX, (float) (centerY - radius * percent));
            } else {
                float x = (float) (centerX + Math.sin(angleStep * i) * percent * radius);
                float y = (float) (centerY - Math.cos(angleStep * i) * percent * radius);
                path.lineTo(x, y);
            }
        }

        // close joins the last vertex back to item 0; the same path is filled, then outlined at
        // 1dp, and the STROKE style set here is put back to FILL at the start of the next drawData
        // call.
        path.close();
        canvas.drawPath(path, polygonPaint);
        polygonPaint.setStyle(Paint.Style.STROKE);
        polygonPaint.setStrokeWidth(DisplayUtil.dpToPx(1));
        polygonPaint.setColor(ResourceUtil.getColor3(R.color.nc_core_color_ffb114));
        canvas.drawPath(path, polygonPaint);

        // Dots are drawn after the polygon so they sit on its outline; unlike the polygon loop,
        // null items get no dot.
        for (int i = 0; i < itemCount; i++) {

            if (radarItems.get(i) == null) {
                continue;
            }
            double percent = radarItems.get(i).value / 100.0;

            if (percent > 1) {
                percent = 1;
            } else if (percent < 0) {
                percent = 0;
            }

            if (i == 0) {
                canvas.drawCircle(centerX, (float) (centerY - radius * percent), DisplayUtil.dpToPx(2.5f), pointPaint);
            } else {
                float x = (float) (centerX + Math.sin(angleStep * i) * percent * radius);
                float y = (float) (centerY - Math.cos(angleStep * i) * percent * radius);
                canvas.drawCircle(x, y, DisplayUtil.dpToPx(2.5f), pointPaint);
            }
        }

    }

    /**
     * Height of the text's tight bounding box at the current text size, used to push the bottom
     * label below its point.
     */
    private float measureTextHeight(String text) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    public void setRadarValueList(List<RadarModel.RadarItemBean> radarItems) {
        // Only stores the reference; the chart shows the new items the next time the view draws.
        this.radarItems = radarItems;
    }
}

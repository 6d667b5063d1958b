/*
 * Draws a radar chart: fixed concentric background rings, a filled and outlined polygon of item
 * values, a dot at each vertex, and each item's title outside the chart. Each axis gets an equal
 * share of the full circle, starting straight up and moving clockwise. onMeasure fixes the centre,
 * onDraw recomputes the radius and angle step, and the three draw helpers read these shared fields
 * in order. Nothing is drawn until a non-empty list is set through setRadarValueList.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.radar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.detail.DetailResource;
import com.cylavik.nc.detail.network.model.RadarModel;

import java.util.List;

public class RadarView extends View {

    private Paint circlePaint;
    private Paint textPaint;
    private Paint auxPaint;
    private Paint fillPaint;
    private Paint dotPaint;
    /**
     * Half the measured width and height, set in onMeasure and used by every draw helper.
     */
    private int centerX;
    private int centerY;
    private float radius;
    private double itemCount;
    /**
     * Angle in radians between two neighbouring axes; for 5 items it is 2π/5 ≈ 1.2566 (72°).
     */
    private float angleStep;
    private double currentAngle;

    private List<RadarModel.RadarItemBean> radarItems;

    public RadarView(Context context) {
        this(context,null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(ResourceUtil.getColor(DetailResource.color.nc_core_color_ff333333));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DisplayUtil.sp2px(12f));

        auxPaint = new Paint();
        auxPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes whatever the measure mode is, so the centre is the middle of the
        // space the parent offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        centerX = width / 2;
        centerY = height / 2;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Utils.isEmpty(radarItems)) {
            return;
        }
        //半径
        radius = DisplayUtil.dp2px(100f);

        //分块
        itemCount = radarItems.size();
        //单元角
        angleStep = (float) (Math.PI * 2 / itemCount);

        // Rings come first, then the polygon over them, then the labels on top.
        drawBackgroundCircles(canvas);
        drawDataPolygon(canvas);
        drawLabels(canvas);
    }

    /**
     * The rings go from largest to smallest, so each smaller disc covers the middle of the one
     * before it. The paint is shared, so its style and colour are set again before every circle.
     */
    private void drawBackgroundCircles(Canvas canvas) {
        //最外圈（背景透明圈）
        circlePaint.setColor(ResourceUtil.getColor(DetailResource.color.nc_core_color_ffff7414_10));
        canvas.drawCircle(centerX, centerY, DisplayUtil.dp2px(100f), circlePaint);

        //第二圈（实心白圆）
        circlePaint.setColor(ResourceUtil.getColor(DetailResource.color.nc_core_color_fff8f8fa));
        circlePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, DisplayUtil.dp2px(73f), circlePaint);
        circlePaint.setColor(ResourceUtil.getColor(DetailResource.color.nc_core_color_ffff7414_40));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(DisplayUtil.dp2px(0.5f));
        // The same 73dp circle is drawn twice, first filled and then as a 0.5dp outline.
        canvas.drawCircle(centerX, centerY, DisplayUtil.dp2px(73f), circlePaint);

        //第三圈（透明圈）
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(ResourceUtil.getColor(DetailResource.color.nc_core_color_ffff7414_10));
        canvas.drawCircle(centerX, centerY, DisplayUtil.dp2px(47f), circlePaint);

        //第三圈 圈线
        circlePaint.setColor(ResourceUtil.getColor(DetailResource.color.nc_core_color_ffff7414_40));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(DisplayUtil.dp2px(1f));
        canvas.drawCircle(centerX, centerY, DisplayUtil.dp2px(47f), circlePaint);

        //最内圈
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(ResourceUtil.getColor(DetailResource.color.nc_core_color_fff8f8fa));
        canvas.drawCircle(centerX, centerY, DisplayUtil.dp2px(20f), circlePaint);
    }

    private void drawLabels(Canvas canvas) {
        //在每个顶点外侧绘制标题
        for (int i = 0; i < itemCount; i++) {
            if (radarItems.get(i) == null) {
                return;
            }
            //记录当前角度
            currentAngle = angleStep * i;

            String label = radarItems.get(i).title;
            // Sine gives x and negative cosine gives y, so angle 0 points straight up and angles
            // grow clockwise; with 5 items, item 1 sits at 72°, at about (cx + 0.951r, cy −
            // 0.309r).
            float labelX = (float) (centerX + Math.sin(currentAngle) * radius);
            float labelY = (float) (centerY - Math.cos(currentAngle) * radius);
            //当前角度为0，居中显示在顶点上方
            if (currentAngle == 0) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                //y偏一点，不贴图
                canvas.drawText(label, labelX, labelY - DisplayUtil.dp2px(12f), textPaint);
            } else if (Math.abs(currentAngle - Math.PI) < 0.0001) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                // drawText uses y as the baseline, so adding the text height moves the whole label
                // below the bottom vertex, plus a 12dp gap.
                canvas.drawText(label, labelX, labelY + measureTextHeight(label) + DisplayUtil.dp2px(12f), textPaint);
            } else if (currentAngle > 0 && currentAngle < Math.PI) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, labelX + DisplayUtil.dp2px(23f), labelY, textPaint);
            } else if (currentAngle > Math.PI && currentAngle < Math.PI * 2) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, labelX - DisplayUtil.dp2px(23f), labelY, textPaint);
            }
        }
    }

    private void drawDataPolygon(Canvas canvas) {
        Path path = new Path();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(ResourceUtil.getColor(DetailResource.color.nc_core_color_ffb114));
        //画面
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ResourceUtil.getColor(DetailResource.color.nc_core_color_ffd042_85));
        for (int i = 0; i < itemCount; i++) {
            // A null item is treated as value 0, so it puts a vertex at the centre and the polygon
            // keeps one vertex per item.
            double value = radarItems.get(i) == null ? 0 : radarItems.get(i).value;
            // Values are read as a percentage of the radius and clamped to 0–1; a value of 80
            // gives 0.8 × 100dp = 80dp from the centre, and 150 is capped at the full radius.
            value /= 100;
            if (value > 1) {
                value = 1;
            } else if (value < 0) {
                value = 0;
            }
            if (i == 0) {
                // Same point that the general formula gives at angle 0, directly above the centre.
                path.moveTo(centerX, (float) (centerY - value * radius));
            } else {
                path.lineTo((float) (centerX + value * Math.sin(angleStep * i) * radius),
                        (float) (centerY - value * Math.cos(angleStep * i) * radius));
            }
        }
        // Closing the path joins the last vertex back to the first, so the fill and the outline
        // both form a full polygon.
        path.close();
        canvas.drawPath(path, fillPaint);

        //画线
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(DisplayUtil.dp2px(1f));
        fillPaint.setColor(ResourceUtil.getColor(DetailResource.color.nc_core_color_ffb114));
        canvas.drawPath(path, fillPaint);

        //画点
        for (int i = 0; i < itemCount; i++) {
            // Null items get no dot, while their polygon vertex stays at the centre.
            if (radarItems.get(i) == null) {
                continue;
            }
            double value = radarItems.get(i).value;
            value /= 100;
            if (value > 1) {
                value = 1;
            } else if (value < 0) {
                value = 0;
            }
            if (i == 0) {
                canvas.drawCircle(centerX, (float) (centerY - value * radius), DisplayUtil.dp2px(2.5f), dotPaint);
            } else {
                float x = (float) (centerX + value * Math.sin(angleStep * i) * radius);
                float y = (float) (centerY - value * Math.cos(angleStep * i) * radius);
                canvas.drawCircle(x, y, DisplayUtil.dp2px(2.5f), dotPaint);
            }

        }

    }

    private float measureTextHeight(String s) {
        Rect bounds = new Rect();
        //借用text字符串，计算text的大小
        textPaint.getTextBounds(s, 0, s.length(), bounds);
        return bounds.height();
    }

    /**
     * Only stores the list; the new data appears at the next onDraw, since this method does not
     * request a redraw itself.
     */
    public void setRadarValueList(List<RadarModel.RadarItemBean> items) {
        radarItems = items;
    }

}

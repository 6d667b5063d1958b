/*
 * Draws a price line chart on a Canvas from a list of price entries. setItems copies the entries
 * and has updateFrameData build ascending y-axis ticks and basePrice. onDraw then lays the points
 * out evenly between two inset x limits and paints, in order, the axes, the bottom titles, an
 * optional fill against the base price, the connecting line, and each point's dot and price label.
 * All drawing shares one Paint and one Path, which every style helper resets and restyles just
 * before use; drawBaseLineFill also passes geometry to its fill helpers through scratch point
 * fields. Entries with type 1 supply the base price and entries with type 2 are drawn as key
 * points.
 */
package com.cylavik.nc.detail.modulesecommerce.linechat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesecommerce.linechat.model.LineChatModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * setItems must be called before anything is drawn; until then both lists are empty and onDraw
 * returns early.
 */
public class LineChatView extends View {
    // 价格列表数据，包括正常数据点和关键数据点
    private List<LineChatModel.PriceList> priceList = new ArrayList<>();

    /**
     * 展示方案：值为1时关键数据点展示价格框及加粗标题，其他值为普通样式
     */
    private int showStyle = 0;

    // 左侧坐标轴刻度数据
    private List<FrameData> frameDataList = new ArrayList<>();

    private int titleColor;

    /**
     * Margins are converted from dp to pixels once, at construction. The plot area is the view
     * minus these four margins, and the y-axis labels are centered inside the left margin.
     */
    private final int topMargin = DisplayUtil.dpToPx(22);
    private final int bottomMargin = DisplayUtil.dpToPx(40);
    private final int leftMargin = DisplayUtil.dpToPx(50);
    private final int rightMargin = DisplayUtil.dpToPx(16);
    /**
     * Key color is used for the bold key titles and for both the ring and the filled center of key
     * dots.
     */
    private final int keyColor = ResourceUtil.getColor3(R.color.nc_core_color_ffff7414);
    private final int normalPointColor = ResourceUtil.getColor3(R.color.nc_core_color_ffffb989);
    /**
     * Left and right ends of the horizontal gradient behind the key price box.
     */
    private final int gradientStartColor = Color.parseColor("#FFF76B1C");
    private final int gradientEndColor = Color.parseColor("#FFF99F3D");
    /**
     * In the area fills, fillColor fades to the fully transparent fillFadeColor;
     * drawFillAboveBelowLine also builds an in-between color from fillColor's RGB.
     */
    private final int fillColor = ResourceUtil.getColor3(R.color.nc_core_color_ffff7414_25);
    private final int fillFadeColor = Color.parseColor("#00FF7414");
    private final String currencySymbol = "¥";
    /**
     * Dot radii also set the width of each line segment, because drawCurveSegments attaches every
     * segment to arcs on these circles.
     */
    private final float normalPointRadius = DisplayUtil.dpToPx(3);
    private final float keyCenterRadius = DisplayUtil.dpToPx(4);
    private final float keyPointRadius= DisplayUtil.dpToPx(6);
    /**
     * The colors and flags below are read from XML in loadStyleAttributes; unset colors stay black
     * and unset flags stay false.
     */
    private int bottomKeyPointColor;
    private boolean showBottomKeyPoint;
    private int priceTextColor;
    private int virtualLineColor;
    private boolean showVirtualLine;
    private int baseLineColor;
    private boolean showBaseLine;
    private int frameTextColor;
    private int frameLineColor;
    private int guideLineColor;
    private boolean showGuideLine;
    private int lineColor;

    /**
     * Recomputed in every onDraw before any draw helper runs; the helpers read these fields
     * instead of recomputing x positions.
     */
    private int firstPointX;
    private int lastPointX;
    private int pointStepX;
    /**
     * Scratch points that drawBaseLineFill sets before calling drawAreaPath or
     * drawFillAboveBelowLine. Those helpers read the points instead of taking parameters, so what
     * each point means depends on which helper is called next.
     */
    private PointF startPoint = new PointF();
    private PointF endPoint = new PointF();
    private PointF thirdPoint = new PointF();
    private PointF fourthPoint = new PointF();
    /**
     * Result holder reused by intersectionPoint. Every call overwrites it, so its value must be
     * read before the next call.
     */
    private PointF intersectPoint = new PointF();
    /**
     * Set by updateFrameData to the price of the last type 1 entry, or to 0 if there is none;
     * drawBaseLineFill draws nothing while it is 0 or below.
     */
    public double basePrice = 0;
    /**
     * Shared by every text measurement. Each getTextBounds call overwrites it, which is why widths
     * and heights are copied into locals right after measuring.
     */
    private Rect textBounds = new Rect();
    /**
     * Reused as the key price box and as the oval bounds for the arcs in drawCurveSegments.
     */
    private RectF boxRect = new RectF();
    /**
     * Reads the nc_detail_line_chart attributes: colors default to black, the four show flags to
     * false, and showStyle to 0 (plain titles and prices).
     */
    private void loadStyleAttributes(Context context,AttributeSet attrs){

        if(context == null){
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.nc_detail_line_chart);

        if(typedArray == null){
            return;
        }

        baseLineColor = typedArray.getColor(R.styleable.nc_detail_line_chart_nc_detail_base_line_color,Color.BLACK);
        frameLineColor = typedArray.getColor(R.styleable.nc_detail_line_chart_nc_detail_frame_line_color,Color.BLACK);
        frameTextColor = typedArray.getColor(R.styleable.nc_detail_line_chart_nc_detail_frame_text_color,Color.BLACK);
        titleColor = typedArray.getColor(R.styleable.nc_detail_line_chart_nc_detail_title_color,Color.BLACK);
        lineColor = typedArray.getColor(R.styleable.nc_detail_line_chart_nc_detail_line_color,Color.BLACK);

        virtualLineColor = typedArray.getColor(R.styleable.nc_detail_line_chart_nc_detail_virual_line_color,Color.BLACK);
        guideLineColor = typedArray.getColor(R.styleable.nc_detail_line_chart_nc_detail_guide_line_color,Color.BLACK);
        bottomKeyPointColor = typedArray.getColor(R.styleable.nc_detail_line_chart_nc_detail_bottom_key_point_color,Color.BLACK);
        priceTextColor = typedArray.getColor(R.styleable.nc_detail_line_chart_nc_detail_price_text_color,Color.BLACK);

        showVirtualLine = typedArray.getBoolean(R.styleable.nc_detail_line_chart_nc_detail_show_virual_line,false);
        showBaseLine = typedArray.getBoolean(R.styleable.nc_detail_line_chart_nc_detail_show_base_line,false);
        showGuideLine = typedArray.getBoolean(R.styleable.nc_detail_line_chart_nc_detail_show_guide_line,false);
        showBottomKeyPoint = typedArray.getBoolean(R.styleable.nc_detail_line_chart_nc_detail_show_bottom_key_point,false);

        showStyle = typedArray.getInt(R.styleable.nc_detail_line_chart_nc_detail_show_style,0);
        // The TypedArray is recycled after the last read and must not be read again afterwards.
        typedArray.recycle();


    }

    public LineChatView(Context context) {
        this(context,null);
    }

    public LineChatView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LineChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }
    /**
     * Every shorter constructor delegates here, so the style attributes are read exactly once per
     * view.
     */
    public LineChatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr,defStyleRes);

        loadStyleAttributes(context,attrs);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // These guards return before valueToY is reached. valueToY indexes both ends of
        // frameDataList, and a view smaller than its margins would leave a zero or negative plot
        // area.
        if(getWidth() == 0 || getHeight() == 0){
            return;
        }

        if(getWidth() <= (leftMargin + rightMargin)){
            //过窄，不绘制
            return;
        }

        if(getHeight() <= (topMargin + bottomMargin)){
            //过矮，不绘制
            return;
        }
        if(Utils.isListEmpty(priceList)){
            return;
        }
        if(Utils.isListEmpty(frameDataList)){
            return;
        }

        // Points are inset by a tenth of the plot width on each side. Example: a 400 px view with
        // 50 and 16 px margins has a plot width of 334 and an inset of 33, so firstPointX is 83
        // and lastPointX is 351.
        firstPointX = leftMargin + (getWidth() - leftMargin - rightMargin)/10;
        lastPointX = getWidth() - rightMargin - (getWidth() - leftMargin - rightMargin)/10;

        // A single point gets a step of 0; it sits at firstPointX and no line is drawn. With three
        // points in the example above, the step is (351 - 83) / 2 = 134, placing the points at 83,
        // 217 and 351.
        if(priceList.size() <= 1){
            pointStepX = 0;
        }else{
            pointStepX = (lastPointX-firstPointX)/(priceList.size() - 1);
        }

        // Order matters because later layers paint over earlier ones: the fill lies under the
        // line, dots cover the line ends, and the key price box sits on top.
        drawFrame(canvas);

        //绘制底部标题
        drawTitles(canvas);

        //绘制基准线填充
        drawBaseLineFill(canvas);

        // 绘制折线
        drawCurveSegments(canvas);

        // 绘制数据点及价格
        drawPrices(canvas);

    }

    /**
     * Single Paint shared by all drawing. Every style helper resets it first, so a style must be
     * set immediately before the draw call that uses it.
     */
    Paint paint = new Paint();

    /**
     * Single Path reused by the area fills, the line segments and the price box; each user resets
     * it first.
     */
    Path path = new Path();

    /**
     * One y-axis tick: its value and its label, which carries the first entry's unit.
     * updateFrameData keeps the list ascending, so index 0 is the axis minimum and the last index
     * is the maximum.
     */
    private static class FrameData{
        double value;
        String label;
    }

    /**
     * 绘制坐标系
     */
    private void drawFrame(Canvas canvas){
        //绘制y轴刻度
        getFrameTitlePaint();
        // The plot height is split into priceList.size() + 1 bands, matching the size() + 2 ticks
        // built by updateFrameData. Tick i sits i bands above the x-axis, so the last tick lands
        // at the top margin, give or take integer rounding.
        int distanceY = (getHeight() - topMargin - bottomMargin)/(priceList.size() + 1);

        for(int i = 0;i < frameDataList.size();i++){
            // Tick 0 is the minimum and lies on the x-axis, so it gets no label.
            if(i == 0){
                continue;
            }

            FrameData data = frameDataList.get(i);
            paint.getTextBounds(data.label,0,data.label.length(),textBounds);
            int textWidth = textBounds.right - textBounds.left;
            int textHeight = textBounds.bottom - textBounds.top;

            // Each label is centered horizontally in the left margin, and its baseline is lowered
            // by half the text height so the text is vertically centered on its tick.
            canvas.drawText(data.label,
                    leftMargin/2 - textWidth/2,
                    getHeight() - bottomMargin- (distanceY * i) + textHeight/2, paint);

        }
        getFrameLinePaint();

        //y轴坐标线
        canvas.drawLine(leftMargin,topMargin,
                leftMargin,getHeight() - bottomMargin,paint);

        //x轴坐标线
        canvas.drawLine(leftMargin,getHeight() - bottomMargin,
                getWidth() - rightMargin, getHeight() - bottomMargin,paint);

        if(showGuideLine) {
            //参考线
            getHorGuideLinePaint();

            for (int i = 0; i < frameDataList.size(); i++) {
                if (i == 0) {
                    continue;
                }
                int y = getHeight() - bottomMargin - (distanceY * i);
                // Starts one pixel right of the y-axis so the axis line is not overdrawn.
                canvas.drawLine(leftMargin+1, y, getWidth() - rightMargin, y, paint);
            }
        }

        if(showBaseLine) {
            //基准线
            getBaseLinePaint();
            // The base line uses the first type 1 entry found here, while the fill in
            // drawBaseLineFill uses basePrice, which updateFrameData takes from the last type 1
            // entry.
            LineChatModel.PriceList price = null;
            for (int i = 0; i < priceList.size(); i++) {
                LineChatModel.PriceList item = priceList.get(i);
                if (item.type == 1) {
                    price = item;
                    break;
                }
            }

            if (price != null) {
                int y = valueToY(price.price);
                canvas.drawLine(leftMargin + 1, y, getWidth() - rightMargin, y, paint);
            }
        }
    }

    /**
     * 绘制底部标题
     */
    private void drawTitles(Canvas canvas){

        // These 1 dp dots, drawn when showBottomKeyPoint is set, mark each point's x on the
        // x-axis.
        float pointRadius = DisplayUtil.dpToPx(1);
        for(int i = 0; i < priceList.size();i++){
            LineChatModel.PriceList price = priceList.get(i);
            int pointX;
            // The last index is pinned to lastPointX rather than stepped, so the remainder of the
            // integer division in onDraw does not pull it left. With four points in the 83 to 351
            // example the step is 89, and stepping would give 350.
            if(i == 0){
                //第一个点
                pointX = firstPointX;
            }else if(i == priceList.size() - 1){
                //最后一个点
                pointX = lastPointX;
            }else{
                pointX = firstPointX + pointStepX * i;
            }


            // Bold key-color titles appear only for type 2 entries, and only when showStyle is 1.
            if((showStyle == 1) && price.type == 2){
                getKeyTitlePaint();
            }else{
                getTitlePaint();
            }

            paint.getTextBounds(price.title,0,price.title.length(),textBounds);
            int textWidth = textBounds.right - textBounds.left;
            int textHeight = textBounds.bottom - textBounds.top;
            // Each title is centered on its point's x and vertically centered within the bottom
            // margin.
            canvas.drawText(price.title,
                    pointX - textWidth/2,
                    getHeight() - bottomMargin/2 + textHeight/2,paint);

            if(showBottomKeyPoint){
                getBottomKeyPointPaint();
                canvas.drawCircle(pointX,getHeight() - bottomMargin,pointRadius,paint);
            }
        }

    }

    /**
     * 绘制价格
     */
    private void drawPrices(Canvas canvas){

        // Spacing used around the price labels and the key price box, all in dp converted to
        // pixels.
        int keyPriceTextY = DisplayUtil.dpToPx(3);
        int keyCurrencySymbolX = DisplayUtil.dpToPx(3);
        int keyPriceBoxToCenterPointDistanceY = DisplayUtil.dpToPx(20);

        int keyPriceUnitTextX = DisplayUtil.dpToPx(2);

        int keyPriceBoxInternalHorPadding = DisplayUtil.dpToPx(6);
        int keyPriceBoxInternalVertPadding = DisplayUtil.dpToPx(6);

        float keyPriceBoxRx = DisplayUtil.dpToPx(2);
        float keyPriceBoxRy = keyPriceBoxRx;


        for(int i = 0; i < priceList.size();i++){
            LineChatModel.PriceList price = priceList.get(i);
            int pointX;
            if(i == 0){
                //第一个点
                pointX = firstPointX;
            }else if(i == priceList.size() - 1){
                //最后一个点
                pointX = lastPointX;
            }else{
                pointX = firstPointX + pointStepX * i;
            }
            int pointY = valueToY(price.price);
            //绘制关键点
            if(price.type == 2){//关键数据点
                // A key dot is drawn in three layers: a white disc that hides the line ends under
                // it, a 1 px keyColor ring of the same radius, and a filled 4 dp keyColor center
                // that leaves a white band inside the ring. Key dots are drawn for every type 2
                // entry, whatever showStyle is.
                getKeyLineBgPointPaint();
                canvas.drawCircle(pointX,pointY,keyPointRadius,paint);
                getKeyLinePointPaint();
                canvas.drawCircle(pointX,pointY,keyPointRadius,paint);
                getKeyLineCenterPointPaint();
                canvas.drawCircle(pointX,pointY,keyCenterRadius,paint);
            }else{//普通数据点
                getNormalLinePointPaint();
                canvas.drawCircle(pointX,pointY,normalPointRadius,paint);
            }


            // Dashed line (10 px on, 10 px off) from just above the x-axis up to the bottom edge
            // of the dot.
            if(showVirtualLine){
                getVertVirualLinePaint();
                canvas.drawLine(pointX,
                        getHeight() - bottomMargin - 1,
                        pointX,
                        pointY + (price.type == 2?keyPointRadius: normalPointRadius),
                        paint);
            }


            if((showStyle == 1) && price.type == 2){//在关键数据点上方绘制价格框
                //关键点
                getKeyPriceUnitTextPaint();
                // The symbol and unit are measured with the 10 dp paint and the price with the 15
                // dp paint, matching how each is drawn later.
                paint.getTextBounds(currencySymbol,0,currencySymbol.length(),textBounds);
                int currencySymbolWidth = textBounds.right - textBounds.left;

                paint.getTextBounds(price.unit,0,price.unit.length(),textBounds);
                int keyPriceUnitTextWidth = textBounds.right - textBounds.left;

                getKeyPriceValueTextPaint();
                paint.getTextBounds(String.valueOf(price.price),0,
                        String.valueOf(price.price).length(),textBounds);
                int keyPriceWidth = textBounds.right - textBounds.left;
                int keyPriceTextHeight = textBounds.bottom - textBounds.top;


                path.reset();
                // The text baseline sits 20 dp plus the dot radius above the point. The box spans
                // the price text's height above that baseline, with 6 dp of padding above the text
                // and below the baseline.
                boxRect.top = pointY - keyPriceBoxToCenterPointDistanceY - keyPriceTextHeight - keyPointRadius - keyPriceBoxInternalVertPadding;
                boxRect.bottom = pointY - keyPriceBoxToCenterPointDistanceY - keyPointRadius + keyPriceBoxInternalVertPadding;

                // The price is centered on the point, with the currency symbol to its left, the
                // unit to its right, and 6 dp of padding on each side.
                boxRect.left = pointX - keyPriceWidth/2 - currencySymbolWidth - keyPriceBoxInternalHorPadding;
                boxRect.right = pointX + keyPriceWidth/2 + keyPriceUnitTextWidth + keyPriceBoxInternalHorPadding;

                path.addRoundRect(boxRect, keyPriceBoxRx, keyPriceBoxRy, Path.Direction.CW);
                // Adds a notch under the box: a triangle 12 dp wide and 6 dp tall whose tip points
                // down at the dot.
                path.moveTo(pointX - keyPriceBoxInternalHorPadding, pointY - keyPriceBoxToCenterPointDistanceY - keyPointRadius + keyPriceBoxInternalVertPadding);
                path.lineTo(pointX, pointY - keyPriceBoxToCenterPointDistanceY - keyPointRadius + keyPriceBoxInternalVertPadding + keyPriceBoxInternalHorPadding);
                path.lineTo(pointX + keyPriceBoxInternalHorPadding, pointY - keyPriceBoxToCenterPointDistanceY - keyPointRadius + keyPriceBoxInternalVertPadding);
                // Both gradient ends share one y, so the color changes only from left to right.
                // setGradientShader resets the paint, so the text paints must be chosen again
                // afterwards.
                setGradientShader(new LinearGradient(
                        boxRect.left, boxRect.bottom/2,
                        boxRect.right, boxRect.bottom/2,
                        gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP));
                canvas.drawPath(path, paint);


                getKeyPriceValueTextPaint();
                // Drawn on the same baseline the box was built around.
                canvas.drawText(String.valueOf(price.price),pointX - keyPriceWidth/2,pointY - keyPriceBoxToCenterPointDistanceY - keyPointRadius, paint);

                getKeyPriceUnitTextPaint();

                canvas.drawText(currencySymbol,pointX - keyPriceWidth/2 - currencySymbolWidth/2 - keyCurrencySymbolX,
                        pointY - keyPriceBoxToCenterPointDistanceY - keyPointRadius,
                        paint);

                canvas.drawText(price.unit,pointX + keyPriceWidth/2 + keyPriceUnitTextX,
                        pointY - keyPriceBoxToCenterPointDistanceY - keyPointRadius,
                        paint);
            }else{
                // Plain label: the price's double string joined to the unit, so 12.0 prints as
                // "12.0" followed by the unit. It is centered on the point, with its baseline half
                // the text height plus 3 dp above the point.
                getNormalPriceTextPaint();
                String priceText = price.price + price.unit;
                paint.getTextBounds(priceText,0,priceText.length(),textBounds);
                // 计算文本的宽度和高度
                int textWidth = textBounds.right - textBounds.left;
                int textHeight = textBounds.bottom - textBounds.top;
                canvas.drawText(priceText, pointX - textWidth / 2, pointY - textHeight / 2 - keyPriceTextY, paint);
            }
        }
    }

    /**
     * 基准线填充
     */
    private void drawBaseLineFill(Canvas canvas){
        // Draws only when the base line is shown and basePrice, set in updateFrameData, is
        // positive.
        if(!showBaseLine){
            return;
        }

        if(basePrice <= 0){
            return;
        }

        int baseLineY = valueToY(basePrice);
        // Works on each adjacent pair of points, so a single entry draws nothing; x is stepped
        // from firstPointX for every index.
        for(int i = 0;i < priceList.size() - 1;i++){
            LineChatModel.PriceList currPrice = priceList.get(i);
            LineChatModel.PriceList nextPrice = priceList.get(i+1);


            int currPriceX = firstPointX + i * pointStepX;
            int currPriceY = valueToY(currPrice.price);

            int nextPriceX = firstPointX + (i+1) * pointStepX;
            int nextPriceY = valueToY(nextPrice.price);

            // Two base entries in a row both lie on the base line, so there is nothing to fill
            // between them.
            if(currPrice.type == 1 && nextPrice.type == 1){
                continue;
            }else if(currPrice.type == 1){
                startPoint.x = nextPriceX;
                startPoint.y = nextPriceY;

                endPoint.x = startPoint.x;
                endPoint.y = baseLineY;

                thirdPoint.x = currPriceX;
                thirdPoint.y = currPriceY;

                drawAreaPath(canvas);
                continue;
            }else if(nextPrice.type == 1){
                startPoint.x = currPriceX;
                startPoint.y = currPriceY;

                endPoint.x = startPoint.x;
                endPoint.y = baseLineY;

                thirdPoint.x = nextPriceX;
                thirdPoint.y = nextPriceY;

                drawAreaPath(canvas);
            }else{
                // For two ordinary points, the segment's line is intersected with the horizontal
                // base line across the plot width, to see whether the segment crosses from one
                // side to the other.
                startPoint.x = currPriceX;
                startPoint.y = currPriceY;

                endPoint.x = nextPriceX;
                endPoint.y = nextPriceY;

                thirdPoint.x = firstPointX;
                thirdPoint.y = valueToY(basePrice);

                fourthPoint.x = lastPointX;
                fourthPoint.y = thirdPoint.y;

                //求当前绘制曲面与基线的交点
                PointF intersectionPoint = intersectionPoint(startPoint, endPoint, thirdPoint, fourthPoint);
                // No crossing here covers three cases: parallel lines, a crossing outside the
                // plot, or a crossing outside the segment's x range. The whole segment then lies
                // on one side and is filled as a quad to the base line, with thirdPoint and
                // fourthPoint overwritten as the feet of the two points on the base line.
                if(intersectionPoint == null || intersectionPoint.x < currPriceX || intersectionPoint.x > nextPriceX){//不相交,整段在基准线同一侧
                    startPoint.x = currPriceX;
                    startPoint.y = currPriceY;

                    endPoint.x = nextPriceX;
                    endPoint.y = nextPriceY;

                    thirdPoint.x = endPoint.x;
                    thirdPoint.y = baseLineY;

                    fourthPoint.x = startPoint.x;
                    fourthPoint.y = baseLineY;

                    drawFillAboveBelowLine(canvas, baseLineY);
                }else{
                    //相交,分别填充交点两侧曲面与基准线之间的区域

                    //当前曲面前半部分
                    startPoint.x = currPriceX;
                    // The segment crosses the base line, so two triangles are filled that meet at
                    // the crossing. Example: points at y 100 and 180 with the base line at 140
                    // cross halfway in x, giving one triangle above the line and one below.
                    startPoint.y = currPriceY;

                    endPoint.x = startPoint.x;
                    endPoint.y = baseLineY;

                    thirdPoint.x = intersectionPoint.x;
                    thirdPoint.y = intersectionPoint.y;

                    drawAreaPath(canvas);

                    //当前曲面后半部分
                    startPoint.x = nextPriceX;
                    startPoint.y = nextPriceY;

                    endPoint.x = nextPriceX;
                    endPoint.y = baseLineY;

                    thirdPoint.x = intersectionPoint.x;
                    thirdPoint.y = intersectionPoint.y;

                    drawAreaPath(canvas);
                }
            }
        }

    }

    /**
     * Fills the triangle startPoint, endPoint, thirdPoint with a vertical gradient from fillColor
     * at startPoint's y to transparent at the base line. The color therefore fades toward the base
     * line whichever side of it the point is on.
     */
    private void drawAreaPath(Canvas canvas){
        path.reset();
        path.moveTo(startPoint.x, startPoint.y);
        path.lineTo(endPoint.x, endPoint.y);
        path.lineTo(thirdPoint.x, thirdPoint.y);
        path.lineTo(startPoint.x, startPoint.y);
        path.close();
        setGradientShader(new LinearGradient(
                startPoint.x, startPoint.y, startPoint.x, valueToY(basePrice),
                fillColor, fillFadeColor, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);
    }

    /**
     * 填充不与基准线相交的线段与基准线之间的区域
     * @param specY 基准线的y坐标
     */
    private void drawFillAboveBelowLine(Canvas canvas, int specY){

        // fillStartY is the y of the point farther from the base line: the smaller y when the base
        // line is below startPoint, the larger y otherwise. fp1 is that farther point and fp2 the
        // nearer one.
        float fillStartY;
        if(specY > startPoint.y){
            fillStartY = Math.min(endPoint.y, startPoint.y);
        }else{
            fillStartY = Math.max(startPoint.y, endPoint.y);
        }

        PointF fp1 = fillStartY == startPoint.y ? startPoint : endPoint;
        PointF fp2 = fillStartY == startPoint.y ? endPoint : startPoint;

        float fillEndY = fp2.y;

        //计算y值与透明度值的线性关系
        int singleFillFadeColor = Color.argb((int)(63 - (fillStartY - fillEndY) * 63 / (fillStartY - specY)), Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor));

        // First path: the right triangle between the segment and the horizontal through
        // startPoint, with its right angle at (endPoint.x, startPoint.y). It is shaded from
        // fillColor at the far point's y to the in-between color at the near point's y.
        path.reset();
        path.moveTo(endPoint.x, endPoint.y);
        path.lineTo(startPoint.x, startPoint.y);
        path.lineTo(endPoint.x, startPoint.y);
        path.lineTo(endPoint.x, endPoint.y);
        path.close();
        setGradientShader(new LinearGradient(
                startPoint.x, fillStartY, startPoint.x, fp2.y,
                fillColor, singleFillFadeColor, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);

        // Second path: the rectangle across the segment's x range, from the near point's y to the
        // base line (thirdPoint.y, set by the caller). Its shading continues from the in-between
        // color to transparent.
        path.reset();
        path.moveTo(fp2.x, fp2.y);
        path.lineTo(fp1.x, fp2.y);
        path.lineTo(fp1.x, thirdPoint.y);
        path.lineTo(fp2.x, thirdPoint.y);
        path.lineTo(fp2.x, fp2.y);
        path.close();
        setGradientShader(new LinearGradient(
                fp2.x, fp2.y, fp2.x, thirdPoint.y,
                singleFillFadeColor, fillFadeColor, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);

    }

    /**
     * 绘制曲线段
     */
    private void drawCurveSegments(Canvas canvas) {

        // With fewer than two points there is no segment to draw.
        if(priceList.size() <= 1){
            return;
        }

        for(int i = 0;i < priceList.size() - 1;i++) {
            LineChatModel.PriceList currPrice = priceList.get(i);
            LineChatModel.PriceList nextPrice = priceList.get(i+1);

            int currPriceX = firstPointX + i * pointStepX;
            int currPriceY = valueToY(currPrice.price);

            int nextPriceX = firstPointX + (i+1) * pointStepX;
            int nextPriceY = valueToY(nextPrice.price);


            //求当前点与下一点的角度
            float angle1 = normalizeAngle(segmentAngle(currPriceX, currPriceY, nextPriceX, nextPriceY)); // 当前点指向下一个点的角度
            // angle1 points from the current point toward the next, and angle2 points back the
            // other way. With screen y growing downward, atan2 measures clockwise from the
            // positive x axis, the same convention Path.arcTo uses.
            float angle2 = normalizeAngle(segmentAngle(nextPriceX, nextPriceY, currPriceX, currPriceY)); // 下一个点指向当前点的角度

            float startPointX ;
            float startPointY;
            // The segment leaves the current dot's circle 15 degrees before the direction to the
            // next point, or 30 degrees for a key point when showStyle is 1.
            if((showStyle == 1) && currPrice.type == 2){
                //起始点
                //x=a+rcosα， y=b+rsinα， 其中a，b为圆心， r为半径，α为角度。
                startPointX = (float)(currPriceX + keyPointRadius *  Math.cos(Math.toRadians(normalizeAngle(angle1 - 30))));
                startPointY = (float)(currPriceY + keyPointRadius *  Math.sin(Math.toRadians(normalizeAngle(angle1 - 30))));
            }else{
                startPointX = (float)(currPriceX + normalPointRadius *  Math.cos(Math.toRadians(normalizeAngle(angle1 - 15))));
                startPointY = (float)(currPriceY + normalPointRadius *  Math.sin(Math.toRadians(normalizeAngle(angle1 - 15))));
            }

            float endPointX ;
            float endPointY;
            if((showStyle == 1) && nextPrice.type == 2){
                //终点
                //x=a+rcosα， y=b+rsinα， 其中a，b为圆心， r为半径，α为角度。
                endPointX = (float)(nextPriceX + keyPointRadius *  Math.cos(Math.toRadians(normalizeAngle(angle2 - 30))));
                endPointY = (float)(nextPriceY + keyPointRadius *  Math.sin(Math.toRadians(normalizeAngle(angle2 - 30))));

            }else{
                //终点
                //x=a+rcosα， y=b+rsinα， 其中a，b为圆心， r为半径，α为角度。
                endPointX = (float)(nextPriceX + normalPointRadius *  Math.cos(Math.toRadians(normalizeAngle(angle2 - 15))));
                endPointY = (float)(nextPriceY + normalPointRadius *  Math.sin(Math.toRadians(normalizeAngle(angle2 - 15))));

            }


            // Each segment is a closed, filled sliver: an arc on the current dot's circle centered
            // on the direction to the next point, a line across, the matching arc on the next
            // dot's circle, and a line back. Its width at each end is the arc's chord, 2r·sin(half
            // sweep): about 1.55 dp for a 3 dp dot swept 30 degrees. Example: a next point
            // straight to the right gives a first arc from 345 to 15 degrees.
            path.reset();
            // 计算圆弧的起始角度和扫过的角度
            float startDegrees = normalizeAngle(angle1 - ((showStyle == 1) && currPrice.type == 2 ? 30: 15)); // 起始角度
            float sweepDegrees = ((showStyle == 1) && currPrice.type == 2) ? 60: 30; // 扫过的角度

            float radius = ((showStyle == 1) && currPrice.type == 2) ? keyPointRadius: normalPointRadius;
            boxRect.top = currPriceY - radius;
            boxRect.bottom = currPriceY + radius;
            boxRect.left = currPriceX - radius;
            boxRect.right = currPriceX + radius;

            path.moveTo(startPointX, startPointY);
            // The moveTo point is where this arc begins, since both were computed at the same
            // angle and radius.
            path.arcTo(boxRect, startDegrees, sweepDegrees);
            path.lineTo(endPointX, endPointY);

            radius = ((showStyle == 1) && nextPrice.type == 2) ? keyPointRadius: normalPointRadius;
            startDegrees = (((showStyle == 1) && nextPrice.type == 2) ? normalizeAngle(angle2 - 30): normalizeAngle(angle2 - 15)); // 起始角度
            sweepDegrees = ((showStyle == 1) && nextPrice.type == 2) ? 60: 30; // 扫过的角度

            boxRect.top = nextPriceY - radius;
            boxRect.bottom = nextPriceY + radius;
            boxRect.left = nextPriceX - radius;
            boxRect.right = nextPriceX + radius;

            path.arcTo(boxRect, startDegrees, sweepDegrees);
            path.lineTo(startPointX, startPointY);
            path.close();

            // FILL_AND_STROKE with a 1 px stroke widens the sliver by about a pixel.
            getLinePaint();
            canvas.drawPath(path, paint);
        }
    }

    // 负角度加 360 转为正角度
    private float normalizeAngle(float angle) {
        // Adding one turn is enough: atan2 gives at least -180, and the already normalized angles
        // minus 30 give at least -30. Example: -90 becomes 270.
        return angle < 0 ? angle + 360 : angle;
    }

    /**
     * 计算两点连线的角度（单位：度）
     */
    private float segmentAngle(double startX, double startY, double endX, double endY) {
        // Math.atan2(y, x)
        // 返回弧度，范围在 [-pi, pi]，此处转换为角度
        // 起始坐标(1,1) 结束坐标(2,2)，返回pi/4，即45°。
        return (float) (Math.atan2(endY - startY, endX - startX) * 180 / Math.PI);
    }

    // 计算两条直线的交点坐标
    // 直线的方程 ax + by = c
    private PointF intersectionPoint(PointF p1, PointF p2, PointF p3, PointF p4) {
        // p1、p2为直线1上的两点，p3、p4为直线2上的两点
        float a1 = p1.y - p2.y;
        // Each line is written as a·x + b·y = c through its two points. d is the determinant and
        // is zero for parallel lines, such as a horizontal segment against the horizontal base
        // line.
        float b1 = p2.x - p1.x;
        float c1 = p1.x * a1 + p1.y * b1;
        float a2 = p3.y - p4.y;
        float b2 = p4.x - p3.x;
        float c2 = p3.x * a2 + p3.y * b2;
        float d = a1 * b2 - a2 * b1;

        if (Math.abs(d) < 0.00001) // 避免除以零
            return null; // 两条线平行

        // Solves by Cramer's rule: x = (b2·c1 - b1·c2) / d and y = (a1·c2 - a2·c1) / d. Example:
        // (0,0)-(10,10) against the line y = 5 gives (5,5).
        intersectPoint.x = b2 / d * c1 + b1 * -1 / d * c2;
        intersectPoint.y = a2 * -1 / d * c1 + a1 / d * c2;

        // 检查交点是否在绘制区域内
        if (intersectPoint.x < firstPointX || intersectPoint.x > lastPointX || intersectPoint.y < topMargin || intersectPoint.y > (getHeight() - bottomMargin))
            return null;

        // Returns the shared intersectPoint field, not a new object.
        return intersectPoint;
    }

    private int valueToY(double value){
        // Maps a value linearly from the first tick (on the x-axis) to the last tick (at
        // topMargin), rounding both differences to two decimals. Example: ticks 11.50 to 16.00 in
        // a 300 px view with 22 and 40 px margins map 13.75 to 300 - 2.25 / 4.5 · 238 - 40 = 141.
        double minY = frameDataList.get(0).value;
        double maxY = frameDataList.get(frameDataList.size() - 1).value;

        double shouldShowHeight = new BigDecimal(maxY - minY).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() ;
        BigDecimal bigDecimal = new BigDecimal(value - minY).setScale(2, BigDecimal.ROUND_HALF_UP);
        double y = bigDecimal.doubleValue();
        return (int) (getHeight() - y/shouldShowHeight * (getHeight() - bottomMargin - topMargin) - bottomMargin);
    }

    private void getFrameTitlePaint(){
        resetPaint();
        paint.setColor(frameTextColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(DisplayUtil.dpToPx(10));
    }

    /**
     *
     * 坐标系样式
     */
    private void getFrameLinePaint(){
        resetPaint();
        paint.setColor(frameLineColor);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 参考线
     */
    private void getHorGuideLinePaint(){
        resetPaint();
        paint.setColor(guideLineColor);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 基准线
     */
    private void getBaseLinePaint(){
        resetPaint();
        paint.setColor(baseLineColor);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 底部标题
     */
    private void getTitlePaint(){
        resetPaint();
        paint.setColor(titleColor);
        paint.setStrokeWidth(1);
        paint.setTextSize(DisplayUtil.dpToPx(12));
    }

    private void getKeyTitlePaint(){
        resetPaint();
        paint.setColor(keyColor);
        paint.setStrokeWidth(1);
        // A bold sans-serif typeface is created on every call, which means once per key title
        // drawn.
        Typeface boldTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        paint.setTypeface(boldTypeface);
        paint.setTextSize(DisplayUtil.dpToPx(12));
    }

    private void getBottomKeyPointPaint(){
        resetPaint();
        paint.setColor(bottomKeyPointColor);
        paint.setStyle(Paint.Style.FILL);
    }
    /**
     * 垂直虚线
     */
    private void getVertVirualLinePaint(){
        resetPaint();
        paint.setColor(virtualLineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        // Dash pattern of 10 px drawn, 10 px gap, in pixels rather than dp.
        paint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 0));
    }

    private void getNormalLinePointPaint(){
        resetPaint();
        paint.setColor(normalPointColor);
        paint.setStyle(Paint.Style.FILL);
    }

    private void getKeyLineCenterPointPaint(){
        resetPaint();
        paint.setColor(keyColor);
        paint.setStyle(Paint.Style.FILL);
    }

    private void getKeyLineBgPointPaint(){
        resetPaint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    private void getKeyLinePointPaint(){
        resetPaint();
        paint.setColor(keyColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
    }

    private void getNormalPriceTextPaint(){
        resetPaint();
        paint.setColor(priceTextColor);
        paint.setTextSize(DisplayUtil.dpToPx(11));
    }

    private void getKeyPriceValueTextPaint(){
        resetPaint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(DisplayUtil.dpToPx(15));
    }

    private void getKeyPriceUnitTextPaint(){
        resetPaint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(DisplayUtil.dpToPx(10));
    }

    /**
     * Used for every area fill and for the price box; the shader supplies the color, so no
     * setColor call is needed.
     */
    private void setGradientShader(LinearGradient linearGradient){
        resetPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(linearGradient);
    }

    /**
     * 折线
     */
    private void getLinePaint(){
        resetPaint();
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1);
    }

    // 恢复到默认设置
    private void resetPaint(){
        // reset() already clears typeface and shader; anti-aliasing is switched on here so that
        // every style starts from the same base.
        paint.reset();
        paint.setTypeface(null);
        paint.setAntiAlias(true);
        paint.setShader(null);
    }

    public void setItems(List<LineChatModel.PriceList> list){
        // A list that Utils.isListEmpty reports empty is ignored, and the previous chart stays on
        // screen.
        if(Utils.isListEmpty(list)){
            return;
        }
        priceList.clear();
        // The entries are copied into the view's own list, so later changes to the caller's list
        // do not alter what is drawn. invalidate must be called from the UI thread.
        priceList.addAll(list);
        updateFrameData();
        invalidate();
    }

    /**
     * 更新坐标系数据
     */
    private void updateFrameData(){
        double maxValue,minValue;
        String unit;
        if(Utils.isListEmpty(priceList)){
            return;
        }
        // Min and max start at the first entry, so the else-if never misses a value: a value above
        // the running max cannot also be below the running min.
        maxValue = priceList.get(0).price;
        minValue = priceList.get(0).price;
        unit = priceList.get(0).unit;
        // priceNum is the number of equal intervals between the bottom and top ticks.
        int priceNum = priceList.size() + (1);//数值区间个数
        basePrice = 0;
        for(int i = 0; i <priceList.size(); i++){
            LineChatModel.PriceList item = priceList.get(i);
            // basePrice takes the price of the last type-1 item. If the new list has no such item,
            // basePrice stays 0 and no base-line fill is drawn.
            if(item.type == 1){//基准价格数据
                basePrice = item.price;
            }
            if(item.price > maxValue){
                maxValue = item.price;
            }else if(item.price < minValue){
                minValue = item.price;
            }
        }

        //获取价格浮动幅度：0.01、0.1、1、10
        double priceStep = 1;
        double priceDiff = maxValue - minValue;
        // The step depends on the price spread. A spread under 0.01, which includes all-equal
        // prices, falls back to 1. Example: prices 12.5, 15.0 and 13.2 spread 2.5, so the step is
        // 1.
        if(priceDiff < 0.01){
            priceStep = 1;
        }else if(priceDiff >= 0.01 && priceDiff < 0.1) {
            priceStep = 0.01;
        }else if(priceDiff >= 0.1 && priceDiff < 1){
            priceStep = 0.1;
        }else if(priceDiff >= 1 && priceDiff < 10){
            priceStep = 1;
        }else{
            priceStep = 10;
        }

        frameDataList.clear();

        // With a 0.01 step, values and labels keep three decimals; with any other step they keep
        // two.
        int scale = priceStep == 0.01?3:2;
        String format = priceStep == 0.01?"%.3f":"%.2f";
        FrameData data = new FrameData();
        // The top tick is the maximum plus one step, and the bottom tick is the minimum minus one
        // step, clamped at 0: 16.00 and 11.50 in the example.
        data.value = new BigDecimal(maxValue + priceStep).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        data.label = String.format(format, data.value) + unit;

        FrameData data1 = new FrameData();
        data1.value = new BigDecimal(Math.max(minValue - priceStep,0)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        data1.label = String.format(format, data1.value) + unit;

        frameDataList.add(data1);

        // The range is split into priceNum parts. With three prices priceNum is 4, so (16.00 -
        // 11.50) / 4 = 1.125, which rounds half-up to 1.13 and gives inner ticks 12.63, 13.76 and
        // 14.89.
        double disValue = new BigDecimal((data.value - data1.value)/priceNum).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        double value = data1.value;
        for(int i = 0; i < priceNum - 1; i++){
            FrameData data2 = new FrameData();
            data2.value = new BigDecimal(value = value + disValue).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
            data2.label = String.format(format, data2.value) + unit;
            frameDataList.add(data2);
        }

        // The top tick is appended last at exactly the maximum plus the step, so the final gap can
        // differ from the others (1.11 in the example). The list then holds priceList.size() + 2
        // ascending entries.
        frameDataList.add(data);

    }

}

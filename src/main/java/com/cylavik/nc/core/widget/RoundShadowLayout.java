/*
 * Draws a filled rounded rectangle inset from the view edges, with a blurred shadow bitmap behind
 * it as the view background. init reads the XML attributes, builds the paints and sets padding
 * equal to the shadow reach on each enabled side. onSizeChanged then renders a quarter-resolution
 * shadow bitmap for the new size, and onDraw fills the padded inner area with the background
 * colour. The padding fields written by updatePadding are the same ones onDraw uses for the inner
 * rectangle, which keeps the shadow margin and the drawn card aligned.
 */
package com.cylavik.nc.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cylavik.nc.core.R;

/**
 * 带圆角阴影的布局
 */
public class RoundShadowLayout extends FrameLayout {
    //阴影颜色,背景颜色,矩形圆角半径
    private int shadowColor;
    private int shadowBackColor;
    /**
     * Also capped in onDraw at half the inner height, so a large value gives a pill shape.
     */
    private float cornerRadius;
    //阴影分布范围
    private float shadowLimit;
    //阴影偏移量
    private float shadowDx;
    private float shadowDy;
    //左右两边是否显示阴影
    private boolean leftShow;
    private boolean rightShow;
    //上下两边是否显示阴影
    private boolean topShow;
    private boolean bottomShow;
    /**
     * 阴影部分画笔
     */
    private Paint shadowPaint;
    private Paint backPaint;


    /**
     * Reused by onDraw on every frame so drawing allocates no new rectangle.
     */
    private RectF rect = new RectF();

    /**
     * Copies of the padding last set by updatePadding; onDraw reads these, so setPadding calls
     * made elsewhere do not move the filled card.
     */
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;

    public RoundShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RoundShadowLayout(Context context) {
        this(context, null);
    }

    public RoundShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips building the bitmap until the view has a real size; before layout w and h can be
        // zero.
        if (w > 0 && h > 0) {
            updateShadowBackground(w, h);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes must be read first because backPaint's colour and the padding below are
        // derived from them.
        readAttributes(attrs);

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);

        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setColor(shadowBackColor);

        // Runs during construction, before any measure pass, so children are laid out inside the
        // shadow margin from the first layout.
        updatePadding();
    }

    public void updatePadding() {
        // The reach on a side is the blur range plus the offset magnitude, truncated to int; e.g.
        // shadowLimit 8.6 and dx -4 give 12 on left and right.
        int paddingH = (int) (shadowLimit + Math.abs(shadowDx));
        int paddingV = (int) (shadowLimit + Math.abs(shadowDy));

        // A hidden side gets no padding, so the card fill reaches that edge and covers the shadow
        // bitmap there, since the bitmap itself ignores the show flags.
        paddingLeft = leftShow ? paddingH : 0;
        paddingTop = topShow ? paddingV : 0;
        paddingRight = rightShow ? paddingH : 0;
        paddingBottom = bottomShow ? paddingV : 0;
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * 创建Drawable阴影对象
     */
    private void updateShadowBackground(int w, int h) {
        // The fill colour passed is Color.TRANSPARENT, so the bitmap holds only the shadow; the
        // card body comes from onDraw.
        Bitmap bitmap = createShadowBitmap(w, h, cornerRadius, shadowLimit, shadowDx, shadowDy, shadowColor, Color.TRANSPARENT);
        // The background drawable stretches the quarter-size bitmap over the full view bounds,
        // undoing the divide-by-four in createShadowBitmap.
        setBackgroundDrawable(new BitmapDrawable(bitmap));
    }

    /**
     * 获取XML布局属性
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.nc_core_RoundShadowLayout);
        if (ta == null) {
            return;
        }
        try {
            leftShow = ta.getBoolean(R.styleable.nc_core_RoundShadowLayout_nc_core_leftShow, true);
            rightShow = ta.getBoolean(R.styleable.nc_core_RoundShadowLayout_nc_core_rightShow, true);
            bottomShow = ta.getBoolean(R.styleable.nc_core_RoundShadowLayout_nc_core_bottomShow, true);
            topShow = ta.getBoolean(R.styleable.nc_core_RoundShadowLayout_nc_core_topShow, true);

            // With no attribute set, radius and blur range come from dimension resources and
            // offsets default to 0, so the default padding equals shadowLimit on every side.
            cornerRadius = ta.getDimension(R.styleable.nc_core_RoundShadowLayout_nc_core_cornerRadius, getResources().getDimension(R.dimen.nc_core_dimens_0));
            shadowLimit = ta.getDimension(R.styleable.nc_core_RoundShadowLayout_nc_core_shadowLimit, getResources().getDimension(R.dimen.nc_core_dimens_2));
            shadowDx = ta.getDimension(R.styleable.nc_core_RoundShadowLayout_nc_core_dx, 0);
            shadowDy = ta.getDimension(R.styleable.nc_core_RoundShadowLayout_nc_core_dy, 0);

            shadowColor = ta.getColor(R.styleable.nc_core_RoundShadowLayout_nc_core_shadowColor,
                    getResources().getColor(R.color.nc_core_default_shadow_color));
            shadowBackColor = ta.getColor(R.styleable.nc_core_RoundShadowLayout_nc_core_shadowBackColor,
                    getResources().getColor(R.color.nc_common_white));
        } finally {
            // Recycled in finally so the TypedArray is returned even if a resource lookup throws.
            ta.recycle();
        }
    }

    /**
     * 构建一个带小圆角阴影的bitmap
     *
     * @param outWidth     bitmap宽
     * @param outHeight    bitmap高
     * @param cornerRadius 圆角
     * @param shadowLimit  阴影范围
     * @param dx           阴影x轴偏移量
     * @param dy           阴影y轴偏移量
     * @param shadowColor  阴影颜色
     * @param backColor    背景颜色
     * @return 返回处理好的bitmap
     */
    private Bitmap createShadowBitmap(int outWidth,
                                      int outHeight,
                                      float cornerRadius,
                                      float shadowLimit,
                                      float dx,
                                      float dy,
                                      int shadowColor,
                                      int backColor) {

        // Every size is divided by four to draw into a smaller bitmap; e.g. a 400x200 view with
        // shadowLimit 8 and dy 4 gives a 100x50 bitmap, shadowLimit2 2 and dy2 1.
        float dx2 = dx / 4f;
        float dy2 = dy / 4f;
        // Clamped to 1 because Bitmap.createBitmap rejects a zero width or height, which a view
        // narrower than 4 px would produce.
        outWidth = Math.max(1, outWidth / 4);
        outHeight = Math.max(1, outHeight / 4);
        float cornerRadius2 = cornerRadius / 4f;
        float shadowLimit2 = shadowLimit / 4f;
        // ARGB_4444 keeps an alpha channel for the semi-transparent shadow at half the memory of
        // ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        // Inset by the blur range on all sides so the blur stays inside the bitmap.
        RectF rect = new RectF(shadowLimit2, shadowLimit2, outWidth - shadowLimit2, outHeight - shadowLimit2);

        // Both branches shrink top and bottom by the magnitude of dy2, so the rectangle stays
        // centred and the offset appears only through the shadow layer; in the example the
        // rectangle becomes (2, 3, 98, 47).
        if (dy2 > 0) {
            rect.top += dy2;
            rect.bottom -= dy2;
        } else if (dy2 < 0) {
            rect.top += Math.abs(dy2);
            rect.bottom -= Math.abs(dy2);
        }

        if (dx2 > 0) {
            rect.left += dx2;
            rect.right -= dx2;
        } else if (dx2 < 0) {
            rect.left += Math.abs(dx2);
            rect.right -= Math.abs(dx2);
        }
        // backColor is transparent in the only call, so the shape body is invisible and only the
        // shadow from setShadowLayer remains.
        shadowPaint.setColor(backColor);
        //shadow
        if (!isInEditMode()) {
            // Only outside the layout editor preview; in the preview no shadow layer is set and
            // the bitmap stays empty.
            shadowPaint.setShadowLayer(shadowLimit2, dx2, dy2, shadowColor);
        }
        // Corner radius is scaled down by four like every other size in the bitmap.
        canvas.drawRoundRect(rect, cornerRadius2, cornerRadius2, shadowPaint);
        return bitmap;
    }


    /**
     * 用绘图方式重新绘制背景
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The card covers the view minus the cached padding, the area inside the shadow margin.
        rect.left = paddingLeft;
        rect.top = paddingTop;
        rect.right = getWidth() - paddingRight;
        rect.bottom = getHeight() - paddingBottom;

        // Named w but holds the inner height; it is truncated to int and w / 2 below is integer
        // division, so a height of 31 with cornerRadius 20 gives a radius of 15.
        int w = (int) (rect.bottom - rect.top);
        if (cornerRadius > w / 2f) {
            canvas.drawRoundRect(rect, w / 2, w / 2, backPaint);
        } else {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backPaint);
        }
    }
}

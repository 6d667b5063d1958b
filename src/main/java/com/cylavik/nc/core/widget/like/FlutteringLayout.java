/*
 * A RelativeLayout that adds one child ImageView per addFlutter call at its bottom center. It
 * animates that child upward along a sine-shaped path while the child scales up and fades out, and
 * removes it when the animation ends. Size and timing come from XML attributes. The swing
 * amplitude is derived from the layout width in onSizeChanged. Duration, amplitude and wave count
 * are each randomized per icon around their base values.
 */
package com.cylavik.nc.core.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.R;

import java.util.Random;

/**
 * 粉丝关注点赞动画, 可从右向左, 也可从左向右。实现自定义RelativeLayout
 */
public class FlutteringLayout extends RelativeLayout {

    private int flutterWidth = 108;// 粉丝大小 36*3
    private int flutterHeight = 108;// 粉丝大小 36*3
    private int duration = 1500; // 动画执行时间, 基准值，带随机
    private int layoutWidth;
    private int layoutHeight;
    private int baseX; // 正弦曲线振幅基准值
    private int cycle = 3; // 正弦曲线的周期系数
    private int randomRange = 50; // 振幅可以附加的随机范围
    /**
     * One LayoutParams instance is shared by every child: attribute width and height, centered
     * horizontally and pinned to the bottom.
     */
    private RelativeLayout.LayoutParams childParams;

    private Random random;


    public FlutteringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initParams();
    }


    private void initParams() {
        childParams = new LayoutParams(flutterWidth, flutterHeight);
        childParams.addRule(CENTER_HORIZONTAL);
        childParams.addRule(ALIGN_PARENT_BOTTOM);
        random = new Random();
    }

    /**
     * 读取自定义属性
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Defaults equal the field initializers. Width and height are read as dimensions, so they
        // are in pixels. Duration, cycle and random range are plain integers. randomRange must be
        // positive, since Random.nextInt rejects a bound of zero or less.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.nc_core_FlutteringLayout);
        flutterWidth = (int) a.getDimension(R.styleable.nc_core_FlutteringLayout_nc_core_flutter_width, 108);
        flutterHeight = (int) a.getDimension(R.styleable.nc_core_FlutteringLayout_nc_core_flutter_height, 108);
        duration = a.getInt(R.styleable.nc_core_FlutteringLayout_nc_core_flutter_duration, 1500);
        cycle = a.getInt(R.styleable.nc_core_FlutteringLayout_nc_core_flutter_cycle, 3);
        randomRange = a.getInt(R.styleable.nc_core_FlutteringLayout_nc_core_flutter_random_sina, 50);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutWidth = getMeasuredWidth();
        layoutHeight = getMeasuredHeight();

        // The amplitude is half the width minus one icon width. With a 1080 px layout and 108 px
        // icons, baseX is 432. Starting at x 486, the left edge then swings between 54 and 918,
        // and the right edge stays below 1080.
        baseX = layoutWidth / 2 - flutterWidth;
    }


    /**
     * 创建ImageView
     */
    private ImageView createImageView(Drawable drawable) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawable);
        imageView.setLayoutParams(childParams);
        return imageView;
    }

    /**
     * 开始粉丝进入动画
     *
     * @param imageView 要操作的元素
     * @param dr        true, 元素从左边出现
     */
    private void startFlutter(ImageView imageView, boolean dr) {

        // Scale runs for 500 ms while the path, which also sets alpha, runs for about 1.5 s.
        AnimatorSet setScale = createScaleAnimator(imageView);
        ValueAnimator flutter = createFlutterAnimator(imageView, dr);

        AnimatorSet set = new AnimatorSet();
        // The set ends when its longer child, the path animation, ends; only then does the
        // listener remove the view.
        set.playTogether(setScale, flutter);
        set.addListener(new AnimationEndListener(imageView));
        set.setTarget(imageView);
        set.start();

    }

    /**
     * 创建动画
     */
    private ValueAnimator createFlutterAnimator(View view, boolean dr) {
        // The path starts with the icon's left edge centered and ends 50 to 199 px from the top.
        // For a 1080 by 1920 layout with 108 px icons, the start point is (540 - 54, 1920 - 86) =
        // (486, 1834).
        ValueAnimator flutter = ValueAnimator.ofObject(new SineEvaluator(dr, randomStartX(), randomCycle()),
                new PointF(layoutWidth / 2 - flutterWidth / 2, layoutHeight - (int) (flutterHeight * 0.8)),
                new PointF(layoutWidth / 2 + (random.nextBoolean() ? 1 : -1) * random.nextInt(100), random.nextInt(150) + 50));

        flutter.setDuration(randomDuration());
        flutter.addUpdateListener(new SineUpdateLister(view));
        flutter.setTarget(view);
        return flutter;
    }

    /**
     * 创建缩放动画
     */
    private AnimatorSet createScaleAnimator(View view) {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", 0.6f, 1);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 0.6f, 1);
        AnimatorSet setScale = new AnimatorSet();
        setScale.playTogether(animator1, animator2);
        setScale.setDuration(500);
        return setScale;
    }

    /**
     * 获取随机的曲线振幅
     */
    private int randomStartX() {
        // Subtracts 0 to randomRange - 1, so with baseX 432 and a range of 50 the amplitude is 383
        // to 432; it never exceeds baseX.
        return baseX - random.nextInt(randomRange);
    }

    /**
     * 获得随机的曲线震动周期
     */
    private int randomCycle() {
        // edge is 0 or 1 and the sign is a coin flip. For cycle 3 the result is 3 half the time,
        // and 2 or 4 a quarter of the time each.
        int edge = random.nextInt(2);
        if (random.nextBoolean()) {
            return cycle + edge;
        } else {
            return cycle - edge;
        }
    }

    /**
     * 获取随机的动画过度时间
     */
    private int randomDuration() {
        // The duration varies by up to 99 ms either way: a base of 1500 gives 1401 to 1599 ms.
        int edge = random.nextInt(100);
        if (random.nextBoolean()) {
            return duration + edge;
        }
        return duration - edge;
    }


    /**
     * 添加粉丝
     */
    public void addFlutter(final Drawable drawable, boolean dr) {

        ImageView imageView = createImageView(drawable);

        // addView applies the shared bottom-center params, and the animator then places the view
        // through setX and setY. Each icon lives about one duration, so at the helper's 350 ms
        // rate with 1500 ms durations about four or five icons are on screen at once.
        addView(imageView);

        startFlutter(imageView, dr);
    }

    /**
     * 估值器，根据正弦规律设置X坐标
     */
    private class SineEvaluator implements TypeEvaluator {

        private boolean dr; //粉丝飘动方向
        private int baseX;
        private int cycle;

        public SineEvaluator(boolean dr, int baseX, int cycle) {
            this.dr = dr;
            this.baseX = baseX;
            this.cycle = cycle;
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            return interpolate(fraction, (PointF) startValue, (PointF) endValue);
        }

        public PointF interpolate(float fraction, PointF startValue, PointF endValue) {
            PointF pointF = new PointF();

            //根据图片顶点绘制动画
            pointF.y = startValue.y + (endValue.y - startValue.y) * fraction;

            // y moves linearly from start to end. x swings by the amplitude times
            // sin(cycle·π·fraction) around the start x. At fraction 1 that sine is 0 for any whole
            // cycle, so the icon ends back at its start x. dr true makes the first swing toward
            // larger x.
            if (dr) {
                // X轴重新采样
                pointF.x = (float) (baseX * Math.sin((cycle) * Math.PI * fraction) + startValue.x);
            } else {
                pointF.x = (float) (-baseX * Math.sin((cycle) * Math.PI * fraction) + startValue.x);
            }

            return pointF;
        }

    }

    /**
     * 正弦动画回调
     */
    private class SineUpdateLister implements ValueAnimator.AnimatorUpdateListener {

        private View target;

        public SineUpdateLister(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF pointF = null;

            if (target != null) {
                pointF = (PointF) animation.getAnimatedValue();
                target.setX(pointF.x);
                target.setY(pointF.y);
                // Alpha uses the same animated fraction as the path, so the icon becomes fully
                // transparent as it reaches the end point.
                target.setAlpha(1 - animation.getAnimatedFraction());
            }
        }
    }

    /**
     * 元素动画结束监听
     */
    private class AnimationEndListener extends AnimatorListenerAdapter {
        private ImageView view;

        public AnimationEndListener(ImageView view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (view != null) {
                // onAnimationEnd also runs after a cancel, so a canceled icon is removed as well.
                removeView(view);
            }

        }
    }


}

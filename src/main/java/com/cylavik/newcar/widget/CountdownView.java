/*
 * Shows hours, minutes and seconds as a horizontal row of five TextViews separated by colons,
 * driven by the shared CountdownManager singleton. setTimeLeft turns a given remaining time into
 * secondsLeft by subtracting the seconds the manager reports as already passed.
 * setCountdownListener subscribes to the manager's ticks. Each tick decrements secondsLeft and
 * redraws; at zero it fires the finish callback and unsubscribes. Call setTimeLeft before ticks
 * begin, because tick only counts down whatever value is currently held.
 */
package com.cylavik.newcar.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.newcar.modules.home.timer.CountdownManager;

/**
 * 倒计时view
 */
public class CountdownView extends LinearLayout {
    private int secondsLeft;

    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;

    private TextView firstColon;
    private TextView secondColon;

    private OnFinishListener finishListener;
    private CountdownManager countdownManager;

    private final CountdownManager.TickListener tickListener = new CountdownManager.TickListener() {
        @Override
        public void onTick() {
            tick();
        }
    };

    {
        // The instance initializer runs right after super() in every constructor, so all four
        // build the same children and fetch the manager before any setter can run.
        initViews();
    }

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * 初始化布局view
     */
    private void initViews() {
        //设置布局方式，默认是水平放置控件
        setOrientation(HORIZONTAL);
        // Digit boxes are 19dp wide and colons 7dp wide, all 17dp tall. The children are added in
        // the order hour, colon, minute, colon, second, which fixes their on-screen order.
        int totalContentWidth = DisplayUtil.dpToPx(19f);

        int colonHeight = DisplayUtil.dpToPx(17f);
        int colonWidth = DisplayUtil.dpToPx(7f);

        //这里只是指定每个子View的大小，没有指定View之间的间距
        //如果有需要设置View间的间距，在设置item的时候要对其 setLayoutParams
        LinearLayout.LayoutParams colonLayoutParams = new LinearLayout.LayoutParams(colonWidth, colonHeight);
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(totalContentWidth, colonHeight);

        //这里不用在设置layoutParams了，因为在创建view时已经通过布局参数加进去了
        hourView = createColonView(textLayoutParams);
        firstColon = createColonView(colonLayoutParams);
        minuteView = createColonView(textLayoutParams);
        secondColon = createColonView(colonLayoutParams);
        secondView = createColonView(textLayoutParams);

        countdownManager = CountdownManager.getInstance();
    }

    /**
     * create view and params
     */
    private TextView createColonView(LinearLayout.LayoutParams params) {
        // Every child starts with ':' as its text; the three digit views get real text only when
        // updateDisplay runs.
        TextView textView = new TextView(getContext());
        final String defaultText = ":";
        textView.setText(defaultText);
        final float textSize = 13;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        addView(textView, params);
        return textView;
    }

    /**
     * Set countdown text background color
     *
     * @param hexBgColor color for bg, like #ff0000
     */
    public void setTextBg(String hexBgColor) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The digit
        // boxes take this colour as their background, while the colons take it as text colour, so
        // the colons match the boxes.
        int bgColor = Color.parseColor(hexBgColor);
        hourView.setBackgroundColor(bgColor);
        firstColon.setTextColor(bgColor);
        minuteView.setBackgroundColor(bgColor);
        secondColon.setTextColor(bgColor);
        secondView.setBackgroundColor(bgColor);
    }

    /**
     * Set countdown text color
     *
     * @param hexTextColor color for text, like #ff0000
     */
    public void setTextColor(String hexTextColor) {
        int textColor = Color.parseColor(hexTextColor);
        hourView.setTextColor(textColor);
        minuteView.setTextColor(textColor);
        secondView.setTextColor(textColor);
    }

    /**
     * 对倒计时进行初始化
     *
     * @param seconds 需要设定的剩余时间
     */
    public void setTimeLeft(int seconds) {
        // Subtracting the manager's passed seconds keeps views created at different moments in
        // step. Given 600 when the manager reports 45 passed, the display starts at 555.
        secondsLeft = seconds - countdownManager.getPassedSeconds();
        updateDisplay(secondsLeft);
    }

    public boolean hasTimeLeft(final int seconds) {
        // Applies the same offset as setTimeLeft, but first rejects a raw value of 0 or below.
        return seconds > 0 && seconds - countdownManager.getPassedSeconds() > 0;
    }

    /**
     * 设定倒计时回调
     *
     * @param finishListener 倒计时结束回调
     */
    public void setCountdownListener(OnFinishListener finishListener) {
        // Ticking starts here rather than in setTimeLeft. The listener is removed again by tick
        // when the count reaches zero, or by cancelCountdown.
        this.finishListener = finishListener;
        // 注册计时
        countdownManager.addTickListener(tickListener);
    }

    /**
     * 计时句柄
     */
    private void tick() {
        // When secondsLeft reaches 0 or below, the finish callback runs and this view unregisters
        // from the manager.
        secondsLeft--;
        updateDisplay(secondsLeft);

        //计时完毕回调
        if (secondsLeft <= 0) {
            if (finishListener != null) {
                finishListener.onFinish();
            }
            countdownManager.removeTickListener(tickListener);
        }
    }

    /**
     * 取消倒计时操作
     */
    public void cancelCountdown() {
        finishListener = null;
        countdownManager.removeTickListener(tickListener);
    }

    /**
     * 根据提供的秒数来刷新余下时间数值
     *
     * @param seconds 倒计时秒数
     */
    private void updateDisplay(int seconds) {
        int hour = 0;
        int minute = 0;

        // Splits the seconds into hours, minutes and seconds. 3725 gives remain 125, so hour 1,
        // minute 2, seconds 5 (01:02:05). 3630 has remain 30, below 60, so minute stays 0. 125
        // takes the under-an-hour branch and gives minute 2, seconds 5.
        int remain = seconds % 3600;
        // 超过1小时
        if (seconds >= 3600) {
            hour = seconds / 3600;
            if (remain == 0) {
                minute = 0;
                seconds = 0;
            } else {
                // hour中的剩余秒数
                if (remain >= 60) {
                    seconds = remain % 60 == 0 ? 0 : remain % 60;
                    minute = remain / 60;
                } else {
                    seconds = remain;
                }
            }
        } else {
            // 不满一小时
            minute = seconds / 60;
            hour = 0;
            if (seconds % 60 == 0) {
                seconds = 0;
            } else {
                // 剩余秒数
                seconds = seconds % 60;
            }
        }

        setTimeTexts(hour, minute, seconds);
    }

    private void setTimeTexts(int hour, int minute, int second) {
        hourView.setText(formatTimeUnit(hour));
        minuteView.setText(formatTimeUnit(minute));
        secondView.setText(formatTimeUnit(second));
    }

    private String formatTimeUnit(int timeUnit) {
        // Only single digits are padded: 5 becomes "05", while 100 hours shows as "100".
        return timeUnit < 10 ? "0" + timeUnit : String.valueOf(timeUnit);
    }

    public interface OnFinishListener {
        void onFinish();
    }


}

/*
 * A horizontal row of five TextViews shows a countdown as hh:mm:ss. The remaining time is counted
 * against the shared CountDownTimerHelper, not a timer of its own. setTimeLeft subtracts the
 * seconds the helper has already counted. setFinishListener registers tickListener, which takes
 * one second off per shared tick. When the count reaches zero or below, the finish listener fires
 * and the view unregisters itself.
 */
package com.cylavik.nc.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.R;

/**
 * 倒计时控件，显示 时:分:秒
 */
public class CountdownView extends LinearLayout {
    // 以下属性由自定义属性NcHomeCountdownView设置
    private int txtColor;
    private float txtSize;
    private float txtWidth;
    private float txtHeight;
    private float colonWidth;
    private float colonHeight;
    private boolean txtBold;

    private TextView hourText;
    private TextView minuteText;
    private TextView secondText;
    private TextView firstColonText;
    private TextView secondColonText;

    // 剩余秒数
    private int timeLeft;
    private CountDownTimerHelper timerHelper;

    /**
     * Keeping one listener instance in a field means the add and remove calls work on the same set
     * entry.
     */
    private final  CountDownTimerHelper.ICountDownTimerListener tickListener = new CountDownTimerHelper.ICountDownTimerListener() {
        @Override
        public void onTick2() {
            onTick();
        }
    };
    private IFinishListener finishListener;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every constructor leads to initAttributes, so all five child views exist once
        // construction finishes.
        initAttributes(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    public CountdownView(Context context) {
        super(context);
        // A null AttributeSet means every attribute falls back to its default.
        initAttributes(context, null);
    }

    /**
     * 加载自定义属性并进行添加
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        //属性加载
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NcHomeCountdownView);
        // The defaults are black text, 13sp text, 19×17dp digit boxes, 7×17dp colon boxes, and no
        // bold.
        txtColor = typedArray.getColor(R.styleable.NcHomeCountdownView_nc_home_txtColor, Color.BLACK);
        txtSize = typedArray.getDimension(R.styleable.NcHomeCountdownView_nc_home_txtSize,
                DisplayUtil.spToPx(13.0F));
        txtWidth = typedArray.getDimension(R.styleable.NcHomeCountdownView_nc_home_txtWidth,
                DisplayUtil.dpToPx(19.0F));
        txtHeight = typedArray.getDimension(R.styleable.NcHomeCountdownView_nc_home_txtHeight,
                DisplayUtil.dpToPx(17.0F));
        colonWidth = typedArray.getDimension(R.styleable.NcHomeCountdownView_nc_home_colonWidth,
                DisplayUtil.dpToPx(7.0F));
        colonHeight = typedArray.getDimension(R.styleable.NcHomeCountdownView_nc_home_colonHeight,
                DisplayUtil.dpToPx(17.0F));
        txtBold = typedArray.getBoolean(R.styleable.NcHomeCountdownView_nc_home_txtBold, false);
        typedArray.recycle();
        //添加视图
        int w1 = (int) txtWidth;
        // Pixel sizes are cut down to whole ints when the layout params are made.
        int h1 = (int) txtHeight;
        int w2 = (int) colonWidth;
        int h2 = (int) colonHeight;

        LinearLayout.LayoutParams params2 = new LayoutParams(w2, h2);
        LayoutParams params1 = new LayoutParams(w1, h1);
        // The order of these calls sets the order on screen: hour, colon, minute, colon, second.
        hourText = createTextView(params1);
        firstColonText = createTextView(params2);
        minuteText = createTextView(params1);
        secondColonText = createTextView(params2);
        secondText = createTextView(params1);
        // The helper is fetched here, but the view does not receive ticks until setFinishListener
        // registers tickListener.
        timerHelper = CountDownTimerHelper.getInstance();
    }

    //创建文本视图
    private TextView createTextView(LayoutParams params) {
        // Every view starts with ":". The colon views keep it, and the digit views are overwritten
        // by setTimeTexts.
        String content = ":";
        float textSize = this.txtSize;
        TextView textView = new TextView(getContext());
        textView.setText(content);
        // txtSize is already in pixels from getDimension, so the pixel unit avoids scaling it a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setTextColor(txtColor);
        if (txtBold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        addView(textView, params);
        return textView;
    }

    /**
     * 背景
     */
    public void setTextBg(String txtBg) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The same
        // color becomes the text color of the colons and the background of the digit boxes.
        int iBg = Color.parseColor(txtBg);
        firstColonText.setTextColor(iBg);
        secondColonText.setTextColor(iBg);
        hourText.setBackgroundColor(iBg);
        minuteText.setBackgroundColor(iBg);
        secondText.setBackgroundColor(iBg);
    }
    /**
     * 文字颜色
     */
    public void setTextColor(String txtColor) {
        // Only the digits change; colon colors are set through setTextBg.
        int iColor = Color.parseColor(txtColor);
        hourText.setTextColor(iColor);
        minuteText.setTextColor(iColor);
        secondText.setTextColor(iColor);
    }

    /**
     * 设置倒计时时长（秒），会扣除共享计时器已经过的秒数
     *
     * @param time 多少秒
     */
    public void setTimeLeft(int time) {
        // For example, time 100 with a helper count of 30 gives timeLeft 70, shown as 00:01:10.
        this.timeLeft = time - timerHelper.getTime();
        updateDisplay(timeLeft);
    }

    public boolean isValidTimeLeft(int time) {
        // For example, time 100 with a helper count of 100 gives false, because no time is left
        // after the subtraction.
        return time > 0 && time - timerHelper.getTime() > 0;
    }
    /**
     * 回调函数
     */
    public void setFinishListener(IFinishListener finishListener) {
        this.finishListener = finishListener;
        // 添加监听
        timerHelper.addListener(tickListener);
    }

    /**
     * 每秒回调
     */
    private void onTick() {
        timeLeft--;
        updateDisplay(timeLeft);
        // The check uses <= 0, so a countdown that starts at or below zero still finishes on its
        // first tick. Removing the listener afterwards makes the finish fire only once per
        // registration.
        if (timeLeft <= 0) {
            if (finishListener != null) {
                finishListener.onFinish();
            }
            // 停止监听
            timerHelper.removeListener(tickListener);
        }
    }

    public void release(){
        this.finishListener = null;
        // Removes this view from the shared helper's listener set; it is also called after the
        // finish fires.
        timerHelper.removeListener(tickListener);
    }

    /**
     * 更新显示的计时
     */
    private void updateDisplay(int leftTime) {
        //小时，分钟，秒
        int h = 0, m = 0, s = 0;
        // For example, 3725 seconds gives h = 1, leaves 125, then m = 2 and s = 5, shown as
        // "01:02:05". Hours have no upper limit, so 100 hours shows as "100".
        if (leftTime >= 3600) { //不少于1小时
            h = leftTime / 3600;
            //剩下的秒数
            leftTime %= 3600;
            // An exact number of hours leaves m and s at 0.
            if (leftTime != 0) {  //如果没有除尽，接下来计算分钟
                if (leftTime >= 60) {  //有分钟
                    m = leftTime / 60;
                    leftTime %= 60;
                    if (leftTime != 0) { //有剩余秒
                        s = leftTime;
                    }
                } else {  //无分钟：剩余秒为leftTime
                    s = leftTime;
                }
            }
        } else {
            //计算分钟
            m = leftTime / 60;
            //剩余秒先除
            leftTime %= 60;
            if (leftTime != 0) {
                s = leftTime;
            }
        }
        setTimeTexts(h, m, s);
    }

    private void setTimeTexts(int h, int m, int s) {
        //显示时分秒
        hourText.setText(decimal(h));
        minuteText.setText(decimal(m));
        secondText.setText(decimal(s));
    }

    /**
     * 将小于10的数补0，格式化输出
     * 例：3--->"03"
     */
    private String decimal(int time) {
        // Only values below 10 get a leading zero: 3 becomes "03", and 12 stays "12".
        String head = "";
        if (time < 10) {
            head = "0";
        }
        return head + time;
    }

    /**
     * 计时完成回调
     */
    public interface IFinishListener {
        void onFinish();
    }

}

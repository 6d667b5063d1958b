/*
 * Draws a vertical column of index letters and reports which one a finger is over. setData copies
 * the strings into items. onDraw centres them in the height below the optional status-bar offset,
 * shrinking the row height when they do not fit, and stores the first baseline in startY.
 * dispatchTouchEvent maps the touch y back to a row through startY and itemHeight, highlights it,
 * shows it in the optional TextView and notifies the listener, so touch mapping relies on onDraw
 * having run with the current size and data.
 */
package com.cylavik.nc.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;

import common.core.utils.SystemBarUtils;

import java.util.ArrayList;

/**
 * 右侧快速排序的字母定位导航组件
 */

public class SideBar extends View {

    /**
     * 触摸事件
     */
    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means nothing is selected; otherwise an index into items.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();
    private TextView textView;

    public String[] items;
    /**
     * Row spacing in pixels; reset to 55 on each draw and reduced only when the rows overflow.
     */
    private int itemHeight = 55;
    //警告：初始化为0，这个其实是无效初始值，初始值在draw的时候设置的
    private int startY = 0;
    private boolean useStatusBarOffset = true;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    //注意：在fullscreen模式下要设置useStatusBarOffset为false
    public void setDataAndStatusBar(ArrayList<String> stringArrayList, boolean useStatusBarOffset) {
        // Stored before setData so the redraw it triggers already uses the new offset mode.
        this.useStatusBarOffset = useStatusBarOffset;
        setData(stringArrayList);
    }

    public void setData(ArrayList<String> stringArrayList) {
        setbValue(stringArrayList);
        // Layout and redraw make onDraw recompute startY and itemHeight for the new item count.
        requestLayout();
        invalidate();
    }

    public void setbValue(ArrayList<String> aValue) {
        // A null or empty list leaves the previous items in place; a non-empty list replaces them
        // with a new array copy.
        if (aValue != null && aValue.size() > 0) {
            items = new String[aValue.size()];
            for (int i = 0; i < aValue.size(); i++) {
                items[i] = aValue.get(i);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //如果是空的话就不再继续后面的了
        if (Utils.isArrayEmpty(items)) {
            return;
        }
        paint.setTextSize(DisplayUtil.dpToPx(12));

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        //计算文字高度
        int itemTextHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        int width = getWidth();
        itemHeight = 55;
        int statusBarHeight = SystemBarUtils.getStatusBarHeight(getContext());
        statusBarHeight = useStatusBarOffset ? statusBarHeight : 0;
        //可用高度，要从状态栏的高度开始，默认是假设在页面中，fullscreen模式下要设置为0
        int availHeight = getHeight() - statusBarHeight;
        // Centres the rows below the status bar; e.g. height 1000, status bar 60 and 26 items give
        // (940 - 1430) / 2 + 60 = -185.
        startY = (availHeight - items.length * itemHeight) / 2 + statusBarHeight;
        //如果出现溢出，那么就做特殊处理
        if (startY < statusBarHeight) {
            // Overflow case: in that example itemHeight becomes 940 / 26 = 36 and rows start right
            // at the status bar.
            itemHeight = availHeight / items.length;
            startY = statusBarHeight;
        }

        //然后算基线距离分界线的高度，就是文字要显示的位置
        startY += itemTextHeight;

        for (int i = 0; i < items.length; i++) {
            // Colour, anti-aliasing and size are set again for each row because paint.reset() at
            // the end of the loop clears them, which also drops the selected row's bold flag.
            paint.setColor(Color.parseColor("#999999"));
            paint.setAntiAlias(true);
            paint.setTextSize(DisplayUtil.dpToPx(13));
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#0d5302"));
                paint.setFakeBoldText(true);
            }
            // Centred horizontally on the measured width of the letter.
            float xPos = width / 2 - paint.measureText(items[i]) / 2;
            // startY already holds the first baseline, so row i sits i rows lower.
            float yPos = startY + itemHeight * i;
            canvas.drawText(items[i], xPos, yPos, paint);
            paint.reset();

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (Utils.isArrayEmpty(items)) {
            // Returning false with no items leaves the event unconsumed.
            return false;
        }

        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = selectedIndex;
        final OnTouchingLetterChangedListener listener = SideBar.this.listener;
        // Adds 25 px before flooring, so a touch a little above a baseline maps to that row; e.g.
        // startY 80, itemHeight 55 and y 130 give floor(75 / 55) = 1. Out-of-range indices can
        // come out here and are filtered in notifyLetterSelected.
        final int touchedIndex = (int) Math.floor((y - startY + 25) / itemHeight);
        switch (action) {
            // Only ACTION_UP and ACTION_CANCEL clear the selection. Every other action highlights
            // the touched letter.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearSelection();
                break;

            default:
                // Every event other than up or cancel, including each move, sets the pressed
                // background.
                setBackgroundResource(R.drawable.nc_core_sidebar_background);
                // The listener fires only when the row changes, so moving within one letter sends
                // no repeat.
                if (oldChoose != touchedIndex) {
                    notifyLetterSelected(listener, touchedIndex);
                }
                break;
        }

        // Consuming every event, including ACTION_DOWN, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    private void notifyLetterSelected(OnTouchingLetterChangedListener listener, int selectPos) {
        // Touches above the first row or below the last are ignored and keep the previous
        // selection.
        if (selectPos >= 0 && selectPos < items.length) {
            if (listener != null) {
                listener.onTouchingLetterChanged(items[selectPos]);
            }

            if (textView != null) {
                textView.setText(items[selectPos]);
                textView.setVisibility(VISIBLE);
            }

            selectedIndex = selectPos;
            invalidate();
        }
    }

    private void clearSelection() {
        // A transparent colour removes the pressed background; INVISIBLE hides the hint text but
        // keeps its layout space.
        setBackgroundDrawable(new ColorDrawable(0));
        selectedIndex = -1;
        invalidate();
        if (textView != null) {
            textView.setVisibility(INVISIBLE);
        }
    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

}

package com.cylavik.newcar.widget.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.cylavik.newcar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A scale of ticks (the conditions, "0" ... the maximum and the open end) with two thumbs that
 * choose a range of it: RangeTicks draws the track and the labels that the display list names,
 * RangeLine the chosen part and RangeThumb the thumbs, which snap to a tick when released.
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onIndexChanged(RangeBar rangeBar, int leftPinIndex, int rightPinIndex);
    }

    private static final float LABEL_OFFSET_DP = 16;

    private final boolean showLabels;
    private String[] condition = new String[0];
    private List<String> displyList = new ArrayList<>();
    private int tickCount = 2;
    private int barColor;
    private int textColor;
    private int connectingLineColor;
    private int connectingLineWeight;
    private boolean dispOnRangbar;
    private OnRangeBarChangeListener listener;

    private int leftIndex;
    private int rightIndex = -1;
    private RangeTicks ticks;
    private RangeLine line;
    private RangeThumb leftThumb;
    private RangeThumb rightThumb;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** showLabels: whether the ticks' labels are drawn under the track. */
    public RangeBar(Context context, boolean showLabels) {
        super(context);
        this.showLabels = showLabels;
        textPaint.setTextSize(RangeTicks.dpToPx(context, 14));
    }

    public void setCondition(String[] condition) {
        this.condition = condition;
    }

    public void setDisplyList(List<String> displyList) {
        this.displyList = displyList == null ? new ArrayList<String>() : displyList;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = Math.max(2, tickCount);
        if (rightIndex < 0 || rightIndex >= this.tickCount) {
            rightIndex = this.tickCount - 1;
        }
        ticks = null;
        invalidate();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
    }

    public void setConnectingLineColor(int connectingLineColor) {
        this.connectingLineColor = connectingLineColor;
        ticks = null;
    }

    /** weight in pixels. */
    public void setConnectingLineWeight(int connectingLineWeight) {
        this.connectingLineWeight = connectingLineWeight;
        ticks = null;
    }

    /** Whether the chosen range's text is drawn over the bar. */
    public void setDispOnRangbar(boolean dispOnRangbar) {
        this.dispOnRangbar = dispOnRangbar;
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex < 0 ? tickCount - 1 : rightIndex;
    }

    /** Puts the thumbs on the ticks at left and right (clamped to the scale). */
    public void setRangeIndex(int left, int right) {
        leftIndex = Math.max(0, Math.min(left, tickCount - 1));
        rightIndex = Math.max(leftIndex, Math.min(right, tickCount - 1));
        placeThumbs();
        invalidate();
    }

    /**
     * The chosen range as the price filter names it: "A万以下" from the first tick, "A万以上" to
     * the open end, else "A-B万".
     */
    public String getShowText() {
        if (condition.length == 0) {
            return "";
        }
        String from = condition[Math.min(getLeftIndex(), condition.length - 1)];
        String to = condition[Math.min(getRightIndex(), condition.length - 1)];
        if (getRightIndex() >= condition.length - 1) {
            return from + "万以上";
        }
        if (getLeftIndex() == 0) {
            return to + "万以下";
        }
        return from + "-" + to + "万";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int height = RangeTicks.dpToPx(getContext(), 64 + LABEL_OFFSET_DP + 40);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ticks = null;
    }

    private void ensureParts() {
        if (ticks != null || getWidth() == 0) {
            return;
        }
        Context context = getContext();
        float centerY = RangeTicks.dpToPx(context, 64);
        leftThumb = new RangeThumb(context, centerY, -1, -1, -1, R.drawable.range_thumb_normal, R.drawable.range_thumb_pressed);
        rightThumb = new RangeThumb(context, centerY, -1, -1, -1, R.drawable.range_thumb_normal, R.drawable.range_thumb_pressed);
        float margin = leftThumb.getHalfWidth() + RangeTicks.dpToPx(context, 8);
        ticks = new RangeTicks(context, margin, centerY, getWidth() - 2 * margin, tickCount, LABEL_OFFSET_DP,
                1, textColor, context);
        float density = context.getResources().getDisplayMetrics().density;
        line = new RangeLine(context, centerY, connectingLineWeight / density, connectingLineColor);
        placeThumbs();
    }

    private void placeThumbs() {
        if (ticks == null) {
            return;
        }
        leftThumb.setX(ticks.getLeft() + leftIndex * ticks.step);
        rightThumb.setX(ticks.getLeft() + getRightIndex() * ticks.step);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensureParts();
        if (ticks == null) {
            return;
        }
        String[] labels = showLabels && condition.length >= tickCount ? condition : new String[tickCount];
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] == null) {
                labels[i] = "";
            }
        }
        ticks.drawScale(canvas, labels, showLabels ? displyList : new ArrayList<String>(), 0);
        line.drawTrack(canvas, leftThumb, rightThumb);
        leftThumb.draw(canvas);
        rightThumb.draw(canvas);
        if (dispOnRangbar) {
            String text = getShowText();
            canvas.drawText(text, (leftThumb.getX() + rightThumb.getX() - textPaint.measureText(text)) / 2,
                    RangeTicks.dpToPx(getContext(), 30), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensureParts();
        if (ticks == null || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (rightThumb.hitTest(x, event.getY()) && (!leftThumb.hitTest(x, event.getY()) || x > rightThumb.getX())) {
                    rightThumb.press();
                } else if (leftThumb.hitTest(x, event.getY())) {
                    leftThumb.press();
                } else {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (leftThumb.isPressed()) {
                    leftThumb.setX(Math.max(ticks.getLeft(), Math.min(x, rightThumb.getX())));
                } else if (rightThumb.isPressed()) {
                    rightThumb.setX(Math.min(ticks.getRight(), Math.max(x, leftThumb.getX())));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                leftThumb.release();
                rightThumb.release();
                int newLeft = ticks.getIndexOf(leftThumb);
                int newRight = ticks.getIndexOf(rightThumb);
                boolean changed = newLeft != leftIndex || newRight != getRightIndex();
                setRangeIndex(newLeft, newRight);
                if (changed && listener != null) {
                    listener.onIndexChanged(this, leftIndex, getRightIndex());
                }
                return true;
            default:
                return false;
        }
    }
}

/*
 * A LinearLayout that, only with exactly three children, keeps LinearLayout's measuring but lays
 * the children out itself: the first two share equal slots in the width left of the third, which
 * sits flush right; other counts use LinearLayout's layout.
 */
package com.cylavik.nc.detail.widegt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FinanceLayoutView extends LinearLayout {

    private int totalWidth;
    private int middleOffset;

    public FinanceLayoutView(Context context) {
        super(context);
    }

    public FinanceLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FinanceLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(getChildCount() == 3){
            totalWidth = getMeasuredWidth();
            // Example: width 900 and third child 300 give middleOffset 300 and slots 0-300,
            // 300-600 and 600-900; with width 901, integer division leaves a one-pixel gap before
            // the third child.
            middleOffset = (totalWidth - getChildAt(2).getMeasuredWidth())/2;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if(getChildCount() == 3){   // 定制只有三个子view的时候布局
            View child0 = getChildAt(0);
            View child1 = getChildAt(1);
            View child2 = getChildAt(2);
            // The first two children get the slot width whatever width they measured, and all
            // three start at y 0.
            child0.layout(0, 0, middleOffset, child0.getMeasuredHeight());
            child1.layout(middleOffset, 0, middleOffset * 2, child1.getMeasuredHeight());
            child2.layout(
                    totalWidth - child2.getMeasuredWidth(),
                    0,
                    totalWidth,
                    child2.getMeasuredHeight()
            );
        }else{
            super.onLayout(changed, l, t, r, b);
        }
    }
}

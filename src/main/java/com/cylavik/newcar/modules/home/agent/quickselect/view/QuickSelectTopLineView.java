/*
 * Thin horizontal separator for the quick-select section: a white strip holding a light grey line
 * inset 16 dp on each side. All layout is fixed at construction, and every cell callback is a
 * no-op apart from the base unbind.
 */
package com.cylavik.newcar.modules.home.agent.quickselect.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;

public class QuickSelectTopLineView extends BaseFrameLayout implements CellBindable {

    public QuickSelectTopLineView(Context context) {
        super(context);
        initView(context);
    }

    public QuickSelectTopLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams
                .MATCH_PARENT, 2);
        layoutParams.leftMargin = layoutParams.rightMargin = DisplayUtil.dpToPx(16.0F);
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#F5F5F5"));
        addView(divider, layoutParams);
        // LinearLayout params fix this view's own height at the same 2 pixels as the line, so the
        // white background shows only behind the side margins.
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams
                .MATCH_PARENT, 2));
        setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void cellInited(BaseCell cell) {
    }

    @Override
    public void postBindView(BaseCell cell) {
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        super.postUnBindView(cell);
    }

    @Override
    public void setItemData(Object data) {
    }
}

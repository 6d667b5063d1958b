/*
 * Divider row for the quick-select section: a 2-pixel light grey line inset 16dp on both sides,
 * inside a full-width white frame. The line is built in code, and setItemData does nothing because
 * its model holds no data.
 */
package com.cylavik.nc.home.agent.quickselect.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectTopLineModel;

public class QuickSelectTopLineView extends BaseFrameLayout<QuickSelectTopLineModel> {


    public QuickSelectTopLineView(Context context) {
        super(context);
        initView(context);
    }

    public QuickSelectTopLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // -1 is MATCH_PARENT; the height of 2 is in pixels, not dp.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, 2);
        params.leftMargin = params.rightMargin = DisplayUtil.dpToPx(16.0F);

        View view = new View(context);
        view.setBackgroundColor(Color.parseColor("#F5F5F5"));

        addView(view, params);

        // The row itself is set to full width and 2 pixels high.
        setLayoutParams(new LinearLayout.LayoutParams(-1, 2));
        setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void setItemData(QuickSelectTopLineModel data) {

    }
}

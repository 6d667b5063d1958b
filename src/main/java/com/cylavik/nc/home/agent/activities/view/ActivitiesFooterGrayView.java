/*
 * A fixed-height gray strip used as a footer under the home activity area. Every constructor sizes
 * it to full width, takes its height from a dimension resource and fills it with one color, and
 * binding data never changes it.
 */
package com.cylavik.nc.home.agent.activities.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;

/**
 * 首页活动区域灰色Footer
 *
 */
public class ActivitiesFooterGrayView extends BaseFrameLayout {

    public ActivitiesFooterGrayView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ActivitiesFooterGrayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActivitiesFooterGrayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The dimension resource is read in pixels, and MATCH_PARENT makes the strip span its
        // parent's width.
        int height = DisplayUtil.getDimensionPixelSize2(R.dimen.nc_home_home_activity_area_footer);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);
        setBackgroundColor(DisplayUtil.getColor2(R.color.nc_core_color_fff8f8fa));
    }

    @Override
    public void setItemData(Object obj) {
        //灰色Footer高度固定
    }
}

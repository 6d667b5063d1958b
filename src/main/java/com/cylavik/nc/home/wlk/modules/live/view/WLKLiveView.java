/*
 * Variant of LiveView that runs the parent's recycler setup and then sets its own light background
 * color. The three constructors only forward to LiveView, so the view can be created in code or
 * inflated from XML with or without a default style.
 */
package com.cylavik.nc.home.wlk.modules.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.live.view.LiveView;

public class WLKLiveView extends LiveView {
    public WLKLiveView(@NonNull Context context) {
        super(context);
    }

    public WLKLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WLKLiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Set after super.initRecyclerView() returns, so this color is the last background applied
        // during setup.
        setBackgroundColor(ResourceUtil.getColor3(R.color.nc_core_color_fff8f8fa));
    }
}

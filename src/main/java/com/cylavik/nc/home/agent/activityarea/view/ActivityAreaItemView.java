/*
 * Shows one activity-area item as a stretched image with a default placeholder, acting as its own
 * click listener. Each click first hands an onClick join point to OnClickListenerAspect so click
 * tracking runs, then, when a view model is set, passes the item model, source tag and position to
 * ActivityAreaViewModel.handleItemClick.
 */
package com.cylavik.nc.home.agent.activityarea.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.activityarea.viewmodel.ActivityAreaViewModel;
import com.cylavik.nc.home.net.model.ActivityAreaModel;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ActivityAreaItemView extends SimpleDraweeView  implements View.OnClickListener {
    /**
     * Built once in the static block and shared by every instance; onClick pairs it with the
     * clicked view to make a fresh join point per click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private ActivityAreaViewModel viewModel;
    private ActivityAreaModel.ActivityAreaItemImageModel itemModel;
    private String sourceTag;
    private int position;
    private String extraTag = "";

    static {
        initJoinPoints();
    }

    // 为点击埋点切面准备onClick的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("ActivityAreaItemView.java", ActivityAreaItemView.class);
        // Describes the execution of public void onClick(View v) in this class, so the aspect sees
        // one signature for every click.
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.home.agent.activityarea.view.ActivityAreaItemView",
                        "android.view.View", "v", "", "void"), 57);
    }

    public ActivityAreaItemView(Context context) {
        super(context);
        initView();
    }

    public ActivityAreaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActivityAreaItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this, so inflated and code-created views get the same scaling,
     * listener and placeholder.
     */
    private void initView() {
        setScaleType(ScaleType.FIT_XY);
        setOnClickListener(this);
        GenericDraweeHierarchy hierarchy = getHierarchy();
        // The placeholder is only set when a hierarchy is present; otherwise the view simply shows
        // no placeholder.
        if (null != hierarchy) {
            hierarchy.setPlaceholderImage(R.drawable.nc_home_img_default_activity_area);
        }
    }


    @Override
    public void onClick(View v) {
        // The aspect is told before the null check, so a click is tracked even when no view model
        // is set and no navigation follows.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        if (viewModel != null) {
            viewModel.handleItemClick(itemModel, sourceTag, position);
        }
    }
}

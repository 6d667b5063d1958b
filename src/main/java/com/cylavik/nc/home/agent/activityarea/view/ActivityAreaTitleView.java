/*
 * Shows the activity-area title as a stretched image that handles its own clicks. As with the item
 * view, each click is first reported to OnClickListenerAspect through a join point, then forwarded
 * to the view model with position -1, since a title has no place in the item list.
 */
package com.cylavik.nc.home.agent.activityarea.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.agent.activityarea.viewmodel.ActivityAreaViewModel;
import com.cylavik.nc.home.net.model.ActivityAreaModel;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ActivityAreaTitleView extends SimpleDraweeView  implements View.OnClickListener {
    /**
     * Static join point for this class's onClick, created once in the static block and reused for
     * every click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private ActivityAreaViewModel viewModel;
    private ActivityAreaModel.ActivityAreaItemImageModel itemModel;
    private String sourceTag;
    private String extraTag = "";

    static {
        initJoinPoints();
    }

    // 为点击埋点切面准备onClick的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("ActivityAreaTitleView.java", ActivityAreaTitleView.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.home.agent.activityarea.view.ActivityAreaTitleView",
                        "android.view.View", "v", "", "void"), 48);
    }

    public ActivityAreaTitleView(Context context) {
        super(context);
        initView();
    }

    public ActivityAreaTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActivityAreaTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * No placeholder image is set here, unlike the item view, so nothing is shown until an image
     * loads.
     */
    private void initView() {
        setScaleType(ScaleType.FIT_XY);
        setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        if (viewModel != null) {
            // -1 marks the title rather than an item; it reaches the click track unchanged as its
            // position.
            viewModel.handleItemClick(itemModel, sourceTag, -1);
        }
    }
}

/*
 * Declares the views of a live item layout as public final fields and holds the two bound inputs,
 * a LiveInfo and a click listener, for a subclass to apply. The constructor only stores view
 * references handed to it. The subclass finds those views and implements both setters, which
 * record the new value and schedule a rebind that pushes it to the views.
 */
package com.cylavik.nc.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.search.repository.model.resource.ResourceModel.LiveInfo;

public abstract class LiveItemBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final FrameLayout clickFrame;
    @NonNull
    public final LinearLayout beforeLiveLayout;
    @NonNull
    public final LinearLayout duringLiveAnimLayout;
    @NonNull
    public final RelativeLayout afterLiveLayout;
    @NonNull
    public final RelativeLayout duringLiveLayout;
    @NonNull
    public final RoundLinearLayout roundView;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final TextView beforeLiveDesc;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView liveStatusText;
    @NonNull
    public final TextView recoverText;
    /**
     * Binding reads its slogan and imgUrl; a null bean leaves the title empty and hidden.
     */
    @Nullable
    protected LiveInfo titleBean;
    /**
     * It is not pushed to any view: it is read each time the item is clicked, and null means
     * clicks do nothing.
     */
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * Each view argument must already be resolved from the inflated layout; localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected LiveItemBinding(Object bindingComponent, View root, int localFieldCount, View rootView, FrameLayout clickFrame, LinearLayout beforeLiveLayout, LinearLayout duringLiveAnimLayout, RelativeLayout afterLiveLayout, RelativeLayout duringLiveLayout, RoundLinearLayout roundView, SimpleDraweeView coverImage, TextView beforeLiveDesc, TextView titleView, TextView liveStatusText, TextView recoverText) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.clickFrame = clickFrame;
        this.beforeLiveLayout = beforeLiveLayout;
        this.duringLiveAnimLayout = duringLiveAnimLayout;
        this.afterLiveLayout = afterLiveLayout;
        this.duringLiveLayout = duringLiveLayout;
        this.roundView = roundView;
        this.coverImage = coverImage;
        this.beforeLiveDesc = beforeLiveDesc;
        this.titleView = titleView;
        this.liveStatusText = liveStatusText;
        this.recoverText = recoverText;
    }

    public abstract void setTitleBean(@Nullable LiveInfo titleBean);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}

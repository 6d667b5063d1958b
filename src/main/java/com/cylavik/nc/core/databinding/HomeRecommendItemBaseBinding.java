/*
 * Holds the views of one recommended-car list item, together with the click listener and car model
 * that are bound to them. A subclass fills the four final view fields through the constructor and
 * implements both setters. The setters store their argument in mClickListener or mModel, which the
 * subclass reads when it binds the views or handles a click.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendCar;

public abstract class HomeRecommendItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final RelativeLayout itemRoot;

    @NonNull
    public final LinearLayout itemContentContainer;

    @NonNull
    public final SimpleDraweeView image;
    protected View.OnClickListener mClickListener;
    protected HomeRecommendCar mModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding; it is the number of observable slots
     * a subclass may register, and 0 when it observes nothing.
     */
    protected HomeRecommendItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout imageFrame
            , RelativeLayout itemRoot
            , LinearLayout itemContentContainer
            , SimpleDraweeView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageFrame = imageFrame;
        this.itemRoot = itemRoot;
        this.itemContentContainer = itemContentContainer;
        this.image = image;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setItem(@Nullable HomeRecommendCar item);

}

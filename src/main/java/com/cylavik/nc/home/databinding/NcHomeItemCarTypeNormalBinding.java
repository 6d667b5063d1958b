/*
 * Abstract binding for a car type card. It exposes the container, the car image, a "more" view and
 * two nested service car bindings, along with the bindable showMore flag, the car type model and
 * the click listener that a subclass renders. The constructor registers both nested bindings as
 * contained in this one, so the parent drives their updates.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcHomeItemCarTypeNormalBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView carImage;
    @NonNull
    public final NcHomeItemServiceCarBinding serviceCarFirst;
    @NonNull
    public final NcHomeItemServiceCarBinding serviceCarSecond;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final View moreView;
    // variables
        @Bindable
    protected boolean mShowMore;
    @Bindable
    protected com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype.UserServiceCarTypeModel.CarTypeListBean mCarType;
    // listeners
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    
    protected NcHomeItemCarTypeNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container, com.facebook.drawee.view.SimpleDraweeView carImage, NcHomeItemServiceCarBinding serviceCarFirst, NcHomeItemServiceCarBinding serviceCarSecond, View moreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.carImage = carImage;
        this.serviceCarFirst = serviceCarFirst;
        // Marks the nested binding as contained by this binding, so its rebind requests go through
        // this parent. The second nested binding gets the same treatment two lines below.
        setContainedBinding(this.serviceCarFirst);
        this.serviceCarSecond = serviceCarSecond;
        setContainedBinding(this.serviceCarSecond);
        this.moreView = moreView;
    }
    /**
     * The three setters are implemented by the subclass. Each is expected to store its value and
     * schedule a rebind; carType and the listener may be null.
     */
    public abstract void setShowMore(boolean ShowMore);
    public abstract void setCarType(@Nullable com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype.UserServiceCarTypeModel.CarTypeListBean CarType);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}

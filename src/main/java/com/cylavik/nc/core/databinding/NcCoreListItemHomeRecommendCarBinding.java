/*
 * Declares the views and bindable variables of a list item for a HomeRecommendCar. Four view
 * references are fixed at construction, and two variables, car and clickListener, get setters that
 * a subclass implements.
 */
package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendCar;

public abstract class NcCoreListItemHomeRecommendCarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final SimpleDraweeView carImage;

    @Bindable
    protected HomeRecommendCar mCar;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The four view
     * references are assigned once here and are final after that.
     */
    protected NcCoreListItemHomeRecommendCarBinding(Object _bindingComponent,
                                                    View _root,
                                                    int _localFieldCount,
                                                    FrameLayout frameLayout,
                                                    RelativeLayout relativeLayout,
                                                    LinearLayout linearLayout,
                                                    SimpleDraweeView carImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.carImage = carImage;
    }

    /**
     * Subclasses decide how the car reaches the views; both this setter and setClickListener
     * accept null.
     */
    public abstract void setCar(@Nullable HomeRecommendCar car);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}

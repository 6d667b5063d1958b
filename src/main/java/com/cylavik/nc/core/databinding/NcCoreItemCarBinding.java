/*
 * Holds the car list item's view references and bindable state for a subclass to bind. The
 * constructor stores every view passed in and registers the included list-ad binding as a
 * contained child. The subclass implements setCar, setShowLabel and setClickListener. listAd and
 * expanded have bindable fields but no abstract setter here.
 */
package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.network.model.ListAd;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;

/**
 * Base for the car list item. The view fields are supplied by the subclass constructor, and car,
 * listAd, expanded, showLabel and clickListener are bindable.
 */
public abstract class NcCoreItemCarBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected ListAd mListAd;

    public final NcCoreItemListAdBinding listAdBinding;

    public final LinearLayout labelContainer;

    public final SimpleDraweeView logoView;

    public final FlowLayoutWithFixedCellHeight tagLayout;

    public final SimpleDraweeView remarkTagView;

    public final SimpleDraweeView thumbnailView;

    public final TextView priceView;

    public final TextView titleView;

    /**
     * A plain View, not a TextView or layout, kept as a reference like the other views.
     */
    public final View vExpandableDivider;

    @Bindable
    protected Car mCar;

    /**
     * Boxed Boolean, unlike the primitive flags of the other bindings, so expanded and showLabel
     * can also be null.
     */
    @Bindable
    protected Boolean mExpanded;

    @Bindable
    protected Boolean mShowLabel;

    protected NcCoreItemCarBinding(Object bindingComponent, View root, int localFieldCount,
                                   NcCoreItemListAdBinding listAdBinding, LinearLayout labelContainer,
                                   SimpleDraweeView logoView, FlowLayoutWithFixedCellHeight tagLayout,
                                   SimpleDraweeView remarkTagView, SimpleDraweeView thumbnailView,
                                   TextView priceView, TextView titleView, View vExpandableDivider) {
        super(bindingComponent, root, localFieldCount);
        this.listAdBinding = listAdBinding;
        // Registered right after assignment so the list-ad binding is a child of this one from
        // construction on.
        setContainedBinding(this.listAdBinding);
        this.labelContainer = labelContainer;
        this.logoView = logoView;
        this.tagLayout = tagLayout;
        this.remarkTagView = remarkTagView;
        this.thumbnailView = thumbnailView;
        this.priceView = priceView;
        this.titleView = titleView;
        this.vExpandableDivider = vExpandableDivider;
    }

    public abstract void setCar(Car car);

    public abstract void setShowLabel(Boolean showLabel);

    public abstract void setClickListener(View.OnClickListener clickListener);
}

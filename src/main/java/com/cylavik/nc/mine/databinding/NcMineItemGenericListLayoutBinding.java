/*
 * Declares the generic list row binding. It holds handles for an image, the row layout, a divider
 * and a title view, plus the bindable GenericList entry that a subclass renders through
 * setGenericList.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.mine.network.model.GenericListModel;

public abstract class NcMineItemGenericListLayoutBinding extends ViewDataBinding {
    @Bindable
    protected GenericListModel.GenericList mGenericList;

    @NonNull
    public final SimpleDraweeView image;
    @NonNull
    public final RelativeLayout itemLayout;
    /**
     * A plain View found by its id. No field of the entry drives it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;

    protected NcMineItemGenericListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView image
        , RelativeLayout itemLayout
        , View divider
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.itemLayout = itemLayout;
        this.divider = divider;
        this.titleView = titleView;
    }

    /**
     * Passing null is allowed and clears the image and the title on the next pass.
     */
    public abstract void setGenericList(@Nullable GenericListModel.GenericList genericList);

}

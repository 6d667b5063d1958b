/*
 * Declares the general list item binding. It holds public handles for the container, the icon, the
 * tag image and two text views. It also holds two bindable values, a list bean and a click
 * listener, which a subclass turns into view state. Callers set both through the abstract setters
 * and reach the views through the final fields.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;

public abstract class NcMineItemGeneralBinding extends ViewDataBinding {
    /**
     * Holds the last bean passed to setListItem, and stays null until one is set.
     */
    @Bindable
    protected GeneralExtensionModel.ListBean mListItem;
    /**
     * The implementation reads this field when a click arrives, not during a binding pass.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final SimpleDraweeView tagImage;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    protected NcMineItemGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , SimpleDraweeView icon
        , SimpleDraweeView tagImage
        , TextView subtitleView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.tagImage = tagImage;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Changing the bean must lead to a rebind so that the texts, images and visibility follow the
     * new item.
     */
    public abstract void setListItem(@Nullable GeneralExtensionModel.ListBean listItem);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}

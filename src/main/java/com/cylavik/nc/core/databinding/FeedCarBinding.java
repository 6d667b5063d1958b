/*
 * Declares the abstract view holder for one feed car card. It keeps the image, tag flow layout,
 * tag container and two text views handed in by a subclass as final public fields, plus one
 * protected car value whose setter a subclass provides. FeedCarItemBinding is the concrete form
 * that reads the car and fills these views.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;

public abstract class FeedCarBinding extends ViewDataBinding {
    protected FeedItemModel.FeedCar car;

    public final SimpleDraweeView imageView;

    public final FlowLayoutWithFixdCellHeight tagFlowLayout;


    public final LinearLayout tagContainer;


    public final TextView chexiView;


    public final TextView titleView;

    protected FeedCarBinding(Object bindingComponent, View root, int localFieldId
            , com.facebook.drawee.view.SimpleDraweeView imageView
            , com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight tagFlowLayout
            , android.widget.LinearLayout tagContainer
            , android.widget.TextView chexiView
            , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldId);
        this.imageView = imageView;
        this.tagFlowLayout = tagFlowLayout;
        this.tagContainer = tagContainer;
        this.chexiView = chexiView;
        this.titleView = titleView;
    }

    public abstract void setCar(FeedItemModel.FeedCar car);

}

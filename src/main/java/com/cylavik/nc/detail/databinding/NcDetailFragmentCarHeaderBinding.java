/*
 * Abstract base for the car header section's binding: it keeps the click listener and bargain
 * value that the subclass setters fill, and the header view, banner image and overlay that the
 * subclass finds in the layout and passes to the constructor.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailFragmentCarHeaderBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Bargain data whose image and image ratio drive the banner and overlay in the subclass.
     */
    @Bindable
    protected com.cylavik.nc.detail.network.model.HeaderPhotoModel.Bargain mBargain;

    protected NcDetailFragmentCarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
, com.cylavik.nc.detail.modules.header.view.CarHeaderView headerView
, com.facebook.drawee.view.SimpleDraweeView bannerView
, android.view.View overlayView
)
    {
        // The local field count is forwarded unchanged and the views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.bannerView = bannerView;
        this.overlayView = overlayView;
    }
    public abstract void setClickListener( @Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setBargain( @Nullable com.cylavik.nc.detail.network.model.HeaderPhotoModel.Bargain Bargain);


    @NonNull
    public final com.cylavik.nc.detail.modules.header.view.CarHeaderView headerView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView bannerView;
    @NonNull
    public final android.view.View overlayView;

}

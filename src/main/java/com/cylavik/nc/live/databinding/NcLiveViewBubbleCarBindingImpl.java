/*
 * Binds the car bubble from five plain variables: a title, a subtitle, a visible flag, a click
 * listener and a Car model. Each setter ORs one bit into mDirtyFlags (title 0x1, subtitle 0x2,
 * visible 0x4, listener 0x8, car 0x10, with 0x20 meaning invalidate all) and schedules a rebind.
 * executeBindings clears the flags under the lock and updates only the views whose inputs changed.
 * No variable is observable, so onFieldChange never asks for a rebind.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.live.BR;

public class NcLiveViewBubbleCarBindingImpl extends NcLiveViewBubbleCarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. All six slots come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;

    public NcLiveViewBubbleCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot order: container 0, photo 1, priceText 2, titleText 3, subtitleText 4 and
        // rootLayout 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcLiveViewBubbleCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots because every variable is a plain value.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.photo.setTag(null);
        this.priceText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough because every mask in executeBindings includes
                // it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else
        if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else
        if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else
        if (BR.car == variableId) {
            setCar((com.cylavik.nc.core.network.model.Car) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCar(com.cylavik.nc.core.network.model.Car Car) {
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        boolean visible = mVisible;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String carImgUrl = null;
        com.cylavik.nc.core.network.model.Car car = mCar;
        java.lang.String carTitle = null;
        int visibleAndroidViewViewGONE = 0;

        if ((dirtyFlags & 0x24L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Only false sets GONE. True leaves the initial 0, which is View.VISIBLE.
            if (!visible) {
                visibleAndroidViewViewGONE = View.GONE;
            }
        }
        // A null car leaves both the image URL and the title null, so the photo and priceText are
        // passed null.
        if ((dirtyFlags & 0x30L) != 0 && car != null) {
            carImgUrl = car.image;
            // The car's title is shown in priceText. titleText takes the separate title variable
            // instead.
            carTitle = car.title;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Both views get the listener, but the visibility step below hides only container, so
            // rootLayout stays in place.
            this.rootLayout.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.container.setVisibility(visibleAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.photo, carImgUrl);
            TextViewBindingAdapter.setText(this.priceText, carTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Title and subtitle go through the core setHtmlWithTextSize adapter instead of plain
            // setText, and each is rewritten only when its own bit or 0x20 is dirty.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtmlWithTextSize(this.titleText, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtmlWithTextSize(this.subtitleText, subtitle);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

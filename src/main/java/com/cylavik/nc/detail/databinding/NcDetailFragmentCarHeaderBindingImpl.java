/*
 * Shows a bargain banner image with a matching overlay at the top of the car header, hides both
 * when the bargain has no image, and routes banner taps to one click listener. Each setter sets a
 * dirty bit and requests a rebind. executeBindings takes the bits, derives the image, ratio and
 * overlay height from the bargain, and writes only the views whose inputs changed. The car header
 * view is found by id and handed to the superclass, but gets no values here.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentCarHeaderBindingImpl extends NcDetailFragmentCarHeaderBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
            // header_banner maps to slot 3, which the constructor passes on as the header view; it
            // has an id but no bound value.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.header_banner, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public NcDetailFragmentCarHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentCarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes headerView, slot 2 bannerView and slot 1 overlayView, with the root at
        // slot 0.
        super(bindingComponent, root, 0
            , (com.cylavik.nc.detail.modules.header.view.CarHeaderView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.bannerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both update masks (0x6 and 0x5), so a full refresh rewrites every
                // bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.bargain == variableId) {
            setBargain((com.cylavik.nc.detail.network.model.HeaderPhotoModel.Bargain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBargain(@Nullable com.cylavik.nc.detail.network.model.HeaderPhotoModel.Bargain Bargain) {
        this.mBargain = Bargain;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bargain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so only the setters and invalidateAll mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared in one locked step, so a setter running during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        int calcColumnWidthBargainImgRatio = 0;
        java.lang.String bargainBargainImg1 = null;
        boolean bargainBargainImgIsEmpty = false;
        int bargainBargainImgIsEmptyViewGONEViewVISIBLE1 = 0;
        com.cylavik.nc.detail.network.model.HeaderPhotoModel.Bargain model = mBargain;
        float modelBargainImgRatio = 0;

        // 0x6 is the bargain or a full refresh. With a null bargain the ratio stays 0 and the
        // image null, so both views become GONE, while calcColumnWidth is still called with 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.bargainImgRatio
                    modelBargainImgRatio = model.bargainImgRatio;
                    // read model.bargainImg
                    bargainBargainImg1 = model.bargainImg;
                }


                // read HeaderComputeUtil.calcColumnWidth(model.bargainImgRatio)
                calcColumnWidthBargainImgRatio = com.cylavik.nc.detail.modules.headerall.util.HeaderComputeUtil.calcColumnWidth(modelBargainImgRatio);
                // read TextUtils.isEmpty(model.bargainImg)
                bargainBargainImgIsEmpty = android.text.TextUtils.isEmpty(bargainBargainImg1);
            // Bits 0x8 and 0x10 only record which branch was taken in this pass.
            if((dirtyFlags & 0x6L) != 0) {
                if(bargainBargainImgIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(model.bargainImg) ? View.GONE : View.VISIBLE
                bargainBargainImgIsEmptyViewGONEViewVISIBLE1 = bargainBargainImgIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Banner and overlay share one visibility. Example: bargainImg "" with ratio 2.0 still
        // sets aspect ratio 2.0 on the banner and the overlay height from calcColumnWidth(2.0),
        // but both views are GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.bannerView, bargainBargainImg1);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setAspectRatio(this.bannerView, modelBargainImgRatio);
            this.bannerView.setVisibility(bargainBargainImgIsEmptyViewGONEViewVISIBLE1);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setHeight(this.overlayView, calcColumnWidthBargainImgRatio);
            this.overlayView.setVisibility(bargainBargainImgIsEmptyViewGONEViewVISIBLE1);
        }
        // Only the banner gets the listener; 0x5 covers a new listener or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            this.bannerView.setOnClickListener(clickListener);
        }
    }
}

/*
 * Binds a seller card: SellerInfo supplies a photo, a level logo, a name and an optional recommend
 * tag, and two photo views route clicks to caller-supplied listeners. The listeners are never set
 * on the views directly. Instead, the constructor creates two TrackedClickListener objects holding
 * this binding and source ids 1 and 2, and dispatch maps those ids to mFirstClickListener and
 * mSecondClickListener at call time. Each setter raises its own dirty bit (0x1 seller, 0x2 second
 * listener, 0x4 first listener), invalidateAll raises 0x8, and executeBindings works from a
 * snapshot of the bits taken and cleared under the lock.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class SellerInfoBindingImpl extends SellerInfoBinding implements com.cylavik.nc.detail.listener.TrackedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the photo container and content text ids to slots 7 and 8, while slots 0 through 6
        // are found by tag, which gives the array size of 9.
        sViewsWithIds.put(DetailResources.ViewIds.csl_photo, 7);
        sViewsWithIds.put(DetailResources.ViewIds.tv_content, 8);
    };


    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mFirstPhotoCallback;
    private final android.view.View.OnClickListener mSecondPhotoCallback;

    public SellerInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SellerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: rootLayout is slot 7, the first and second
        // photos are slots 5 and 6, the third and fourth are 1 and 2, content is 8, tag 4 and name
        // 3.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the tag-found views; rootLayout and contentText, found by id,
        // are skipped.
        this.firstPhoto.setTag(null);
        this.secondPhoto.setTag(null);
        this.thirdPhoto.setTag(null);
        this.fourthPhoto.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Each callback is created once per binding, is final and keeps its source id of 1 or 2,
        // which dispatch switches on. Both exist before invalidateAll, so every binding pass can
        // install them.
        mFirstPhotoCallback = new com.cylavik.nc.detail.listener.TrackedClickListener(this, 1);
        mSecondPhotoCallback = new com.cylavik.nc.detail.listener.TrackedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSellerInfo(com.cylavik.nc.core.base.DirectConnectModel.SellerInfo SellerInfo) {
        this.mSellerInfo = SellerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sellerInfo);
        super.requestRebind();
    }
    @Override
    public void setSecondClickListener(android.view.View.OnClickListener SecondClickListener) {
        // This raises bit 0x2, and setFirstClickListener raises 0x4, but executeBindings tests
        // neither bit, so no view changes; dispatch picks up the new listener on the next click.
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondClickListener);
        super.requestRebind();
    }
    @Override
    public void setFirstClickListener(android.view.View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.base.DirectConnectModel.SellerInfo sellerInfo = mSellerInfo;
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        java.lang.String sellerInfoSalerPhoto = null;
        java.lang.String sellerInfoRecommendTagText = null;
        java.lang.String sellerInfoSalerLevelLogo = null;
        java.lang.String sellerInfoSalerName = null;
        boolean sellerInfoRecommendTagTextEmpty = false;
        int sellerInfoRecommendTagTextTagTextVISIBLEGONE = 0;

        // 0x9 is the seller bit plus rebind-all. A null seller leaves all four strings null, so
        // isEmpty is true and the tag's visibility becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (sellerInfo != null) {
                    // read sellerInfo.salerPhoto
                    sellerInfoSalerPhoto = sellerInfo.salerPhoto;
                    // read sellerInfo.recommendTagText
                    sellerInfoRecommendTagText = sellerInfo.recommendTagText;
                    // read sellerInfo.salerLevelLogo
                    sellerInfoSalerLevelLogo = sellerInfo.salerLevelLogo;
                    // read sellerInfo.salerName
                    sellerInfoSalerName = sellerInfo.salerName;
                }


                // read android.text.TextUtils.isEmpty(sellerInfo.recommendTagText)
                sellerInfoRecommendTagTextEmpty = android.text.TextUtils.isEmpty(sellerInfoRecommendTagText);
                if((dirtyFlags & 0x9L) != 0) {
                    if(sellerInfoRecommendTagTextEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read android.text.TextUtils.isEmpty(sellerInfo.recommendTagText) ? View.GONE : View.VISIBLE
                sellerInfoRecommendTagTextTagTextVISIBLEGONE = ((sellerInfoRecommendTagTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only invalidateAll sets 0x8, so the two callbacks are installed on the first and second
        // photos during a full rebind and not when a listener setter is called.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstPhoto.setOnClickListener(mFirstPhotoCallback);
            this.secondPhoto.setOnClickListener(mSecondPhotoCallback);
        }
        // The third and fourth image views load salerPhoto and salerLevelLogo. Visibility is set
        // before the text, so a null tag gives GONE while still passing null to setText, and any
        // non-empty tag gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.thirdPhoto, sellerInfoSalerPhoto);
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.fourthPhoto, sellerInfoSalerLevelLogo);
            this.tagText.setVisibility(sellerInfoRecommendTagTextTagTextVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, sellerInfoRecommendTagText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, sellerInfoSalerName);
        }
    }
    @Override
    public final void dispatch(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 routes to the first listener and 2 to the second. The field is read at click
        // time, so a null listener makes the click do nothing, and any other id leaves the switch
        // with no effect.
        switch(sourceId) {
            case 2: {
                android.view.View.OnClickListener secondClickListener = mSecondClickListener;
                // secondClickListener != null
                boolean secondClickListenerJavaLangObjectNull = false;



                secondClickListenerJavaLangObjectNull = (secondClickListener) != (null);
                if (secondClickListenerJavaLangObjectNull) {



                    secondClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                android.view.View.OnClickListener firstClickListener = mFirstClickListener;
                // firstClickListener != null
                boolean firstClickListenerJavaLangObjectNull = false;



                firstClickListenerJavaLangObjectNull = (firstClickListener) != (null);
                if (firstClickListenerJavaLangObjectNull) {



                    firstClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags: 0x1 sellerInfo, 0x2 secondClickListener, 0x4 firstClickListener, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

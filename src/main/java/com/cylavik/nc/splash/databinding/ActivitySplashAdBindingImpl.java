/*
 * Binds the splash ad layout by keeping a bitmask of changed values. Each executeBindings pass
 * clears the mask and updates only the views those bits touch. Each setter stores its value, sets
 * its bit, notifies observers and asks for a rebind. The image reloads when the model, the image
 * listener or the first bind is dirty. Clicks on adImage and adClickArea travel through two fixed
 * callbacks into onViewClick, which forwards them to the current click listener.
 */
package com.cylavik.nc.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.splash.BR;

/**
 * It implements the generated Listener so both click callbacks come back through
 * onViewClick, keyed by source id.
 */
public class ActivitySplashAdBindingImpl extends ActivitySplashAdBinding implements com.cylavik.nc.splash.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views found by id alone, so mapBindings
     * locates all 3 views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySplashAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root container, 1 the ad image and 2 the
        // click area, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings read, now that the views are held in fields.
        this.adImage.setTag(null);
        this.adClickArea.setTag(null);
        this.adContainer.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source ids 1 and 2 are what onViewClick switches on; the field number does
        // not match the id.
        mCallback3 = new com.cylavik.nc.splash.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cylavik.nc.splash.generated.callback.OnClickListener(this, 2);
        // Replaces the mask with only the initial-bind bit, so the first pass attaches the
        // callbacks and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than OR-ing into it. 0x8 lies inside the 0xb mask, so
                // a full invalidate redoes both the callbacks and the image.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a BR id to its typed setter and returns false for any other id, telling the caller
     * the value was not taken. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isAllSchemeId == variableId) {
            setModel((com.cylavik.nc.core.network.model.SplashAdModel) variable);
        }
        else if (BR.titleBeanId == variableId) {
            setImageLoadFinishListener((com.cylavik.nc.core.fresco.FrescoControllerListener.OnImageLoadFinishListener) variable);
        }
        else if (BR.selectedId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cylavik.nc.core.network.model.SplashAdModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass reloads the image but does not touch the click
            // callbacks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAllSchemeId);
        super.requestRebind();
    }
    @Override
    public void setImageLoadFinishListener(com.cylavik.nc.core.fresco.FrescoControllerListener.OnImageLoadFinishListener ImageLoadFinishListener) {
        this.mImageLoadFinishListener = ImageLoadFinishListener;
        synchronized(this) {
            // Bit 0x2 is inside the 0xb mask, so a new image listener also reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBeanId);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 lies outside the 0xb mask (0x4 & 0xb is 0), so the pass this triggers
            // changes no view. The callbacks already read mClickListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock. A setter that runs during
        // this pass then marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.SplashAdModel model = mModel;
        java.lang.String modelImageUrl = null;
        com.cylavik.nc.core.fresco.FrescoControllerListener.OnImageLoadFinishListener imageLoadFinishListener = mImageLoadFinishListener;
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0xbL) != 0) {
                // Example: after setModel alone, dirtyFlags is 0x1 and 0x1 & 0xb is nonzero, so
                // the url is read. A null model leaves the url null.
                if (model != null) {
                    modelImageUrl = model.opencontentUrl;
                }
        }
        // the click callbacks are set once, on the initial bind
        if ((dirtyFlags & 0x8L) != 0) {
            this.adImage.setOnClickListener(mCallback3);
            this.adClickArea.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The url and the current image listener are passed together, so changing either one
            // reloads the image with both.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.adImage, modelImageUrl, imageLoadFinishListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClickListener at click time, so a null listener turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                boolean clickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Handled the same way as case 1. Both views share one listener, and the view argument
            // tells them apart.
            case 2: {
                boolean clickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 model, 0x2 image load listener, 0x4 click listener, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives the video title bar from a TitleBarModel whose visible and alpha fields are observables.
 * executeBindings registers both fields, and a change to either one makes onFieldChange set a bit
 * and request a rebind, so visibility and alpha follow the model without a new setBarModel call.
 * The two clickable views get TrackedClickListener instances built with ids 1 and 2 and this
 * binding as callback, and dispatch forwards each click to the current clickHandler. The bits are:
 * 0x1 visible changed, 0x2 alpha changed, 0x4 model, 0x8 handler, 0x10 all.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableFloat;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.modules.video.titlebar.listener.TitleBarCallback;
import com.cylavik.nc.detail.modules.video.titlebar.model.TitleBarModel;

public class VideoTitleBarBindingImpl extends VideoTitleBarBinding implements TrackedClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and reused; the ids 1 and 2 given to them are the sourceId
     * values dispatch switches on.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public VideoTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2: slot 0 watches barModel.visible and slot 1 watches barModel.alpha.
        // These match the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionIcon.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        this.firstClickListener = new TrackedClickListener(this, 1);
        this.secondClickListener = new TrackedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside masks 0x17, 0x15 and 0x16. It is also the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x10L;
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
    public void setBarModel(TitleBarModel barModel) {
        this.barModel = barModel;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.barModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(TitleBarCallback clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings. dispatch reads the field directly when a
            // click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBarModelVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBarModelAlpha((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarModelVisible(ObservableBoolean BarModelVisible, int fieldId) {
        // Only whole-object notifications count, and those are what set() on an ObservableBoolean
        // sends.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarModelAlpha(ObservableFloat BarModelAlpha, int fieldId) {
        // Same rule for alpha: only a whole-object change sets bit 0x2 and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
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
        TitleBarModel barModel = this.barModel;
        TitleBarCallback clickHandler = this.clickHandler;
        float barModelAlphaGet = 0f;
        int barModelVisibleRootLayoutAndroidViewViewGONEVIEWVISIBLE = 0;

        // 0x17 is the union of the visibility path 0x15 and the alpha path 0x16.
        if ((dirtyFlags & 0x17L) != 0) {
            ObservableFloat barModelAlpha = null;

            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean barModelVisible = null;
                if (barModel != null) {
                    // read barModel.visible
                    barModelVisible = barModel.visible;
                }
                // Registering null, or a different object, drops whatever was watched in slot 0.
                // An old model's field then stops triggering rebinds.
                updateRegistration(0, barModelVisible);

                boolean barModelVisibleGet = false;
                // A null model or a null field reads as false, which gives GONE.
                if (barModelVisible != null) {
                    barModelVisibleGet = barModelVisible.get();
                }
                if(barModelVisibleGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                barModelVisibleRootLayoutAndroidViewViewGONEVIEWVISIBLE = ((barModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (barModel != null) {
                    // read barModel.alpha
                    barModelAlpha = barModel.alpha;
                }
                // Registers slot 1 the same way: replacing or clearing the alpha field stops the
                // old one from triggering rebinds.
                updateRegistration(1, barModelAlpha);

                // A missing alpha field leaves 0f, which makes the container fully transparent
                // while it still takes up layout space.
                if (barModelAlpha != null) {
                    barModelAlphaGet = barModelAlpha.get();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // setAlpha needs API level 11
            if(getBuildSdkInt() >= 11) {
                this.container.setAlpha(barModelAlphaGet);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Affects the whole bar, not only the container.
            this.rootLayout.setVisibility(barModelVisibleRootLayoutAndroidViewViewGONEVIEWVISIBLE);
        }
        // Attached only on a full invalidate. The listeners never change, so later passes skip
        // them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionIcon.setOnClickListener(secondClickListener);
            this.actionText.setOnClickListener(firstClickListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void dispatch(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1:{
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                TitleBarCallback clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onTextClick();
                }
                break;
            }
            case 2:{
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                TitleBarCallback clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onIconClick();
                }
                break;
            }
        }
    }
}

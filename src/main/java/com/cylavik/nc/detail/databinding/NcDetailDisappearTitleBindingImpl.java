/*
 * Drives a title bar from a DisappearTitleHolder and routes its three clicks to a
 * DisappearTitleListener. Setting the holder or listener, or a change in one of the holder's three
 * observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, re-reads only what changed and re-registers the observables. It then updates
 * root visibility, close-button visibility and container alpha. Clicks go through three callback
 * objects, each with its own source id, to _internalCallbackOnClick, which reads mListener at
 * click time.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailDisappearTitleBindingImpl extends NcDetailDisappearTitleBinding implements com.cylavik.nc.detail.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries a source id (1, 2 or 3) and calls back into _internalCallbackOnClick,
     * which picks the listener method from that id.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public NcDetailDisappearTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailDisappearTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observable slots: 0 for holder.titleEnabled, 1 for
        // holder.visible and 2 for holder.alpha, matching the cases in onFieldChange. In the
        // bindings array, index 0 is the root, 1 the container, 2 the title text, 3 the back
        // button and 4 the close button.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.closeButton.setTag(null);
        this.titleContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 3);
        // Invalidating last means the first pass attaches the click listeners and reads every
        // holder observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so a full invalidation
                // refreshes all views and listeners.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only BR.holder and BR.listener; any other id returns false.
        if (BR.holder == variableId) {
            setHolder((com.cylavik.nc.detail.modules.video.titlebar.pojo.DisappearTitleHolder) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.cylavik.nc.detail.modules.video.titlebar.listener.DisappearTitleListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(com.cylavik.nc.detail.modules.video.titlebar.pojo.DisappearTitleHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    @Override
    public void setListener(com.cylavik.nc.detail.modules.video.titlebar.listener.DisappearTitleListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x10, so a new listener triggers a pass that
            // updates no view. Clicks still reach the new listener because
            // _internalCallbackOnClick reads mListener when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable notifies; localFieldId is the slot given to
        // updateRegistration. Returning true makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderTitleEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHolderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHolderAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderTitleEnabled(androidx.databinding.ObservableBoolean HolderTitleEnabled, int fieldId) {
        // Only a whole-object notification (BR._all) counts. ObservableBoolean.set sends that id
        // when the value changes, so a changed titleEnabled sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderVisible(androidx.databinding.ObservableBoolean HolderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderAlpha(androidx.databinding.ObservableFloat HolderAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        com.cylavik.nc.detail.modules.video.titlebar.pojo.DisappearTitleHolder holder = mHolder;
        com.cylavik.nc.detail.modules.video.titlebar.listener.DisappearTitleListener listener = mListener;
        androidx.databinding.ObservableFloat holderAlpha = null;
        float holderAlphaGet = 0.0f;
        androidx.databinding.ObservableBoolean holderTitleEnabled = null;
        boolean holderTitleEnabledGet = false;
        androidx.databinding.ObservableBoolean holderVisible = null;
        boolean holderVisibleGet = false;
        int holderVisibleViewGONEViewVISIBLE = 0;
        int holderTitleEnabledViewVISIBLEViewGONE = 0;

        // 0x2f covers the three observables, the holder and invalidateAll, so the listener bit
        // alone skips all reads. A null holder leaves all three observables null.
        if ((dirtyFlags & 0x2fL) != 0) {



                if (holder != null) {
                    // read holder.alpha
                    holderAlpha = holder.alpha;
                    // read holder.titleEnabled
                    holderTitleEnabled = holder.titleEnabled;
                    // read holder.visible
                    holderVisible = holder.visible;
                }
            // 0x29 = titleEnabled (0x1) | holder (0x8) | invalidateAll (0x20). updateRegistration
            // points slot 0 at the current holder.titleEnabled, so a replaced holder's observable
            // stops being watched and the new one is.
            if ((dirtyFlags & 0x29L) != 0) {
                    updateRegistration(0, holderTitleEnabled);


                    if (holderTitleEnabled != null) {
                        // read holder.titleEnabled.get()
                        holderTitleEnabledGet = holderTitleEnabled.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(holderTitleEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read holder.titleEnabled.get() ? View.VISIBLE : View.GONE
                    holderTitleEnabledViewVISIBLEViewGONE = ((holderTitleEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2a = visible (0x2) | holder | invalidateAll. The mapping is inverted:
            // holder.visible true hides the close button with GONE, while false or a missing
            // observable shows it.
            if ((dirtyFlags & 0x2aL) != 0) {
                    updateRegistration(1, holderVisible);


                    if (holderVisible != null) {
                        // read holder.visible.get()
                        holderVisibleGet = holderVisible.get();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(holderVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read holder.visible.get() ? View.GONE : View.VISIBLE
                    holderVisibleViewGONEViewVISIBLE = ((holderVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x2c = alpha (0x4) | holder | invalidateAll. If the holder or its alpha is null,
            // holderAlphaGet stays 0.0f and the container is made fully transparent.
            if ((dirtyFlags & 0x2cL) != 0) {
                    updateRegistration(2, holderAlpha);


                    if (holderAlpha != null) {
                        // read holder.alpha.get()
                        holderAlphaGet = holderAlpha.get();
                    }
            }
        }
        // Click listeners are attached only on a full invalidation. The callbacks look up
        // mListener when clicked, so they need no re-attaching when the listener changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.closeButton.setOnClickListener(mCallback3);
            this.backButton.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.closeButton.setVisibility(holderVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // View.setAlpha exists from API level 11, so the alpha is applied only when the build
            // SDK level is at least 11.
            if (getBuildSdkInt() >= 11) {
                this.titleContainer.setAlpha(holderAlphaGet);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // titleEnabled true shows the whole bar; false, a null holder or a null observable
            // hides it. Example: a holder whose titleEnabled holds false gives GONE on rootLayout.
            this.rootLayout.setVisibility(holderTitleEnabledViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
        // listener.onCallClick()
        com.cylavik.nc.detail.modules.video.titlebar.listener.DisappearTitleListener listener = mListener;
        // listener.onBackClick()
        com.cylavik.nc.detail.modules.video.titlebar.listener.DisappearTitleListener listener_1 = mListener;
        // listener.onShareClick()
        com.cylavik.nc.detail.modules.video.titlebar.listener.DisappearTitleListener listener_2 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Source ids match the callbacks: 3 is on the close button and calls onShareClick, 2 is on
        // the back button and calls onBackClick, and 1 is on the title text and calls onCallClick.
        // With no listener set, the click is dropped.
        switch(sourceId) {
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener_2) != (null);
                if (listenerJavaLangObjectNull) {
                    listener_2.onShareClick();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener_1) != (null);
                if (listenerJavaLangObjectNull) {
                    listener_1.onBackClick();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCallClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder.titleEnabled
        flag 1 (0x2L): holder.visible
        flag 2 (0x4L): holder.alpha
        flag 3 (0x8L): holder
        flag 4 (0x10L): listener
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): holder.titleEnabled.get() is false
        flag 7 (0x80L): holder.titleEnabled.get() is true
        flag 8 (0x100L): holder.visible.get() is false
        flag 9 (0x200L): holder.visible.get() is true
    flag mapping end*/
}

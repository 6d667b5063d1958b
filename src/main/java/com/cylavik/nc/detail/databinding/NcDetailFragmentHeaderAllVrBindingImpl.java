/*
 * Binds the click handling of the VR header. The VRView and the close button each get a fixed
 * callback object that forwards a click to whatever listener is current when the click happens.
 * Because forwarding reads the field at click time, executeBindings attaches the callbacks only on
 * full invalidation (bit 0x2). setClickListener (bit 0x1) therefore needs no re-attachment. Clicks
 * that arrive while no listener is set are dropped.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentHeaderAllVrBindingImpl extends NcDetailFragmentHeaderAllVrBinding implements com.cylavik.nc.detail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are filled by id; slots 1 and 2, the VRView and the close button, come
        // from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 3);
        sViewsWithIds.put(R.id.pano_view, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public NcDetailFragmentHeaderAllVrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentHeaderAllVrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.cylavik.nc.detail.widegt.vr.VrPanoView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.cylavik.nc.detail.widegt.vr.VRView) bindings[1]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vrView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 identify the source in _internalCallbackOnClick: 1 is attached to the VRView
        // and 2 to the close button in executeBindings.
        mCallback1 = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x2, the full-invalidation bit, so the first pass attaches both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only clickListener is accepted; any other id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Bit 0x1 does not match the 0x2 test in executeBindings, so a pass caused only by this
        // setter leaves the views untouched. The callbacks still pick up the new listener on the
        // next click.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so setters racing with this pass keep their bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback2);
            this.vrView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on the close button arrives with sourceId 2 and is passed on with the
        // tapped view as the argument. An unknown id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = false;

                // If the listener is null at tap time, the tap is ignored instead of throwing.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Every bit starts set; invalidateAll in the constructor narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

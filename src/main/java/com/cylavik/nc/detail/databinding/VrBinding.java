/*
 * Routes clicks on a VR header's VRView and image view to one click listener. Two
 * TrackedClickListener objects, built with this binding as their ClickCallback and ids 1 and 2,
 * are attached to the VRView and image view on the first binding pass. dispatch, the callback
 * method, looks up mClickListener at call time for either id, so replacing the listener later
 * needs no rewiring.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.widegt.vr.VRView;
import com.cylavik.nc.detail.widegt.vr.VrPanoView;

public class VrBinding extends BaseVrBinding implements TrackedClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rl_header and pano_view come from the id table at slots 3 and 4; slots 0 to 2 are found
        // by tag.
        sViewsWithIds.put(DetailResources.ViewIds.rl_header, 3);
        sViewsWithIds.put(DetailResources.ViewIds.pano_view, 4);
    }

    private long mDirtyFlags = -1;


    private final RelativeLayout rootView;


    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;


    public VrBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 VRView, 2 image view, 3 header layout, 4 panorama view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VrBinding(DataBindingComponent bindingComponent, View root,
                      Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (VrPanoView) bindings[4],
                (RelativeLayout) bindings[3],
                (VRView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.vrView.setTag(null);
        setRootTag(root);
        // Created once per binding with this instance as callback; the id tells dispatch which
        // view the click came from: 1 for vrView, 2 for imageView.
        mCallback1 = new TrackedClickListener(this, 1);
        mCallback2 = new TrackedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only bit that attaches the two callbacks in executeBindings.
            mDirtyFlags = 2;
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings; the new listener still takes effect because
            // dispatch reads the field at click time.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // The callbacks are attached only on a full refresh, which the constructor already
        // requests.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.mCallback2);
            this.vrView.setOnClickListener(this.mCallback1);
        }
    }


    /**
     * Both source ids forward the clicked view to the same listener; any other id does nothing.
     */
    @Override
    public final void dispatch(int sourceId, View callbackArg_0) {


        View.OnClickListener callbackArg_0Value = null;
        switch (sourceId) {
            case 1 : {
                callbackArg_0Value = this.mClickListener;

                // A null listener turns the click into a no-op.
                if ((callbackArg_0Value != null)) {
                    callbackArg_0Value.onClick(callbackArg_0);
                }
                break;
            }
            case 2 : {
                callbackArg_0Value = this.mClickListener;

                if ((callbackArg_0Value != null)) {
                    callbackArg_0Value.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}

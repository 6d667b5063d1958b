/*
 * Binds an information model to a page made of an included header and a list. The model's header
 * bean and the click listener are pushed into the header binding; this binding never touches the
 * list. Bits are 0x1 for a header-binding change, 0x2 information, 0x4 clickListener and 0x8 full
 * invalidation. Invalidation, pending checks, the lifecycle owner and execution are all passed
 * down to the header binding, so parent and child stay in step.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentInformationBindingImpl extends NcDetailFragmentInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. Slot 0, the root, includes the header layout, whose binding goes
        // into slot 1; the list takes slot 2 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_header_layout"},
            new int[] {1},
            new int[] {R.layout.nc_detail_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_container, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public NcDetailFragmentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the one observed object, the header binding, is local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so the first parent pass also fully rebinds the header
        // through executeBindingsOn.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is owed if either this binding or the header still has dirty bits.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.information == variableId) {
            setInformation((com.cylavik.nc.detail.modulesrevision.information.model.InformationModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformation(@Nullable com.cylavik.nc.detail.modulesrevision.information.model.InformationModel information) {
        // A null model is allowed; the next pass then hands the header a null bean.
        this.information = information;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.information);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc test, so changing the listener does not re-read the
            // model's header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so both bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChange((com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChange(com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding Header, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1 and return true; a change to a
        // single named property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so setters racing with this pass keep their bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.modulesrevision.information.model.InformationModel information = this.information;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.cylavik.nc.core.network.model.HeaderBean informationHeader = null;

        // Example: after setInformation alone the mask is 0x2. 0x2 & 0xa is nonzero, so the header
        // bean is read and pushed; 0x2 & 0xc is zero, so the listener is not sent again.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null model leaves informationHeader null.
                if(information != null) {
                    // read information.header
                    informationHeader = information.header;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.headerBinding.setHeader(informationHeader);
        }
        // Runs the header's pending bindings right away inside this pass, so the values just
        // pushed down are applied in the same pass.
        executeBindingsOn(headerBinding);
    }
    /**
     * Every bit starts set; invalidateAll in the constructor overwrites the mask with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

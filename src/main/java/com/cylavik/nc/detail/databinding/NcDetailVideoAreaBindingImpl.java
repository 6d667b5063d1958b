/*
 * Feeds the header bean of a VideoAreaViewModel and a click listener into the included header
 * binding. Two child bindings, the header and a bottom-line include, sit inside this one.
 * Invalidation, the pending check, the lifecycle owner and every execution pass are forwarded to
 * both, so a rebind here also flushes theirs. Setters set bits in mDirtyFlags and request a
 * rebind, and executeBindings hands values to the header only for bits that changed.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.modulesrevision.videoarea.viewmodel.VideoAreaViewModel;

public class NcDetailVideoAreaBindingImpl extends NcDetailVideoAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes hang off the root in slot 0 and fill slots 1 and 2. rv_video_area takes
        // slot 3, giving the 4 slots passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_header_layout", "nc_detail_merge_module_bottom_line"},
            new int[] {1, 2},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_header_layout, com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rv_video_area, 3);
    }
    /**
     * Bits: 0x1 header binding changed, 0x2 view model set, 0x4 click listener set, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding mboundView21;

    public NcDetailVideoAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcDetailVideoAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the header binding, handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[2];
        // The bottom-line binding has no field in the base class, so this class forwards each call
        // to it itself.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full refresh reaches the header and the
        // bottom line.
        header.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoAreaViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoAreaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding Header, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.modulesrevision.videoarea.viewmodel.VideoAreaViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.core.network.model.HeaderBean viewModelHeader = null;

        // 0xa means view model set or full invalidation. With a null view model, the header
        // receives a null bean.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mHeaderBean
                    viewModelHeader = viewModel.mHeaderBean;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.header.setHeader(viewModelHeader);
        }
        // 0xc means click listener set or full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setClickListener(clickListener);
        }
        // Runs after the header's variables are set, so the header binds the new values in this
        // same pass. Both children run on every pass, whatever the bits.
        executeBindingsOn(header);
        executeBindingsOn(mboundView21);
    }
}

/*
 * Binds the buy-car-step module. The holder's singleTabVisible controls the header's visibility
 * and multiTabVisible controls the FrameLayout's, and the model's header is passed to the header
 * binding. The setters and the two observables set bits in mDirtyFlags, and executeBindings takes
 * and clears them, then rewrites only the affected views. The header and bottom-line includes are
 * child bindings that receive invalidation, pending checks, the lifecycle owner and a binding pass
 * after this one.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.BR;

public class NcDetailFragmentBuyCarStepBindingImpl extends NcDetailFragmentBuyCarStepBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root LinearLayout 0, FrameLayout 1, the header include at 2, the bottom-line
        // include at 3, and rv_container found by id into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"nc_detail_header_title","nc_detail_merge_module_bottom_line"},
            new int[] {2,3},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_header_title,com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rv_container, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding bottomLineBinding;

    public NcDetailFragmentBuyCarStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentBuyCarStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched fields: id 0 is the header binding, 1 singleTabVisible and 2
        // multiTabVisible.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (com.cylavik.nc.detail.databinding.NcDetailHeaderTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLineBinding = (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[3];
        // bottomLineBinding has no public field, so it is kept here and registered as a child
        // binding.
        setContainedBinding(this.bottomLineBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 header binding, 0x2 singleTabVisible, 0x4 multiTabVisible, 0x8 model,
                // 0x10 holder and 0x20 full refresh. The children are invalidated too.
                mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either child still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model goes under BR.model and the holder under BR.holder; other ids return false.
        if (BR.model == variableId) {
            setBuyCarStepModel((com.cylavik.nc.detail.network.model.BuyCarStepModel) variable);
        }
        else if (BR.holder == variableId) {
            setBuyCarStepViewHolder((com.cylavik.nc.detail.modules.buycarstep.pojo.BuyCarStepViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyCarStepModel(@Nullable com.cylavik.nc.detail.network.model.BuyCarStepModel BuyCarStepModel) {
        this.mBuyCarStepModel = BuyCarStepModel;
        synchronized(this) {
            // The model bit 0x8 is tested only through 0x28, so a new model updates the header and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setBuyCarStepViewHolder(@Nullable com.cylavik.nc.detail.modules.buycarstep.pojo.BuyCarStepViewHolder BuyCarStepViewHolder) {
        this.mBuyCarStepViewHolder = BuyCarStepViewHolder;
        synchronized(this) {
            // The holder bit 0x10 is part of both visibility masks, so a new holder re-reads both
            // flags and moves both registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 reacts to the header binding itself, and cases 1 and 2 react to the holder's two
        // visibility observables.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.cylavik.nc.detail.databinding.NcDetailHeaderTitleBinding) object, fieldId);
            case 1 :
                return onChangeHolderSingleTabVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHolderMultiTabVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cylavik.nc.detail.databinding.NcDetailHeaderTitleBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderSingleTabVisible(androidx.databinding.ObservableBoolean HolderSingleTabVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderMultiTabVisible(androidx.databinding.ObservableBoolean HolderMultiTabVisible, int fieldId) {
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
        boolean holderSingleTabVisibleGet = false;
        com.cylavik.nc.detail.network.model.BuyCarStepModel buyCarStepModel = mBuyCarStepModel;
        com.cylavik.nc.detail.modules.buycarstep.pojo.BuyCarStepViewHolder holder = mBuyCarStepViewHolder;
        androidx.databinding.ObservableBoolean holderSingleTabVisible = null;
        boolean holderMultiTabVisibleGet = false;
        com.cylavik.nc.core.network.model.HeaderBean header = null;
        int holderMultiTabVisibleViewVISIBLEViewGONE = 0;
        int holderSingleTabVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean holderMultiTabVisible = null;

        // 0x28 is the model bit 0x8 or full 0x20; with a null model the header passed on is null.
        if ((dirtyFlags & 0x28L) != 0) {


                if (buyCarStepModel != null) {
                    // read buyCarStepModel.header
                    header = buyCarStepModel.getHeader();
                }
        }
        // 0x36 is the union of the single-tab mask 0x32 and the multi-tab mask 0x34.
        if ((dirtyFlags & 0x36L) != 0) {

            // 0x32 covers singleTabVisible 0x2, holder 0x10 and full 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (holder != null) {
                        // read holder.singleTabVisible
                        holderSingleTabVisible = holder.singleTabVisible;
                    }
                    // Points watcher id 1 at the current observable, or drops it when the holder
                    // is null.
                    updateRegistration(1, holderSingleTabVisible);


                    if (holderSingleTabVisible != null) {
                        // read holder.singleTabVisible.get()
                        holderSingleTabVisibleGet = holderSingleTabVisible.get();
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(holderSingleTabVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read holder.singleTabVisible.get() ? View.VISIBLE : View.GONE
                    holderSingleTabVisibleViewVISIBLEViewGONE = ((holderSingleTabVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 covers multiTabVisible 0x4, holder 0x10 and full 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (holder != null) {
                        // read holder.multiTabVisible
                        holderMultiTabVisible = holder.multiTabVisible;
                    }
                    updateRegistration(2, holderMultiTabVisible);


                    if (holderMultiTabVisible != null) {
                        // read holder.multiTabVisible.get()
                        holderMultiTabVisibleGet = holderMultiTabVisible.get();
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(holderMultiTabVisibleGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read holder.multiTabVisible.get() ? View.VISIBLE : View.GONE
                    holderMultiTabVisibleViewVISIBLEViewGONE = ((holderMultiTabVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // multiTabVisible true shows the FrameLayout. False, or a null holder, hides it with GONE,
        // so with no holder both areas start hidden.
        if ((dirtyFlags & 0x34L) != 0) {

            this.rootFrame.setVisibility(holderMultiTabVisibleViewVISIBLEViewGONE);
        }
        // singleTabVisible sets the header include's root visibility the same way. If only 0x4
        // changed, then 0x4 & 0x32 is 0, so the header is left alone.
        if ((dirtyFlags & 0x32L) != 0) {

            this.headerBinding.getRoot().setVisibility(holderSingleTabVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The header is set on the child binding, which updates its own views in its own pass
            // below.
            this.headerBinding.setHeader(header);
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(bottomLineBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

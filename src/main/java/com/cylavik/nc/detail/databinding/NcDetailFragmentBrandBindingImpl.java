/*
 * Shows or hides the included brand layout according to the holder's observable emptyState flag.
 * The brand layout and the bottom-line include are child bindings, and invalidation, pending
 * checks, lifecycle owner and binding passes are all passed down to both. setBrandViewHolder and
 * emptyState changes set bits in mDirtyFlags. executeBindings takes and clears those bits,
 * rewrites the visibility when needed, then runs both children's passes.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.BR;

public class NcDetailFragmentBrandBindingImpl extends NcDetailFragmentBrandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root LinearLayout at 0 holds the includes at slot 1 (brand layout) and
        // slot 2 (bottom line), and rv_brand is found by id into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"nc_detail_layout_brand_new","nc_detail_merge_module_bottom_line"},
            new int[] {1,2},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_layout_brand_new,com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rv_brand, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding bottomLineBinding;

    public NcDetailFragmentBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched fields: id 0 is brandLayout and id 1 is the holder's emptyState, matching
        // the onFieldChange cases.
        super(bindingComponent, root, 2
            , (com.cylavik.nc.detail.databinding.NcDetailLayoutBrandNewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLineBinding = (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[2];
        // bottomLineBinding has no public field, so it is kept here and registered as a child
        // binding.
        setContainedBinding(this.bottomLineBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 brandLayout, 0x2 emptyState, 0x4 holder and 0x8 full refresh. The
                // children are invalidated too, so a full pass rewrites their views as well.
                mDirtyFlags = 0x8L;
        }
        brandLayout.invalidateAll();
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
        if (brandLayout.hasPendingBindings()) {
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
        // The holder is bound under the BR.holder id; any other id returns false.
        if (BR.holder == variableId) {
            setBrandViewHolder((com.cylavik.nc.detail.modules.brand.pojo.BrandViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandViewHolder(@Nullable com.cylavik.nc.detail.modules.brand.pojo.BrandViewHolder BrandViewHolder) {
        this.mBrandViewHolder = BrandViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        brandLayout.setLifecycleOwner(lifecycleOwner);
        bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 reacts to the brand layout binding itself, and case 1 reacts to the holder's
        // emptyState observable.
        switch (localFieldId) {
            case 0 :
                return onChangeBrandLayout((com.cylavik.nc.detail.databinding.NcDetailLayoutBrandNewBinding) object, fieldId);
            case 1 :
                return onChangeHolderEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrandLayout(com.cylavik.nc.detail.databinding.NcDetailLayoutBrandNewBinding BrandLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderEmptyState(androidx.databinding.ObservableBoolean HolderEmptyState, int fieldId) {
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
        boolean holderEmptyStateGet = false;
        androidx.databinding.ObservableBoolean holderEmptyState = null;
        int holderEmptyStateViewGONEViewVISIBLE = 0;
        com.cylavik.nc.detail.modules.brand.pojo.BrandViewHolder holder = mBrandViewHolder;

        // 0xe is emptyState 0x2, holder 0x4 and full 0x8. A change flagged only by the brandLayout
        // bit 0x1 does not enter this block.
        if ((dirtyFlags & 0xeL) != 0) {


                if (holder != null) {
                    // read holder.emptyState
                    holderEmptyState = holder.emptyState;
                }
                // Points watcher id 1 at the current holder's emptyState, or drops it when that is
                // null.
                updateRegistration(1, holderEmptyState);


                if (holderEmptyState != null) {
                    // read holder.emptyState.get()
                    holderEmptyStateGet = holderEmptyState.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(holderEmptyStateGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read holder.emptyState.get() ? View.GONE : View.VISIBLE
                holderEmptyStateViewGONEViewVISIBLE = ((holderEmptyStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // emptyState true gives GONE. False, or a null holder or observable, gives VISIBLE; for
        // example, a null holder leaves the value false, so the brand layout stays visible.
        if ((dirtyFlags & 0xeL) != 0) {

            this.brandLayout.getRoot().setVisibility(holderEmptyStateViewGONEViewVISIBLE);
        }
        // The children run their own binding passes after this binding's visibility write.
        executeBindingsOn(brandLayout);
        executeBindingsOn(bottomLineBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

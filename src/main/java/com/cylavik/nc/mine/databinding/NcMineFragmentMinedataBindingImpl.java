/*
 * Fills containerLayout with stat groups taken from a MineDataViewHolder and an item click
 * listener. Each input has its own dirty bit, and setting it requests a rebind: the holder, the
 * listener, a full invalidation, and changes in the holder's observed status field or statRows
 * list. executeBindings re-reads the holder, re-registers both observables as local fields 0 and
 * 1, and passes everything to MineDataAddItemBindingAdapter.bindStatGroups in one call.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R;

public class NcMineFragmentMinedataBindingImpl extends NcMineFragmentMinedataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Three slots: 0 the root, 1 containerLayout, and 2 the included bottom line.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, 
            new String[] {"nc_mine_merge_module_bottom_line"},
            new int[] {2},
            new int[] {R.layout.nc_mine_merge_module_bottom_line});
        viewIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.cylavik.nc.mine.databinding.NcMineMergeModuleBottomLineBinding bottomLineBinding;

    public NcMineFragmentMinedataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private NcMineFragmentMinedataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is the holder's status field and id 1 its statRows list, both
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            );
        this.containerLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLineBinding = (com.cylavik.nc.mine.databinding.NcMineMergeModuleBottomLineBinding) bindings[2];
        setContainedBinding(this.bottomLineBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 status, 0x2 stats, 0x4 holder, 0x8 listener, and 0x10 full rebind.
                mDirtyFlags = 0x10L;
        }
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.b maps to the view holder and BR.k to the item click listener; any other id returns
        // false.
        if (BR.b == variableId) {
            setViewHolder((com.cylavik.nc.mine.module.minedata.pojo.MineDataViewHolder) variable);
        }
        else if (BR.k == variableId) {
            setItemClickListener((com.cylavik.nc.mine.module.minedata.MineDataItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable com.cylavik.nc.mine.module.minedata.pojo.MineDataViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.b);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.cylavik.nc.mine.module.minedata.MineDataItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.k);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onStatsChanged((androidx.databinding.ObservableArrayList<java.util.List<com.cylavik.nc.mine.network.model.MineDataModel.Stat>>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        // Only field id BR.a counts as a change; it sets 0x1 here and 0x2 for the stats. Both bits
        // lie inside mask 0x1f, so the container is rebuilt.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatsChanged(androidx.databinding.ObservableArrayList<java.util.List<com.cylavik.nc.mine.network.model.MineDataModel.Stat>> ViewModel, int fieldId) {
        if (fieldId == BR.a) {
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
        java.lang.String viewHolderTitle = null;
        com.cylavik.nc.mine.module.minedata.MineDataItemClickListener itemClickListener = mItemClickListener;
        androidx.databinding.ObservableField<java.lang.String> viewHolderTitle1 = null;
        androidx.databinding.ObservableArrayList<java.util.List<com.cylavik.nc.mine.network.model.MineDataModel.Stat>> viewHolderStats = null;
        com.cylavik.nc.mine.module.minedata.pojo.MineDataViewHolder viewHolder = mViewHolder;

        // Mask 0x1f covers all five bits, so any change, even a new listener alone, rebuilds the
        // whole container.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewHolder != null) {
                    // read viewHolder.status
                    viewHolderTitle1 = viewHolder.status;
                    // read viewHolder.statRows
                    viewHolderStats = viewHolder.statRows;
                }
                // Registering again on every pass keeps ids 0 and 1 pointed at the current
                // holder's objects; with a null holder, both are given null.
                updateRegistration(0, viewHolderTitle1);
                updateRegistration(1, viewHolderStats);


                if (viewHolderTitle1 != null) {
                    // read viewHolder.title.get()
                    viewHolderTitle = viewHolderTitle1.get();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // All four values go in together. viewHolderTitle is null when the holder or its
            // status field is null, and viewHolderStats is null when the holder is.
            com.cylavik.nc.mine.binding.MineDataAddItemBindingAdapter.bindStatGroups(this.containerLayout, viewHolderStats, itemClickListener, viewHolderTitle);
        }
        executeBindingsOn(bottomLineBinding);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

/*
 * Binds a layout whose LinearLayout root includes a header layout and a bottom-line layout and
 * holds a RecyclerView. A click handler and an AfterSaleServiceViewModel are set through setters,
 * and each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits, then pushes the view model's mHeaderBean and the click handler into the
 * included header binding and runs both included bindings. Invalidation, pending-binding checks
 * and the lifecycle owner are passed down to both included bindings, so they stay in step with
 * this one.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesrevision.aftersaleservice.viewmodel.AfterSaleServiceViewModel;

public class NcDetailFragmentAfterSaleServiceBindingImpl extends NcDetailFragmentAfterSaleServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final NcDetailMergeModuleBottomLineBinding mboundView2;
    /**
     * Dirty bits are 0x1 for a header binding change, 0x2 for the click handler, 0x4 for the view
     * model and 0x8 for everything. The field starts at -1, so every bit is set until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;


    static {
        // There are four bound views: index 0 is the root, which includes the header layout at
        // index 1 and the bottom-line layout at index 2, and the RecyclerView found by id sits at
        // index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"nc_detail_header_layout", "nc_detail_merge_module_bottom_line"},
                new int[] {1, 2}, new int[] {R.layout.nc_detail_header_layout, R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 3);
    }

    public NcDetailFragmentAfterSaleServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NcDetailFragmentAfterSaleServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, id 0, which onFieldChange treats as the header binding.
        super(bindingComponent, root, 1, (NcDetailHeaderLayoutBinding) bindings[1],
                (RecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (NcDetailMergeModuleBottomLineBinding) bindings[2];
        // No variables are set on this binding here; it is only invalidated, given the lifecycle
        // owner and executed alongside this one.
        setContainedBinding(this.mboundView2);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 on its own selects both branches of
            // executeBindings, so any earlier bits add nothing.
            mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here too, since
        // executeBindings runs both of them.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable is not in this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AfterSaleServiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Setting only bit 0x2 means the next pass refreshes the header's click listener (mask
            // 0xa) and skips the header bean (mask 0xc).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AfterSaleServiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Setting only bit 0x4 means the next pass re-reads mHeaderBean (mask 0xc) and leaves
            // the click listener alone (mask 0xa).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so anything they observe follows the same
        // lifecycle as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleHeaderChange((NcDetailHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean handleHeaderChange(NcDetailHeaderLayoutBinding header, int fieldId) {
        // Only the _all id, which the data binding library uses for a change to the whole object,
        // sets bit 0x1. Bit 0x1 selects no branch in executeBindings; it only leads to a rebind in
        // which the included bindings are executed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // binding
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter running during binding leaves
        // its bit for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;
        HeaderBean viewModelHeader = null;
        AfterSaleServiceViewModel viewModel = mViewModel;
        // Mask 0xc means the view model (0x4) or everything (0x8) is dirty. Example: after
        // setViewModel alone the flags are 0x4; 0x4 & 0xc is nonzero, so the header is rebound,
        // while 0x4 & 0xa is zero, so the listener is untouched. A null view model pushes a null
        // header.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelHeader = viewModel.mHeaderBean;
            }

            headerBinding.setHeader(viewModelHeader);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            headerBinding.setClickListener(clickHandler);
        }

        // The included bindings are executed after their variables are set, so they show the new
        // header and listener in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(mboundView2);
    }
}

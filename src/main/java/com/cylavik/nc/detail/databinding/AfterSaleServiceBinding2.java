/*
 * Binds the after-sale service layout: a root LinearLayout holding an included header, a
 * RecyclerView and an included bottom line. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, pushes only the affected values into the header, then executes both child bindings. The
 * bottom-line child receives no values here and is only invalidated and executed alongside the
 * header.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modulesrevision.aftersaleservice.viewmodel.AfterSaleServiceViewModel;
import com.cylavik.nc.core.network.model.HeaderBean;

public class AfterSaleServiceBinding2 extends AfterSaleServiceBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final BooleanBinding mboundView2;
    // 0x1 header, 0x2 click listener, 0x4 view model, 0x8 full rebind
    private long mDirtyFlags;

    static {
        // Four binding slots: 0 is the root, 1 the header include, 2 the bottom-line include and 3
        // the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under slot 0; the parallel arrays pair each layout name with its slot
        // and layout resource.
        sIncludes.setIncludes(0, new String[]{"nc_detail_header_layout", "nc_detail_merge_module_bottom_line"}, new int[]{1, 2}, new int[]{DetailResources.LayoutIds.nc_detail_header_layout
                                , DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.rv_content, 3);
    }

    public AfterSaleServiceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AfterSaleServiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1, (HeaderLayoutBinding) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (BooleanBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs: 0x8 alone is the full-rebind bit, and both masks in
            // executeBindings include it.
            this.mDirtyFlags = 0x8L;
        }
        this.header.invalidateAll();
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so forcing bindings flushes the header and
        // bottom line too.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AfterSaleServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderModel((HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderModel(HeaderLayoutBinding HeaderModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Only a whole-object change (BR._all) is reported as handled; other field ids
                // return false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeaderBean viewModelHeaderBean = null;
        View.OnClickListener clickListener = this.mClickListener;
        AfterSaleServiceViewModel viewModel = this.mViewModel;

        // 0xc covers the view-model bit 0x4 and the full-rebind bit 0x8. For example, after
        // setViewModel alone dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so the header bean is
        // read. A null view model leaves it null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mHeaderBean
                    viewModelHeaderBean = viewModel.mHeaderBean;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setHeader(viewModelHeaderBean);
        }
        // 0xa covers the listener bit 0x2 and full rebind 0x8, so a new view model alone (0x4)
        // leaves the header's listener untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.header.setClickListener(clickListener);
        }
        // Children are executed on every pass, after their inputs are set, whichever bits were
        // dirty.
        executeBindingsOn(this.header);
        executeBindingsOn(this.mboundView2);
    }
}

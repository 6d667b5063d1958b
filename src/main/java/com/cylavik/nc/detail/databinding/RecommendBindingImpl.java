/*
 * Binds a RecommendViewModel onto the recommendation block by passing the header of the view
 * model's model to the nested HeaderActionBinding. Two included layouts are held as child
 * bindings: the header title, which is the public header field, and a bottom line, which is
 * headerLayout; this binding forwards invalidation, pending checks and execution to both.
 * setViewModel marks bit 0x2 and invalidateAll marks 0x4, and a notification from the header under
 * local field 0 marks 0x1.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.recommend.viewmodel.RecommendViewModel;

public class RecommendBindingImpl extends RecommendBinding {
    //CHECKSTYLE:OFF
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Includes under root index 0: nc_detail_header_title lands in slot 1 and
        // nc_detail_merge_module_bottom_line in slot 2; rv_container is found by id in slot 3.
        sIncludes.setIncludes(0, new String[]{"nc_detail_header_title", "nc_detail_merge_module_bottom_line"},
                new int[]{1, 2}, new int[]{DetailResources.LayoutIds.nc_detail_header_title,
                        DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.rv_container, 3);
    }

    private final LinearLayout container;
    private final BooleanBinding headerLayout;
    private long mDirtyFlags = -1L;

    public RecommendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, id 0, which onFieldChange routes to onChangeHeader.
        super(bindingComponent, root, 1
                , (com.cylavik.nc.detail.databinding.HeaderActionBinding) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[3]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.headerLayout = (BooleanBinding) bindings[2];
        setContainedBinding(this.headerLayout);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child bindings are invalidated too, so the whole block redraws and not just the
        // header argument.
        header.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        // The check returns true if either child still has pending work.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RecommendViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((com.cylavik.nc.detail.databinding.HeaderActionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(HeaderActionBinding Header, int fieldId) {
        // Only the catch-all BR._all id marks 0x1, and other property ids return false. Bit 0x1 is
        // outside mask 0x6, so on its own it does not reset the header argument.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.modules.recommend.viewmodel.RecommendViewModel viewModel = this.viewModel;
        com.cylavik.nc.detail.network.model.RecommendModel viewModelModel = null;
        com.cylavik.nc.detail.network.model.HeaderBean viewModelModelHeader = null;

        // Mask 0x6 means a view-model change or a full refresh. A null view model or a null model
        // gives setHeader a null header.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.model
                viewModelModel = viewModel.getModel();
            }

            if (viewModelModel != null) {
                // read viewModel.model.header
                viewModelModelHeader = viewModelModel.getHeader();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setHeader(viewModelModelHeader);
        }
        // The children run after setHeader, so the header binds the value just handed to it within
        // this same pass.
        executeBindingsOn(header);
        executeBindingsOn(headerLayout);
    }

    //CHECKSTYLE:ON
}

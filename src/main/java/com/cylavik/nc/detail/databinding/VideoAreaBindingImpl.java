/*
 * Binds a video area made of an included header, an included bottom line and a RecyclerView found
 * by id. The view model and click listener setters each set a dirty bit (2 and 4), invalidateAll
 * sets 8, and a change reported by the header binding sets 1. executeBindings passes the view
 * model's HeaderBean to the header when bit 2 or 8 is set and the listener to the header when bit
 * 4 or 8 is set. It then runs the header's and bottom line's own bindings on every pass. The
 * RecyclerView is only exposed through the base class; this file binds no data to it.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesrevision.videoarea.viewmodel.VideoAreaViewModel;
import com.cylavik.nc.core.network.model.HeaderBean;

public class VideoAreaBindingImpl extends VideoAreaBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header and the bottom line are included layouts of the root container
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] layouts = new String[]{"nc_detail_header_layout", "nc_detail_merge_module_bottom_line"};
        // Slots 1 and 2 hold the header and bottom-line bindings, slot 3 is the RecyclerView found
        // through its id, and slot 0 is the root container, giving the count of 4.
        int[] indexes = new int[]{1, 2};
        int[] layoutIds = new int[]{R.layout.nc_detail_header_layout, R.layout.nc_detail_merge_module_bottom_line};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_video_area, 3);
    }

    private final LinearLayout mHeaderContainer;
    private final BooleanBinding mBottomLine;
    private long mDirtyFlags = -1L;

    public VideoAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the header binding local field id 0, which onFieldChange
        // routes to onChangeHeader.
        super(bindingComponent, root, 1, (HeaderLayoutBinding)bindings[1], (RecyclerView)bindings[3]);
        this.mHeaderContainer = (LinearLayout)bindings[0];
        this.mHeaderContainer.setTag(null);
        this.mBottomLine = (BooleanBinding)bindings[2];
        this.setContainedBinding(this.mBottomLine);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 8 matches both masks, 10 and 12, so a full refresh pushes the header data
            // and the listener.
            this.mDirtyFlags = 8L;
        }

        this.headerLayout.invalidateAll();
        this.mBottomLine.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work is checked in this binding, then the header, then the bottom line, and the
        // first hit returns true.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        } else {
            return this.mBottomLine.hasPendingBindings() ? true : false;
        }
    }

    @Override
    public void setViewModel(VideoAreaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Only local field 0 is handled; any other id reports no change.
                return this.onChangeHeader((HeaderLayoutBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(HeaderLayoutBinding header, int fieldId) {
        // Only a whole-object change of the header binding marks bit 1 and returns true; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        HeaderBean header = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VideoAreaViewModel viewModel = this.mViewModel;
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 10 covers bits 2 and 8; for example, setting the view model and then the listener
        // before a pass gives flags of 6, so viewModelDirty is 2 and clickListenerDirty is 4, and
        // both are pushed.
        long viewModelDirty = dirtyFlags & 10L;
        if (viewModelDirty != 0L) {
            // A null view model leaves header null, and that null is still handed to the header
            // binding below.
            if (viewModel != null) {
                header = viewModel.mHeaderBean;
            }
        }

        long clickListenerDirty = dirtyFlags & 12L;
        if (viewModelDirty != 0L) {
            this.headerLayout.setHeader(header);
        }

        if (clickListenerDirty != 0L) {
            this.headerLayout.setClickListener(clickListener);
        }

        // The header and bottom line are executed on every pass, so bit 1 needs no mask of its own
        // to bring the header up to date.
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.mBottomLine);
    }
}

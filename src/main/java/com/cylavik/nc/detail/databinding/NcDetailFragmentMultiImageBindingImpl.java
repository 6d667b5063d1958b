/*
 * Binds a multi-image block. The model's header is handed to the included header layout, while the
 * pager and indicator views are only exposed as fields. Dirty bits are 0x1 for a change reported
 * by the header child, 0x2 for the model and 0x4 for a full refresh. Setters and the child
 * callback set these bits under the lock, and executeBindings clears and applies them. Both
 * included layouts, header and bottom line, receive invalidation, the lifecycle owner and a
 * pending-bindings pass, in that order.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.network.model.multiimage.MultiImageModel;
import com.cylavik.nc.core.widget.viewpager.ScrollViewPager;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentMultiImageBindingImpl extends NcDetailFragmentMultiImageBinding {

    // Views included in this binding layout
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Five slots: root 0, header include 1, bottom-line include 2, pager 3 and indicator row
        // 4. The pager and indicator row are found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"nc_detail_header_layout", "nc_detail_merge_module_bottom_line"},
                new int[]{1, 2}, new int[]{R.layout.nc_detail_header_layout, R.layout.nc_detail_merge_module_bottom_line});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vp_container, 3);
        viewIdMap.put(R.id.ll_indicator, 4);
    }

    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final NcDetailMergeModuleBottomLineBinding bottomLineBinding;

    public NcDetailFragmentMultiImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private NcDetailFragmentMultiImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, which onFieldChange maps to the
        // header binding.
        super(bindingComponent, root, 1, (NcDetailHeaderLayoutBinding) bindings[1],
                (android.widget.LinearLayout) bindings[4], (ScrollViewPager) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLineBinding = (NcDetailMergeModuleBottomLineBinding) bindings[2];
        setContainedBinding(this.bottomLineBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full refresh cascades to both children, so their views are rebound too.
        headerBinding.invalidateAll();
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags; any one with pending work makes
        // the result true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.multiImageModel == variableId) {
            setMultiImageModel((MultiImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiImageModel(MultiImageModel multiImageModel) {
        this.mMultiImageModel = multiImageModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.multiImageModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding. Any other id returns false, so nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onHeaderBindingChanged((NcDetailHeaderLayoutBinding) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onHeaderBindingChanged(NcDetailHeaderLayoutBinding HeaderBinding, int fieldId) {
        // Only a whole-object change (BR._all) from the header sets bit 0x1; other property ids
        // return false. Bit 0x1 is not in the 0x6 mask, so the pass it triggers re-runs the
        // children without setting the header again.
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
        com.cylavik.nc.core.network.model.multiimage.MultiImageModel multiImageModel = mMultiImageModel;
        HeaderBean multiImageModelHeader = null;

        // 0x6 passes for a model change or a full refresh. A null model hands a null header to the
        // header binding.
        if ((dirtyFlags & 0x6L) != 0) {

                if (multiImageModel != null) {
                    // read multiImageModel.header
                    multiImageModelHeader = multiImageModel.header;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerBinding.setHeader(multiImageModelHeader);
        }
        // The children run after the header is set, so the new header is applied in this same
        // pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(bottomLineBinding);
    }
}

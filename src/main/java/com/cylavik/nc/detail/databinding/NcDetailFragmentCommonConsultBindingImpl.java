/*
 * Binds the common-consult layout. mapBindings fills four slots: the root at 0, the included
 * header and bottom-line layouts at 1 and 2, and the recycler view at 3. Setting the model marks
 * bit 0x2 and schedules a rebind. executeBindings then reads model.header and passes it to the
 * header binding before running both included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to both included bindings, so both must be assigned before the
 * constructor calls invalidateAll.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesrevision.commonconsult.model.CommonConsultModel;

public class NcDetailFragmentCommonConsultBindingImpl extends NcDetailFragmentCommonConsultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The includes are attached to the view at slot 0, the root.
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_header_layout", "nc_detail_merge_module_bottom_line"},
            new int[] {1, 2},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_header_layout,
                com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_consult, 3);
    }
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @Nullable
    private final com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding bottomLine;

    public NcDetailFragmentCommonConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentCommonConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the header binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Kept only in this class and not exposed through the base.
        this.bottomLine = (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[2];
        setContainedBinding(this.bottomLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. 0x1 marks a header change and 0x2 a new model.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        bottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CommonConsultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommonConsultModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        // There is no equality check, so setting the same model again still marks the bit and
        // requests a rebind.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        bottomLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Other field ids fall through and return false.
                return onChangeHeaderLayout((com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change sets bit 0x1. Notifications for specific property ids are
        // ignored.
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
        com.cylavik.nc.core.network.model.HeaderBean headerHeader = null;
        com.cylavik.nc.detail.modulesrevision.commonconsult.model.CommonConsultModel model = mModel;

        // 0x6 combines the model bit 0x2 and the all bit 0x4, so a header change alone (0x1) does
        // not re-read the header. With a null model, the header binding receives null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.header
                    headerHeader = model.header;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setHeader(headerHeader);
        }
        // Runs the pending bindings of the included layouts after the header has been handed to
        // its binding.
        executeBindingsOn(headerLayout);
        executeBindingsOn(bottomLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

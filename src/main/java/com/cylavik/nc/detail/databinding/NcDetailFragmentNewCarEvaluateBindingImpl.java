/*
 * Binds a new car owner evaluation block. A visibility flag shows or hides the evaluation list,
 * the model's header and the click listener go to the included header layout, and an included
 * bottom line is held as a second child. Each setter sets its own dirty bit (0x1 visibility, 0x2
 * model, 0x4 listener), and 0x8 marks a full refresh. executeBindings snapshots and clears the
 * bits, applies each group whose bits are set, then runs both children's pending bindings.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;

public class NcDetailFragmentNewCarEvaluateBindingImpl extends NcDetailFragmentNewCarEvaluateBinding {

    // Views included in this binding layout
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Four slots: 0 root, 1 recyclerView, 2 header include, 3 bottom-line include. viewIdMap is
        // null because nothing is found by id alone.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"nc_detail_header_layout", "nc_detail_merge_module_bottom_line"},
                new int[]{2, 3}, new int[]{R.layout.nc_detail_header_layout, R.layout.nc_detail_merge_module_bottom_line});
        viewIdMap = null;
    }

    private long mDirtyFlags = -1;
    private final NcDetailHeaderLayoutBinding headerBinding;
    private final LinearLayout rootLayout;
    private final NcDetailMergeModuleBottomLineBinding bottomLineBinding;

    public NcDetailFragmentNewCarEvaluateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private NcDetailFragmentNewCarEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the list. The root LinearLayout in slot 0 holds both includes.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.headerBinding = (NcDetailHeaderLayoutBinding) bindings[2];
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLineBinding = (NcDetailMergeModuleBottomLineBinding) bindings[3];
        setContainedBinding(this.bottomLineBinding);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the one bit that every mask in executeBindings includes, so a full refresh
            // reapplies the visibility, the header and the listener.
            mDirtyFlags = 0x8L;
        }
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
        // Ids are checked in the order visibility, model, listener. An unknown id returns false
        // and changes nothing.
        if (BR.evaluateVisible == variableId) {
            setEvaluateVisible((Boolean) variable);
        }
        else if (BR.evaluateModel == variableId) {
            setEvaluateModel((NewCarOwnerEvaluateModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluateVisible(Boolean evaluateVisible) {
        this.mEvaluateVisible = evaluateVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evaluateVisible);
        super.requestRebind();
    }

    @Override
    public void setEvaluateModel(NewCarOwnerEvaluateModel evaluateModel) {
        this.mEvaluateModel = evaluateModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evaluateModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean evaluateVisible = mEvaluateVisible;
        boolean evaluateVisibleBoolean = false;
        com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel evaluateModel = mEvaluateModel;
        HeaderBean evaluateModelHeader = null;
        int evaluateVisibility = 0;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x9 passes for a visibility change or a full refresh. safeUnbox turns a null flag into
        // false, so null gives View.GONE and Boolean.TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read ViewDataBinding.safeUnbox(evaluateVisible)
                evaluateVisibleBoolean = ViewDataBinding.safeUnbox(evaluateVisible);
            // The 0x20 and 0x10 bits record the branch taken only in the local copy. mDirtyFlags
            // was already cleared above and does not receive them.
            if((dirtyFlags & 0x9L) != 0) {
                if(evaluateVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ViewDataBinding.safeUnbox(evaluateVisible) ? View.VISIBLE : View.GONE
                evaluateVisibility = ((evaluateVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xa passes for a model change or a full refresh. A null model sends a null header.
        if ((dirtyFlags & 0xaL) != 0) {

                if (evaluateModel != null) {
                    // read evaluateModel.header
                    evaluateModelHeader = evaluateModel.header;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.headerBinding.setHeader(evaluateModelHeader);
        }
        // 0xc passes for a listener change or a full refresh. The listener is forwarded to the
        // header binding and is not set on any view here.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerBinding.setClickListener(clickListener);
        }
        // The list's visibility is written only when the flag bit or the full-refresh bit is set,
        // so a model-only change leaves it as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            this.recyclerView.setVisibility(evaluateVisibility);
        }
        // The children run last, so the header and listener set above are applied in the same
        // pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(bottomLineBinding);
    }
}

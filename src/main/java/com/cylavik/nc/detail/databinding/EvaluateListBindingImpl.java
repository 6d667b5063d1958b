/*
 * Fills an evaluation list layout by passing the model's header and the click listener to an
 * included header binding, with a bottom-line include driven alongside it. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots the bits, pushes the values whose
 * masks match and then executes both child bindings. Nothing is observed, so only the setters and
 * invalidateAll start a pass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;

public class EvaluateListBindingImpl extends EvaluateListBinding {

    /**
     * Four slots. The root at index 0 includes the header layout into slot 1 and the bottom line
     * into slot 2, and the recycler_view id fills slot 3.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final HeaderLayoutBinding mboundView1;
    private final NcDetailMergeModuleBottomLineBinding mboundView2;
    private final LinearLayout mboundView0;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        includes.setIncludes(
            0,
            new String[] {"nc_detail_header_layout", "nc_detail_merge_module_bottom_line"},
            new int[] {1,2},
            new int[] {DetailResources.LayoutIds.nc_detail_header_layout, DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
        sViewsWithIds.put(DetailResources.ViewIds.recycler_view, 3);
    }

    public EvaluateListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private EvaluateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]);
        // init views
        mboundView1 = (HeaderLayoutBinding) bindings[1];
        // Marks the include as a child of this binding; executeBindings then runs it through
        // executeBindingsOn.
        setContainedBinding(mboundView1);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView2 = (NcDetailMergeModuleBottomLineBinding) bindings[2];
        setContainedBinding(mboundView2);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // In mDirtyFlags, 0x1 is the evaluation model, 0x2 the click listener and 0x4 a full
            // invalidation. 0x4 matches both masks below, so every value is pushed again. Both
            // children are invalidated too because each keeps its own flags.
            mDirtyFlags = 4;
        }
        mboundView1.invalidateAll();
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setEvaluateModel(NewCarOwnerEvaluateModel evaluateModel) {
        this.evaluateModel = evaluateModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.evaluateModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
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
        NewCarOwnerEvaluateModel evaluateModel = this.evaluateModel;
        HeaderBean evaluateModelHeaderEvaluateModel = null;
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {

                    // A null model leaves the header null, and that null is passed on to the
                    // header binding.
                    if (evaluateModel != null) {
                        // read evaluateModel.header
                        evaluateModelHeaderEvaluateModel = evaluateModel.header;
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setHeader(evaluateModelHeaderEvaluateModel);
        }
        // Mask 0x6 fires on a new listener or a full invalidation, not on a model change alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setClickListener(clickListener);
        }
        // Both includes are executed on every pass, whether or not this binding's own bits were
        // set.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
    }
}

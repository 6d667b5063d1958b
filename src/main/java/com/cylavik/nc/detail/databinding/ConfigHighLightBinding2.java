/*
 * Binds a config highlight list layout: a root container holding an included header layout, an
 * included bottom-line layout, a module container and two RecyclerViews found by id. Each setter
 * stores its value in an inherited field, ORs one bit into mDirtyFlags, notifies the property and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the parts whose bits are set. It passes the model's header and the click handler to the
 * included header binding, sets the module container's visibility from expanded, and finally runs
 * both included bindings.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;
import com.cylavik.nc.core.network.model.HeaderBean;

public class ConfigHighLightBinding2 extends ConfigHighLightListBinding {

    /**
     * Six binding slots; slot 0 is the root, into which the header layout and the bottom-line
     * layout are included at slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find views that carry only an id: recycler_view goes to slot 5 and
     * rv_parameter to slot 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"nc_detail_header_layout", "nc_detail_merge_module_bottom_line"},
                new int[] {2, 3},
                new int[] {com.cylavik.nc.detail.R.layout.nc_detail_header_layout, com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.recycler_view, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rv_parameter, 4);
    }

    // views
    private final android.widget.LinearLayout mHeaderContainer;
    private final BooleanBinding mBottomLine;
    private final android.widget.LinearLayout mModuleContainer;

    public ConfigHighLightBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a six-element array whose indexes follow the two
        // static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfigHighLightBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (id 0), which onFieldChange treats as the header binding; slots
        // 2, 5 and 4 become the inherited header binding and the two RecyclerViews.
        super(bindingComponent, root, 1
                , (HeaderLayoutBinding) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[4]
        );
        this.mHeaderContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, now that the reference is held in a
        // field.
        this.mHeaderContainer.setTag(null);
        this.mBottomLine = (BooleanBinding) bindings[3];
        // Attaches the included binding as a child of this one, so it is driven from this
        // binding's passes.
        setContainedBinding(this.mBottomLine);
        this.mModuleContainer = (android.widget.LinearLayout) bindings[1];
        this.mModuleContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit. Every mask tested in executeBindings (0x12, 0x14, 0x18)
            // contains it, so a full rebind pushes visibility, header and click handler alike; the
            // included bindings are invalidated too.
            mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        mBottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (mBottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            // Bit 0x2 marks expanded, which drives the module container's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        // Bits are ORed, so several setter calls before the scheduled pass are merged into one
        // executeBindings run.
        super.requestRebind();
    }
    @Override
    public void setHighLightModel(ConfigHighLightModel highLightModel) {
        this.highLightModel = highLightModel;
        synchronized(this) {
            // Bit 0x4 marks the model, whose header is forwarded to the included header binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.highLightModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(
            View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x8 marks the click handler, which is forwarded to the included header binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; no other field ids are observed, so anything else
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderLayoutBinding HeaderBinding, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and reports a change; specific property
        // ids are ignored.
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
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean expanded = this.expanded;
        ConfigHighLightModel highLightModel = this.highLightModel;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        HeaderBean highLightModelHeader = null;
        int mModuleContainerVISIBILITY = 0;

        // 0x12 matches the expanded bit or the full-rebind bit. For example, after only
        // setExpanded(false) the flags are 0x2, 0x2 & 0x12 is non-zero, and the container becomes
        // GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // expanded ? VISIBLE : GONE
            mModuleContainerVISIBILITY = expanded ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // highLightModel != null ? highLightModel.header : null
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null model the header stays null, and null is what the header binding
            // receives.
            if (highLightModel != null) {
                highLightModelHeader = highLightModel.header;
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Runs when the model changed (0x4) or on a full rebind (0x10); after only
            // setClickHandler the flags are 0x8, and 0x8 & 0x14 is zero, so this is skipped.
            this.headerBinding.setHeader(highLightModelHeader);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 is the click-handler bit or the full-rebind bit.
            this.headerBinding.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Uses the visibility computed above; the guard matches that calculation, so the value
            // is never the unset default of 0.
            this.mModuleContainer.setVisibility(mModuleContainerVISIBILITY);
        }
        // The included bindings run after their variables are set, so they apply the new header
        // and listener in this same pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.mBottomLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

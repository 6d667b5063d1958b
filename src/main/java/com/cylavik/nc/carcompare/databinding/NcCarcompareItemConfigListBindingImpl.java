/*
 * Binds a config list section. The list's title goes into tvTitle, and the expanded flag sets the
 * root's bottom margin. Bits 0x1 (configList), 0x2 (expanded) and 0x4 (full invalidation) decide
 * which of the two updates a pass runs. The RecyclerView is only mapped by id, and no value is
 * bound to it here.
 */
package com.cylavik.nc.carcompare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.core.binding.ViewBindingAdapter;

public class NcCarcompareItemConfigListBindingImpl extends NcCarcompareItemConfigListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_content has no expression, so it is found by id and placed in slot 2; tvTitle is slot
        // 1 and the root is slot 0.
        sViewsWithIds.put(R.id.rv_content, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NcCarcompareItemConfigListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcCarcompareItemConfigListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 0x4 alone matches both masks 0x5 and 0x6, so the first pass sets both the title and
        // the margin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.configList == variableId) {
            setConfigList((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigListBean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfigList(com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigListBean ConfigList) {
        this.mConfigList = ConfigList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configList);
        super.requestRebind();
    }
    public void setExpanded(java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setter that runs during the pass
            // marks its bit for the next one.
            mDirtyFlags = 0;
        }
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigListBean configList = mConfigList;
        java.lang.Boolean expanded = mExpanded;
        java.lang.String configListTitle = null;
        boolean androiddatabindingSafeUnboxExpanded = false;
        int rootBottomMargin = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null configList leaves the title null.
                if (configList != null) {
                    // read configList.title
                    configListTitle = configList.title;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(expanded)
                androiddatabindingSafeUnboxExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x6L) != 0) {
                if(androiddatabindingSafeUnboxExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: expanded true gives 90, and false or null gives 0.
                rootBottomMargin = ((androiddatabindingSafeUnboxExpanded) ? (90) : (0));
        }
        // The margin and the title are written in separate blocks. Changing only expanded leaves
        // tvTitle alone, and changing only configList leaves the margin alone.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBottomMargin(this.mboundView0, rootBottomMargin);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, configListTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

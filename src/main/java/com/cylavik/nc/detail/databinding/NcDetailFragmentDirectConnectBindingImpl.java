/*
 * Binds a layout made of a header-title include, a content RecyclerView and a bottom-line include,
 * and passes the HeaderBean variable on to the header-title binding. setHeaderBean sets bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings sends the bean to the
 * include when either bit is set, then runs both includes' pending bindings.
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

public class NcDetailFragmentDirectConnectBindingImpl extends NcDetailFragmentDirectConnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the two includes at 1 and 2, and at 3 the RecyclerView, which
        // has an id but no expression.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_header_title", "nc_detail_merge_module_bottom_line"},
            new int[] {1, 2},
            new int[] { R.layout.nc_detail_header_title, R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NcDetailHeaderTitleBinding headerTitle;
    @NonNull
    private final NcDetailMergeModuleBottomLineBinding bottomLine;
    /**
     * Starts with every bit set, so the first pass forwards the header bean, null if setHeaderBean
     * has not been called yet.
     */
    private long mDirtyFlags = -1L;

    public NcDetailFragmentDirectConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentDirectConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            );
        this.headerTitle = (NcDetailHeaderTitleBinding) bindings[1];
        // Registering each include as contained routes a rebind requested by the include through
        // this binding.
        setContainedBinding(this.headerTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLine = (NcDetailMergeModuleBottomLineBinding) bindings[2];
        setContainedBinding(this.bottomLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it falls inside the 0x3 mask tested in
                // executeBindings, so the header is sent again.
                mDirtyFlags = 0x2L;
        }
        headerTitle.invalidateAll();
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
        if (headerTitle.hasPendingBindings()) {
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
        // BR.headerBean is the only id this layout handles; any other id returns false.
        if (BR.headerBean == variableId) {
            setHeaderBean((HeaderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderBean(@Nullable HeaderBean headerBean) {
        this.mHeaderBean = headerBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerTitle.setLifecycleOwner(lifecycleOwner);
        bottomLine.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        HeaderBean headerBean = mHeaderBean;
        if ((dirtyFlags & 0x3L) != 0) {
                this.headerTitle.setHeader(headerBean);
        }
        // bottomLine receives no variables; it is executed here only so that its own pending work
        // completes in the same pass.
        executeBindingsOn(headerTitle);
        executeBindingsOn(bottomLine);
    }
}

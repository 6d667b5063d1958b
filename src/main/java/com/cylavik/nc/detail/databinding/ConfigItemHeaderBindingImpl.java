/*
 * Binds a ConfigItemHeader by handing it to the included common header binding, which updates the
 * views, and then runs that child's bindings in the same pass. The flag bits are 0x1 for a change
 * the child reports, 0x2 for a new item and 0x4 for invalidate-all. invalidateAll and
 * hasPendingBindings both reach into the child, so parent and child act as one unit.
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
import com.cylavik.nc.detail.network.model.ConfigItemHeader;

/**
 * DataBinding
 */
public class ConfigItemHeaderBindingImpl extends ConfigItemHeaderBinding {


    // views for binding
    private final LinearLayout layout;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);
    static {
        // The root in slot 0 hosts one include of nc_detail_config_detail_common_header, and its
        // binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"nc_detail_config_detail_common_header"}, new int[] {1}, new int[] {DetailResources.LayoutIds.nc_detail_config_detail_common_header});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its rv_config_space id and placed in slot 2.
        sViewsWithIds.put(DetailResources.ViewIds.rv_config_space, 2);
    }
    // bits of the pending changes
    private long dirtyFlags = -1L;
    public ConfigItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConfigItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange, where field 0 is the
        // common header child.
        super(bindingComponent, root, 1
            , (CommonHeaderBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the next pass rebind its views even if the item has
        // not changed.
        this.commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since executeBindings runs the child.
        if (this.commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ConfigItemHeader Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.configHeader);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.ConfigItemHeader mItem = this.mItem;

        // Mask 0x6 covers a new item or invalidate-all. Example: construction plus setItem gives
        // 0x4|0x2 = 0x6. A change reported only by the child (0x1) skips re-sending the item.
        if ((dirtyFlags & 0x6L) != 0) {

            this.commonHeader.setConfigHeader(mItem);
        }
        // This runs on every pass regardless of the flags, so the child's own pending changes are
        // applied here.
        executeBindingsOn(this.commonHeader);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeader((CommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeader(CommonHeaderBinding CommonHeader, int fieldId) {
        // Only a whole-object change (BR._all) of the child is recorded, as bit 0x1; any specific
        // property id is reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}

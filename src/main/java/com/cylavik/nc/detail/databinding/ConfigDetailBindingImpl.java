/*
 * Binds a ConfigItemHeader and a showHeader flag to a layout with an included common header and a
 * RecyclerView. Each setter sets a dirty bit and requests a rebind. executeBindings then pushes
 * the header into the child binding, sets the child root's visibility and runs the child's own
 * bindings. The bits are 0x1 for a child change, 0x2 for configHeader, 0x4 for showHeader and 0x8
 * for invalidateAll.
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

public class ConfigDetailBindingImpl extends ConfigDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included header layout becomes binding slot 1 inside root slot 0, and the
        // constructor casts it to CommonHeaderBinding.
        sIncludes.setIncludes(0, new String[]{"nc_detail_config_detail_common_header"}, new int[]{1}, new int[]{DetailResources.LayoutIds.nc_detail_config_detail_common_header});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView lands in slot 2.
        sViewsWithIds.put(DetailResources.ViewIds.rv_config_content, 2);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;


    public ConfigDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConfigDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local field, id 0, is the included header binding, which is handled
        // through onFieldChange.
        super(bindingComponent, root, 1, (CommonHeaderBinding) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // The child is invalidated too, so its views refresh in the same pass.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setConfigHeader(ConfigItemHeader configHeader) {
        this.configHeader = configHeader;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.configHeader);
        super.requestRebind();
    }

    @Override
    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showHeader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonHeader((CommonHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonHeader(CommonHeaderBinding CommonHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 falls outside both masks below, so on its own it only leads to
                // executeBindingsOn for the child.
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
        ConfigItemHeader configHeader = this.configHeader;
        boolean showHeader = this.showHeader;
        int headerVisibility = 0;

        // 0xc covers showHeader and invalidateAll. After construction only 0x8 is set and
        // showHeader defaults to false, so the header starts GONE until setShowHeader(true) is
        // called.
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (showHeader) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read showHeader ? View.VISIBLE : View.GONE
            headerVisibility = ((showHeader) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.commonHeader.setConfigHeader(configHeader);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.commonHeader.getRoot().setVisibility(headerVisibility);
        }
        // Runs after the header and visibility are set, so the child binds the new value in this
        // same pass.
        executeBindingsOn(this.commonHeader);
    }

}

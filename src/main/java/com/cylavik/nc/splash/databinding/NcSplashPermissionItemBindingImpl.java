/*
 * Draws one PermissionDescItem into a row. The icon url goes to a SimpleDraweeView, the title and
 * desc go to two TextViews, and isCheck picks both the check mark's visibility and the root
 * background. setPermissionItem sets bit 0x1 and asks for a rebind. executeBindings redraws every
 * view when bit 0x1 or the initial-bind bit 0x2 is dirty. PermissionItemAdapter sets the item and
 * then forces the pass with executePendingBindings.
 */
package com.cylavik.nc.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.permission.pojo.PermissionDescItem;
import com.cylavik.nc.splash.BR;
import com.cylavik.nc.splash.R;

public class NcSplashPermissionItemBindingImpl extends NcSplashPermissionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These four views have binding expressions but no public field: the icon, title, description
     * and check image.
     */
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;

    public NcSplashPermissionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is itemRoot and 1 to 4 are the inner views, all found by binding tag since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcSplashPermissionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.itemRoot.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.unmappedBrId routes to setPermissionItem; any other id returns false.
        if (BR.unmappedBrId == variableId) {
            setPermissionItem((com.cylavik.nc.permission.pojo.PermissionDescItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissionItem(PermissionDescItem PermissionItem) {
        this.mPermissionItem = PermissionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unmappedBrId);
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
            mDirtyFlags = 0;
        }
        com.cylavik.nc.permission.pojo.PermissionDescItem permissionItem = mPermissionItem;
        // Starts at 0, which is View.VISIBLE, so the check mark stays shown unless the item is
        // unchecked.
        int permissionItemCheckVisibility = 0;
        java.lang.String permissionItemTitle = null;
        java.lang.String permissionItemIconUrl = null;
        boolean permissionItemIsCheck = false;
        java.lang.String permissionItemDesc = null;
        android.graphics.drawable.Drawable permissionItemBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the title, desc and url null and isCheck false. The row then
                // shows empty texts, no check mark and the unselected background.
                if (permissionItem != null) {
                    permissionItemTitle = permissionItem.title;
                    permissionItemDesc = permissionItem.desc;
                    permissionItemIconUrl = permissionItem.iconUrl;
                    permissionItemIsCheck = permissionItem.isCheck;
                }
        if ((dirtyFlags & 0x3L) != 0) {
            if (permissionItemIsCheck) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
                // the check mark is shown only for a checked item
                if (!permissionItemIsCheck) {
                    permissionItemCheckVisibility = android.view.View.GONE;
                }
                // Example: isCheck true gives visibility 0 and nc_splash_selected_bg; isCheck
                // false gives View.GONE and nc_splash_unselected_bg.
                if (permissionItemIsCheck) {
                    permissionItemBackground = getDrawableFromResource(itemRoot, R.drawable.nc_splash_selected_bg);
                }
                else {
                    permissionItemBackground = getDrawableFromResource(itemRoot, R.drawable.nc_splash_unselected_bg);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are set together on any dirty pass, so a new item fully replaces the
            // old row's content.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemRoot, permissionItemBackground);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView1, permissionItemIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, permissionItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, permissionItemDesc);
            this.mboundView4.setVisibility(permissionItemCheckVisibility);
        }
    }
    // dirty flags: 0x1 permission item, 0x2 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

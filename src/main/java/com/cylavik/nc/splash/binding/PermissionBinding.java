/*
 * Binds a permission-prompt layout to a PermissionDescModel and a click listener. The constructor
 * maps six views out of the root, clears the tags of four of them and calls invalidateAll to
 * schedule a first rebind. Each setter stores its value, sets one bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. The model's confirmText, title and subTitle fill
 * three TextViews, and the listener goes on the agree text.
 */
package com.cylavik.nc.splash.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.splash.AppResources;
import com.cylavik.nc.splash.SplashConstants;

public class PermissionBinding extends PermissionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound values get array slots 4 and 5, after the root and
        // bound views in slots 0 to 3. The count 6 passed to mapBindings covers all of them.
        sViewsWithIds.put(AppResources.Id.rv_perm, 4);
        sViewsWithIds.put(AppResources.Id.tv_permission_tip, 5);
    }

    public PermissionBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PermissionBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.agreeText.setTag(null);
        this.container.setTag(null);
        this.tipText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which matches both the 0x5 and 0x6 masks. The first
        // executeBindings therefore writes the texts and the listener even if no setter was
        // called, and a null model sets all three texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending 0x1 or 0x2 bits are replaced.
                // Nothing is lost, because 0x4 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPermissionModel(@Nullable com.cylavik.nc.permission.model.PermissionDescModel PermissionModel) {
        this.mPermissionModel = PermissionModel;
        synchronized(this) {
            // The OR keeps bits from other pending changes. For example, calling both setters
            // before a rebind leaves 0x3, so both the texts and the listener are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SplashConstants.PERMISSION_MODEL);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SplashConstants.CLICK_LISTENER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs while binding
            // is in progress sets a fresh bit, which the next pass picks up instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String permissionModelConfirmText = null;
        com.cylavik.nc.permission.model.PermissionDescModel permissionModel = mPermissionModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String permissionModelTitle = null;
        java.lang.String permissionModelSubTitle = null;

        // Mask 0x5 combines the model bit (0x1) with the invalidate-all bit (0x4). A listener-only
        // change (0x2) skips reading the model and leaves the texts as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                if (permissionModel != null) {
                    // read PermissionModel.confirmText
                    permissionModelConfirmText = permissionModel.confirmText;
                    // read PermissionModel.title
                    permissionModelTitle = permissionModel.title;
                    // read PermissionModel.subTitle
                    permissionModelSubTitle = permissionModel.subTitle;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.agreeText, permissionModelConfirmText);
            TextViewBindingAdapter.setText(this.tipText, permissionModelSubTitle);
            TextViewBindingAdapter.setText(this.titleText, permissionModelTitle);
        }
        // Mask 0x6 combines the listener bit with invalidate-all, so a model-only change (0x1)
        // leaves the listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.agreeText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PermissionModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

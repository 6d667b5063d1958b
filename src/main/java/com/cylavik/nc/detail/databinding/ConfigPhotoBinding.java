/*
 * Binds a view to a ConfigItemData. It loads the item's photo string into a SimpleDraweeView
 * through FrescoBindingAdapter and passes its wheelbase string to an included text binding.
 * setConfigItem stores the item and sets bit 0, while invalidateAll sets bit 1 and invalidates the
 * include. executeBindings snapshots and clears the flags, reads both fields when either bit is
 * set and writes them. It then runs the include's pending bindings in the same pass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;

public class ConfigPhotoBinding extends ConfigItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // bit 0: configItem changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final ConfigTextBindingBase wheelbaseInclude;

    private final SimpleDraweeView photoView;

    public ConfigPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the photo view, and 2 the binding of the layout
        // included in the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConfigPhotoBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wheelbaseInclude = (ConfigTextBindingBase) bindings[2];
        // Routes the include's rebind requests through this binding.
        setContainedBinding(this.wheelbaseInclude);
        this.photoView = (SimpleDraweeView) bindings[1];
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        wheelbaseInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings drives the
        // include as well.
        if (wheelbaseInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setConfigItem(CarConfigSpaceModel.ConfigItemData configItem) {
        // configItem is the protected field of ConfigItemBindingBase, which executeBindings copies
        // before reading.
        this.configItem = configItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configItem);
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
        java.lang.String photo = null;
        java.lang.String wheelbase = null;
        com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData configItem = this.configItem;

        // Either bit triggers a read; a null item leaves photo and wheelbase null, and these are
        // still written to the include and the photo view.
        if ((dirtyFlags & 0x3L) != 0) {


            if (configItem != null) {
                // read configItem.photo
                photo = configItem.photo;
                // read configItem.wheelbase
                wheelbase = configItem.wheelbase;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.wheelbaseInclude.setText(wheelbase);
            FrescoBindingAdapter.loadImage(this.photoView, photo);
        }
        // Comes after setText so the include shows the new wheelbase in this same pass.
        executeBindingsOn(wheelbaseInclude);
    }

    static {
        // Root slot 0 holds one include inflated from nc_detail_config_space_inter, which is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes
                .setIncludes(
                        0,
                        new String[]{"nc_detail_config_space_inter"},
                        new int[]{2},
                        new int[]{DetailResources.LayoutIds.nc_detail_config_space_inter});

        sViewsWithIds = null;

    }
}

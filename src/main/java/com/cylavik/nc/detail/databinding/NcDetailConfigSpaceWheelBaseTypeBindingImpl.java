/*
 * Binds one ConfigItemData to a LinearLayout that shows its photo in a SimpleDraweeView and its
 * wheelbase string in an included NcDetailConfigSpaceInterBinding. Dirty bits in mDirtyFlags, set
 * by setConfigItem (0x1) and invalidateAll (0x2), decide whether executeBindings reads the item.
 * The included binding is reset, checked for pending work and given the lifecycle owner together
 * with the parent. Each pass ends by running the child's bindings, so text set on the child shows
 * at once.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailConfigSpaceWheelBaseTypeBindingImpl extends NcDetailConfigSpaceWheelBaseTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: the include sits directly in view 0, the root LinearLayout, and takes slot
        // 2, while slot 1 is the photo.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"nc_detail_config_space_inter"},
                new int[]{2}, new int[]{R.layout.nc_detail_config_space_inter});
        sViewsWithIds = null;
    }

    /**
     * Although it is declared before the view fields, it is still set to -1 before the constructor
     * body runs, and invalidateAll then replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final com.cylavik.nc.detail.databinding.NcDetailConfigSpaceInterBinding inter;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView photo;

    public NcDetailConfigSpaceWheelBaseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcDetailConfigSpaceWheelBaseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.inter = (com.cylavik.nc.detail.databinding.NcDetailConfigSpaceInterBinding) bindings[2];
        // Links the child to this parent, so a rebind the child requests goes through the parent.
        setContainedBinding(this.inter);
        this.photo = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.photo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child gets its own full refresh along with the parent's.
        inter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending text in the child means the parent still has work to do.
        if (inter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.configItem == variableId) {
            setConfigItem((com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfigItem(@Nullable com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData ConfigItem) {
        this.configItem = ConfigItem;
        synchronized (this) {
            // OR keeps a pending 0x2: for example, 0x2 | 0x1 = 0x3, which is still one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inter.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String configItemPhoto = null;
        com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData configItem = this.configItem;
        java.lang.String configItemWheelbase = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves both strings null, so the child text and the image address are
            // both set to null.
            if (configItem != null) {
                // read configItem.photo
                configItemPhoto = configItem.photo;
                // read configItem.wheelbase
                configItemWheelbase = configItem.wheelbase;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.inter.setText(configItemWheelbase);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.photo, configItemPhoto);
        }
        // This is called on every pass, outside the mask test, so a child made dirty by setText
        // above, or on its own, is flushed now.
        executeBindingsOn(inter);
    }
}

/*
 * Fills two halves of a LinearLayout from one ConfigItemData. frontPhoto and backPhoto go to two
 * SimpleDraweeViews, and front and back go as text to two nested NcDetailConfigSpaceInterBinding
 * instances, one included in each half. The parent forwards invalidateAll and setLifecycleOwner to
 * both children and counts their pending work in hasPendingBindings. In executeBindings it first
 * pushes the strings into the children, which marks them dirty, then runs executeBindingsOn for
 * each child so they show the new text in the same pass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailConfigSpaceBackFrontTypeBindingImpl extends NcDetailConfigSpaceBackFrontTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The seven slots match the seven entries of the mapped array. The include at slot 5 sits
        // inside view 1 (the front layout) and the one at slot 6 inside view 3 (the back layout);
        // indexes 0, 2 and 4 are the root and the two photos.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"nc_detail_config_space_inter"},
                new int[]{5}, new int[]{R.layout.nc_detail_config_space_inter});
        sIncludes.setIncludes(3, new String[]{"nc_detail_config_space_inter"},
                new int[]{6}, new int[]{R.layout.nc_detail_config_space_inter});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.LinearLayout frontLayout;
    @NonNull
    private final com.cylavik.nc.detail.databinding.NcDetailConfigSpaceInterBinding frontInter;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView frontPhoto;
    @NonNull
    private final android.widget.LinearLayout backLayout;
    @NonNull
    private final com.cylavik.nc.detail.databinding.NcDetailConfigSpaceInterBinding backInter;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView backPhoto;
    private long mDirtyFlags = -1L;

    public NcDetailConfigSpaceBackFrontTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must match the slot count above, or the indexes 5 and 6 read in the
        // constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NcDetailConfigSpaceBackFrontTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.frontLayout = (android.widget.LinearLayout) bindings[1];
        this.frontLayout.setTag(null);
        this.frontInter = (com.cylavik.nc.detail.databinding.NcDetailConfigSpaceInterBinding) bindings[5];
        // Registering the included binding routes any rebind the child requests through this
        // parent.
        setContainedBinding(this.frontInter);
        this.frontPhoto = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.frontPhoto.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[3];
        this.backLayout.setTag(null);
        this.backInter = (com.cylavik.nc.detail.databinding.NcDetailConfigSpaceInterBinding) bindings[6];
        setContainedBinding(this.backInter);
        this.backPhoto = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.backPhoto.setTag(null);
        // This is the View parameter, which shadows the LinearLayout field named root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are reset too, so a full refresh of the parent also redraws the included
        // text views.
        frontInter.invalidateAll();
        backInter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending text counts as pending work for the parent.
        if (frontInter.hasPendingBindings()) {
            return true;
        }
        if (backInter.hasPendingBindings()) {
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
            // ORing keeps a pending 0x2 full refresh, so after construction plus setConfigItem the
            // flags read 0x3 and one pass binds all four values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so they follow the parent's lifecycle.
        frontInter.setLifecycleOwner(lifecycleOwner);
        backInter.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String configItemFrontPhoto = null;
        java.lang.String configItemBackPhoto = null;
        java.lang.String configItemFront = null;
        com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData configItem = this.configItem;
        java.lang.String configItemBack = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item all four strings stay null, so both photos get a null address and
            // both children get null text.
            if (configItem != null) {
                // read configItem.frontPhoto
                configItemFrontPhoto = configItem.frontPhoto;
                // read configItem.backPhoto
                configItemBackPhoto = configItem.backPhoto;
                // read configItem.front
                configItemFront = configItem.front;
                // read configItem.back
                configItemBack = configItem.back;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.frontInter.setText(configItemFront);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.frontPhoto, configItemFrontPhoto);
            this.backInter.setText(configItemBack);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.backPhoto, configItemBackPhoto);
        }
        // This runs outside the mask test, so even with no change of its own the parent flushes
        // any pending work in the children, such as the setText calls made just above.
        executeBindingsOn(frontInter);
        executeBindingsOn(backInter);
    }
}

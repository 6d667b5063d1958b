/*
 * Binds a CarConfigSpaceModel.ConfigItemData to a space layout. The height goes into a TextView,
 * the photo into a SimpleDraweeView through FrescoBindingAdapter.loadImage, and the length and
 * width into two included ConfigTextBindingBase bindings through their setText. The flag bits are
 * 0x1 and 0x2 for changes reported by the length and width children, 0x4 for a new item and 0x8
 * for invalidate-all. Each executeBindings pass applies the item when 0x4 or 0x8 is set, then
 * always runs both children.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;

/**
 * DataBinding
 */
public class ConfigItemSpaceBindingImpl extends ConfigItemSpaceBinding {


    // views for binding
    private final RelativeLayout relativeLayout;
    private final TextView heightView;
    private final LinearLayout infoLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    static {
        // View slot 3, the info layout, contains two includes of nc_detail_config_space_inter,
        // whose bindings go to slots 4 and 5.
        sIncludes.setIncludes(3, new String[] {"nc_detail_config_space_inter", "nc_detail_config_space_inter"}, new int[] {4, 5}, new int[] {DetailResources.LayoutIds.nc_detail_config_space_inter, DetailResources.LayoutIds.nc_detail_config_space_inter});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ll_lw container is found by its id and placed in slot 6.
        sViewsWithIds.put(DetailResources.ViewIds.ll_lw, 6);
    }
    // bits of the pending changes
    private long dirtyFlags = -1L;
    public ConfigItemSpaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the root RelativeLayout, 1 the photo, 2 the height text, 3 the info
        // layout, 4 and 5 the two included bindings, 6 the ll_lw container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfigItemSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the length binding and slot 4 the width binding. A local field count of 2
        // matches the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (SimpleDraweeView) bindings[1]
            , (ConfigTextBindingBase) bindings[5]
            , (ConfigTextBindingBase) bindings[4]
            );
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.heightView = (TextView) bindings[2];
        this.heightView.setTag(null);
        this.infoLayout = (LinearLayout) bindings[3];
        this.infoLayout.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        // Flags become 0x8, so the first pass writes the initial (possibly null) values and also
        // runs both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        // Both children are invalidated as well, so a full refresh reaches the views they own.
        this.widthBinding.invalidateAll();
        this.lengthBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.widthBinding.hasPendingBindings()) {
            return true;
        }
        if (this.lengthBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(CarConfigSpaceModel.ConfigItemData Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x4 marks the new item, and it alone passes the 0xc mask in executeBindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear in one locked step, so bits set during this pass wait for the
            // next one.
            this.dirtyFlags = 0;
        }
        java.lang.String mItemWidth = null;
        java.lang.String mItemLength = null;
        com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData mItem = this.mItem;
        java.lang.String mItemHeight = null;
        java.lang.String mItemPhoto = null;

        // Example: a width change alone leaves 0x2, and 0x2 & 0xc = 0, so the item fields are not
        // re-read. After setItem the snapshot holds 0x4 and all four values are read again.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null item all four values stay null and are passed on as null.
                if (mItem != null) {
                    // read mItem.width
                    mItemWidth = mItem.width;
                    // read mItem.length
                    mItemLength = mItem.length;
                    // read mItem.height
                    mItemHeight = mItem.height;
                    // read mItem.photo
                    mItemPhoto = mItem.photo;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.heightView, mItemHeight);
            FrescoBindingAdapter.loadImage(this.photoView, mItemPhoto);
            // Length and width go to the nested bindings' setText; the executeBindingsOn calls
            // below then run those children in this same pass.
            this.lengthBinding.setText(mItemLength);
            this.widthBinding.setText(mItemWidth);
        }
        // These run on every pass regardless of the flags, so pending work in either child is
        // flushed together with the parent.
        executeBindingsOn(this.widthBinding);
        executeBindingsOn(this.lengthBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLengthBinding((ConfigTextBindingBase) object, fieldId);
            case 1 :
                return onChangeWidthBinding((ConfigTextBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLengthBinding(ConfigTextBindingBase LengthBinding, int fieldId) {
        // Only a whole-object change (BR._all) of the length child is recorded, as bit 0x1;
        // specific property ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWidthBinding(ConfigTextBindingBase WidthBinding, int fieldId) {
        // Same rule for the width child, recorded as bit 0x2, which also falls outside the 0xc
        // item mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}

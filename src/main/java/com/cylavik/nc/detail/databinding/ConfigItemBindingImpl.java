/*
 * Binds one config item and a visibility flag to a row with a title, an icon and a value text.
 * Each setter stores its variable, ORs in its own dirty bit and requests a rebind; executeBindings
 * snapshots and clears the bits under the lock, then touches only the views whose inputs changed.
 * After both visibility values are applied, the flag shows exactly one of the icon and the title.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;

public class ConfigItemBindingImpl extends ConfigItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final SimpleDraweeView iconImage;

    // dirty flags: 0x1 visible, 0x2 configItem, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ConfigItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 value text, 2 title text, 3 icon. No ids or includes are needed
        // because every view has its tag cleared as a bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ConfigItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.iconImage = (SimpleDraweeView) bindings[3];
        this.iconImage.setTag(null);
        this.valueText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit is set here, and executeBindings tests it in both masks,
            // so one pass refreshes the texts, the image and the visibility.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.iconVisible);
        super.requestRebind();
    }

    @Override
    public void setConfigItem(ConfigDetailModel.ConfigItemData configItem) {
        this.mConfigItem = configItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.item);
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
        boolean visible = mVisible;
        ConfigDetailModel.ConfigItemData configItem = mConfigItem;
        int visibleTitleTextAndroidViewViewGONEVisible = 0;
        java.lang.String configItemValue = null;
        int visibleIconImageAndroidViewViewVISIBLEVisible = 0;
        java.lang.String configItemKey = null;

        // Mask 5 is visible (0x1) plus invalidate-all (0x4), so the visibility values are
        // recomputed only when the flag changed or everything was invalidated.
        if ((dirtyFlags & 5L) != 0) {



                // read visible ? View.VISIBLE : View.GONE
                visibleIconImageAndroidViewViewVISIBLEVisible = visible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 6 is configItem (0x2) plus invalidate-all (0x4). A null item leaves key and value
        // null, so both texts are set from null and the image loader receives null.
        if ((dirtyFlags & 6L) != 0) {



                if (configItem != null) {
                    // read configItem.value
                    configItemValue = configItem.value;
                    // read configItem.key
                    configItemKey = configItem.key;
                }
        }

        // This is the inverse of the icon value: visible true gives icon VISIBLE and title GONE,
        // while false gives icon GONE and title VISIBLE.
        if ((dirtyFlags & 5L) != 0) {

                // read visible ? View.GONE : View.VISIBLE
                visibleTitleTextAndroidViewViewGONEVisible = visible ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, configItemValue);
            // The icon is loaded from the same value string that the title text shows.
            FrescoBindingAdapter.loadImage(this.iconImage, configItemValue);
            TextViewBindingAdapter.setText(this.valueText, configItemKey);
        }
        if ((dirtyFlags & 5L) != 0) {

            this.titleText.setVisibility(visibleTitleTextAndroidViewViewGONEVisible);
            this.iconImage.setVisibility(visibleIconImageAndroidViewViewVISIBLEVisible);
        }
    }
}

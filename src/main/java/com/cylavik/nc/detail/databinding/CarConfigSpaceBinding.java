/*
 * Binds one configuration row to a ConfigItemData: the item's front and back strings go into two
 * included text bindings, and its front and back photo strings go into two SimpleDraweeViews.
 * setItem stores the item and sets bit 0 of mDirtyFlags, while invalidateAll sets bit 1 and
 * invalidates both includes. executeBindings copies and clears the flags under the lock, reads all
 * four fields when either bit is set, and pushes them to the includes and photo views. It then
 * runs the includes' own pending bindings. hasPendingBindings also reports pending work in either
 * include.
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

public class CarConfigSpaceBinding extends ConfigSpaceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    private final LinearLayout containerFront;

    private final LinearLayout containerBack;

    private final ConfigTextBindingBase frontInclude;

    private final SimpleDraweeView frontPhotoView;

    private final LinearLayout photoContainer;

    private final ConfigTextBindingBase backInclude;

    private final SimpleDraweeView backPhotoView;

    public CarConfigSpaceBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 4 are views from this layout itself, and 5 and 6 are the bindings of
        // the two included layouts described in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CarConfigSpaceBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.containerFront = (LinearLayout) bindings[0];
        this.containerFront.setTag(null);
        this.containerBack = (LinearLayout) bindings[1];
        this.containerBack.setTag(null);
        // Registering it as a contained binding routes the include's rebind requests through this
        // binding; its text is only set by setText in executeBindings.
        this.frontInclude = (ConfigTextBindingBase) bindings[5];
        setContainedBinding(this.frontInclude);
        this.frontPhotoView = (SimpleDraweeView) bindings[2];
        this.frontPhotoView.setTag(null);
        this.photoContainer = (LinearLayout) bindings[3];
        this.photoContainer.setTag(null);
        this.backInclude = (ConfigTextBindingBase) bindings[6];
        setContainedBinding(this.backInclude);
        this.backPhotoView = (SimpleDraweeView) bindings[4];
        this.backPhotoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Children are invalidated too, so a full rebind also rewrites their text views even when
        // their own text is unchanged.
        frontInclude.invalidateAll();
        backInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (frontInclude.hasPendingBindings()) {
            return true;
        }
        if (backInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(CarConfigSpaceModel.ConfigItemData item) {
        // item is the field inherited from the parent class; executeBindings copies it from there
        // before reading.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        java.lang.String frontPhoto0 = null;
        java.lang.String backPhoto0 = null;
        java.lang.String front0 = null;
        com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData item = this.item;
        java.lang.String back0 = null;

        // 0x3 matches either bit, so a new item and a full rebind take the same path. With a null
        // item all four values stay null and are still written: the includes get null text and
        // loadImage gets null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.frontPhoto
                frontPhoto0 = item.frontPhoto;
                // read item.backPhoto
                backPhoto0 = item.backPhoto;
                // read item.front
                front0 = item.front;
                // read item.back
                back0 = item.back;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.frontInclude.setText(front0);
            FrescoBindingAdapter.loadImage(this.frontPhotoView, frontPhoto0);
            this.backInclude.setText(back0);
            FrescoBindingAdapter.loadImage(this.backPhotoView, backPhoto0);
        }
        // Runs after setText so that each include applies the text it was just given in this same
        // pass, rather than waiting for its own scheduled rebind.
        executeBindingsOn(frontInclude);
        executeBindingsOn(backInclude);
    }

    static {
        // Slot 1 hosts the include that becomes slot 5, and slot 3 hosts the one that becomes slot
        // 6; both are inflated from nc_detail_config_space_inter.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes
                .setIncludes(
                        1,
                        new String[]{"nc_detail_config_space_inter"},
                        new int[]{5},
                        new int[]{DetailResources.LayoutIds.nc_detail_config_space_inter});

        sIncludes
                .setIncludes(
                        3,
                        new String[]{"nc_detail_config_space_inter"},
                        new int[]{6},
                        new int[]{DetailResources.LayoutIds.nc_detail_config_space_inter});

        sViewsWithIds = null;

    }
}

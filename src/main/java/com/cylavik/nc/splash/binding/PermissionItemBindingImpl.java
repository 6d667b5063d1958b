/*
 * Renders one PermissionItem into its row. setPermissionItem stores the item, sets dirty bit 0x1
 * and requests a rebind. executeBindings reads the item's icon, desc, subDesc and checked fields
 * into the icon view, two text views, an image's visibility and the container background. The
 * checked flag decides both the background drawable and whether mboundView4 is shown. A null item
 * renders null texts, a null icon and the unchecked look.
 */
package com.cylavik.nc.splash.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.splash.AppResources;
import com.cylavik.nc.splash.SplashConstants;

public class PermissionItemBindingImpl extends PermissionItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView3;
  private final android.widget.ImageView mboundView4;

  public PermissionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five bound views: 0 is the container, 1 the icon, 2 and 3 the texts, and 4 the image shown
    // when checked.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PermissionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    this.container.setTag(null);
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
        // 0x2 is the full-refresh bit, and it falls inside the 0x3 mask that executeBindings
        // tests.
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
  public void setPermissionItem(com.cylavik.nc.permission.model.PermissionItem PermissionItem) {
    this.mPermissionItem = PermissionItem;
    synchronized(this) {
      // The field is set before the flag and the notification, so the next pass reads the new
      // item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(SplashConstants.FOURTH_VALUE);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot and clears the flags in one locked step. A later setter call schedules
      // another pass.
      mDirtyFlags = 0;
    }
    com.cylavik.nc.permission.model.PermissionItem PermissionItem = mPermissionItem;
    java.lang.String permissionItemDesc = null;
    int androidVisibilityVISIBLEAndroidVisibilityGONE = 0;
    boolean permissionItemChecked = false;
    java.lang.String permissionItemSubDesc = null;
    java.lang.String permissionItemIcon = null;
    android.graphics.drawable.Drawable permissionItemCheckedContainerDrawable = null;

    // 0x3 matches an item change (0x1) or a full refresh (0x2). For example, after
    // setPermissionItem the flags are 0x1, and 0x1 & 0x3 is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item the defaults stand: null strings, a null icon and checked false.
            if (PermissionItem != null) {
                // read PermissionItem.desc
                permissionItemDesc = PermissionItem.desc;
                // read PermissionItem.subDesc
                permissionItemSubDesc = PermissionItem.subDesc;
                // read PermissionItem.icon
                permissionItemIcon = PermissionItem.icon;
                // read PermissionItem.checked
                permissionItemChecked = PermissionItem.checked;
            }
        // Marks in the local copy which checked branch was taken, using the bits listed in the
        // flag mapping at the end of the class.
        if((dirtyFlags & 0x3L) != 0) {
            if(permissionItemChecked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        // read (PermissionItem.checked) ? (View.VISIBLE) : (View.GONE)
        androidVisibilityVISIBLEAndroidVisibilityGONE = permissionItemChecked ? android.view.View.VISIBLE : android.view.View.GONE;


        // read (PermissionItem.checked) ? (@drawable/nc_splash_selected_bg) : (@drawable/nc_splash_unselected_bg)
        permissionItemCheckedContainerDrawable = getDrawableFromResource(this.container, permissionItemChecked ? AppResources.Drawable2.nc_splash_selected_bg : AppResources.Drawable2.nc_splash_unselected_bg);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Every view in the row is refreshed together whenever the mask matches, even if only one
        // field changed.
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.container, permissionItemCheckedContainerDrawable);

        // A null icon string is passed straight to the loader.
        com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.mboundView1, permissionItemIcon);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, permissionItemDesc);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, permissionItemSubDesc);
        this.mboundView4.setVisibility(androidVisibilityVISIBLEAndroidVisibilityGONE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are bound, so no field change is ever handled.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): permissionItem
        flag 1 (0x2L): null
        flag 2 (0x4L): permissionItem.checked == false
        flag 3 (0x8L): permissionItem.checked == true
        flag 4 (0x10L): permissionItem.checked == false
        flag 5 (0x20L): permissionItem.checked == true
    flag mapping end*/
}

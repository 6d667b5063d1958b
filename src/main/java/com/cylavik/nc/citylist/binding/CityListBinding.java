/*
 * Binds a CityListResponse.CityTypeGroup to a layout with a root LinearLayout, a RelativeLayout
 * header holding a title TextView, and a RecyclerView. The constructor resolves the four views
 * through mapBindings, clears the tags on the bound views and calls invalidateAll. invalidateAll
 * marks the state dirty and asks for a rebind, and executeBindings then reads mCityData and sets
 * the header's visibility and text. Pending work is kept in a long bit mask that is read and
 * written only while holding this object's monitor.
 */
package com.cylavik.nc.citylist.binding;

import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.citylist.R;
import com.cylavik.nc.core.network.model.city.CityListResponse;

public class CityListBinding extends CityListBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the RecyclerView is found by id, at slot 3 of the four-slot bindings array; slots 0 to 2
   * hold the tagged bound views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  /**
   * Starts with all bits set, so hasPendingBindings reports work even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView1;
  private final LinearLayout mboundView0;

  public CityListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CityListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.cityTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full refresh; executeBindings rebinds when either bit 0x1 or bit 0x2
        // is set.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CityListResponse.CityTypeGroup cityData = mCityData;
    java.lang.String cityDataType = null;
    boolean cityDataTypeString = false;
    // 0 is View.VISIBLE, so the header shows unless the type is empty.
    int groupVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if (cityData != null) {
          // read cityData.type
          cityDataType = cityData.type;
        }


        // read TextUtils.isEmpty(cityData.type)
        cityDataTypeString = TextUtils.isEmpty(cityDataType);
      if((dirtyFlags & 0x3L) != 0) {
        if(cityDataTypeString) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // the group header is hidden when the group has no type
        if (cityDataTypeString) {
            groupVisibility = View.GONE;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setVisibility(groupVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityTitle, cityDataType);
    }
  }
}

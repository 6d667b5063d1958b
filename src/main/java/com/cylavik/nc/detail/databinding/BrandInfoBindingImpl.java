/*
 * Binds a BrandListBean's four strings into the text views of an inflated layout, on top of the
 * view-holding BrandItemBinding base. The public constructor maps the layout's views into a
 * six-slot array and hands them to the base. It then clears their tags and calls invalidateAll, so
 * the first pass does a full bind. setBrandList stores the bean, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock and pushes
 * the bean's values into the views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.BrandListBean;

public class BrandInfoBindingImpl extends BrandItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The guideline carries no binding expression, so it is found by its id and put in slot 5, the
    // slot handed to the base constructor below.
    sViewsWithIds.put(R.id.guide_line, 5);
  }
  // views
  private final ConstraintLayout rootLayout;

  public BrandInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots are mapped: the root at 0, the four text views at 1 to 4 and the guideline at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BrandInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the binding markers that were used to find these views during
    // mapping.
    this.rootLayout.setTag(null);
    this.priceView.setTag(null);
    this.nameView.setTag(null);
    this.dateView.setTag(null);
    this.countView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are assigned rather than ORed. 0x2 is the full-rebind bit, and it falls inside
      // the 0x3 mask in executeBindings, so every view is refreshed even if brandList was never
      // set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a bind is still due, including the all-ones starting value seen before
      // invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setBrandList(BrandListBean BrandList) {
    this.brandList = BrandList;
    synchronized(this) {
      // ORing keeps a pending full rebind. Both 0x1 and 0x2 fall in the 0x3 mask, so either one
      // triggers the text update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.brandList);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking a snapshot and resetting inside the lock means a setter called during the bind sets
      // fresh bits for the next pass instead of losing them.
      mDirtyFlags = 0;
    }
    BrandListBean brandList = this.brandList;
    String brandListOtherContent = null;
    String brandListOurContent = null;
    String brandListOtherTitle = null;
    String brandListOurTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null bean all four strings stay null, and each view is given null text.
        if (brandList != null) {
          // read brandList.otherTitle
          brandListOtherTitle = brandList.getOtherTitle();
          // read brandList.otherContent
          brandListOtherContent = brandList.getOtherContent();
          // read brandList.ourTitle
          brandListOurTitle = brandList.getOurTitle();
          // read brandList.ourContent
          brandListOurContent = brandList.getOurContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The names cross over: priceView shows otherContent, nameView shows otherTitle, dateView
      // shows ourContent and countView shows ourTitle.
      TextViewBindingAdapter.setText(this.priceView, brandListOtherContent);
      TextViewBindingAdapter.setText(this.nameView, brandListOtherTitle);
      TextViewBindingAdapter.setText(this.dateView, brandListOurContent);
      TextViewBindingAdapter.setText(this.countView, brandListOurTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no field change ever
    // asks for a rebind.
    return false;
  }

  // dirty flag: 0x1 brandList, 0x2 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}

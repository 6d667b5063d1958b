/*
 * Binds a CarListBean onto the service car item: the price, the original price, the car image, the
 * price background image, and view visibility that depends on car type. The setter and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose mask matches. Bit 0x1 means the bean changed and 0x2 means a full rebind, which also
 * applies the fixed quarter widths that depend on no variable.
 */
package com.cylavik.nc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modulesecommerce.userservice.view.ServiceUiUtils;
import com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype.UserServiceCarTypeModel.CarListBean;

public class NcHomeItemServiceCarBindingImpl extends NcHomeItemServiceCarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The barrier has no binding expression but still needs an id lookup. Slot 6 must match the
    // cast of bindings[6] in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.b_price_barrier, 6);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public NcHomeItemServiceCarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots hold the root at index 0, the five bound views at indices 1 to 5 and the barrier
    // at index 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NcHomeItemServiceCarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable inside the bean is watched. Each array
    // index must match the view order in the layout, or the casts fail at construction.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (com.cylavik.nc.core.widget.DelTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the marker tags once each view has been resolved into the bindings array.
    this.carImage.setTag(null);
    this.tagImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so hasPendingBindings reports true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs the bits. 0x2 alone still passes the 0x3 masks in executeBindings,
      // so the bean-dependent views are rebound as well.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The bean is registered under BR.data. Any other id returns false and changes nothing.
    if (BR.data == variableId) {
      setCarListBean((CarListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCarListBean(@Nullable CarListBean CarListBean) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mCarListBean = CarListBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a change that arrives during this
    // pass sets fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = null;
    int typeOneVisibility = 0;
    int type = 0;
    boolean isTypeOne = false;
    java.lang.String img = null;
    boolean isNotTypeOne = false;
    int otherTypeVisibility = 0;
    java.lang.String resource = null;
    java.lang.String subTitle = null;
    // A single read, so the whole pass uses one bean even if the setter runs at the same time.
    CarListBean carListBean = mCarListBean;

    // 0x3 covers both a bean change and a full rebind. With a null bean every text and image stays
    // null and type stays 0, which counts as not type 1.
    if ((dirtyFlags & 0x3L) != 0) {



        if (carListBean != null) {
          title = carListBean.price;
          subTitle = carListBean.oriPrice;
          img = carListBean.carImage;
          type = carListBean.carType;
          resource = carListBean.priceBackground;
        }


        // Example: carType 1 makes the car image and subtitle VISIBLE and the detail text GONE;
        // carType 0 or 2 gives the reverse.
        isTypeOne = (type) == (1);
        isNotTypeOne = (type) != (1);
      if((dirtyFlags & 0x3L) != 0) {
        if(isTypeOne) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(isNotTypeOne) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // type 1 shows the car image and subtitle, other types show the detail text
        typeOneVisibility = isTypeOne ? View.VISIBLE : View.GONE;
        otherTypeVisibility = isNotTypeOne ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x3L) != 0) {

      com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.carImage, img);
      this.carImage.setVisibility(typeOneVisibility);
      // The tag image loads priceBackground as its URI.
      com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.tagImage, resource);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
      // oriPrice feeds two views, as plain text here and as HTML in detailText; the visibility
      // values decide which of them shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subTitle);
      this.subtitleText.setVisibility(typeOneVisibility);
      this.detailText.setVisibility(otherTypeVisibility);
      com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.detailText, subTitle);
    }
    // Only a full rebind sets the widths, because the quarter width depends on no bound variable.
    // A bean change alone leaves the widths as they were.
    if ((dirtyFlags & 0x2L) != 0) {

      com.cylavik.nc.core.binding.ViewBindingAdapter.setWidth(this.tagImage, ServiceUiUtils.getQuarterWidth());
      com.cylavik.nc.core.binding.ViewBindingAdapter.setWidth(this.rootLayout, ServiceUiUtils.getQuarterWidth());
    }
  }
  // dirty flags: 0x1 car list bean changed, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

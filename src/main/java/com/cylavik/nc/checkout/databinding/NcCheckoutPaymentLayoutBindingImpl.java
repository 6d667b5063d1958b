/*
 * Keeps the checkout payment layout in step with its three variables by recording each change as a
 * bit in mDirtyFlags and applying all pending bits in one pass of executeBindings. Setters, and
 * the observer on paymentViewModel.loading, set bits under a lock and request a rebind.
 * executeBindings takes and clears the bits, rereads only the inputs behind the set bits, and
 * pushes them to the views. The loading flag chooses between the progress area and the content
 * frame, checkoutDetail drives stock, car, split-payment and pay-button state, and taps on four
 * views reach the bound listener at click time.
 */
package com.cylavik.nc.checkout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.checkout.BR;
import com.cylavik.nc.checkout.R;
import com.cylavik.nc.checkout.component.payment.viewmodel.PaymentViewModel;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;
import com.cylavik.nc.core.binding.ViewBindingAdapter;

/**
 * Implementing Listener routes the four click callbacks into onItemClick with
 * their source ids.
 */
public class NcCheckoutPaymentLayoutBindingImpl extends NcCheckoutPaymentLayoutBinding implements com.cylavik.nc.checkout.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Holds views found by id instead of by binding tag; here that is only tv_pay_tip, which lands
   * at index 11 and becomes payTip.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pay_tip, 11);
  }

  // views
  private final android.widget.FrameLayout mboundView0;
  /**
   * Views used only by binding expressions, taken from bindings[] at their own index; mboundView10
   * is fed the loading flag and mboundView1 the stock-info presence.
   */
  private final android.widget.LinearLayout mboundView1;
  private final android.widget.RelativeLayout mboundView10;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView3;
  private final android.widget.ImageView mboundView6;
  private final android.widget.TextView mboundView7;

  // listeners
  private final android.view.View.OnClickListener mCallback4;
  /**
   * Each callback carries a source id for onItemClick: mCallback2 is 1 (linkLayout), mCallback3 is
   * 2 (editText), mCallback4 is 3 (payButton) and mCallback5 is 4 (frameLayout).
   */
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback3;

  public NcCheckoutPaymentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are twelve slots: indexes 0 to 10 come from binding tags, and index 11 comes from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private NcCheckoutPaymentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single local field slot is the one updateRegistration(0, ...) uses for
    // paymentViewModel.loading; the casts fix which bindings[] index backs each public view.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        );
    // Tags are cleared once the views are mapped, which frees View.getTag for other uses.
    this.editText.setTag(null);
    this.linkLayout.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.frameLayout.setTag(null);
    this.payButton.setTag(null);
    // Links the root view back to this binding, so the binding can be looked up from the view
    // later.
    setRootTag(root);
    // listeners
    mCallback4 = new com.cylavik.nc.checkout.generated.callback.OnClickListener(this, 3);
    mCallback2 = new com.cylavik.nc.checkout.generated.callback.OnClickListener(this, 1);
    mCallback5 = new com.cylavik.nc.checkout.generated.callback.OnClickListener(this, 4);
    mCallback3 = new com.cylavik.nc.checkout.generated.callback.OnClickListener(this, 2);
    // Called last, so the first pass runs with every view and callback already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit, tested in the 0x15, 0x18 and 0x10 masks. A full
        // invalidation therefore reruns the loading block, the checkoutDetail block and the
        // listener wiring. It also replaces the all-ones starting value of mDirtyFlags.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including 0x2 from setClickListener, even though
      // executeBindings changes no view for that bit alone.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids this layout does not declare return false, so generic callers can tell the value was
    // ignored; a value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.paymentViewModel == variableId) {
      setPaymentViewModel((com.cylavik.nc.checkout.component.payment.viewmodel.PaymentViewModel) variable);
    }
    else if (BR.checkoutDetail == variableId) {
      setCheckoutDetail((com.cylavik.nc.checkout.network.model.CheckoutDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets only bit 0x2, which no view update tests; onItemClick reads this.clickListener when a tap
   * happens, so a new listener takes effect on the next click.
   */
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  /**
   * Bit 0x4 is in the 0x15 mask, so the next pass rereads loading and moves the slot-0
   * registration to the new view model's field.
   */
  public void setPaymentViewModel(com.cylavik.nc.checkout.component.payment.viewmodel.PaymentViewModel PaymentViewModel) {
    this.paymentViewModel = PaymentViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.paymentViewModel);
    super.requestRebind();
  }
  /**
   * Bit 0x8 is only in the 0x18 mask, so a new detail refreshes the detail-driven views without
   * rereading loading.
   */
  public void setCheckoutDetail(com.cylavik.nc.checkout.network.model.CheckoutDetail CheckoutDetail) {
    this.checkoutDetail = CheckoutDetail;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.checkoutDetail);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, paymentViewModel.loading, is the only registered observable; any other slot reports
    // no change.
    switch (localFieldId) {
        case 0 :
            return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.databinding.ObservableBoolean LoadingChanged, int fieldId) {
      // ObservableBoolean reports changes with BR._all, so each set() lands here, marks bit 0x1
      // and returns true, which makes the base class schedule a rebind; other field ids are
      // ignored.
      if (fieldId == BR._all) {
          synchronized (this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the bits under the lock means a setter called during this pass marks
    // work for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    PaymentViewModel paymentViewModel = this.paymentViewModel;
    CheckoutDetail checkoutDetail = this.checkoutDetail;
    boolean checkoutDetailIsSplitPayable = false;
    boolean paymentViewModelLoadingGet;
    boolean notLoading;

    // The 0x15 mask covers loading (0x1), paymentViewModel (0x4) and a full invalidate (0x10). A
    // null view model, or a null loading field, binds as not loading: mboundView10 gets false and
    // frameLayout gets true.
    if ((dirtyFlags & 0x15L) != 0) {
        ObservableBoolean paymentViewModelLoading;
        if (paymentViewModel != null) {
            // read paymentViewModel.loading
            paymentViewModelLoading = paymentViewModel.loading;
        } else {
            paymentViewModelLoading = null;
        }
        // Registering even a null value unregisters the previous loading field from slot 0, so a
        // replaced view model stops triggering rebinds.
        updateRegistration(0, paymentViewModelLoading);
        if (paymentViewModelLoading != null) {
            paymentViewModelLoadingGet = paymentViewModelLoading.get();
        } else {
            paymentViewModelLoadingGet = false;
        }
        notLoading = !paymentViewModelLoadingGet;
    } else {
        paymentViewModelLoadingGet = false;
        // These defaults never reach a view, because the updates below are guarded by the same
        // mask.
        notLoading = false;
    }

    long checkoutDetailDirty = dirtyFlags & 0x18L;
    java.lang.String checkoutDetailCarInfo;
    java.lang.String checkoutDetailStockInfo;
    boolean checkoutDetailPosMethodNotNull;
    boolean hasStockInfo;
    java.lang.String checkoutDetailPosMethodInfo;
    // A null checkoutDetail binds as empty: no stock or car text, not split payable, no pay-button
    // text, and the pay button is fed false.
    if (checkoutDetailDirty != 0) {
        CheckoutDetail.PaymentMethod checkoutDetailPosMethod;
        if (checkoutDetail != null) {
            // read checkoutDetail.carInfo
            checkoutDetailCarInfo = checkoutDetail.carInfo;
            // read checkoutDetail.isSplitPayable()
            checkoutDetailIsSplitPayable = checkoutDetail.isSplitPayable();
            // read checkoutDetail.stockInfo
            checkoutDetailStockInfo = checkoutDetail.stockInfo;
            // read checkoutDetail.posMethod
            checkoutDetailPosMethod = checkoutDetail.posMethod;
        } else {
            checkoutDetailPosMethod = null;
            checkoutDetailStockInfo = null;
            checkoutDetailCarInfo = null;
            checkoutDetailIsSplitPayable = false;
        }
        boolean stockInfoEmpty = TextUtils.isEmpty(checkoutDetailStockInfo);
        // Bits 0x40 and 0x20 are set only in the local copy, to record which side of posMethod !=
        // null applies; hasPosMethodInfo reads 0x40 below.
        checkoutDetailPosMethodNotNull = checkoutDetailPosMethod != null;
        if (checkoutDetailDirty != 0) {
            if (checkoutDetailPosMethodNotNull) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // read checkoutDetail.posMethod.info
        checkoutDetailPosMethodInfo = checkoutDetailPosMethod != null ? checkoutDetailPosMethod.info : null;
        hasStockInfo = !stockInfoEmpty;
    } else {
        checkoutDetailPosMethodInfo = null;
        hasStockInfo = false;
        checkoutDetailStockInfo = null;
        checkoutDetailCarInfo = null;
        checkoutDetailPosMethodNotNull = false;
    }

    // Info is tested only when a posMethod exists; without one the result is false.
    boolean hasPosMethodInfo = (dirtyFlags & 0x40L) != 0 ? !TextUtils.isEmpty(checkoutDetailPosMethodInfo) : false;
    long checkoutDetailDirty1 = 0x18L & dirtyFlags;
    // The pay button needs a posMethod whose info is non-empty. For example, a posMethod with info
    // "" gives false, a posMethod with info set gives true, and no posMethod gives false.
    boolean payButtonVisible = checkoutDetailDirty1 != 0 ? (checkoutDetailPosMethodNotNull ? hasPosMethodInfo : false) : false;

    if (checkoutDetailDirty1 != 0) {
        // The androidx setOnClick adapter sets both the listener and setClickable from the split
        // flag, so editText and linkLayout respond to taps only when isSplitPayable() is true.
        ViewBindingAdapter.setFocusable(this.editText, checkoutDetailIsSplitPayable);
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.editText, mCallback3, checkoutDetailIsSplitPayable);
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.linkLayout, mCallback2, checkoutDetailIsSplitPayable);
        ViewBindingAdapter.setVisible(this.mboundView1, hasStockInfo);
        TextViewBindingAdapter.setText(this.mboundView2, checkoutDetailStockInfo);
        ViewBindingAdapter.setVisible(this.mboundView3, checkoutDetailIsSplitPayable);
        ViewBindingAdapter.setVisible(this.mboundView6, checkoutDetailIsSplitPayable);
        TextViewBindingAdapter.setText(this.mboundView7, checkoutDetailCarInfo);
        // posMethod info becomes the button text through the core setHtml adapter; its visibility
        // input is payButtonVisible.
        com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.payButton, checkoutDetailPosMethodInfo);
        ViewBindingAdapter.setVisible(this.payButton, payButtonVisible);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // The progress area and the content frame always get opposite values: loading true feeds
        // true to mboundView10 and false to frameLayout.
        ViewBindingAdapter.setVisible(this.mboundView10, paymentViewModelLoadingGet);
        ViewBindingAdapter.setVisible(this.frameLayout, notLoading);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // These listeners are attached only on a full invalidate, because mCallback5 and
        // mCallback4 are final and never change.
        this.frameLayout.setOnClickListener(this.mCallback5);
        this.payButton.setOnClickListener(this.mCallback4);
    }
  }

  // all four click callbacks forward to the bound click listener
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // A source id outside 1 to 4 does nothing. The listener is read when the tap happens, and a
    // null listener drops the click.
    switch (sourceId) {
      case 1:
      case 2:
      case 3:
      case 4: {
        android.view.View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): paymentViewModel.loading
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): paymentViewModel
        flag 3 (0x8L): checkoutDetail
        flag 4 (0x10L): null
        flag 5 (0x20L): checkoutDetail.posMethod == null
        flag 6 (0x40L): checkoutDetail.posMethod != null
    flag mapping end*/
}

/*
 * Renders a PaymentStatus into the status layout. On each dirty pass it reads the status fields
 * and asks PaymentStatusViewShowManager for the icon, button background, action text and text
 * color by status code. It formats the three amounts with UnitConvertUtil into a string resource
 * and writes the results to nine views. Changes are tracked as bits in mDirtyFlags, set by the two
 * setters and invalidateAll, and consumed by executeBindings under a lock. Taps on statusText go
 * to the listener bound at the time of the click.
 */
package com.cylavik.nc.checkout.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.checkout.BR;
import com.cylavik.nc.checkout.R;
import com.cylavik.nc.checkout.component.paymentstatus.view.PaymentStatusViewShowManager;
import com.cylavik.nc.checkout.utils.UnitConvertUtil;
import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.core.network.model.PaymentStatus;

public class NcCheckoutPaymentStatusLayoutBindingImpl extends NcCheckoutPaymentStatusLayoutBinding implements com.cylavik.nc.checkout.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is found by id alone; every bindings[] index comes from a binding tag.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.RelativeLayout mboundView0;
  private final android.widget.ImageView mboundView1;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView3;
  private final android.widget.LinearLayout mboundView4;
  private final android.widget.TextView mboundView5;
  private final android.widget.TextView mboundView6;
  private final android.widget.TextView mboundView7;

  // listeners
  private final android.view.View.OnClickListener mCallback6;

  public NcCheckoutPaymentStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are nine slots: indexes 0 to 7 are the private views, and index 8 becomes statusText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private NcCheckoutPaymentStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local fields nothing in this layout is observed, so only setter calls and
    // invalidateAll trigger rebinds.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new com.cylavik.nc.checkout.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit and sits in both the 6L mask and the listener mask, so the
        // first pass binds every status view and wires the statusText click.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Bit 0x1 from setClickListener alone also counts as pending, though executeBindings changes
      // no view for it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids this layout does not declare return false; a value of the wrong type fails the cast with
    // ClassCastException.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.paymentStatus == variableId) {
      setPaymentStatus((com.cylavik.nc.core.network.model.PaymentStatus) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setPaymentStatus(com.cylavik.nc.core.network.model.PaymentStatus PaymentStatus) {
    this.paymentStatus = PaymentStatus;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.paymentStatus);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change can arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the bits under the lock means a setter called during this pass marks
    // work for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    PaymentStatus paymentStatus = this.paymentStatus;
    java.lang.String paymentStatusContent = null;
    boolean paymentStatusNotNull = false;
    // The 6L mask covers paymentStatus (0x2) and a full invalidate (0x4).
    long paymentStatusDirty = 6L & dirtyFlags;
    java.lang.String paymentStatusInfo;
    Drawable paymentIcon;
    boolean statusNotUnpaid;
    java.lang.String totalText;
    java.lang.String needPayText;
    Drawable buttonBackground;
    java.lang.String actionText;
    int textColor;
    java.lang.String paidText;
    boolean statusIsUnpaid;

    if (paymentStatusDirty != 0) {
        double paymentStatusPaid = 0.0;
        int paymentStatusStatus;
        double paymentStatusTotal;
        double paymentStatusNeedPay;
        // A null status binds as code 0, amounts 0.0 and null texts, and still goes through the
        // manager lookups; the root view then receives false from paymentStatusNotNull.
        if (paymentStatus != null) {
            // read paymentStatus.content
            paymentStatusContent = paymentStatus.content;
            // read paymentStatus.paid
            paymentStatusPaid = paymentStatus.paid;
            // read paymentStatus.status
            paymentStatusStatus = paymentStatus.status;
            // read paymentStatus.total
            paymentStatusTotal = paymentStatus.total;
            // read paymentStatus.needPay
            paymentStatusNeedPay = paymentStatus.needPay;
            // read paymentStatus.info
            paymentStatusInfo = paymentStatus.info;
        } else {
            paymentStatusTotal = 0.0;
            paymentStatusNeedPay = 0.0;
            paymentStatusInfo = null;
            paymentStatusStatus = 0;
        }
        paymentStatusNotNull = paymentStatus != null;
        java.lang.String paidAmount = UnitConvertUtil.formatAmount(paymentStatusPaid);
        paymentIcon = PaymentStatusViewShowManager.getPaymentIcon(paymentStatusStatus);
        buttonBackground = PaymentStatusViewShowManager.getButtonBackground(paymentStatusStatus);
        actionText = PaymentStatusViewShowManager.getActionText(paymentStatusStatus);
        // Code 1 feeds true to the amount row mboundView4 and false to the content line
        // mboundView3. For example, code 2 gives statusIsUnpaid false and statusNotUnpaid true, so
        // the content line gets true instead.
        statusIsUnpaid = paymentStatusStatus == 1;
        textColor = PaymentStatusViewShowManager.getTextColor(paymentStatusStatus);
        statusNotUnpaid = paymentStatusStatus != 1;
        java.lang.String totalAmount = UnitConvertUtil.formatAmount(paymentStatusTotal);
        java.lang.String needPayAmount = UnitConvertUtil.formatAmount(paymentStatusNeedPay);
        // Resources are fetched through each target view, and the formatted amount is the single
        // argument to nc_checkout_yuan_holder.
        paidText = this.mboundView5.getResources().getString(R.string.nc_checkout_yuan_holder, paidAmount);
        totalText = this.mboundView6.getResources().getString(R.string.nc_checkout_yuan_holder, totalAmount);
        needPayText = this.mboundView7.getResources().getString(R.string.nc_checkout_yuan_holder, needPayAmount);
    } else {
        // These defaults never reach a view, because the updates below are guarded by the same
        // mask.
        paymentStatusInfo = null;
        paidText = null;
        totalText = null;
        paymentIcon = null;
        needPayText = null;
        buttonBackground = null;
        actionText = null;
        statusIsUnpaid = false;
        statusNotUnpaid = false;
        textColor = 0;
    }
    if (paymentStatusDirty != 0) {
        ViewBindingAdapter.setVisible(this.mboundView0, paymentStatusNotNull);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView1, paymentIcon);
        TextViewBindingAdapter.setText(this.mboundView2, paymentStatusInfo);
        ViewBindingAdapter.setVisible(this.mboundView3, statusNotUnpaid);
        // mboundView3 gets the content text even when its visibility input is false.
        TextViewBindingAdapter.setText(this.mboundView3, paymentStatusContent);
        ViewBindingAdapter.setVisible(this.mboundView4, statusIsUnpaid);
        TextViewBindingAdapter.setText(this.mboundView5, paidText);
        TextViewBindingAdapter.setText(this.mboundView6, totalText);
        TextViewBindingAdapter.setText(this.mboundView7, needPayText);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, buttonBackground);
        TextViewBindingAdapter.setText(this.statusText, actionText);
        // The color int from the manager is applied directly with setTextColor rather than through
        // an adapter.
        this.statusText.setTextColor(textColor);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached only on a full invalidate, since mCallback6 is final and never changes.
        this.statusText.setOnClickListener(mCallback6);
    }
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // Every source id forwards to the listener because only one callback exists; a null listener
    // drops the tap.
    android.view.View.OnClickListener clickListener = this.clickListener;
    if (clickListener != null) {
        clickListener.onClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): paymentStatus
        flag 2 (0x4L): null
    flag mapping end*/
}

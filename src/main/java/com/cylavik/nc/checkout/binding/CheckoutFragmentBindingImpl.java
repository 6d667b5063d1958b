/*
 * Binds the checkout fragment layout to a CheckoutViewModel and a click listener, showing one of
 * several state views and a minimum-pay tip. Setters and observable callbacks only OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears those
 * bits, reads the model once, and applies only the view changes whose bits were set. Three
 * observables from the model (status, page status, pay amount) are registered so their changes
 * re-enter through onFieldChange. The five included layouts are invalidated, polled and executed
 * alongside this binding.
 */
package com.cylavik.nc.checkout.binding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.checkout.BR;
import com.cylavik.nc.checkout.CheckoutResources;
import com.cylavik.nc.checkout.CheckoutViewModel;
import com.cylavik.nc.checkout.format.PriceFormatter;
import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.base.TitleBarModel;
import com.cylavik.nc.core.databinding.AbstractTextClickBinding;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.core.widget.TouchRelativeLayout;

import common.core.widget.LoadingView;

public class CheckoutFragmentBindingImpl extends CheckoutFragmentBinding {

  /**
   * Slot 0, the root, hosts the title bar. Slot 1, a RelativeLayout, hosts the empty and no-wifi
   * layouts. Slot 2, the content layout, hosts both payment layouts. The int arrays place these
   * includes in slots 5 through 9.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(
        0, new String[] {"nc_core_layout_title_bar"},
        new int[] {5}, new int[] {CoreResourceIds.CoreLayoutIds.nc_core_layout_title_bar});
    sIncludes.setIncludes(
        1, new String[] {"nc_core_layout_empty_attention_list","nc_core_layout_no_wifi"},
        new int[] {6,7}, new int[] {CoreResourceIds.CoreLayoutIds.nc_core_layout_empty_attention_list,CoreResourceIds.CoreLayoutIds.nc_core_layout_no_wifi});
    sIncludes.setIncludes(
        2, new String[] {"nc_checkout_payment_layout","nc_checkout_payment_status_layout"},
        new int[] {8,9}, new int[] {CheckoutResources.CheckoutLayouts.nc_checkout_payment_layout,CheckoutResources.CheckoutLayouts.nc_checkout_payment_status_layout});
    // Views located by id rather than by tag land in slots 10 and 11, completing the 12 slots
    // given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CheckoutResources.CheckoutIds.loading_view, 10);
    sViewsWithIds.put(CheckoutResources.CheckoutIds.divider_line, 11);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
   * 0x400 full-refresh bit. Bit meanings are listed in the mapping at the end of the class.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mboundView1;
  @NonNull
  private final RelativeLayout mboundView3;

  public CheckoutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 12-slot array indexed as in sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CheckoutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange.
    super(bindingComponent, root, 8
      , (PaymentLayoutBinding) bindings[8]
      , (AbstractItemBinding) bindings[9]
      , (TouchRelativeLayout) bindings[0]
      , (View) bindings[11]
      , (LinearLayout) bindings[2]
      , (AbstractTextClickBinding) bindings[6]
      , (NoWifiLayoutBinding) bindings[7]
      , (LoadingView) bindings[10]
      , (NcCoreLayoutTitleBarBinding) bindings[5]
      , (TextView) bindings[4]
      );
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.touchLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.minErrorTip.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs. 0x400 is part of every mask executeBindings tests, so this
          // one bit forces a full pass.
          mDirtyFlags = 0x400L;
    }
    // The included bindings are invalidated too, so they also redo their full binding on the next
    // pass.
    titleBar.invalidateAll();
    emptyAttentionLayout.invalidateAll();
    noWifiLayout.invalidateAll();
    paymentLayout.invalidateAll();
    paymentStatusLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Own bits are checked under the lock first. Each included binding is then polled in
          // turn, and the first one with pending work answers true.
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    if (emptyAttentionLayout.hasPendingBindings()) {
        return true;
    }
    if (noWifiLayout.hasPendingBindings()) {
        return true;
    }
    if (paymentLayout.hasPendingBindings()) {
        return true;
    }
    if (paymentStatusLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CheckoutViewModel viewModel) {
    // The model is stored before the lock. 0x100 is in every model-driven mask, so the next pass
    // rereads status, page status, title bar and pay amount.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.model);
    requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      // 0x200 feeds only the 0x600 mask, so a new handler just reattaches listeners on the title
      // bar, empty and no-wifi layouts.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.clickHandler);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Dispatches by local slot: 0, 4 and 7 are the observables registered in executeBindings, and
    // the rest are typed as included bindings. A true result makes ViewDataBinding schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onStatusChanged((ObservableInt) variable, fieldId);
      case 1 :
        return onPaymentStatusLayoutChanged((AbstractItemBinding) variable, fieldId);
      case 2 :
        return onTitleBarChanged((NcCoreLayoutTitleBarBinding) variable, fieldId);
      case 3 :
        return onPaymentLayoutChanged((PaymentLayoutBinding) variable, fieldId);
      case 4 :
        return onPageStatusChanged((ObservableInt) variable, fieldId);
      case 5 :
        return onEmptyAttentionChanged((AbstractTextClickBinding) variable, fieldId);
      case 6 :
        return onNoWifiChanged((NoWifiLayoutBinding) variable, fieldId);
      case 7 :
        return onPayAmountChanged((ObservableDouble) variable, fieldId);
    }
    return false;
  }
  private boolean onStatusChanged(ObservableInt Status, int fieldId) {
    // Only BR._all, the id an ObservableInt sends when set, marks bit 0x1; any other id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onPaymentStatusLayoutChanged(AbstractItemBinding PaymentStatusLayout, int fieldId) {
    // Marks 0x2 so hasPendingBindings reports work and a pass runs, ending with executeBindingsOn
    // for the included layouts.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleBarChanged(NcCoreLayoutTitleBarBinding TitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onPaymentLayoutChanged(PaymentLayoutBinding PaymentLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onPageStatusChanged(ObservableInt PageStatus, int fieldId) {
    // 0x10 is tested only by masks that include page status, so payment layout visibility is
    // recomputed without touching the status views.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onEmptyAttentionChanged(AbstractTextClickBinding EmptyAttention, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onNoWifiChanged(NoWifiLayoutBinding NoWifi, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onPayAmountChanged(ObservableDouble PayAmount, int fieldId) {
    // 0x80 selects the pay-amount branch, so only the minimum error tip text is rebuilt.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock, so a change arriving while views are being set
    // marks a fresh pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckoutViewModel viewModel = mViewModel;
    View.OnClickListener clickHandler = mClickHandler;
    String minErrorTipText = null;
    int viewModelStatusModelStatus = 0;
    boolean statusNormal = false;
    boolean statusLoading = false;
    TitleBarModel viewModelTitleBar = null;
    int emptyAttentionVisibility = 0;
    int noWifiVisibility = 0;
    int paymentLayoutVisibility = 0;
    int paymentStatusLayoutVisibility = 0;

    // 0x591 covers status, page status, pay amount, model and full refresh, so a
    // click-handler-only change (0x200) skips every model read.
    if ((dirtyFlags & 0x591L) != 0) {

        if ((dirtyFlags & 0x501L) != 0) {

                StatusObservableModel viewModelStatusModel = null;
                if (viewModel != null) {
                    // read viewModel.statusModel
                    viewModelStatusModel = viewModel.statusModel;
                }

                ObservableInt status = null;
                if (viewModelStatusModel != null) {
                    // read viewModel.statusModel.mStatus
                    status = viewModelStatusModel.mStatus;
                }
                // Registers the current status observable in slot 0, so later set calls re-enter
                // through onFieldChange case 0.
                updateRegistration(0, status);

                if (status != null) {
                    // read viewModel.statusModel.mStatus.get()
                    viewModelStatusModelStatus = status.get();
                }

                // A missing model or status reads as 0, which counts as normal. Example: status 2
                // makes statusNoWifi true, so noWifiVisibility is VISIBLE while
                // emptyAttentionVisibility stays GONE.
                statusLoading = viewModelStatusModelStatus == 1;
                boolean statusNoWifi = viewModelStatusModelStatus == 2;
                boolean statusEmpty = viewModelStatusModelStatus == 3;
                statusNormal = viewModelStatusModelStatus == 0;
            if((dirtyFlags & 0x501L) != 0) {
                // These bits go only into the local copy and record which side of each test was
                // taken. 0x20000 (not normal) and 0x200000 (not loading) are read again by
                // statusRefreshing.
                dirtyFlags |= statusLoading ? 0x400000L : 0x200000L;
            }
            if((dirtyFlags & 0x501L) != 0) {
                dirtyFlags |= statusNoWifi ? 0x4000000L : 0x2000000L;
            }
            if((dirtyFlags & 0x501L) != 0) {
                dirtyFlags |= statusEmpty ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x501L) != 0) {
                dirtyFlags |= statusNormal ? 0x40000L : 0x20000L;
            }
                emptyAttentionVisibility = statusEmpty ? View.VISIBLE : View.GONE;
                noWifiVisibility = statusNoWifi ? View.VISIBLE : View.GONE;
        }
        // The title bar model is a plain field, not an observable, so it is reread only when the
        // model is set or everything is invalidated.
        if ((dirtyFlags & 0x500L) != 0 && viewModel != null) {
                // read viewModel.titleBar
                viewModelTitleBar = viewModel.titleBarModel;
        }
        if ((dirtyFlags & 0x510L) != 0) {

                ObservableInt pageStatus = null;
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    pageStatus = viewModel.pageStatus;
                }
                // Slot 4 watches page status, so a change to it reruns just this branch.
                updateRegistration(4, pageStatus);

                int viewModelPageStatus = 0;
                if (pageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatus = pageStatus.get();
                }

                // Page status 0 shows the payment layout and 1 shows the payment status layout;
                // any other value, including the 0 default's opposite cases, hides the other.
                boolean pageStatusPayMoney = viewModelPageStatus == 0;
                boolean pageStatusPayResult = viewModelPageStatus == 1;
            if((dirtyFlags & 0x510L) != 0) {
                dirtyFlags |= pageStatusPayMoney ? 0x100000L : 0x80000L;
            }
            if((dirtyFlags & 0x510L) != 0) {
                dirtyFlags |= pageStatusPayResult ? 0x1000L : 0x800L;
            }
                paymentLayoutVisibility = pageStatusPayMoney ? View.VISIBLE : View.GONE;
                paymentStatusLayoutVisibility = pageStatusPayResult ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x580L) != 0) {

                ObservableDouble payAmount = null;
                if (viewModel != null) {
                    // read viewModel.payAmount
                    payAmount = viewModel.payAmount;
                }
                // Slot 7 watches the amount. With no amount observable the formatter gets 0.0, so
                // the tip still receives a formatted argument.
                updateRegistration(7, payAmount);

                // read PriceFormatter.formatGrouped(viewModel.payAmount.get())
                String payAmountText = PriceFormatter.formatGrouped(payAmount != null ? payAmount.get() : 0.0);
                Resources resources = minErrorTip.getResources();
                // The formatted amount fills the format argument of the tip string, read from the
                // tip view's own Resources.
                minErrorTipText = resources.getString(CheckoutResources.CheckoutStrings.nc_checkout_order_pay_money_min_error_tip, payAmountText);
        }
    }

    // status == 4 is only read when one of the branches below needs it
    boolean statusRefreshing = (dirtyFlags & 0x220000L) != 0 && viewModelStatusModelStatus == 4;
    int contentVisibility = 0;
    int mboundView3Visibility = 0;
    if ((dirtyFlags & 0x501L) != 0) {
            // Status 4 leaves statusNormal and statusLoading false, so bits 0x20000 and 0x200000
            // are set and statusRefreshing becomes true, making both the content layout and
            // mboundView3 VISIBLE. Status 1 shows only mboundView3, status 0 shows only content,
            // and 2 or 3 hide both.
            boolean showContent = statusNormal ? true : statusRefreshing;
            boolean showMboundView3 = statusLoading ? true : statusRefreshing;
        if((dirtyFlags & 0x501L) != 0) {
            dirtyFlags |= showContent ? 0x1000000L : 0x800000L;
        }
        if((dirtyFlags & 0x501L) != 0) {
            dirtyFlags |= showMboundView3 ? 0x10000L : 0x8000L;
        }
            contentVisibility = showContent ? View.VISIBLE : View.GONE;
            mboundView3Visibility = showMboundView3 ? View.VISIBLE : View.GONE;
    }

    // Each apply step runs only under its own mask, so a pay-amount change leaves all visibilities
    // untouched.
    if ((dirtyFlags & 0x510L) != 0) {

            // Visibility goes on each included layout's root view, because the included binding
            // itself is not a view.
            this.paymentLayout.getRoot().setVisibility(paymentLayoutVisibility);
            this.paymentStatusLayout.getRoot().setVisibility(paymentStatusLayoutVisibility);
    }
    if ((dirtyFlags & 0x501L) != 0) {

            this.contentLayout.setVisibility(contentVisibility);
            this.emptyAttentionLayout.getRoot().setVisibility(emptyAttentionVisibility);
            this.noWifiLayout.getRoot().setVisibility(noWifiVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
    }
    if ((dirtyFlags & 0x600L) != 0) {

            // The same handler, null included, is handed to all three included layouts.
            this.emptyAttentionLayout.setClickListener(clickHandler);
            this.noWifiLayout.setClickHandler(clickHandler);
            this.titleBar.setClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x500L) != 0) {

            this.titleBar.setTitleBarModel(viewModelTitleBar);
    }
    if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minErrorTip, minErrorTipText);
    }
    // Included bindings run after this binding has set their variables and visibilities, so they
    // see the new values in the same pass.
    executeBindingsOn(titleBar);
    executeBindingsOn(emptyAttentionLayout);
    executeBindingsOn(noWifiLayout);
    executeBindingsOn(paymentLayout);
    executeBindingsOn(paymentStatusLayout);
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): viewModel.statusModel.mStatus
        flag 1 (0x2L): paymentStatusLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): paymentLayout
        flag 4 (0x10L): viewModel.pageStatus
        flag 5 (0x20L): emptyAttentionLayout
        flag 6 (0x40L): noWifiLayout
        flag 7 (0x80L): viewModel.payAmount
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): clickHandler
        flag 10 (0x400L): null
    flag mapping end*/
}

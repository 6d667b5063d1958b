/*
 * Binds a checkout panel to a CheckoutDetail, a PaymentViewModel and a click handler. Setters and
 * observable callbacks set dirty bits under the object's lock, and executeBindings takes and
 * clears them. It then rewrites one of three view groups per mask: 0x18 for checkout texts,
 * clickability and tips; 0x15 for the loading toggle between tipLayout and frameLayout; and 0x10
 * for attaching the cancel and tip listeners. The view model's loading flag is the one tracked
 * observable, so its changes trigger a rebind by themselves. Four tap sources all end at the one
 * click handler, which receives the tapped view.
 */
package com.cylavik.nc.checkout.binding;

import androidx.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.checkout.BR;
import com.cylavik.nc.checkout.CheckoutResources;
import com.cylavik.nc.checkout.component.payment.viewmodel2.PaymentViewModel;
import com.cylavik.nc.checkout.listener.CallbackClickListener;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;

public class PaymentMethodBinding extends PaymentLayoutBinding implements CallbackClickListener.ClickCallback {

    // views
    private final FrameLayout rootLayout;

    private final TextView titleView;
    private final ImageView arrowView;
    private final RelativeLayout tipLayout;

    private final TextView subtitleView;
    private final TextView amountView;

    private final LinearLayout payMethodsLayout;

    // click listeners
    private final android.view.View.OnClickListener tipClickListener;
    private final android.view.View.OnClickListener payClickListener;
    private final android.view.View.OnClickListener cancelClickListener;
    private final android.view.View.OnClickListener selectClickListener;
    // dirty flag
    private long dirtyFlags = -1;

    // view hierarchy
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids but no bound expression are placed at fixed slots 11 and 12 of the
     * bindings array.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(CheckoutResources.CheckoutIds.recyclerview_pay_method, 11);
        viewIdMap.put(CheckoutResources.CheckoutIds.tv_pay_tip, 12);
    }

    public PaymentMethodBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, 0 to 12; every cast in the private constructor depends on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    private PaymentMethodBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for the loading observable registered in
        // executeBindings; six of the collected views are handed to the parent constructor.
        super(bindingComponent, root, 1, (EditText) bindings[5],
                (LinearLayout) bindings[4], (FrameLayout) bindings[9],
                (RecyclerView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[8]);

        inputEditText.setTag(null);
        container.setTag(null);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        payMethodsLayout = (LinearLayout) bindings[1];
        payMethodsLayout.setTag(null);

        tipLayout = (RelativeLayout) bindings[10];
        tipLayout.setTag(null);

        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        subtitleView = (TextView) bindings[3];
        subtitleView.setTag(null);

        arrowView = (ImageView) bindings[6];
        arrowView.setTag(null);

        amountView = (TextView) bindings[7];
        amountView.setTag(null);

        frameLayout.setTag(null);

        totalText.setTag(null);

        setRootTag(root);
        // listeners
        tipClickListener = new CallbackClickListener(this, 3);
        payClickListener = new CallbackClickListener(this, 1);
        cancelClickListener = new CallbackClickListener(this, 4);
        selectClickListener = new CallbackClickListener(this, 2);
        // Sets 0x10, which lies inside all three masks, so the first pass binds everything and
        // attaches the fixed listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including 0x2 from setClickHandler, which no mask
            // tests.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener handler) {
        this.mClickHandler = handler;
        synchronized (this) {
            // Bit 0x2 is in no mask, so no view changes; the handler is read fresh in onItemClick
            // on each tap.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setPaymentViewModel(PaymentViewModel vm) {
        this.mPaymentViewModel = vm;
        synchronized (this) {
            // 0x4 & 0x15 is non-zero, so loading is re-read and re-registered; 0x4 & 0x18 is zero,
            // so the checkout views stay as they are.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentViewModel);
        super.requestRebind();
    }

    @Override
    public void setCheckoutDetail(CheckoutDetail ci) {
        this.mCheckoutDetail = ci;
        synchronized (this) {
            // 0x8 falls only in the 0x18 mask, refreshing the checkout texts, clickability and
            // tips but not the loading toggle.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkoutDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field: the view model's loading flag.
        switch (localFieldId) {
            case 0:
                return onCancelChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onCancelChanged(ObservableBoolean viewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // any other field id reports no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        PaymentViewModel paymentViewModel = this.mPaymentViewModel;
        CheckoutDetail checkoutDetail = this.mCheckoutDetail;

        // viewModelLoading != null ? viewModelLoading.get() : false
        boolean viewModelLoadingGet;
        // !viewModelLoadingGet
        boolean viewModelLoadingGetNot;
        // 0x15 covers loading changed (0x1), new view model (0x4) and full refresh (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableBoolean viewModelLoading;
            if (paymentViewModel != null) {
                viewModelLoading = paymentViewModel.loading;
            } else {
                viewModelLoading = null;
            }
            // Moves the slot-0 listener to the current loading object, or drops it when there is
            // none, so after a view-model swap the old flag no longer triggers rebinds here.
            updateRegistration(0, viewModelLoading);
            // A null view model or loading flag reads as false, giving tipLayout's flag false and
            // frameLayout's flag true.
            viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;
            viewModelLoadingGetNot = !viewModelLoadingGet;
        } else {
            viewModelLoadingGet = false;
            viewModelLoadingGetNot = false;
        }

        // 0x18 is set when a new detail arrived (0x8) or on full refresh (0x10).
        long checkoutDetailDirtyFlags = dirtyFlags & 0x18L;
        // checkoutDetail != null ? checkoutDetail.amount : null
        String checkoutDetailAmount;
        // checkoutDetail != null ? checkoutDetail.title : null
        String checkoutDetailTitle;
        // checkoutDetailPaymentMethod != null
        boolean hasPaymentMethod;
        // !TextUtils.isEmpty(checkoutDetailTitle)
        boolean checkoutDetailTitleNotEmpty;
        // checkoutDetailPaymentMethod != null ? checkoutDetailPaymentMethod.tips : null
        String checkoutDetailPaymentMethodPaymentTips;
        boolean checkoutDetailEditable;
        if (checkoutDetailDirtyFlags != 0) {
            CheckoutDetail.PaymentMethod checkoutDetailPaymentMethod;
            if (checkoutDetail != null) {
                // carInfo feeds amountView; stockInfo feeds titleView and payMethodsLayout's flag;
                // isSplitPayable() feeds clickability and the subtitle and arrow flags; posMethod
                // supplies the tip text.
                checkoutDetailAmount = checkoutDetail.carInfo;
                checkoutDetailEditable = checkoutDetail.isSplitPayable();
                checkoutDetailTitle = checkoutDetail.stockInfo;
                checkoutDetailPaymentMethod = checkoutDetail.posMethod;
            } else {
                checkoutDetailPaymentMethod = null;
                checkoutDetailTitle = null;
                checkoutDetailAmount = null;
                checkoutDetailEditable = false;
            }

            boolean checkoutDetailTitleEmpty = TextUtils.isEmpty(checkoutDetailTitle);
            hasPaymentMethod = checkoutDetailPaymentMethod != null;
            if (checkoutDetailDirtyFlags != 0) {
                // Records whether a payment method exists in local bits 0x40 and 0x20, which lie
                // outside the setter bits; only 0x40 lets the tip text be checked below.
                if (hasPaymentMethod) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            checkoutDetailPaymentMethodPaymentTips = checkoutDetailPaymentMethod != null
                    ? checkoutDetailPaymentMethod.info : null;
            checkoutDetailTitleNotEmpty = !checkoutDetailTitleEmpty;
        } else {
            checkoutDetailPaymentMethodPaymentTips = null;
            checkoutDetailTitleNotEmpty = false;
            checkoutDetailTitle = null;
            checkoutDetailAmount = null;
            checkoutDetailEditable = false;
            hasPaymentMethod = false;
        }

        // !TextUtils.isEmpty(checkoutDetailPaymentMethodPaymentTips), only read when a payment method exists
        boolean paymentTipsNotEmpty = (dirtyFlags & 0x40L) != 0
                ? !TextUtils.isEmpty(checkoutDetailPaymentMethodPaymentTips) : false;
        long bindingDirtyFlags = 0x18L & dirtyFlags;
        // The tip flag is true only when the detail changed, a payment method exists and its info
        // is non-empty; a posMethod with empty info gives false, as does a null posMethod.
        boolean paymentTipsVisible = bindingDirtyFlags != 0 ? (hasPaymentMethod ? paymentTipsNotEmpty : false) : false;

        if (bindingDirtyFlags != 0) {
            // checkoutDetailEditable also serves as the clickable flag passed with each listener,
            // so for a detail that is not split-payable both listeners stay attached but the views
            // are not clickable.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setFocusable(this.inputEditText, checkoutDetailEditable);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.inputEditText, this.selectClickListener, checkoutDetailEditable);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, this.payClickListener, checkoutDetailEditable);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.payMethodsLayout, checkoutDetailTitleNotEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, checkoutDetailTitle);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.subtitleView, checkoutDetailEditable);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.arrowView, checkoutDetailEditable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, checkoutDetailAmount);
            // The tip string is passed through setHtml whatever its visibility flag; with no
            // payment method it is null.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.totalText, checkoutDetailPaymentMethodPaymentTips);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.totalText, paymentTipsVisible);
        }
        if ((0x15L & dirtyFlags) != 0) {
            // Whenever this block runs, the two flags are opposite: loading sets tipLayout's flag,
            // and not loading sets frameLayout's.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.tipLayout, viewModelLoadingGet);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.frameLayout, viewModelLoadingGetNot);
        }
        // Only full refresh attaches these; the wrappers never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.frameLayout.setOnClickListener(this.cancelClickListener);
            this.totalText.setOnClickListener(this.tipClickListener);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int _sourceId, View callbackArg_0) {
        // Every case forwards the tapped view to the same mClickHandler, read at tap time, so the
        // handler must tell the sources apart by the view; a null handler drops the tap.
        switch (_sourceId) {
            case 1: {
                // event payClickListener
                android.view.View.OnClickListener clickHandler = this.mClickHandler;
                // null != clickHandler
                boolean clickHandlerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickHandlerClickListenerOnClick = null;


                clickHandlerJavaLangObjectNull = (clickHandler != null) ? true : false;
                if (clickHandlerJavaLangObjectNull) {

                    clickHandlerClickListenerOnClick = clickHandler;
                    clickHandlerClickListenerOnClick.onClick(callbackArg_0);
                }
                break;
            }
            // Select tap from inputEditText, which reaches here only while it is clickable.
            case 2: {
                // event selectClickListener
                android.view.View.OnClickListener clickHandler = this.mClickHandler;
                // null != clickHandler
                boolean clickHandlerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickHandlerClickListenerOnClick = null;


                clickHandlerJavaLangObjectNull = (clickHandler != null) ? true : false;
                if (clickHandlerJavaLangObjectNull) {

                    clickHandlerClickListenerOnClick = clickHandler;
                    clickHandlerClickListenerOnClick.onClick(callbackArg_0);
                }
                break;
            }
            // Tip tap from totalText.
            case 3: {
                // event tipClickListener
                android.view.View.OnClickListener clickHandler = this.mClickHandler;
                // null != clickHandler
                boolean clickHandlerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickHandlerClickListenerOnClick = null;


                clickHandlerJavaLangObjectNull = (clickHandler != null) ? true : false;
                if (clickHandlerJavaLangObjectNull) {

                    clickHandlerClickListenerOnClick = clickHandler;
                    clickHandlerClickListenerOnClick.onClick(callbackArg_0);
                }
                break;
            }
            // Cancel tap from frameLayout, whose flag is set while not loading.
            case 4: {
                // event cancelClickListener
                android.view.View.OnClickListener clickHandler = this.mClickHandler;
                // null != clickHandler
                boolean clickHandlerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickHandlerClickListenerOnClick = null;


                clickHandlerJavaLangObjectNull = (clickHandler != null) ? true : false;
                if (clickHandlerJavaLangObjectNull) {

                    clickHandlerClickListenerOnClick = clickHandler;
                    clickHandlerClickListenerOnClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

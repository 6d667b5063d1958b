/*
 * Binds one PaymentStatus to a nine-view payment row and passes taps on the title view to an
 * outside click listener. The two setters store their value and set a dirty bit. executeBindings
 * later takes and clears the bits under the object's lock, then rewrites only the views whose bits
 * were set. Status 1 sets the detail block's flag and fills it with the paid, needPay and total
 * amounts, while any other status sets the content text's flag instead. The status also picks the
 * icon and the title's background, text and colour, and a null status turns off the root layout's
 * flag.
 */
package com.cylavik.nc.checkout.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.checkout.BR;
import com.cylavik.nc.checkout.CheckoutResources;
import com.cylavik.nc.checkout.component.payment.view2.PaymentResultResources;
import com.cylavik.nc.checkout.listener.CallbackClickListener;
import com.cylavik.nc.checkout.format.PriceFormatter;
import com.cylavik.nc.checkout.network.model.PaymentStatus;

public class PaymentItemBinding2 extends AbstractItemBinding
        implements CallbackClickListener.ClickCallback {

    // views
    private final RelativeLayout rootLayout;
    private final ImageView iconView;

    private final TextView nameView;

    private final TextView valueView;
    private final LinearLayout detailLayout;
    private final TextView priceView;

    private final TextView discountView;

    private final TextView totalView;

    // click listeners
    private final android.view.View.OnClickListener clickListener2;

    // dirty flag
    private long dirtyFlags = -1;

    // view hierarchy
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;

    public PaymentItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects nine views from root into an array indexed 0 to 8, which the private
        // constructor unpacks by position; index 8 becomes the shared titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private PaymentItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are registered, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[8]);

        // views
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        iconView = (android.widget.ImageView) bindings[1];
        iconView.setTag(null);

        valueView = (TextView) bindings[3];
        valueView.setTag(null);

        detailLayout = (android.widget.LinearLayout) bindings[4];
        detailLayout.setTag(null);

        nameView = (TextView) bindings[2];
        nameView.setTag(null);
        priceView = (TextView) bindings[5];
        priceView.setTag(null);

        discountView = (TextView) bindings[6];
        discountView.setTag(null);

        totalView = (TextView) bindings[7];
        totalView.setTag(null);

        titleView.setTag(null);

        setRootTag(root);
        // listeners
        clickListener2 = new CallbackClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x4 so the first pass binds every view and
        // attaches the title listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means full refresh: it falls inside both the 0x6 item mask and the 0x4
            // listener check in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x1 listener bit that executeBindings never
            // tests.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 lies outside both masks in executeBindings (0x1 & 0x6 = 0, 0x1 & 0x4 = 0),
            // so no view changes; the new listener is picked up on the next tap through
            // onItemClick.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setItemInfo(PaymentStatus ii) {
        this.itemInfo = ii;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x6 mask (0x2 & 0x6 = 0x2), so the next pass rebinds every
            // item view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter running during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        android.view.View.OnClickListener clickListener = this.clickListener;
        PaymentStatus itemInfo = this.itemInfo;
        // Non-zero when the item changed (0x2) or everything was invalidated (0x4).
        long itemInfoDirtyFlags = dirtyFlags & 0x6L;

        // item value text, shown while the status is not 1
        String valueViewTextAlias = null;
        // item icon for the status
        Drawable drawable = null;
        // status != 1
        boolean valueVisible;
        // formatted price, discount and total
        String priceText;
        String discountText;
        String totalText;
        // item name
        String aliasName;
        // button background, text and text colour for the status
        Drawable buttonBackground;
        String buttonText;
        int buttonTextColor;
        // status == 1
        boolean iStatus;
        // itemInfo != null
        boolean bindingItemInfo;
        if (itemInfoDirtyFlags != 0) {
            double itemPrice = 0.0;
            int itemStatus;
            double itemDiscount;
            double itemTotal;
            // With a null item the status falls back to 0 and every amount to 0.0, so the icon and
            // button resources for status 0 are still looked up, and the content text stays null.
            if (itemInfo != null) {
                valueViewTextAlias = itemInfo.content;
                itemPrice = itemInfo.paid;
                itemStatus = itemInfo.status;
                itemDiscount = itemInfo.needPay;
                itemTotal = itemInfo.total;
                aliasName = itemInfo.info;
            } else {
                aliasName = null;
                itemTotal = 0.0;
                itemDiscount = 0.0;
                itemStatus = 0;
            }

            // Feeds rootLayout's visibility flag, so a null item turns the whole row's flag off.
            bindingItemInfo = itemInfo != null;
            String formattedPrice = PriceFormatter.formatGrouped(itemPrice);
            drawable = PaymentResultResources.getIconDrawable(itemStatus);
            buttonBackground = PaymentResultResources.getButtonBackground(itemStatus);
            buttonText = PaymentResultResources.getActionText(itemStatus);
            // Status 1 sets detailLayout's flag and clears valueView's; status 3, for example,
            // gives iStatus false and valueVisible true, the reverse.
            iStatus = itemStatus == 1;
            buttonTextColor = PaymentResultResources.getTextColor(itemStatus);
            valueVisible = itemStatus != 1;
            String formattedDiscount = PriceFormatter.formatGrouped(itemDiscount);
            String formattedTotal = PriceFormatter.formatGrouped(itemTotal);
            // Each formatted amount goes into the same string resource, resolved through that
            // view's own resources: paid goes to priceView, needPay to discountView and total to
            // totalView.
            priceText = this.priceView.getResources().getString(
                    CheckoutResources.CheckoutStrings.nc_checkout_yuan_holder, formattedPrice);
            discountText = this.discountView.getResources().getString(
                    CheckoutResources.CheckoutStrings.nc_checkout_yuan_holder, formattedDiscount);
            totalText = this.totalView.getResources().getString(
                    CheckoutResources.CheckoutStrings.nc_checkout_yuan_holder, formattedTotal);
        } else {
            aliasName = null;
            valueViewTextAlias = null;
            priceText = null;
            discountText = null;
            totalText = null;
            buttonBackground = null;
            buttonText = null;
            bindingItemInfo = false;
            iStatus = false;
            valueVisible = false;
            buttonTextColor = 0;
        }

        if (itemInfoDirtyFlags != 0) {
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.rootLayout, bindingItemInfo);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, aliasName);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.valueView, valueVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueViewTextAlias);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.detailLayout, iStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, discountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, totalText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, buttonBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, buttonText);
            // The colour int from getTextColor is set directly on the view rather than through an
            // adapter.
            this.titleView.setTextColor(buttonTextColor);
        }
        // Only the full-refresh bit attaches the listener; the wrapper is fixed at construction,
        // so later passes skip this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(this.clickListener2);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int _sourceId, View callbackArg_0) {
        // Read at tap time; a null listener drops the tap, and _sourceId is not checked because 1
        // is the only source.
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener clickListenerClickListenerOnClick = null;

        clickListenerJavaLangObjectNull = (clickListener != null) ? true : false;
        if (clickListenerJavaLangObjectNull) {
            clickListenerClickListenerOnClick = clickListener;
            clickListenerClickListenerOnClick.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to mark dirty.
        return false;
    }
}

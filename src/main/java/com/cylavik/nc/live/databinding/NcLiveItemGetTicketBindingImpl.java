/*
 * Binds one coupon item row: a Coupon and its coupon_details fill the title, price, unit, validity
 * date, notice and button texts, and the coupon's need_buy flag picks both the background image
 * and the default button label. setCoupon or invalidateAll mark bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits; if the coupon bit (0x1)
 * or the rebind-all bit (0x2) is set, it recomputes every value and pushes all of them to the
 * views at once. A null coupon or null details give null texts, a hidden notice and date, a gone
 * unit and the default get label.
 */
package com.cylavik.nc.live.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;

public class NcLiveItemGetTicketBindingImpl extends NcLiveItemGetTicketBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by id rather than by binding tag; ll_price lands in slot 8 of the 9-slot array
     * that mapBindings fills.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ll_price, 8);
    }

    // views
    private final RelativeLayout mboundView0;
    /**
     * Image view at slot 1 that receives the background drawable chosen from need_buy.
     */
    private final SimpleDraweeView mboundView1;
    /**
     * Text view at slot 7 that shows the coupon notice and is hidden when the notice is empty.
     */
    private final TextView mboundView7;
    // variables
    private long mDirtyFlags = -1L;

    public NcLiveItemGetTicketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 9 covers the tagged views 0 through 7 plus ll_price at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private NcLiveItemGetTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (ll_price) is handed to the superclass but is not tag-cleared or bound to any
        // value here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.dateView.setTag(null);
        this.buttonView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        this.unitView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because a full rebind covers any pending coupon bit;
            // executeBindings tests the mask 0x3, so 0x2 is handled exactly like a new coupon.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit awaits executeBindings, which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted and other ids return false; the value must be a Coupon or null,
        // or the cast throws ClassCastException.
        if (BR.item == variableId) {
            setCoupon((Coupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoupon(Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized (this) {
            // Bit 0x1 marks the coupon as changed and is set under the same lock that
            // executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields, in line with the local field
        // count of 0 passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically, so a setCoupon arriving during this pass
        // sets fresh bits that a later pass picks up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Coupon coupon = mCoupon;
        String btnText;
        String price;
        String notice;
        String unit;
        boolean btnTextIsEmpty;
        boolean noticeVisible;
        String title;
        Drawable backgroundDrawable;
        String validDate;
        int unitVisibility;
        boolean couponNeedBuy;
        boolean validDateVisible;
        // Values are derived and applied only when the coupon changed (0x1) or a full rebind was
        // requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            int needBuy;
            Coupon.CouponsDetailBean couponDetails;
            if (coupon != null) {
                needBuy = coupon.need_buy;
                couponDetails = coupon.coupon_details;
            } else {
                couponDetails = null;
                needBuy = 0;
            }
            // Only need_buy equal to 1 counts as a paid coupon; 0, a null coupon or any other
            // value selects the free variant.
            couponNeedBuy = needBuy == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                // The branch bits 0x4 through 0x200 are ORed into the local copy only and never
                // reach mDirtyFlags.
                dirtyFlags |= couponNeedBuy ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= couponNeedBuy ? 0x200L : 0x100L;
            }
            if (couponDetails != null) {
                unit = couponDetails.unit;
                btnText = couponDetails.btn_text;
                price = couponDetails.price;
                validDate = couponDetails.valid_date;
                title = couponDetails.title;
                notice = couponDetails.notice;
            } else {
                validDate = null;
                notice = null;
                price = null;
                unit = null;
                title = null;
                btnText = null;
            }
            // Example: need_buy 1 gives nc_core_item_coupon_bg, and need_buy 0 gives
            // nc_core_item_securitie_bg.
            backgroundDrawable = getDrawableFromResource(mboundView1,
                    couponNeedBuy ? R.drawable.nc_core_item_coupon_bg : R.drawable.nc_core_item_securitie_bg);
            // TextUtils.isEmpty treats null and "" alike, so a missing field and an empty string
            // both hide or replace the view.
            boolean unitIsEmpty = TextUtils.isEmpty(unit);
            btnTextIsEmpty = TextUtils.isEmpty(btnText);
            boolean validDateIsEmpty = TextUtils.isEmpty(validDate);
            boolean noticeIsEmpty = TextUtils.isEmpty(notice);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= unitIsEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (btnTextIsEmpty) {
                    // Bit 0x80 records an empty button text and decides below whether the default
                    // label is looked up.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            noticeVisible = !noticeIsEmpty;
            // The unit view is set to GONE directly, while the notice and date views go through
            // ViewBindingAdapter.setVisible with a boolean.
            unitVisibility = unitIsEmpty ? View.GONE : View.VISIBLE;
            validDateVisible = !validDateIsEmpty;
        } else {
            // Nothing is applied in this case because the apply block tests the same mask; these
            // values only satisfy definite assignment.
            unitVisibility = 0;
            validDateVisible = false;
            notice = null;
            validDate = null;
            noticeVisible = false;
            price = null;
            unit = null;
            backgroundDrawable = null;
            btnText = null;
            couponNeedBuy = false;
            btnTextIsEmpty = false;
            title = null;
        }
        // default button label, used when the coupon brings no button text
        String defaultBtnText = (dirtyFlags & 0x80L) != 0
                ? buttonView.getResources()
                .getString(couponNeedBuy ? R.string.nc_core_dialog_bottom_ticket_buy
                : R.string.nc_core_dialog_bottom_ticket_get) : null;
        // Example: need_buy 1 and btn_text "" set 0x80, so the button shows
        // nc_core_dialog_bottom_ticket_buy; a non-empty btn_text is kept as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            if (btnTextIsEmpty) {
                btnText = defaultBtnText;
            }
        } else {
            btnText = null;
        }
        // All views are written together whenever the coupon bit or the full-rebind bit is set,
        // and no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(mboundView1, backgroundDrawable);
            TextViewBindingAdapter.setText(mboundView7, notice);
            ViewBindingAdapter.setVisible(mboundView7, noticeVisible);
            TextViewBindingAdapter.setText(dateView, validDate);
            ViewBindingAdapter.setVisible(dateView, validDateVisible);
            TextViewBindingAdapter.setText(buttonView, btnText);
            TextViewBindingAdapter.setText(priceView, price);
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(unitView, unit);
            unitView.setVisibility(unitVisibility);
        }
    }
}

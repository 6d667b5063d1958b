/*
 * Binds a coupon row. setCoupon stores a Coupon and flags it dirty, and executeBindings reads
 * need_buy and coupon_details to fill the title, price, unit, valid date, notice and action texts
 * and the row background. A need_buy of exactly 1 selects the coupon background and the buy label.
 * Any other value, including the 0 read from a null Coupon, selects the securitie background and
 * the get label. An empty or missing unit, valid date or notice hides its view.
 */
package com.cylavik.nc.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.network.model.Coupon;

public class NcCoreItemGetTicketBindingImpl extends NcCoreItemGetTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The price container has an id but no binding expression, so only its id places it in
        // slot 7 of the 8-slot array.
        sViewsWithIds.put(com.cylavik.nc.core.R.id.ll_price, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public NcCoreItemGetTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcCoreItemGetTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: changes inside the Coupon are not watched, so calling
        // setCoupon again is what schedules a refresh.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.validDateTextView.setTag(null);
        this.actionTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.unitTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag; every block in executeBindings tests 0x3, so
                // it repaints every view just as a new coupon does.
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
        // Only BR.coupon is accepted; any other id returns false and leaves the state untouched.
        boolean variableSet = true;
        if (BR.coupon == variableId) {
            setCoupon((Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setCoupon arriving during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Coupon Coupon = mCoupon;
        java.lang.String mboundView0AndroidStringNcCoreDialogBottomTicketBuyMboundView0AndroidStringNcCoreDialogBottomTicketGet = null;
        java.lang.String CouponCouponsDetailBeanNotice = null;
        java.lang.String CouponCouponsDetailBeanValidDate = null;
        java.lang.String CouponCouponsDetailBeanPrice = null;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableNcCoreItemGetTicketMboundView0AndroidDrawableNcCoreItemGetSecurity = null;
        boolean androidTextTextUtilsIsEmptyCouponCouponsDetailBeanNotice = false;
        java.lang.String CouponCouponsDetailBeanUnit = null;
        java.lang.String CouponCouponsDetailBeanTitle = null;
        boolean androidTextTextUtilsIsEmptyCouponCouponsDetailBeanValidDate = false;
        com.cylavik.nc.core.network.model.Coupon.CouponsDetailBean CouponCouponsDetailBean = null;
        int CouponNeedBuy = 0;
        boolean androidTextTextUtilsIsEmptyCouponCouponsDetailBeanUnit = false;
        int mboundView1AndroidViewViewCONSCouponCouponsDetailBeanUnitC32mboundView1AndroidViewViewGONE = 0;
        boolean CouponNeedBuyIsEquals1 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null Coupon, need_buy stays 0 and the detail bean stays null.
                if (Coupon != null) {
                    // read Coupon.need_buy
                    CouponNeedBuy = Coupon.need_buy;
                    // read Coupon.coupon_details
                    CouponCouponsDetailBean = Coupon.coupon_details;
                }


                // read Coupon.need_buy == 1
                CouponNeedBuyIsEquals1 = (CouponNeedBuy==1);
                // Bits 0x8 and 0x80 record the true branch of need_buy == 1 and bits 0x4 and 0x40
                // the false branch, in the local copy only.
                if((dirtyFlags & 0x3L) != 0) {
                    if(CouponNeedBuyIsEquals1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }

            if((dirtyFlags & 0x3L) != 0) {

                // A coupon without coupon_details leaves the title, price, unit, valid date and
                // notice null.
                if (CouponCouponsDetailBean != null) {
                    // read Coupon.coupon_details.unit
                    CouponCouponsDetailBeanUnit = CouponCouponsDetailBean.unit;
                    // read Coupon.coupon_details.price
                    CouponCouponsDetailBeanPrice = CouponCouponsDetailBean.price;
                    // read Coupon.coupon_details.valid_date
                    CouponCouponsDetailBeanValidDate = CouponCouponsDetailBean.valid_date;
                    // read Coupon.coupon_details.title
                    CouponCouponsDetailBeanTitle = CouponCouponsDetailBean.title;
                    // read Coupon.coupon_details.notice
                    CouponCouponsDetailBeanNotice = CouponCouponsDetailBean.notice;
                }
            }
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: need_buy 1 loads nc_core_item_coupon_bg, while need_buy 0 or 2
                    // loads nc_core_item_securitie_bg; the drawable is resolved through
                    // mboundView0.
                    if(CouponNeedBuyIsEquals1) {
                    // read (Coupon.need_buy == 1) ? (@drawable/nc_core_item_coupon_bg) : (@drawable/nc_core_item_securitie_bg)
                    mboundView0AndroidDrawableNcCoreItemGetTicketMboundView0AndroidDrawableNcCoreItemGetSecurity = getDrawableFromResource(mboundView0, R.drawable.nc_core_item_coupon_bg);
                    }
                    else {
                    mboundView0AndroidDrawableNcCoreItemGetTicketMboundView0AndroidDrawableNcCoreItemGetSecurity = getDrawableFromResource(mboundView0, R.drawable.nc_core_item_securitie_bg);
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The label string is fetched from actionTextView's resources on every pass rather
                // than kept between passes.
                if(CouponNeedBuyIsEquals1) {
                    // read (Coupon.need_buy == 1) ? (@string/nc_core_dialog_bottom_ticket_buy) : (@string/nc_core_dialog_bottom_ticket_get)
                    mboundView0AndroidStringNcCoreDialogBottomTicketBuyMboundView0AndroidStringNcCoreDialogBottomTicketGet = actionTextView.getResources().getString(R.string.nc_core_dialog_bottom_ticket_buy);
                    }
                    else {
                    mboundView0AndroidStringNcCoreDialogBottomTicketBuyMboundView0AndroidStringNcCoreDialogBottomTicketGet = actionTextView.getResources().getString(R.string.nc_core_dialog_bottom_ticket_get);
                    }
                }
            // TextUtils.isEmpty treats null and "" alike, so absent and blank details are handled
            // the same way.
            if((dirtyFlags & 0x3L) != 0) {


                // read TextUtils.isEmpty(Coupon.coupon_details.unit)
                androidTextTextUtilsIsEmptyCouponCouponsDetailBeanUnit = android.text.TextUtils.isEmpty(CouponCouponsDetailBeanUnit);
                // read TextUtils.isEmpty(Coupon.coupon_details.valid_date)
                androidTextTextUtilsIsEmptyCouponCouponsDetailBeanValidDate = android.text.TextUtils.isEmpty(CouponCouponsDetailBeanValidDate);
                // read TextUtils.isEmpty(Coupon.coupon_details.notice)
                androidTextTextUtilsIsEmptyCouponCouponsDetailBeanNotice = android.text.TextUtils.isEmpty(CouponCouponsDetailBeanNotice);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidTextTextUtilsIsEmptyCouponCouponsDetailBeanUnit) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read TextUtils.isEmpty(Coupon.coupon_details.unit) ? 8 : 0
                mboundView1AndroidViewViewCONSCouponCouponsDetailBeanUnitC32mboundView1AndroidViewViewGONE = ((androidTextTextUtilsIsEmptyCouponCouponsDetailBeanUnit) ? (android.view.View.GONE) : (0));
            }

        }
        // Example: details with notice "" and unit "pc" hide mboundView6, show unitTextView
        // (visibility 0) and set its text to "pc". Price and title are set even when null, which
        // leaves those views empty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableNcCoreItemGetTicketMboundView0AndroidDrawableNcCoreItemGetSecurity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, CouponCouponsDetailBeanNotice);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.mboundView6, !androidTextTextUtilsIsEmptyCouponCouponsDetailBeanNotice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDateTextView, CouponCouponsDetailBeanValidDate);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.validDateTextView, !androidTextTextUtilsIsEmptyCouponCouponsDetailBeanValidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTextView, mboundView0AndroidStringNcCoreDialogBottomTicketBuyMboundView0AndroidStringNcCoreDialogBottomTicketGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, CouponCouponsDetailBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, CouponCouponsDetailBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTextView, CouponCouponsDetailBeanUnit);
            this.unitTextView.setVisibility(mboundView1AndroidViewViewCONSCouponCouponsDetailBeanUnitC32mboundView1AndroidViewViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Coupon
        flag 1 (0x2L): null
        flag 2 (0x4L): (Coupon.need_buy == 1) ? @drawable/nc_core_item_coupon_bg : @drawable/nc_core_item_securitie_bg (false)
        flag 3 (0x8L): (Coupon.need_buy == 1) ? @drawable/nc_core_item_coupon_bg : @drawable/nc_core_item_securitie_bg (true)
        flag 4 (0x10L): TextUtils.isEmpty(Coupon.coupon_details.unit) ? 8 : 0 (false)
        flag 5 (0x20L): TextUtils.isEmpty(Coupon.coupon_details.unit) ? 8 : 0 (true)
        flag 6 (0x40L): (Coupon.need_buy == 1) ? @string/nc_core_dialog_bottom_ticket_buy : @string/nc_core_dialog_bottom_ticket_get (false)
        flag 7 (0x80L): (Coupon.need_buy == 1) ? @string/nc_core_dialog_bottom_ticket_buy : @string/nc_core_dialog_bottom_ticket_get (true)
    flag mapping end*/
}

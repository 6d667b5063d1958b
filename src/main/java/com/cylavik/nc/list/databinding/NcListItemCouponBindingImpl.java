/*
 * Fills a coupon row from a CouponModel: the icon URL goes to the drawee view, and the title,
 * subtitle, button and badge text go to their views. Taps on the action view reach the bound click
 * listener through one fixed callback. Setters mark a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites the coupon views only when
 * the coupon bit or a full rebind is pending. The price view is held but not written here.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.generated.callback.OnClickListener;
import com.cylavik.nc.list.network.model.ListModel;

public class NcListItemCouponBindingImpl extends NcListItemCouponBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tv_price view has no binding expression, so it is matched by its id and stored at
        // index 6, after the six tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 6);
    }
    /**
     * Bit 0x1 means the coupon changed, 0x2 the click listener and 0x4 a full rebind. Starting at
     * -1 keeps the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback1;

    public NcListItemCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 root, 1 image, 2 badge, 3 title, 4 subtitle, 5 action, and 6
        // the price view matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcListItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Tags are cleared on the tagged views only; priceView is skipped because it was matched
        // by id.
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.coupon == variableId) {
            setCoupon((ListModel.CouponListModel.CouponModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(ListModel.CouponListModel.CouponModel Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListModel.CouponListModel.CouponModel coupon = this.coupon;
        String couponSubtitle = null;
        String couponIconUrl = null;
        String couponBadgeText = null;
        String couponTitle = null;
        String couponButtonText = null;
        View.OnClickListener clickListener = this.clickListener;

        // 0x5 is the coupon bit or a full rebind. With a null coupon every string stays null and
        // is still passed to all five views.
        if ((dirtyFlags & 0x5L) != 0) {
                if(coupon != null) {
                    // read coupon.getSubtitle()
                    couponSubtitle = coupon.getSubtitle();
                    // read coupon.getIconUrl()
                    couponIconUrl = coupon.getIconUrl();
                    // read coupon.getBadgeText()
                    couponBadgeText = coupon.getBadgeText();
                    // read coupon.getTitle()
                    couponTitle = coupon.getTitle();
                    // read coupon.getButtonText()
                    couponButtonText = coupon.getButtonText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, couponIconUrl);
            TextViewBindingAdapter.setText(this.subtitleView, couponSubtitle);
            TextViewBindingAdapter.setText(this.actionView, couponButtonText);
            TextViewBindingAdapter.setText(this.badgeView, couponBadgeText);
            TextViewBindingAdapter.setText(this.titleView, couponTitle);
        }
        // The callback is attached only on a full rebind. A listener change sets 0x2, which no
        // block here tests, because onItemClick reads the field at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean hasClickListener = false;



        // With a null listener, taps on the action view do nothing.
        hasClickListener = (clickListener) != (null);
        if (hasClickListener) {


            clickListener.onClick(view);
        }
    }
}

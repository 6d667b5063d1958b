/*
 * Binds one full-price plan row from a PlanPackageBean. setPricePlan and setClickListener store
 * their value, set a dirty bit and request a rebind. executeBindings copies the plan's price,
 * price description and title into three text views and hides one of them when the title is empty.
 * The root layout forwards clicks through dispatch to the current click listener. Four further
 * views are found only by id and handed to the base class, and this class never writes to them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.widget.DelTextView;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;

public class FullPricePlanItemBinding2 extends FullPricePlanItemBindingBase implements TrackedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views have ids but no bound values. They take slots 4 to 7 after the four
        // bound views.
        sViewsWithIds.put(R.id.ll_price, 4);
        sViewsWithIds.put(R.id.tv_detail, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
    }

    @Nullable
    private final View.OnClickListener clickCallback;
    // 0x1 price plan, 0x2 click listener, 0x4 full rebind; higher bits mark the branches of the conditional expressions
    private long mDirtyFlags = -1;

    public FullPricePlanItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 are tagged bound views, 4 to 7 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FullPricePlanItemBinding2(DataBindingComponent bindingComponent, @NonNull View root,
                                      @NonNull Object[] bindings) {
        // Slot order for the base class: 6 divider, 4 priceLayout, 0 rootLayout, 7 contentText, 5
        // detailText, 2 titleText, 3 originalPriceText, 1 priceText.
        super(bindingComponent, root, 0,
                (View) bindings[6]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (DelTextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Tags are cleared only on the four views that carry bound values.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Built from this binding as its ClickCallback with source id 1, then attached to
        // rootLayout on the full rebind that invalidateAll requests.
        clickCallback = new TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes both masks used below, 0x5 and 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPricePlan(@Nullable FullPricePlanModel.PlanPackageBean pricePlan) {
        // Stored before bit 0x1 is set, so the next pass reads this plan.
        this.pricePlan = pricePlan;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pricePlan);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // No mask below tests bit 0x2. dispatch reads the field when a click arrives.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullPricePlanModel.PlanPackageBean pricePlanJava = pricePlan;
        java.lang.String pricePlanTitle = null;
        java.lang.String pricePlanPriceDesc = null;
        java.lang.String pricePlanPrice = null;
        View.OnClickListener clickListenerJava = clickListener;
        int priceTextVISIBLE = 0;
        boolean pricePlanTitleVISIBLE = false;

        // Runs when the plan changed or on a full rebind. A null plan leaves all three strings
        // null, which makes the title count as empty.
        if ((dirtyFlags & 0x5L) != 0) {

            if (pricePlanJava != null) {
                // read pricePlan.priceDesc
                pricePlanPriceDesc = pricePlanJava.priceDesc;
                // read pricePlan.title
                pricePlanTitle = pricePlanJava.title;
                // read pricePlan.price
                pricePlanPrice = pricePlanJava.price;
            }
            // read !TextUtils.isEmpty(pricePlan.title)
            pricePlanTitleVISIBLE = !TextUtils.isEmpty(pricePlanTitle);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= pricePlanTitleVISIBLE ? 0x10L : 0x8L;
            }

            // val TextUtils.isEmpty(pricePlan.title) ? View.GONE : View.VISIBLE
            priceTextVISIBLE = (pricePlanTitleVISIBLE) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // titleText receives the plan's price through TextBindingAdapter.setHtmlText.
            // originalPriceText, a DelTextView, receives priceDesc. priceText receives the title
            // and the visibility computed from that title.
            TextBindingAdapter.setHtmlText(this.titleText, pricePlanPrice);
            TextViewBindingAdapter.setText(this.originalPriceText, pricePlanPriceDesc);
            TextViewBindingAdapter.setText(this.priceText, pricePlanTitle);
            this.priceText.setVisibility(priceTextVISIBLE);
        }
        // The click callback is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }

    /**
     * Forwards the click to the current clickListener when it is not null. sourceId is not read.
     */
    @Override
    public final void dispatch(int sourceId, View view) {
        View.OnClickListener clickListenerJava = clickListener;
        boolean clickListenerJavaJavaLangObjectNull = (clickListenerJava) != (null);
        if (clickListenerJavaJavaLangObjectNull) {
            clickListenerJava.onClick(view);
        }
    }

    /**
     * No observable fields are tracked, so there is nothing to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

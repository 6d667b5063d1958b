/*
 * Binds one special-price row: the price description is rendered as HTML into a text view and the
 * left icon URL is loaded into the icon view. setPriceInfo marks a dirty bit and requests a
 * rebind. executeBindings copies and clears the bits and writes both views when the price info or
 * the all bit is set.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextViewBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.DiscountModel;

public class NcDetailSpecialPriceInfoItemBindingImpl extends NcDetailSpecialPriceInfoItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    private final TextView priceView;
    /**
     * Dirty bits: 0x1 price info, 0x2 everything. Every access happens under synchronized(this).
     */
    private long pendingFlags = -1L;

    static {
        includedLayouts = null;
        // Neither included layouts nor id-only views are used, so every slot is a bound view.
        viewIds = null;
    }

    public NcDetailSpecialPriceInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 icon, 2 price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private NcDetailSpecialPriceInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // A local field count of 0 means no observed fields, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0],
            (SimpleDraweeView) bindings[1]);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the next pass rewrites both views.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.priceInfo == variableId) {
            setPriceInfo((DiscountModel.SpecialPriceInfo) variable);
        } else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceInfo(@Nullable DiscountModel.SpecialPriceInfo PriceInfo) {
        this.mPriceInfo = PriceInfo;
        synchronized (this) {
            // Bit 0x1 also falls inside the 0x3 mask.
            pendingFlags |= 1;
        }
        notifyPropertyChanged(BR.priceInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setter that runs mid-pass from losing
            // its bit.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        DiscountModel.SpecialPriceInfo PriceInfo = mPriceInfo;
        // read PriceInfo.leftIcon
        String PriceInfoLeftIcon = null;
        // read PriceInfo.priceDesc
        String PriceInfoPriceDesc = null;

        // A null PriceInfo leaves both strings null, and those nulls are still passed to the
        // adapters below.
        if ((dirtyFlags & 0x3L) != 0 && PriceInfo != null) {
            PriceInfoPriceDesc = PriceInfo.priceDesc;
            PriceInfoLeftIcon = PriceInfo.leftIcon;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together, because the single mask covers both the price info
            // bit and the all bit.
            TextViewBindingAdapter.setHtml(this.priceView, PriceInfoPriceDesc);
            SimpleDraweeViewBindingAdapter.setImageUri(this.iconView, PriceInfoLeftIcon);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Copies a HeaderBean's title, sub_title, html_text and charge_text into four views. setHeader
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings acts when either is set. html_text
 * goes through TextBindingAdapter.setHtmlText and the rest through TextViewBindingAdapter.setText.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.HeaderBean;

public class HeaderBindingImpl extends HeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;


    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 root, 1 title, 2 subTitle, 3 htmlText and 4 chargeText, matching
        // the casts below, which the base constructor takes in a different order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (com.cylavik.nc.core.widget.DelTextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.htmlText.setTag(null);
        this.chargeText.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit schedules a first pass that writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public void setHeader(HeaderBean header) {
        this.header = header;
        synchronized (this) {
            // The lock pairs with the read-and-clear in executeBindings, so a flag set between
            // passes is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // HeaderBean is not observed, so editing its fields after setHeader changes nothing on
        // screen until setHeader or invalidateAll runs again.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerChargeText = null;
        java.lang.String headerSubTitle = null;
        java.lang.String headerHtmlText = null;
        java.lang.String headerTitle = null;
        com.cylavik.nc.detail.network.model.HeaderBean header = this.header;

        // With a null header every string stays null, so all four adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (header != null) {
                    // read header.charge_text
                    headerChargeText = header.charge_text;
                }
                if (header != null) {
                    // read header.sub_title
                    headerSubTitle = header.sub_title;
                }
                if (header != null) {
                    // read header.html_text
                    headerHtmlText = header.html_text;
                }
                if (header != null) {
                    // read header.title
                    headerTitle = header.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten on each pass, even when only one field changed.
            TextBindingAdapter.setHtmlText(this.htmlText, headerHtmlText);
            TextViewBindingAdapter.setText(this.chargeText, headerChargeText);
            TextViewBindingAdapter.setText(this.subTitle, headerSubTitle);
            TextViewBindingAdapter.setText(this.title, headerTitle);
        }
    }

}

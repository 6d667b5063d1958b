/*
 * Shows a special activity's price description in a text view and its icon in an image view.
 * setActivity, or setVariable with BR.model, stores the bean, marks bit 0x1 and requests a rebind.
 * executeBindings clears the bits and pushes both fields into the views when the bean or a full
 * invalidation is pending.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailDiscountTitleBindingImpl extends NcDetailDiscountTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.tv_title, 3);
        // The title and arrow are found by id at indices 3 and 4. They have no bound values, so
        // executeBindings never touches them.
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.iv_arrow, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView tvPrice;

    public NcDetailDiscountTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Returns 5 views: 0 the root layout, 1 the icon, 2 the price text, plus the two found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailDiscountTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.ivIcon.setTag(null);
        setRootTag(root);
        // The first pass runs on bit 0x2 and pushes null into both views, since no activity is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also drops the all-ones start value of
                // mDirtyFlags.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false, and a wrong type throws
        // ClassCastException.
        if (BR.model == variableId) {
            setActivity((com.cylavik.nc.detail.network.model.SpecialActivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.cylavik.nc.detail.network.model.SpecialActivityBean Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots (count 0), so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.SpecialActivityBean activity = mActivity;
        java.lang.String activitySpecialPriceDesc = null;
        java.lang.String activitySpecialPriceIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and they are still applied to the views.
                if (activity != null) {
                    // read activity.specialPriceDesc
                    activitySpecialPriceDesc = activity.specialPriceDesc;
                    // read activity.specialPriceIcon
                    activitySpecialPriceIcon = activity.specialPriceIcon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description goes to the setHtml adapter, not the plain setText adapter.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvPrice, activitySpecialPriceDesc);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.ivIcon, activitySpecialPriceIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

/*
 * Binds one full-price plan row. The title view shows the item's leftText, the value view shows
 * its htmlText through the HTML text adapter, the icon shows only when warnContent is non-empty,
 * and the divider shows only when the position is not 0. Each setter sets its own dirty bit and
 * requests a rebind; executeBindings takes the bits under the lock and updates only the views
 * whose inputs changed. Row clicks reach the current clickListener through dispatch, which this
 * class provides as the click callback.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;

/**
 * Implementing ClickCallback lets the binding itself be the target handed to mCallback.
 */
public class FullPricePlanItemBindingImpl extends FullPricePlanItemBinding implements com.cylavik.nc.detail.listener.TrackedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Built once in the constructor with this binding and id 1, and attached to the container on a
     * full refresh.
     */
    private final android.view.View.OnClickListener mCallback;
    private final android.widget.LinearLayout mContainer;
    private final android.view.View mDivider;

    public FullPricePlanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots and no id lookups: 0 container, 1 divider, 2 title view, 3 icon, 4 value
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FullPricePlanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.icon.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mDivider = (android.view.View) bindings[1];
        this.mDivider.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback =  new com.cylavik.nc.detail.listener.TrackedClickListener(this, 1);
        // Schedules the first pass with only the full-refresh bit 0x8, which each mask below
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setPlanItem(com.cylavik.nc.detail.network.model.FullPricePlanModel.ContentItem planItem) {
        this.planItem = planItem;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9, which covers the icon and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa, which covers the divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4; dispatch reads the new listener when a
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.FullPricePlanModel.ContentItem planItem = this.planItem;
        java.lang.Integer position = this.position;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String itemMwarnContent = null;
        java.lang.String itemMleftText = null;
        java.lang.String itemMhtmlText = null;
        boolean hasWarnContent = false;
        // Stays true unless the boxed position unboxes to a non-zero value, so a null position
        // counts as the first row.
        boolean positionZero = true;
        int iconVisibility = 0;
        int dividerVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                if (planItem != null) {
                    // read planItem.warnContent
                    itemMwarnContent = planItem.warnContent;
                    // read planItem.leftText
                    itemMleftText = planItem.leftText;
                    // read planItem.htmlText
                    itemMhtmlText = planItem.htmlText;
                }
                // read !TextUtils.isEmpty(planItem.warnContent)
                hasWarnContent = !TextUtils.isEmpty(itemMwarnContent);
            // These bits go only into the local copy of the flags, and no later test reads 0x40 or
            // 0x80.
            if((dirtyFlags & 0x9L) != 0) {
                if(hasWarnContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                iconVisibility = hasWarnContent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // read ViewDataBinding.safeUnbox(position)
                if (ViewDataBinding.safeUnbox(position) != 0) {
                    positionZero = false;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(positionZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the divider is hidden for the first item
                dividerVisibility = positionZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.icon.setVisibility(iconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemMleftText);
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.valueView, itemMhtmlText);
        }
        // The container listener is set only on a full refresh, because mCallback never changes
        // and the current clickListener is looked up when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mContainer.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mDivider.setVisibility(dividerVisibility);
        }
    }
    // callback impls
    @Override
    public final void dispatch(int id, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The field was copied to a local first, so the null test and the call use the same
        // listener; with none set a click is dropped, and the id argument is not used.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planItem
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): position != 0
        flag 5 (0x20L): position == 0
        flag 6 (0x40L): TextUtils.isEmpty(planItem.warnContent)
        flag 7 (0x80L): !TextUtils.isEmpty(planItem.warnContent)
    flag mapping end*/
}

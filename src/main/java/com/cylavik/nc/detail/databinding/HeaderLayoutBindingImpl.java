/*
 * Fills the constraint header from a HeaderBean: title and button text with their colours, an HTML
 * subtitle, and an arrow image loaded from header.buttonArrowUrl. setHeader sets dirty bit 0x1,
 * setClickListener sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears the bits,
 * rebinding header values under mask 0x5 and the listener under mask 0x6. The button and arrow
 * share one listener and one visibility rule, and both are GONE when button_text is empty.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.HeaderBean;

public class HeaderLayoutBindingImpl extends HeaderLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without bound expressions are found by id: the four guidelines at slots 5 to 8, and
     * the shape view at slot 9, which the superclass receives as divider.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.top_guideline, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.bottom_guideline, 6);
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.left_guideline, 7);
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.right_guideline, 8);
        sViewsWithIds.put(com.cylavik.nc.detail.DetailResources.ViewIds.shape, 9);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HeaderLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 root, 1 title, 2 subtitle, 3 arrow image, 4 button, and 5 to 9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HeaderLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.constraint.Guideline) bindings[6]
                , (android.support.constraint.Guideline) bindings[7]
                , (android.support.constraint.Guideline) bindings[8]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.support.constraint.Guideline) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.arrowImage.setTag(null);
        this.button.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both 0x5 and 0x6, so a full refresh reapplies every value including
            // the listener.
            mDirtyFlags = 4;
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
        this.mHeader = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under the BR.model id.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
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
        // Snapshot then clear under the lock; bits set while binding wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderBean header = this.mHeader;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        String headerButtonArrowUrl = null;
        String headerButtonTextColor = null;
        String headerTitleTextColor = null;
        String headerTitle = null;
        java.lang.String headerButton_text = null;
        boolean androidTextTextUtilsIsEmptyHeaderButton_text = false;
        java.lang.String headerSub_title = null;
        boolean androidTextTextUtilsIsEmptyHeaderSub_title = false;
        int buttonVISIBILITYAndroidTextTextUtilsIsEmptyHeaderButton_textVISIBLEGONE = 0;
        int arrowImageVISIBILITYAndroidTextTextUtilsIsEmptyHeaderButton_textVISIBLEGONE = 0;
        int subTitleVISIBILITYAndroidTextTextUtilsIsEmptyHeaderSub_titleVISIBLEGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null header leaves every string null. The button, arrow and subtitle are then
                // GONE, and the title, both colours and the image URL are passed null to their
                // adapters.
                if (header != null) {
                    // read header.buttonArrowUrl
                    headerButtonArrowUrl = header.buttonArrowUrl;
                    // read header.buttonTextColor
                    headerButtonTextColor = header.buttonTextColor;
                    // read header.titleTextColor
                    headerTitleTextColor = header.titleTextColor;
                    // read header.title
                    headerTitle = header.title;
                    // read header.button_text
                    headerButton_text = header.button_text;
                    // read header.sub_title
                    headerSub_title = header.sub_title;
                }


                // read TextUtils.isEmpty(header.button_text)
                androidTextTextUtilsIsEmptyHeaderButton_text = android.text.TextUtils.isEmpty(headerButton_text);
                // read TextUtils.isEmpty(header.sub_title)
                androidTextTextUtilsIsEmptyHeaderSub_title = android.text.TextUtils.isEmpty(headerSub_title);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidTextTextUtilsIsEmptyHeaderButton_text) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidTextTextUtilsIsEmptyHeaderSub_title) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(header.button_text) ? View.GONE : View.VISIBLE
                buttonVISIBILITYAndroidTextTextUtilsIsEmptyHeaderButton_textVISIBLEGONE = androidTextTextUtilsIsEmptyHeaderButton_text? android.view.View.GONE:android.view.View.VISIBLE;
                // read TextUtils.isEmpty(header.button_text) ? View.GONE : View.VISIBLE
                arrowImageVISIBILITYAndroidTextTextUtilsIsEmptyHeaderButton_textVISIBLEGONE = androidTextTextUtilsIsEmptyHeaderButton_text? android.view.View.GONE:android.view.View.VISIBLE;
                // read TextUtils.isEmpty(header.sub_title) ? View.GONE : View.VISIBLE
                subTitleVISIBILITYAndroidTextTextUtilsIsEmptyHeaderSub_titleVISIBLEGONE = androidTextTextUtilsIsEmptyHeaderSub_title? android.view.View.GONE:android.view.View.VISIBLE;
        }
        // A listener-only change (flags 0x2) runs just this block, since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.arrowImage.setOnClickListener(clickListener);
            this.button.setOnClickListener(clickListener);
        }
        // Example: button_text "All" with an empty sub_title leaves the button and arrow VISIBLE,
        // with the arrow loaded from buttonArrowUrl, and makes the subtitle GONE. The title is set
        // in every case, even when empty, because it has no visibility rule.
        if ((dirtyFlags & 0x5L) != 0) {

                // The image load runs before the visibility change, so the arrow URL is passed on
                // even when the arrow is about to be hidden.
                com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.arrowImage, headerButtonArrowUrl);
                this.arrowImage.setVisibility(arrowImageVISIBILITYAndroidTextTextUtilsIsEmptyHeaderButton_textVISIBLEGONE);
                // Colour strings go to bindTextColor before the text is set; their accepted format
                // is up to that adapter.
                com.cylavik.nc.core.widget.binding.TextBindingAdapter.bindTextColor(this.button, headerButtonTextColor);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.button, headerButton_text);
                this.button.setVisibility(buttonVISIBILITYAndroidTextTextUtilsIsEmptyHeaderButton_textVISIBLEGONE);
                this.subTitle.setVisibility(subTitleVISIBILITYAndroidTextTextUtilsIsEmptyHeaderSub_titleVISIBLEGONE);
                com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.subTitle, headerSub_title);
                com.cylavik.nc.core.widget.binding.TextBindingAdapter.bindTextColor(this.title, headerTitleTextColor);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerTitle);
        }
    }
}

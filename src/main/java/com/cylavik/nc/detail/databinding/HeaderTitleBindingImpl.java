/*
 * Fills a title-and-subtitle header from a HeaderBean. It toggles the title container, the
 * subtitle and a divider, and adjusts the title's bottom margin. setHeader sets dirty bit 0x1 and
 * invalidateAll sets 0x2; executeBindings takes and clears them and rebinds everything when either
 * is in mask 0x3. There is no click listener, so a single mask covers every view.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.HeaderBean;

public class HeaderTitleBindingImpl extends HeaderTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every mapped view is reached by its binding index; none is looked up by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout titleContainer;
    private final android.view.View divider;
    private long mDirtyFlags = -1;
    public HeaderTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 title container, 2 title, 3 subtitle, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleContainer = (android.widget.RelativeLayout) bindings[1];
        this.titleContainer.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x3, so a full refresh reapplies every value.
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
        this.mHeader = header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under the BR.titleHeader id.
        notifyPropertyChanged(BR.titleHeader);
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
        com.cylavik.nc.detail.network.model.HeaderBean header = mHeader;

        java.lang.String headerTitle = null;
        boolean androidTextTextUtilsIsEmptyHeaderTitle = false;
        boolean headerIsShow = false;
        java.lang.String headerSub_title = null;
        boolean androidTextTextUtilsIsEmptyHeaderSub_title = false;
        int titleContainerVISIBILITYAndroidTextTextUtilsIsEmptyHeaderTitleVISIBLEGONE = 0;
        int subTitleVISIBILITYAndroidTextTextUtilsIsEmptyHeaderSub_titleVISIBLEGONE = 0;
        int titleBottomMarginAndroidTextTextUtilsIsEmptyHeaderSub_title = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null header leaves title and sub_title null and isShow false. The title
                // container and subtitle are then GONE, the divider gets false and the title
                // margin becomes 15.
                if (header != null) {
                    // read header.title
                    headerTitle = header.title;
                    // read header.isShow
                    headerIsShow = header.isShow;
                    // read header.sub_title
                    headerSub_title = header.sub_title;
                }


                // read TextUtils.isEmpty(header.title)
                androidTextTextUtilsIsEmptyHeaderTitle = android.text.TextUtils.isEmpty(headerTitle);
                // read TextUtils.isEmpty(header.sub_title)
                androidTextTextUtilsIsEmptyHeaderSub_title = android.text.TextUtils.isEmpty(headerSub_title);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyHeaderTitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyHeaderSub_title) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(header.title) ? View.GONE : View.VISIBLE
                titleContainerVISIBILITYAndroidTextTextUtilsIsEmptyHeaderTitleVISIBLEGONE = androidTextTextUtilsIsEmptyHeaderTitle? android.view.View.GONE:android.view.View.VISIBLE;
                // read TextUtils.isEmpty(header.sub_title) ? View.GONE : View.VISIBLE
                subTitleVISIBILITYAndroidTextTextUtilsIsEmptyHeaderSub_titleVISIBLEGONE = androidTextTextUtilsIsEmptyHeaderSub_title? android.view.View.GONE:android.view.View.VISIBLE;
                // read TextUtils.isEmpty(header.sub_title) ? 15 : 0
                titleBottomMarginAndroidTextTextUtilsIsEmptyHeaderSub_title = androidTextTextUtilsIsEmptyHeaderSub_title? 15:0;
        }
        // Example: title "Size" with sub_title "<b>M</b>" gives a VISIBLE container, a VISIBLE
        // subtitle showing the HTML text and a bottom margin of 0. With sub_title empty, the
        // subtitle is GONE and the title's bottom margin becomes 15, in whatever unit
        // setBottomMargin uses.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleContainer.setVisibility(titleContainerVISIBILITYAndroidTextTextUtilsIsEmptyHeaderTitleVISIBLEGONE);
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.divider, headerIsShow);
            // The HTML text is set before the visibility, and both run on every pass, even when
            // the subtitle ends up GONE.
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.subTitle, headerSub_title);
            this.subTitle.setVisibility(subTitleVISIBILITYAndroidTextTextUtilsIsEmptyHeaderSub_titleVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerTitle);
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setBottomMargin(this.title, titleBottomMarginAndroidTextTextUtilsIsEmptyHeaderSub_title);
        }
    }
}

/*
 * Fills the header row from a HeaderBean and wires one click listener to both the action icon and
 * the action button. setHeader sets dirty bit 0x1, setClickListener sets 0x2 and invalidateAll
 * sets 0x4. executeBindings takes and clears the bits. It recomputes text and visibility when 0x1
 * or 0x4 is set (mask 0x5) and reassigns the listener when 0x2 or 0x4 is set (mask 0x6). An empty
 * title collapses the title container, while an empty subtitle or button text only makes those
 * views invisible, so they keep their space.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.HeaderBean;

public class HeaderActionBindingImpl extends HeaderActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; every mapped view is reached through the layout's binding
     * indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout titleContainer;
    private final android.view.View divider;
    private long mDirtyFlags = -1;
    public HeaderActionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 title container, 2 title, 3 subtitle, 4 action button, 5 action
        // icon, 6 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderActionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        this.actionIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleContainer = (android.widget.RelativeLayout) bindings[1];
        this.titleContainer.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.subTitle.setTag(null);
        this.actionButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks, 0x5 and 0x6, so a full refresh reapplies every value
            // including the listener.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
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
        // Snapshot then clear under the lock; bits set while binding wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderBean header = mHeader;
        View.OnClickListener clickListener = mClickListener;

        java.lang.String headerButton_text = null;
        boolean androidTextTextUtilsIsEmptyHeaderButton_text = false;
        java.lang.String headerTitle = null;
        boolean androidTextTextUtilsIsEmptyHeaderTitle = false;
        java.lang.String headerSub_title = null;
        boolean androidTextTextUtilsIsEmptyHeaderSub_title = false;
        int actionIconVISIBILITYAndroidTextTextUtilsIsEmptyHeaderButton_textVISIBLEINVISIBLE = 0;
        boolean headerIsShow = false;
        int titleContainerVISIBILITYAndroidTextTextUtilsIsEmptyHeaderTitleVISIBLEGONE = 0;
        int subTitleVISIBILITYAndroidTextTextUtilsIsEmptyHeaderSub_titleVISIBLEINVISIBLE = 0;
        int actionButtonVISIBILITYAndroidTextTextUtilsIsEmptyHeaderButton_textVISIBLEINVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null header every string stays null and isShow stays false. The title
                // container is then GONE, the subtitle, button and icon are INVISIBLE, and the
                // divider is passed false.
                if (header != null) {
                    // read header.button_text
                    headerButton_text = header.button_text;
                    // read header.title
                    headerTitle = header.title;
                    // read header.isShow
                    headerIsShow = header.isShow;
                    // read header.sub_title
                    headerSub_title = header.sub_title;
                }


                // read TextUtils.isEmpty(header.button_text)
                androidTextTextUtilsIsEmptyHeaderButton_text = android.text.TextUtils.isEmpty(headerButton_text);
                // read TextUtils.isEmpty(header.title)
                androidTextTextUtilsIsEmptyHeaderTitle = android.text.TextUtils.isEmpty(headerTitle);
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
                if(androidTextTextUtilsIsEmptyHeaderTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidTextTextUtilsIsEmptyHeaderSub_title) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(header.button_text) ? View.INVISIBLE : View.VISIBLE
                actionIconVISIBILITYAndroidTextTextUtilsIsEmptyHeaderButton_textVISIBLEINVISIBLE = androidTextTextUtilsIsEmptyHeaderButton_text? android.view.View.INVISIBLE:android.view.View.VISIBLE;
                // read TextUtils.isEmpty(header.title) ? View.GONE : View.VISIBLE
                titleContainerVISIBILITYAndroidTextTextUtilsIsEmptyHeaderTitleVISIBLEGONE = androidTextTextUtilsIsEmptyHeaderTitle? android.view.View.GONE:android.view.View.VISIBLE;
                // read TextUtils.isEmpty(header.sub_title) ? View.INVISIBLE : View.VISIBLE
                subTitleVISIBILITYAndroidTextTextUtilsIsEmptyHeaderSub_titleVISIBLEINVISIBLE = androidTextTextUtilsIsEmptyHeaderSub_title? android.view.View.INVISIBLE:android.view.View.VISIBLE;
                // read TextUtils.isEmpty(header.button_text) ? View.INVISIBLE : View.VISIBLE
                actionButtonVISIBILITYAndroidTextTextUtilsIsEmptyHeaderButton_textVISIBLEINVISIBLE = androidTextTextUtilsIsEmptyHeaderButton_text? android.view.View.INVISIBLE:android.view.View.VISIBLE;
        }
        // The icon and button share one listener, so a tap on either runs the same handler; a
        // header-only change (0x1 & 0x6 is 0) leaves the listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionIcon.setOnClickListener(clickListener);
            this.actionButton.setOnClickListener(clickListener);
        }
        // Example: title "Specs", sub_title empty and button_text "More" give a VISIBLE title
        // container, an INVISIBLE subtitle, and a VISIBLE button showing More with a VISIBLE icon.
        if ((dirtyFlags & 0x5L) != 0) {

                this.actionIcon.setVisibility(actionIconVISIBILITYAndroidTextTextUtilsIsEmptyHeaderButton_textVISIBLEINVISIBLE);
                this.titleContainer.setVisibility(titleContainerVISIBILITYAndroidTextTextUtilsIsEmptyHeaderTitleVISIBLEGONE);
                // Divider visibility follows header.isShow through the core setVisible adapter,
                // not any of the text checks.
                com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.divider, headerIsShow);
                this.subTitle.setVisibility(subTitleVISIBILITYAndroidTextTextUtilsIsEmptyHeaderSub_titleVISIBLEINVISIBLE);
                // The subtitle goes through the core setHtmlText adapter, while the button and
                // title use plain setText.
                com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.subTitle, headerSub_title);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, headerButton_text);
                this.actionButton.setVisibility(actionButtonVISIBILITYAndroidTextTextUtilsIsEmptyHeaderButton_textVISIBLEINVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerTitle);
        }
    }
}

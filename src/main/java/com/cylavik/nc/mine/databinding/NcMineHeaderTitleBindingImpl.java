/*
 * Binds a HeaderBean and a click listener to a header row. The two setters set dirty bits 0x1 and
 * 0x2 and request a rebind. executeBindings reads button_text, title, sub_title and isShow, then
 * derives the visibilities from whether each string is empty. It applies the listener and the
 * header values in separate blocks, each guarded by its own mask, so changing one input does not
 * re-push the other. No observed fields are registered, so later edits to the bean's fields need
 * setHeader again.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.mine.BR;

public class NcMineHeaderTitleBindingImpl extends NcMineHeaderTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.view.View mboundView6;

    public NcMineHeaderTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: root 0, RelativeLayout 1, titleView 2, subtitleView 3, buttonView 4,
        // iconView 5 and view 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcMineHeaderTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.subtitleView.setTag(null);
        this.buttonView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is full invalidation; with header 0x1 and listener 0x2 it makes up the masks
                // 0x5 and 0x6 used in executeBindings.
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
        // BR.header reaches setHeader and BR.clickListener reaches setClickListener; any other id
        // returns false.
        if (BR.header == variableId) {
            setHeader((com.cylavik.nc.mine.network.model.HeaderBean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(com.cylavik.nc.mine.network.model.HeaderBean Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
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
        com.cylavik.nc.mine.network.model.HeaderBean header = mHeader;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String headerTitle = null;
        java.lang.String headerSubTitle = null;
        java.lang.String headerButtonText = null;
        boolean headerIsShow = false;
        boolean headerButtonTextEmpty = false;
        boolean headerTitleEmpty = false;
        boolean headerSubTitleEmpty = false;
        int buttonVisibility = 0;
        int mboundView1Visibility = 0;
        int subtitleViewVisibility = 0;

        // 0x5 combines the header bit and full invalidation; the listener bit alone does not
        // recompute header values.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null header leaves every string null and isShow false. The row is then GONE,
                // the subtitle and button are INVISIBLE, and false is passed to setVisible.
                if (header != null) {
                    // read header.button_text
                    headerButtonText = header.button_text;
                    // read header.title
                    headerTitle = header.title;
                    // read header.isShow
                    headerIsShow = header.isShow;
                    // read header.sub_title
                    headerSubTitle = header.sub_title;
                }
                headerButtonTextEmpty = android.text.TextUtils.isEmpty(headerButtonText);
                headerTitleEmpty = android.text.TextUtils.isEmpty(headerTitle);
                headerSubTitleEmpty = android.text.TextUtils.isEmpty(headerSubTitle);
            // The bits 0x8 to 0x100 only record the chosen branches in the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(headerButtonTextEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(headerTitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(headerSubTitleEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // INVISIBLE keeps the space the view takes up, while GONE removes it. For example,
                // title "Orders" with an empty button_text shows the row but hides the button
                // without shifting the layout.
                buttonVisibility = ((headerButtonTextEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                mboundView1Visibility = ((headerTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                subtitleViewVisibility = ((headerSubTitleEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0x6 combines the listener bit and full invalidation; one listener is shared by iconView
        // and buttonView.
        if ((dirtyFlags & 0x6L) != 0) {

            this.iconView.setOnClickListener(clickListener);
            this.buttonView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // iconView uses the button's visibility, so the icon only shows when button_text is
            // non-empty.
            this.iconView.setVisibility(buttonVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.mboundView6, headerIsShow);
            this.subtitleView.setVisibility(subtitleViewVisibility);
            // sub_title goes through the HTML adapter, while title and button_text are set as
            // plain text.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.subtitleView, headerSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, headerButtonText);
            this.buttonView.setVisibility(buttonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, headerTitle);
        }
    }
}

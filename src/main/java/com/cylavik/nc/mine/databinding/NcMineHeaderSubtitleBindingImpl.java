/*
 * Binds a HeaderBean to a header layout with a title row, two text views and a divider-like view.
 * setHeader stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings reads
 * title, sub_title and isShow, then derives the visibilities and a bottom margin from whether each
 * string is empty. All view updates happen in one block that runs when the header or the
 * full-invalidation bit is set, and no observed fields are registered.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.mine.BR;

public class NcMineHeaderSubtitleBindingImpl extends NcMineHeaderSubtitleBinding {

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
    private final android.view.View mboundView4;

    public NcMineHeaderSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root LinearLayout 0, RelativeLayout 1, subtitleView 2, titleView 3 and view
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcMineHeaderSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes to titleView and index 2 to subtitleView, in the order the parent
        // constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation and 0x1 a new header; both fall inside the 0x3 mask
                // checked in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.headerBean, while the field is named mHeader; binding code must
        // pass that id for setVariable to accept it.
        if (BR.headerBean == variableId) {
            setHeader((com.cylavik.nc.mine.network.model.HeaderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(com.cylavik.nc.mine.network.model.HeaderBean Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerBean);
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
        java.lang.String headerTitle = null;
        java.lang.String headerSubTitle = null;
        boolean headerIsShow = false;
        int titleViewVisibility = 0;
        int subtitleViewBottomMargin = 0;
        boolean headerSubTitleEmpty = false;
        int mboundView1Visibility = 0;
        boolean headerTitleEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null header leaves both strings null and isShow false. Both empty checks are
                // then true, which makes RelativeLayout 1 GONE, titleView GONE, the margin 15 and
                // false passed to setVisible.
                if (header != null) {
                    // read header.sub_title
                    headerSubTitle = header.sub_title;
                    // read header.title
                    headerTitle = header.title;
                    // read header.isShow
                    headerIsShow = header.isShow;
                }
                // TextUtils.isEmpty is true for both null and "", so a missing field and a blank
                // one behave alike.
                headerSubTitleEmpty = android.text.TextUtils.isEmpty(headerSubTitle);
                headerTitleEmpty = android.text.TextUtils.isEmpty(headerTitle);
            // The bits 0x4 to 0x80 are only set in the local copy to record which branch was
            // taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(headerSubTitleEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(headerTitleEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // without a subtitle the title gets a margin of 15
                subtitleViewBottomMargin = headerSubTitleEmpty ? 15 : 0;
                // For example, sub_title "abc" and title "" give titleView VISIBLE showing "abc",
                // RelativeLayout 1 GONE and a margin of 0.
                titleViewVisibility = ((headerSubTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                mboundView1Visibility = ((headerTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.mboundView4, headerIsShow);
            // sub_title is rendered as HTML into titleView, while title is set as plain text on
            // subtitleView, and the margin is applied to subtitleView.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.titleView, headerSubTitle);
            this.titleView.setVisibility(titleViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, headerTitle);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.subtitleView, subtitleViewBottomMargin);
        }
    }
}

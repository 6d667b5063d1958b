/*
 * Binds a HeaderBean onto a LinearLayout that holds a title container, a title, an HTML subtitle
 * and a divider. setHeader and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits and clears them under the lock, then computes
 * visibilities and the title's bottom margin from whether title and sub_title are empty. A null
 * header counts as empty on every check: it hides the title container and the subtitle and passes
 * false to the divider's visibility adapter.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.detail.BR;

public class NcDetailHeaderSubtitleBindingImpl extends NcDetailHeaderSubtitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null means mapBindings finds all five views through their binding tags, with no lookups
        // by id.
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout titleContainer;
    private final android.view.View divider;
    /**
     * Bit 0x1 marks a new header and 0x2 a full invalidation. The constructor replaces this
     * all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1;

    public NcDetailHeaderSubtitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NcDetailHeaderSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the subtitle view and slot 2 the title view, in the order of the base
        // constructor's parameters.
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
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone falls inside the 0x3 mask that gates every write in executeBindings, so
            // one invalidation rewrites all the views.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.header is accepted; any other id returns false and changes nothing.
        if (BR.header == variableId) {
            setHeader((HeaderBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(HeaderBean Header) {
        this.mHeader = Header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a concurrent setHeader is never lost:
        // its bit is either in this snapshot or left for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderBean header = mHeader;
        int headerBottomMargin = 0;
        int headerTitleTitleContainerVisibility = 0;
        int headerTitleSubTitleViewVisibility = 0;
        boolean headerShow = false;
        boolean headerSubTitleEmpty = false;
        java.lang.String headerSubTitle = null;
        boolean headerTitleEmpty = false;
        java.lang.String headerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // headerShow stays false when header is null, so the divider adapter then receives
            // false.
            if (header != null) {
                // read header.title
                headerTitle = header.title;
                // read header.isShow
                headerShow = header.isShow;
                // read header.subTitle
                headerSubTitle = header.sub_title;
            }


            // read TextUtils.isEmpty(header.title)
            headerTitleEmpty = android.text.TextUtils.isEmpty(headerTitle);
            // read TextUtils.isEmpty(header.subTitle)
            headerSubTitleEmpty = android.text.TextUtils.isEmpty(headerSubTitle);
            // These extra bits only record the branch taken, on the local copy, and nothing reads
            // them afterwards.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= headerTitleEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (headerSubTitleEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // read TextUtils.isEmpty(header.title) ? View.GONE : View.VISIBLE
            headerTitleTitleContainerVisibility = headerTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(header.subTitle) ? View.GONE : View.VISIBLE
            headerTitleSubTitleViewVisibility = headerSubTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(header.subTitle) ? 15 : 0
            headerBottomMargin = headerSubTitleEmpty ? 15 : 0;
        }

        // Example: title "Plan" with a null sub_title gives a visible title container, a GONE
        // subtitle view and a bottom margin of 15 on the title. With a non-empty sub_title the
        // margin is 0 and the subtitle shows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleContainer.setVisibility(headerTitleTitleContainerVisibility);
            // Divider visibility follows isShow alone and does not depend on the text checks.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.divider, headerShow);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.subTitleView, headerSubTitle);
            this.subTitleView.setVisibility(headerTitleSubTitleViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, headerTitle);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.titleView, headerBottomMargin);
        }
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

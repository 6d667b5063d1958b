/*
 * Binds a HeaderBean and a click listener onto a LinearLayout holding a title container, a title,
 * an HTML subtitle, a button-text view with an arrow image, and a divider. The two setters and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot
 * of the bits and clears them under the lock; it rewrites the header views when the header or
 * everything changed, and the listener when it or everything changed. An empty button text or
 * subtitle makes those views INVISIBLE, so they keep their space, while an empty title removes the
 * title container with GONE.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.detail.BR;

public class NcDetailHeaderTitleBindingImpl extends NcDetailHeaderTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout titleContainer;
    private final android.view.View divider;
    /**
     * Bit 0x1 marks a new header, 0x2 a new click listener and 0x4 a full invalidation. The
     * constructor replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1;

    public NcDetailHeaderTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, are all found through binding tags, since sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NcDetailHeaderTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 4 and 2 become the arrow, subtitle, other-description and title views, in
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // The super call has already stored arrowIcon, so its tag can be cleared before the local
        // fields are assigned.
        this.arrowIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleContainer = (android.widget.RelativeLayout) bindings[1];
        this.titleContainer.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.subTitleView.setTag(null);
        this.otherDesc.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both gating masks, 0x5 and 0x6, so one invalidation rewrites the
            // texts, the visibilities and the listeners.
            mDirtyFlags = 0x4L;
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
        // Routes a variable id to its typed setter; any other id returns false and changes
        // nothing.
        if (BR.header == variableId) {
            setHeader((HeaderBean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps a concurrent setter's bit either
            // in this snapshot or pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderBean header = mHeader;
        android.view.View.OnClickListener clickListener = mClickListener;
        int headerButtonTextEmptyVisibility = 0;
        int headerTitleEmptyVisibility = 0;
        int headerSubTitleEmptyVisibility = 0;
        boolean headerShow = false;
        java.lang.String headerSubTitle = null;
        java.lang.String headerButtonText = null;
        java.lang.String headerTitle = null;
        boolean headerButtonTextEmpty = false;
        boolean headerTitleEmpty = false;
        boolean headerSubTitleEmpty = false;

        // 0x5 covers a header change or a full invalidation; a change to the listener alone skips
        // the header reads and writes.
        if ((dirtyFlags & 0x5L) != 0) {


            if (header != null) {
                // read header.buttonText
                headerButtonText = header.button_text;
                // read header.title
                headerTitle = header.title;
                // read header.isShow
                headerShow = header.isShow;
                // read header.subTitle
                headerSubTitle = header.sub_title;
            }


            // read TextUtils.isEmpty(header.buttonText)
            headerButtonTextEmpty = android.text.TextUtils.isEmpty(headerButtonText);
            // read TextUtils.isEmpty(header.title)
            headerTitleEmpty = android.text.TextUtils.isEmpty(headerTitle);
            // read TextUtils.isEmpty(header.subTitle)
            headerSubTitleEmpty = android.text.TextUtils.isEmpty(headerSubTitle);
            // Bits 0x8 to 0x100 only record the branch taken, on the local copy; nothing reads
            // them later.
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= headerButtonTextEmpty ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= headerTitleEmpty ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= headerSubTitleEmpty ? 0x100L : 0x80L;
            }

            // read TextUtils.isEmpty(header.buttonText) ? View.INVISIBLE : View.VISIBLE
            headerButtonTextEmptyVisibility = headerButtonTextEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(header.title) ? View.GONE : View.VISIBLE
            headerTitleEmptyVisibility = headerTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(header.subTitle) ? View.INVISIBLE : View.VISIBLE
            headerSubTitleEmptyVisibility = headerSubTitleEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        // Example: a null button_text, title "Plan" and sub_title "x" give INVISIBLE arrowIcon and
        // otherDesc, a visible title container and a visible subtitle. arrowIcon and otherDesc
        // always share one visibility value.
        if ((dirtyFlags & 0x5L) != 0) {

            this.arrowIcon.setVisibility(headerButtonTextEmptyVisibility);
            this.titleContainer.setVisibility(headerTitleEmptyVisibility);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.divider, headerShow);
            this.subTitleView.setVisibility(headerSubTitleEmptyVisibility);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.subTitleView, headerSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherDesc, headerButtonText);
            this.otherDesc.setVisibility(headerButtonTextEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, headerTitle);
        }
        // Only arrowIcon and otherDesc receive the listener, and a null listener is passed on to
        // both as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.arrowIcon.setOnClickListener(clickListener);
            this.otherDesc.setOnClickListener(clickListener);
        }
    }

    /**
     * No observable fields are bound, so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

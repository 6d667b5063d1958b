/*
 * Binds a HeaderBean and a click listener onto a ConstraintLayout header that holds an arrow
 * image, an avatar image, a container and three text views. Each setter stores its value, raises a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits
 * and clears them under the lock, then writes only the views that depend on the inputs that
 * changed. Texts and image uris come straight from the bean's fields, while visibilities come from
 * TextUtils.isEmpty checks, so a null header hides every view whose visibility is bound here. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailHeaderLayoutBindingImpl extends NcDetailHeaderLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each guideline id to its slot, 7 to 10, in the 11-slot array that mapBindings fills;
     * the private constructor reads the views back out of that array by these same indices.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 7);
        sViewsWithIds.put(R.id.bottom_guideline, 8);
        sViewsWithIds.put(R.id.left_guideline, 9);
        sViewsWithIds.put(R.id.right_guideline, 10);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Held only in this class, not the base; executeBindings reads it again to set its image uri
     * and click listener.
     */
    private final com.facebook.drawee.view.SimpleDraweeView arrowIcon;
    /**
     * Bit 0x1 marks a new header, 0x2 a new click listener and 0x4 a full invalidation. The
     * constructor replaces this all-ones start value with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public NcDetailHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 11 covers indices 0 to 10, which the private constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NcDetailHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order. Slots 7, 9, 8 and 10
        // are the guidelines registered by id in sViewsWithIds.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view found through its binding tag has that tag cleared after mapping; setRootTag
        // then links the root view back to this binding.
        this.rootLayout.setTag(null);
        this.arrowIcon = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.arrowIcon.setTag(null);
        this.containerLayout.setTag(null);
        this.avatarView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, because 0x4 alone already falls inside both masks, 0x5
            // and 0x6, that gate the work in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including one a setter raised that has not been
            // rebound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter and returns false for any other id. A value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((com.cylavik.nc.core.network.model.HeaderBean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(com.cylavik.nc.core.network.model.HeaderBean Header) {
        this.mHeader = Header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that header changed, then a rebind is requested. Bits
        // from several setters accumulate until the next executeBindings takes them.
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
            // Taking and zeroing the flags under the lock means a setter running at the same time
            // either lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerButtonArrowUrl = null;
        com.cylavik.nc.core.network.model.HeaderBean header = mHeader;
        boolean headerArrowUrlEmpty = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String headerButtonTextColor = null;
        java.lang.String headerTitleTextColor = null;
        java.lang.String headerTitle = null;
        java.lang.String headerButtonText = null;
        java.lang.String headerSubTitle = null;
        int headerContainerVisibility = 0;
        int headerSubTitleHtmlEmptyVisibility = 0;
        int headerPromptHtmlEmptyVisibility = 0;
        java.lang.String headerPromptIcon = null;
        boolean headerSubTitleHtmlEmpty = false;
        boolean headerPromptHtmlEmpty = false;

        // 0x5 means the header changed or everything was invalidated. A change to the click
        // listener alone (0x2) skips all header reads and view writes.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null header every string stays null, and TextUtils.isEmpty(null) is true, so
            // each visibility check below yields GONE.
            if (header != null) {
                // read header.ButtonArrowUrl
                headerButtonArrowUrl = header.buttonArrowUrl;
                // read header.ButtonTextColor
                headerButtonTextColor = header.buttonTextColor;
                // read header.TitleTextColor
                headerTitleTextColor = header.titleTextColor;
                // read header.title
                headerTitle = header.title;
                // read header.buttonText
                headerButtonText = header.button_text;
                // read header.subTitle
                headerSubTitle = header.sub_title;
                // read header.PromptIcon
                headerPromptIcon = header.promptIcon;
            }


            // read TextUtils.isEmpty(header.ButtonArrowUrl)
            headerArrowUrlEmpty = android.text.TextUtils.isEmpty(headerButtonArrowUrl);
            // read TextUtils.isEmpty(header.subTitle)
            headerSubTitleHtmlEmpty = android.text.TextUtils.isEmpty(headerSubTitle);
            // read TextUtils.isEmpty(header.PromptIcon)
            headerPromptHtmlEmpty = android.text.TextUtils.isEmpty(headerPromptIcon);
            // Bits 0x8 through 0x1000 are set only on the local copy, to record which branch each
            // check took; of these, only 0x200 is read later.
            if ((dirtyFlags & 0x5L) != 0) {
                if (headerArrowUrlEmpty) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= headerSubTitleHtmlEmpty ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= headerPromptHtmlEmpty ? 0x10L : 0x8L;
            }

            // read TextUtils.isEmpty(header.ButtonArrowUrl) ? View.GONE : View.VISIBLE
            headerContainerVisibility = headerArrowUrlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(header.subTitle) ? View.GONE : View.VISIBLE
            headerSubTitleHtmlEmptyVisibility = headerSubTitleHtmlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(header.PromptIcon) ? View.GONE : View.VISIBLE
            headerPromptHtmlEmptyVisibility = headerPromptHtmlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        boolean headerButtonTextEmpty = false;
        // 0x200 is set only when the arrow url is non-empty, so the button text is checked only
        // then. Example: arrow url "a.png" with empty button text sets 0x80 and 0x200;
        // headerButtonTextEmpty becomes true and titleView becomes GONE.
        if ((dirtyFlags & 0x200L) != 0) {

            // read TextUtils.isEmpty(header.buttonText), only needed when the arrow url is set
            headerButtonTextEmpty = android.text.TextUtils.isEmpty(headerButtonText);
        }
        int myHeaderRealVisiable = 0;
        if ((dirtyFlags & 0x5L) != 0) {

            // read TextUtils.isEmpty(header.ButtonArrowUrl) ? true : TextUtils.isEmpty(header.buttonText)
            boolean headerButtonHidden = headerArrowUrlEmpty ? true : headerButtonTextEmpty;

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= headerButtonHidden ? 0x1000L : 0x800L;
            }
            myHeaderRealVisiable = headerButtonHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // titleView takes the bean's button text and button text color, while tagView takes its
        // title and title text color. subtitleView renders sub_title through the HTML adapter, and
        // the arrow url goes to the image adapter even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.arrowIcon, headerButtonArrowUrl);
            this.containerLayout.setVisibility(headerContainerVisibility);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.avatarView, headerPromptIcon);
            this.avatarView.setVisibility(headerPromptHtmlEmptyVisibility);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setTextColor(this.titleView, headerButtonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, headerButtonText);
            this.titleView.setVisibility(myHeaderRealVisiable);
            this.subtitleView.setVisibility(headerSubTitleHtmlEmptyVisibility);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.subtitleView, headerSubTitle);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setTextColor(this.tagView, headerTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, headerTitle);
        }
        // 0x6 means the listener changed or everything was invalidated. The same listener,
        // possibly null, is set on all four clickable views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.containerLayout.setOnClickListener(clickListener);
            this.avatarView.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
            this.arrowIcon.setOnClickListener(clickListener);
        }
    }

    /**
     * No observable fields are bound (local field count 0), so a field change never marks anything
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds a feed article to its item views. Setting the article marks a dirty bit and schedules a
 * rebind, and executeBindings later copies the article's icon, img and title into the two image
 * views and the title text. The views come from the root through mapBindings in a fixed index
 * order. The invalidateAll call in the constructor makes the first pass bind everything.
 * mDirtyFlags is only touched inside synchronized(this) blocks, by the setters and by the bind
 * pass.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import com.cylavik.nc.home.BR;

public class NcHomeItemFeedArticleBindingImpl extends NcHomeItemFeedArticleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NcHomeItemFeedArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are four bound views, at indices 0 to 3, and no included layouts or extra views by
        // id, which is why both statics are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcHomeItemFeedArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root container, 1 the image view, 2 the icon view and 3 the title. There
        // are zero observable local fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that marked these views for mapBindings, and setRootTag then ties
        // the root to this binding.
        this.iconView.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. executeBindings tests 0x5, so this forces every view
                // to be written on the next pass.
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
        // Returns false for any id this layout does not declare, so a caller can tell the variable
        // was not taken.
        if (BR.feedArticle == variableId) {
            setFeedArticle((com.cylavik.nc.core.network.model.FeedItemModel.FeedArticle) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedArticle(com.cylavik.nc.core.network.model.FeedItemModel.FeedArticle FeedArticle) {
        this.mFeedArticle = FeedArticle;
        synchronized(this) {
            // Bit 0x1 marks the article. The actual view writes wait for executeBindings, which
            // requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedArticle);
        super.requestRebind();
    }
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock, so a setter called during the pass sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedArticleImg = null;
        java.lang.String feedArticleIcon = null;
        com.cylavik.nc.core.network.model.FeedItemModel.FeedArticle feedArticle = mFeedArticle;
        java.lang.String feedArticleTitle = null;

        // 0x5 is the article bit or the catch-all bit. With a null article all three values stay
        // null and are still passed to the adapters instead of the writes being skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (feedArticle != null) {
                    // read feedArticle.img
                    feedArticleImg = feedArticle.img;
                    // read feedArticle.icon
                    feedArticleIcon = feedArticle.icon;
                    // read feedArticle.title
                    feedArticleTitle = feedArticle.title;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.iconView, feedArticleIcon);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, feedArticleImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, feedArticleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedArticle
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

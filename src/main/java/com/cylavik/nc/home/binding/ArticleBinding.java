/*
 * Binds a feed article to a card layout. setArticle stores the article and marks bit 0x1, and
 * invalidateAll marks bit 0x4. executeBindings later takes and clears the dirty bits under the
 * object lock, and when either bit is set it pushes the article's image, icon and title into the
 * views. The constructor maps the four views from the root, clears their tags and calls
 * invalidateAll, so the first pass binds the views even if no article was set. No observable
 * fields are tracked, so changes made inside an article object show only after another setArticle
 * or invalidateAll.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.HomeBR;

public class ArticleBinding extends ArticleBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor overwrites it through invalidateAll before
     * any binding runs.
     */
    private long dirtyFlags = -1;

    public ArticleBinding(DataBindingComponent bindingComponent, View root) {
        // The array index decides which view each field receives: 0 is the container, 1 the icon,
        // 2 the cover and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
        );
        this.cover.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setArticle(FeedItemModel.FeedArticle Article) {
        this.article = Article;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.article);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setter that runs during
        // binding sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.FeedItemModel.FeedArticle Article = this.article;
        java.lang.String articleIcon = null;
        java.lang.String articleImg = null;
        java.lang.String articleTitle = null;

        // 0x5 joins the article bit (0x1) and the invalidate bit (0x4). For example, right after
        // construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so the views are written, with
        // null values if no article has been set.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Article != null) {
                articleIcon = Article.icon;
                articleImg = Article.img;
                articleTitle = Article.title;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            FrescoBindingAdapter.loadImage(this.cover, articleImg);
            FrescoBindingAdapter.loadImage(this.icon, articleIcon);
            TextViewBindingAdapter.setText(this.titleText, articleTitle);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = null;
    }
}

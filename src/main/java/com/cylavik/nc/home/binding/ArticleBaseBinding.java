/*
 * Abstract base for an article card binding that keeps the card's four views as public final
 * fields and holds the article currently bound to them. It declares setArticle, which a concrete
 * subclass implements to store the article and schedule a rebind.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.FeedItemModel;

public abstract class ArticleBaseBinding extends ViewDataBinding {
    public final SimpleDraweeView cover;
    public final SimpleDraweeView icon;
    public final RelativeLayout container;
    public final TextView titleText;

    /**
     * Read by the subclass during binding; when it is null, the subclass passes null values to
     * every view.
     */
    protected FeedItemModel.FeedArticle article;

    protected ArticleBaseBinding(Object bindingComponent, View root,
                                 int localFieldCount, SimpleDraweeView cover, SimpleDraweeView icon, RelativeLayout container, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setArticle(FeedItemModel.FeedArticle article);
}

package com.cylavik.newcar.databinding;

import android.view.View;

import com.cylavik.newcar.network.model.NewsInfo;

/**
 * The binding of the news row (layout item): the first commit's NewsBinding, which shows the
 * bound news' title; bind hands it the news.
 */
public class NewsItemBinding extends NewsBinding {

    public NewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(null, root);
    }

    public void bind(NewsInfo news) {
        this.news = news;
        invalidateAll();
    }
}

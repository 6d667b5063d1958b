package com.cylavik.newcar.widget.banner.holder;

import android.content.Context;

import com.cylavik.nc.core.widget.banner.CBPageAdapter;

/**
 * One page of a banner, under the older names: it makes the page's view once and shows an item
 * on it. The program's ConvenientBanner asks it as a CBPageAdapter.Holder.
 */
public interface BannerViewHolderCallback<T> extends CBPageAdapter.Holder<T> {

    void updateView(Context context, int position, T data);

    @Override
    default void updateUI(Context context, int position, T data) {
        updateView(context, position, data);
    }
}

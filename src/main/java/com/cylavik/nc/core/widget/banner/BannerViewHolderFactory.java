package com.cylavik.nc.core.widget.banner;

import android.content.Context;
import android.view.View;

/**
 * The older banner's page holders: a creator makes a page's view once and binds an item to it.
 */
public final class BannerViewHolderFactory {

    private BannerViewHolderFactory() {
    }

    public interface BannerHolderCreator<T> {
        View createView(Context context);

        void bindView(Context context, int position, T data);
    }
}

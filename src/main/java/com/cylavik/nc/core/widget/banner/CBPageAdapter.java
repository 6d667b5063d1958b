package com.cylavik.nc.core.widget.banner;

import android.content.Context;
import android.view.View;

/**
 * The pages of a ConvenientBanner made by holders: a creator makes one Holder a page, the Holder
 * makes the page's view once and shows an item in it.
 */
public class CBPageAdapter {

    private CBPageAdapter() {
    }

    public interface Holder<T> {
        View createView(Context context);

        void updateUI(Context context, int position, T data);
    }

    public interface HolderCreator {
        Holder createHolder();
    }
}

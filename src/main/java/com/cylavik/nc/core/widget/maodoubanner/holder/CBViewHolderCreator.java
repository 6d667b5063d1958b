package com.cylavik.nc.core.widget.maodoubanner.holder;

import android.view.View;

/**
 * Makes the pages of a MaodouBanner: the layout of one page and the Holder that shows it.
 */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}

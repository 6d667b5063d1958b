package com.cylavik.nc.core.widget;

import android.view.View;

/**
 * A page that removes the filter a tapped label shows: the label row's container under the older
 * list's name.
 */
public interface LableActionListener extends LabelContainer {

    void removeLable(View view);

    @Override
    default void removeLable(LableLayout lable) {
        removeLable((View) lable);
    }
}

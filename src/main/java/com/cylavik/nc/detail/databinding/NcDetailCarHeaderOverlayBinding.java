/*
 * Holds the five views of the header overlay: a label image, page and type containers, a
 * disclaimer text and a page index text. It declares no bound variables and no inflate methods.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailCarHeaderOverlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final LinearLayout llPageContainer;
    @NonNull
    public final LinearLayout llTypeContainer;
    @NonNull
    public final TextView tvDisclaimer;
    @NonNull
    public final TextView tvPageIndex;
    protected NcDetailCarHeaderOverlayBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView ivLabel
        , LinearLayout llPageContainer
        , LinearLayout llTypeContainer
        , TextView tvDisclaimer
        , TextView tvPageIndex
    ) {
        // localFieldCount passes through to ViewDataBinding, and the implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivLabel = ivLabel;
        this.llPageContainer = llPageContainer;
        this.llTypeContainer = llTypeContainer;
        this.tvDisclaimer = tvDisclaimer;
        this.tvPageIndex = tvPageIndex;
    }
}

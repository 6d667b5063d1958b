/*
 * Holds the LithoView of the Gzflexbox fragment layout as a final field, which the binding
 * implementation fills through this constructor.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.litho.LithoView;

public abstract class NcDetailFragmentGzflexboxBinding extends ViewDataBinding {

    @NonNull
    public final LithoView lithoView;

    protected NcDetailFragmentGzflexboxBinding(Object bindingComponent, View root, int localeCount,
                                              LithoView lithoView) {
        // localeCount is passed straight through as the observed-field count.
        super(bindingComponent, root, localeCount);
        this.lithoView = lithoView;
    }
}

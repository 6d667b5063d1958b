package com.cylavik.nc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The line under a personal center module (a merge layout with one view); a module hides it when
 * nothing follows.
 */
public abstract class NcMineMergeModuleBottomLineBinding extends ViewDataBinding {

    @NonNull
    public final View bottomLine;

    protected NcMineMergeModuleBottomLineBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
    }

    public abstract void setBottomLineVisible(boolean visible);
}

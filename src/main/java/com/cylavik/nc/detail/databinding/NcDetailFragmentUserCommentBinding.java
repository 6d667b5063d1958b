/*
 * Abstract base for a layout with no bindable variables or public views; it only forwards to
 * ViewDataBinding.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NcDetailFragmentUserCommentBinding extends ViewDataBinding {

    protected NcDetailFragmentUserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super( _bindingComponent, _root, _localFieldCount);
    }

}

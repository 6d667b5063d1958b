/*
 * Abstract base of the news binding; it holds the NewsInfo whose title the subclass copies into
 * its title view when bindings run.
 */
package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.newcar.network.model.NewsInfo;

public abstract class BaseNewsBinding extends ViewDataBinding {
    protected NewsInfo news;

    protected BaseNewsBinding(Object _bindingComponent, View _root,
                              int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

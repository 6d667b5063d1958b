/*
 * Abstract base of a binding that exposes one text view, matchText, which the subclass passes in
 * from its mapped views.
 */
package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class BaseMatchBinding extends ViewDataBinding {
    public final TextView matchText;

    protected BaseMatchBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, TextView matchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matchText = matchText;
    }
}

/*
 * Declares the binding for a single line of text in a dialog list: one text view and the string
 * shown in it.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcCarcompareItemDialogConfigBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTextView;
    /**
     * Holds the string last passed to setContent; the implementation copies it into the text view
     * when it binds.
     */
    @Bindable
    protected String mContent;

    protected NcCarcompareItemDialogConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTextView = textView;
    }
    public abstract void setContent(@Nullable String content);
}

/*
 * Abstract base of the service-agreement page binding, exposing a divider view, an included title
 * bar and the WebView. The constructor registers the title bar as a contained binding. setFragment
 * stores the listener that subclasses push to the title bar. inflate() inflates
 * R.layout.fragment_service_agreement with no parent and returns it typed as UserServiceBinding.
 */
package com.cylavik.newcar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.cylavik.nc.core.databinding.TitleBarLayoutBinding;
import com.cylavik.newcar.R;

public abstract class BaseUserServiceBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setFragment and read in its executeBindings; it stays null until
     * set.
     */
    protected View.OnClickListener clickListener;
    public final View divider;
    public final TitleBarLayoutBinding titleBar;
    public final WebView userServiceView;

    protected BaseUserServiceBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, View divider, TitleBarLayoutBinding titleBar, WebView userServiceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.userServiceView = userServiceView;
    }

    /** The page itself takes the title bar's clicks. */
    public abstract void setFragment(View.OnClickListener fragment);

    public static UserServiceBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_service_agreement, null, false);
    }
}

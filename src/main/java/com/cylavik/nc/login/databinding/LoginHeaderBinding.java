/*
 * Declares the login header binding: fifteen final view references, one of which is the nested
 * toolbar binding, all set once by the constructor. It declares no variables or setters of its
 * own.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class LoginHeaderBinding extends ViewDataBinding {
    public final ImageView backIcon;

    public final View bottomDivider;

    public final View bottomSpace;

    public final TextView footerTextOne;

    public final TextView footerTextTwo;

    public final TextView rightText;

    public final ImageView rightIcon;

    public final View divider;

    public final LinearLayout contentLayout;

    public final TextView agreementText;

    public final RelativeLayout agreementLayout;

    public final View statusBarSpace;

    public final TextView pageTitle;

    public final View footerSpace;

    /**
     * Binding of the included title bar layout rather than a plain view.
     */
    public final TitleBarBinding toolbar;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the caller chooses which view fills
     * each parameter.
     */
    protected LoginHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , TextView pageTitle, TitleBarBinding toolbar, View statusBarSpace, ImageView backIcon, TextView rightText, ImageView rightIcon, View divider, View bottomDivider, TextView agreementText, RelativeLayout agreementLayout, View bottomSpace, LinearLayout contentLayout, View footerSpace, TextView footerTextOne, TextView footerTextTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pageTitle = pageTitle;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one so that its pending bindings run when this binding
        // executes. The field must be assigned first, because the call reads it.
        setContainedBinding(this.toolbar);
        this.statusBarSpace = statusBarSpace;
        this.backIcon = backIcon;
        this.rightText = rightText;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.agreementText = agreementText;
        this.agreementLayout = agreementLayout;
        this.bottomSpace = bottomSpace;
        this.contentLayout = contentLayout;
        this.footerSpace = footerSpace;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
    }

}

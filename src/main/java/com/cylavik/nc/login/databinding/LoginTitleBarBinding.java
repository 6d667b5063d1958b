/*
 * Abstract binding for the login title bar, keeping final references to its back and close images,
 * root layout and two text views, plus a protected click listener that LoginTitleBarBindingImpl
 * forwards clicks to once setClickListener supplies it.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏Binding
 */
public abstract class LoginTitleBarBinding extends ViewDataBinding {

    protected View.OnClickListener mClickListener;

    public final ImageView mBackButton;

    public final ImageView mCloseButton;

    public final RelativeLayout mTitleBarRoot;

    public final TextView mTitleText;

    public final TextView mRightText;

    protected LoginTitleBarBinding(Object dataBindingComponent, View root, int localFieldCount,
            ImageView backButton, ImageView closeButton, RelativeLayout titleBarRoot,
            TextView titleText, TextView rightText) {
        // localFieldCount sizes the base class's observable registrations;
        // LoginTitleBarBindingImpl passes 0.
        super(dataBindingComponent, root, localFieldCount);
        this.mBackButton = backButton;
        this.mCloseButton = closeButton;
        this.mTitleBarRoot = titleBarRoot;
        this.mTitleText = titleText;
        this.mRightText = rightText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}

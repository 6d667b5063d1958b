/*
 * Declares the binding for the wechat login section: three final view references and one bindable
 * click listener, whose setter the generated implementation supplies.
 */
package com.cylavik.nc.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcLoginBindWechatBinding extends ViewDataBinding {
    public final LinearLayout llWechat;

    public final LinearLayout llContainer;

    public final TextView tvWechatTitle;

    /**
     * Shared listener. The implementation attaches it only to the title text view.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected NcLoginBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout llWechat,
                                       LinearLayout llContainer,
                                       TextView tvWechatTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWechat = llWechat;
        this.llContainer = llContainer;
        this.tvWechatTitle = tvWechatTitle;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}

package com.cylavik.nc.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.login.pojo.LoginStyleModel;
import com.cylavik.nc.login.pojo.LoginViewHolder;
import com.cylavik.nc.login.widget.VerificationCodeView;

/**
 * Binding of the verify-code view (nc_login_verify_view): title, the number the code went to, the
 * code box, and the resend and action texts.
 */
public abstract class NcLoginVerifyViewBinding extends ViewDataBinding {
    public final VerificationCodeView editCodeLogin;

    public final ImageView ivClose;

    public final RelativeLayout rlBaseTitle;

    public final TextView txtAction;

    public final TextView txtGetCode;

    public final TextView txtLink;

    public final TextView txtSubTitle;

    public final TextView txtTitle;

    public final TextView txtPhoneShow;

    public final TextView txtSendTo;

    /** The way back to the one-key login. */
    public TextView directLoginEntry;

    @Bindable
    protected LoginViewHolder viewHolder;

    @Bindable
    protected View.OnClickListener clickListener;

    @Bindable
    protected LoginStyleModel styleModel;

    protected NcLoginVerifyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       VerificationCodeView editCodeLogin, ImageView ivClose, RelativeLayout rlBaseTitle,
                                       TextView txtAction, TextView txtGetCode, TextView txtLink, TextView txtSubTitle,
                                       TextView txtTitle, TextView txtPhoneShow, TextView txtSendTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCodeLogin = editCodeLogin;
        this.ivClose = ivClose;
        this.rlBaseTitle = rlBaseTitle;
        this.txtAction = txtAction;
        this.txtGetCode = txtGetCode;
        this.txtLink = txtLink;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
        this.txtPhoneShow = txtPhoneShow;
        this.txtSendTo = txtSendTo;
    }

    public abstract void setViewHolder(LoginViewHolder viewHolder);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setStyleModel(LoginStyleModel styleModel);
}

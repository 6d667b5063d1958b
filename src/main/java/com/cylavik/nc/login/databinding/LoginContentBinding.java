/*
 * Abstract binding for the phone-entry content layout, holding final references to its input,
 * logo, layouts and text views as handed in by a concrete subclass. The protected fields hold the
 * view state, text model, phone string and click listener that the layout binds from, and the four
 * abstract setters are how callers supply them. How each value reaches the views is left to the
 * subclass.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.login.model.LoginTexts;
import com.cylavik.nc.login.model.LoginViewState;

import common.core.widget.ClearEditText;

/**
 * 手机验证Binding
 */
public abstract class LoginContentBinding extends ViewDataBinding {

    public final ClearEditText mPhoneInput;

    public final ImageView mLogo;

    public final LinearLayout mServiceLayout;

    public final RelativeLayout mPhoneLayout;

    public final TextView mTitleText;

    public final TextView mSubtitle;

    public final TextView mHintText;

    public final TextView mAgreementText;

    public final TextView mSendCodeButton;

    public final TextView mForgotText;

    public final TextView mServiceText;

    public final TextView mRegisterText;

    /**
     * Protected state fields for a subclass to bind from; like any Java object field they start as
     * null.
     */
    protected LoginViewState mViewModel;

    protected LoginTexts mVerifyViewModel;

    protected String mPhone;

    protected View.OnClickListener mClickListener;

    protected LoginContentBinding(Object dataBindingComponent, View root, int localFieldCount,
            ClearEditText phoneInput, ImageView logo,
            LinearLayout serviceLayout, RelativeLayout phoneLayout, TextView titleText,
            TextView subtitle, TextView hintText, TextView agreementText,
            TextView sendCodeButton, TextView forgotText, TextView serviceText,
            TextView registerText) {
        // localFieldCount tells the base class how many observable slots the subclass may register
        // for change tracking.
        super(dataBindingComponent, root, localFieldCount);
        this.mPhoneInput = phoneInput;
        this.mLogo = logo;
        this.mServiceLayout = serviceLayout;
        this.mPhoneLayout = phoneLayout;
        this.mTitleText = titleText;
        this.mSubtitle = subtitle;
        this.mHintText = hintText;
        this.mAgreementText = agreementText;
        this.mSendCodeButton = sendCodeButton;
        this.mForgotText = forgotText;
        this.mServiceText = serviceText;
        this.mRegisterText = registerText;
    }

    public abstract void setViewModel(LoginViewState ViewModel);

    public abstract void setVerifyViewModel(LoginTexts VerifyViewModel);

    public abstract void setPhone(String phone);

    public abstract void setClickListener(View.OnClickListener clickListener);

}

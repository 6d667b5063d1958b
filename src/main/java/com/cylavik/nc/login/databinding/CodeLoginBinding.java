/*
 * Declares the code-login binding's public surface: ten final view references that the constructor
 * sets once, and three protected inputs (view state, click handler and texts). A subclass stores
 * these inputs through the abstract setters and reads them when it rebinds.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.login.model.LoginTexts;
import com.cylavik.nc.login.model.LoginViewState;
import com.cylavik.nc.login.widget.VerificationCodeView;

public abstract class CodeLoginBinding extends ViewDataBinding {
    /**
     * Each input stays null until its setter runs, and CodeLoginBindingImpl binds default values
     * for a null input; for example, a null view state leaves the send-code text null.
     */
    protected LoginViewState mViewModel;

    protected View.OnClickListener mClickHandler;

    protected LoginTexts mLoginInfo;

    public final ImageView backButton;

    public final VerificationCodeView codeInputView;

    public final TextView confirmButton;

    public final TextView hintText;

    public final TextView phoneText;

    public final TextView sendCodeButton;

    public final TextView sendTextLabel;

    public final TextView sendToText;

    public final TextView subtitleText;

    public final RelativeLayout titleBar;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
     * register. The caller decides which inflated view is passed for each parameter.
     */
    protected CodeLoginBinding(Object bindingComponent, View root, int localFieldCount
        , VerificationCodeView codeInputView, ImageView backButton, RelativeLayout titleBar, TextView sendToText, TextView phoneText, TextView hintText, TextView sendCodeButton, TextView confirmButton, TextView subtitleText, TextView sendTextLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.codeInputView = codeInputView;
        this.backButton = backButton;
        this.titleBar = titleBar;
        this.sendToText = sendToText;
        this.phoneText = phoneText;
        this.hintText = hintText;
        this.sendCodeButton = sendCodeButton;
        this.confirmButton = confirmButton;
        this.subtitleText = subtitleText;
        this.sendTextLabel = sendTextLabel;
    }

    public abstract void setViewModel(LoginViewState ViewModel);

    public abstract void setClickHandler(View.OnClickListener ClickHandler);

    public abstract void setLoginInfo(LoginTexts LoginInfo);

}

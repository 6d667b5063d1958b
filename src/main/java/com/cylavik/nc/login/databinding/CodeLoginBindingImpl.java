/*
 * Keeps the code-login screen's views in step with three inputs: a LoginViewState, a LoginTexts
 * and a click listener. It records what changed as bits in mDirtyFlags and re-evaluates only the
 * affected expressions in executeBindings. Setters and observable callbacks only set bits and ask
 * for a rebind; executeBindings takes and clears the bits under the object lock, reads the inputs
 * and writes the views. Two of the view model's observables are registered in slots 0 and 1, so
 * their changes arrive through onFieldChange. Back and confirm clicks go through OnClickCallback
 * into onClicked, which forwards them to the current click handler.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.callback.OnClickCallback;
import com.cylavik.nc.login.model.LoginTexts;
import com.cylavik.nc.login.model.LoginViewState;
import com.cylavik.nc.login.widget.VerificationCodeView;

/**
 * Dirty bits: 0x1 phoneEnabled changed, 0x2 getCodeText changed, 0x4 view model replaced, 0x8
 * click handler replaced, 0x10 texts replaced, 0x20 full rebind. Bits from 0x40 upward only record
 * which side of a conditional expression was taken during one pass.
 */
public class CodeLoginBindingImpl extends CodeLoginBinding implements OnClickCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixed array slots for views located by id; the private constructor casts slot 8 to titleBar,
     * 9 to sendTextLabel, 10 to subtitleText and 11 to codeInputView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // each bit marks a binding expression that has to be re-evaluated
    private long mDirtyFlags = -1;

    /**
     * Root view in slot 0, kept only here; executeBindings attaches the click handler to it.
     */
    private final LinearLayout titleBar2;
    /**
     * Slot 1; shows the image loaded from the texts' imgUrl through FrescoBindingAdapter.
     */
    private final SimpleDraweeView logoView;
    /**
     * Callback with source id 1 goes on backButton, and the one with id 2 goes on confirmButton;
     * both end up in onClicked.
     */
    private final View.OnClickListener mOnClickListener1;
    private final View.OnClickListener mOnClickListener2;

    static {
        sViewsWithIds.put(R.id.rl_base_title, 8);
        sViewsWithIds.put(R.id.txt_send_to, 9);
        sViewsWithIds.put(R.id.txt_phone_show, 10);
        sViewsWithIds.put(R.id.edit_code_login, 11);
    }

    public CodeLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 12-entry array, slots 0 to 11, which the private
        // constructor casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for phoneEnabled and slot 1 for getCodeText.
        super(bindingComponent, root, 2
                , (VerificationCodeView) bindings[11]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        this.backButton.setTag(null);
        this.titleBar2 = (LinearLayout) bindings[0];
        this.titleBar2.setTag(null);
        this.logoView = (SimpleDraweeView) bindings[1];
        this.logoView.setTag(null);
        this.sendToText.setTag(null);
        this.phoneText.setTag(null);
        this.hintText.setTag(null);
        this.sendCodeButton.setTag(null);
        this.confirmButton.setTag(null);
        // Associates this binding with the root view so that the binding can be found again from
        // that view.
        setRootTag(root);
        // listeners
        mOnClickListener1 = new OnClickCallback(this, 1);
        mOnClickListener2 = new OnClickCallback(this, 2);
        // Starts with only the 0x20 bit, which every mask in executeBindings includes, so the
        // first pass evaluates and writes everything, including the one-time back and confirm
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone already forces every group, so any other
            // pending bit adds nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags; any setter or
            // observed change makes it true again.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Bit 0x4 re-reads both observables and re-registers their slots, so switching to another
     * LoginViewState moves the change listeners to that object's fields.
     */
    @Override
    public void setViewModel(LoginViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x8 only re-attaches the handler to the root, hintText and sendCodeButton. Back and
     * confirm keep their fixed callbacks, which read mClickHandler at click time.
     */
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x10 recomputes the close icon, the logo image and both text choices together.
     */
    @Override
    public void setLoginInfo(LoginTexts LoginInfo) {
        this.mLoginInfo = LoginInfo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.texts);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        case 1:
            return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Both handlers react only to the whole-value notification BR._all and set their own bit; any
     * other property id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a change arriving during this
        // pass sets new bits for a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the inputs to locals so one pass works with a single set of inputs even if a
        // setter runs meanwhile.
        LoginViewState viewModel = mViewModel;
        View.OnClickListener clickHandler = mClickHandler;
        LoginTexts loginInfo = mLoginInfo;

        ObservableBoolean viewModelPhoneEnabled = null;
        boolean viewModelPhoneEnabledGet = false;
        int viewModelPhoneEnabledSendCodeButtonColor = 0;
        boolean viewModelPhoneEnabledClickable = false;
        ObservableField<String> viewModelGetCodeText = null;
        String viewModelGetCodeTextGet = null;
        String mLoginInfoVerifyTitle = null;
        boolean mLoginInfoIsWhiteIcon = false;
        String mLoginInfoSubTitle = null;
        String mLoginInfoImgUrl = null;
        boolean textUtilsIsEmptyVerifyTitle = false;
        boolean textUtilsIsEmptySubTitle = false;
        Drawable mLoginInfoIsWhiteIconBackButtonDrawable = null;
        String mLoginInfoCodeHtml = null;
        String mLoginInfoSubtitleHtml = null;
        String mLoginInfoSubtitleHtmlMLoginInfoSubTitle = null;
        String mLoginInfoCodeHtmlMLoginInfoVerifyTitle = null;

        // 0x27 covers the full rebind, a new view model and either observable; the inner masks
        // 0x25 and 0x26 narrow it to the half that needs re-evaluation.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneEnabled
                    viewModelPhoneEnabled = viewModel.phoneEnabled;
                }
                // Points slot 0 at the current phoneEnabled, or at nothing when the view model or
                // the field is null, so later set() calls on it reach onChangeViewModelSelected.
                updateRegistration(0, viewModelPhoneEnabled);

                if (viewModelPhoneEnabled != null) {
                    // read viewModel.phoneEnabled.get()
                    viewModelPhoneEnabledGet = viewModelPhoneEnabled.get();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    // When phoneEnabled is true, the send-code button gets nc_core_color_ff999999
                    // and is not clickable. When it is false, or no view model is set, the button
                    // gets nc_core_color_ffff7414 and is clickable.
                    if (viewModelPhoneEnabledGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.phoneEnabled.get() ? R.color.nc_core_color_ff999999 : R.color.nc_core_color_ffff7414
                viewModelPhoneEnabledSendCodeButtonColor = getColorFromResource(sendCodeButton, viewModelPhoneEnabledGet ? R.color.nc_core_color_ff999999 : R.color.nc_core_color_ffff7414);
                // read !viewModel.phoneEnabled.get()
                viewModelPhoneEnabledClickable = !viewModelPhoneEnabledGet;
            }
            // Runs for a full rebind, a new view model or a getCodeText change; a null view model
            // or a null field leaves the button text null.
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCodeText
                    viewModelGetCodeText = viewModel.getCodeText;
                }
                updateRegistration(1, viewModelGetCodeText);

                if (viewModelGetCodeText != null) {
                    // read viewModel.getCodeText.get()
                    viewModelGetCodeTextGet = viewModelGetCodeText.get();
                }
            }
        }
        // Every texts-derived value is recomputed together on 0x30. With a null loginInfo all
        // strings stay null and isWhiteIcon stays false, so the regular close drawable is chosen.
        if ((dirtyFlags & 0x30L) != 0) {
            if (loginInfo != null) {
                // read loginInfo.verifyTitle
                mLoginInfoVerifyTitle = loginInfo.verifyTitle;
                // read loginInfo.isWhiteIcon
                mLoginInfoIsWhiteIcon = loginInfo.isWhiteIcon;
                // read loginInfo.subTitle
                mLoginInfoSubTitle = loginInfo.subTitle;
                // read loginInfo.imgUrl
                mLoginInfoImgUrl = loginInfo.imgUrl;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (mLoginInfoIsWhiteIcon) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read TextUtils.isEmpty(loginInfo.verifyTitle)
            textUtilsIsEmptyVerifyTitle = TextUtils.isEmpty(mLoginInfoVerifyTitle);
            // read loginInfo.isWhiteIcon ? R.drawable.nc_core_dialog_close_white : R.drawable.nc_core_dialog_close
            mLoginInfoIsWhiteIconBackButtonDrawable = mLoginInfoIsWhiteIcon ? getDrawableFromResource(backButton, R.drawable.nc_core_dialog_close_white) : getDrawableFromResource(backButton, R.drawable.nc_core_dialog_close);
            // read TextUtils.isEmpty(loginInfo.subTitle)
            textUtilsIsEmptySubTitle = TextUtils.isEmpty(mLoginInfoSubTitle);
            if ((dirtyFlags & 0x30L) != 0) {
                // 0x2000 means verifyTitle is null or empty and codeHtml must be read; 0x1000
                // means verifyTitle itself is shown.
                if (textUtilsIsEmptyVerifyTitle) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (textUtilsIsEmptySubTitle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Reads codeHtml only when the empty-verifyTitle branch was taken. Example: verifyTitle ""
        // sets 0x2000, so codeHtml is read and goes to phoneText. A verifyTitle of "Enter code"
        // sets 0x1000 instead, codeHtml stays null and phoneText shows "Enter code".
        if ((dirtyFlags & 0x2000L) != 0) {
                // read loginInfo != null ? loginInfo.codeHtml : null
                mLoginInfoCodeHtml = loginInfo != null ? loginInfo.codeHtml : null;
        }
        // Same pattern for subTitle: subtitleHtml is read only when subTitle is null or empty, and
        // the chosen string goes to sendToText.
        if ((dirtyFlags & 0x200L) != 0) {
                // read loginInfo != null ? loginInfo.subtitleHtml : null
                mLoginInfoSubtitleHtml = loginInfo != null ? loginInfo.subtitleHtml : null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read TextUtils.isEmpty(loginInfo.subTitle) ? loginInfo.subtitleHtml : loginInfo.subTitle
                mLoginInfoSubtitleHtmlMLoginInfoSubTitle = textUtilsIsEmptySubTitle ? mLoginInfoSubtitleHtml : mLoginInfoSubTitle;
                // read TextUtils.isEmpty(loginInfo.verifyTitle) ? loginInfo.codeHtml : loginInfo.verifyTitle
                mLoginInfoCodeHtmlMLoginInfoVerifyTitle = textUtilsIsEmptyVerifyTitle ? mLoginInfoCodeHtml : mLoginInfoVerifyTitle;
        }
        // Only a full rebind attaches the back and confirm callbacks; they are fixed objects, so
        // later passes leave them as they are.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(mOnClickListener1);
            this.confirmButton.setOnClickListener(mOnClickListener2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The plain title and its html fallback both go through
            // TextBindingAdapter.setHtmlText, so whichever string was chosen is rendered the same
            // way.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, mLoginInfoIsWhiteIconBackButtonDrawable);
            FrescoBindingAdapter.loadImage(this.logoView, mLoginInfoImgUrl);
            TextBindingAdapter.setHtmlText(this.sendToText, mLoginInfoSubtitleHtmlMLoginInfoSubTitle);
            TextBindingAdapter.setHtmlText(this.phoneText, mLoginInfoCodeHtmlMLoginInfoVerifyTitle);
        }
        // The handler itself is attached here, not a callback, so a null handler passes null to
        // setOnClickListener on all three views.
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleBar2.setOnClickListener(clickHandler);
            this.hintText.setOnClickListener(clickHandler);
            this.sendCodeButton.setOnClickListener(clickHandler);
        }
        // Clickable and focusable both follow the inverse of phoneEnabled, and the text color is
        // the one resolved earlier in this pass.
        if ((dirtyFlags & 0x25L) != 0) {
            this.sendCodeButton.setClickable(viewModelPhoneEnabledClickable);
            this.sendCodeButton.setFocusable(viewModelPhoneEnabledClickable);
            this.sendCodeButton.setTextColor(viewModelPhoneEnabledSendCodeButtonColor);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, viewModelGetCodeTextGet);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        // sourceId 1 comes from the back button and 2 from confirm, and both forward the clicked
        // view to the same handler. The handler is read into a local once, so a concurrent
        // setClickHandler(null) cannot clear it between the check and the call. A null handler
        // makes the click a no-op, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

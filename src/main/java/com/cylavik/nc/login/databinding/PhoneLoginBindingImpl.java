/*
 * Binds the phone-login layout to a LoginViewState, a phone string, a LoginTexts and a click
 * listener, on top of views that LoginContentBinding holds. Setters and observable callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock and updates just the affected views. Three observables of the view model occupy
 * slots 0 to 2: passwordVisible, loading and clearVisible. Clicks on mLogo and mServiceText come
 * back through onClicked and are forwarded to the current listener.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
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

import common.core.widget.ClearEditText;

/**
 * Dirty bits: 0x1 passwordVisible, 0x2 loading, 0x4 clearVisible, 0x8 view model, 0x10 phone, 0x20
 * texts, 0x40 listener, 0x80 full rebind. Bits from 0x100 upward record which branch was taken
 * during one pass.
 */
public class PhoneLoginBindingImpl extends LoginContentBinding implements OnClickCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 16 to 18 are located by id; the constructor casts 16 to RelativeLayout, 17 to
     * ClearEditText and 18 to LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // each bit marks a binding expression that has to be re-evaluated
    private long mDirtyFlags = -1;

    /**
     * Views kept only in this class: slot 0 is the root and slot 1 is the avatar image, and the
     * text views' visibility follows the view model's flags.
     */
    private final LinearLayout titleBar;
    private final SimpleDraweeView avatarView;
    private final TextView titleText;
    private final TextView hintText;
    private final TextView serviceHintText;
    private final TextView serviceText;
    private final TextView sendText;
    /**
     * Callback 1 goes on mLogo and callback 2 on mServiceText; both reach onClicked.
     */
    private final View.OnClickListener mOnClickListener2;
    private final View.OnClickListener mOnClickListener1;

    static {
        sViewsWithIds.put(R.id.rl_base_title, 16);
        sViewsWithIds.put(R.id.et_phone, 17);
        sViewsWithIds.put(R.id.ll_service, 18);
    }

    public PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 19-entry array, slots 0 to 18, that the private constructor casts to
        // view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots. The twelve views go to LoginContentBinding, whose
        // fields (mLogo, mTitleText and so on) this class then uses.
        super(bindingComponent, root, 3
                , (ClearEditText) bindings[17]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
        );
        this.mLogo.setTag(null);
        this.titleBar = (LinearLayout) bindings[0];
        this.titleBar.setTag(null);
        this.avatarView = (SimpleDraweeView) bindings[1];
        this.avatarView.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.hintText = (TextView) bindings[11];
        this.hintText.setTag(null);
        this.serviceHintText = (TextView) bindings[12];
        this.serviceHintText.setTag(null);
        this.serviceText = (TextView) bindings[14];
        this.serviceText.setTag(null);
        this.sendText = (TextView) bindings[8];
        this.sendText.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitle.setTag(null);
        this.mHintText.setTag(null);
        this.mAgreementText.setTag(null);
        this.mSendCodeButton.setTag(null);
        this.mForgotText.setTag(null);
        this.mServiceText.setTag(null);
        this.mRegisterText.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener2 = new OnClickCallback(this, 2);
        mOnClickListener1 = new OnClickCallback(this, 1);
        // Starts with only the 0x80 bit, which every mask in executeBindings contains, so the
        // first pass runs every group and attaches the two fixed callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x80 alone already forces every group.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Bit 0x8 re-reads all three observables and re-registers slots 0 to 2, so a new
     * LoginViewState takes over every dependent view.
     */
    @Override
    public void setViewModel(LoginViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x10 only refreshes mTitleText, which receives the phone string through setHtmlText.
     */
    @Override
    public void setPhone(String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    /**
     * Bit 0x20 refreshes the close icon on mLogo, the avatar image and the subtitle text.
     */
    @Override
    public void setVerifyViewModel(LoginTexts VerifyViewModel) {
        this.mVerifyViewModel = VerifyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.texts);
        super.requestRebind();
    }

    /**
     * Bit 0x40 re-attaches the listener to mHintText, mAgreementText, mSendCodeButton and
     * mRegisterText. mLogo and mServiceText keep their fixed callbacks, which read mClickListener
     * at click time.
     */
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModelShowClose((ObservableBoolean) object, fieldId);
        case 1:
            return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        case 2:
            return onChangeViewModelAgree((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers reacts only to BR._all and sets the bit of its own slot; any
     * other property id returns false.
     */
    private boolean onChangeViewModelShowClose(ObservableBoolean ViewModelShowClose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgree(ObservableBoolean ViewModelAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-pass is kept for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals so the whole pass uses one consistent set.
        LoginViewState viewModel = mViewModel;
        String phone = mPhone;
        LoginTexts verifyViewModel = mVerifyViewModel;
        View.OnClickListener clickListener = mClickListener;

        ObservableBoolean viewModelPasswordVisible = null;
        boolean viewModelPasswordVisibleGet = false;
        int viewModelPasswordVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        Drawable viewModelEnabledAgreementBackground = null;
        ObservableBoolean viewModelClearVisible = null;
        boolean viewModelClearVisibleGet = false;
        int viewModelClearVisibleViewVISIBLEViewGONE = 0;
        boolean verifyViewModelIsWhiteIcon = false;
        Drawable verifyViewModelIsWhiteIconCloseDrawable = null;
        String verifyViewModelImgUrl = null;
        String verifyViewModelPhoneTitle = null;
        boolean textUtilsIsEmptyPhoneTitle = false;
        String verifyViewModelTitleHtml = null;
        String subtitle = null;
        boolean clearAndPasswordVisible = false;
        boolean clearOrPasswordVisible = false;
        int clearAndPasswordVisibleViewVISIBLEViewGONE = 0;
        int clearOrPasswordVisibleViewVISIBLEViewGONE = 0;

        // 0x8f covers the full rebind, a new view model and any of the three observables.
        if ((dirtyFlags & 0x8fL) != 0) {
            // passwordVisible drives serviceHintText, serviceText and mSendCodeButton; a null view
            // model or a null field gives GONE.
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                updateRegistration(0, viewModelPasswordVisible);

                if (viewModelPasswordVisible != null) {
                    // read viewModel.passwordVisible.get()
                    viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModelPasswordVisibleGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read viewModel.passwordVisible.get() ? View.VISIBLE : View.GONE
                viewModelPasswordVisibleViewVISIBLEViewGONE = viewModelPasswordVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Slot 1 follows loading. True picks nc_login_btn_clickable_bg for mAgreementText;
            // false or a missing value picks nc_login_btn_unclickable_bg.
            if ((dirtyFlags & 0x8aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.loading;
                }
                updateRegistration(1, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                if ((dirtyFlags & 0x8aL) != 0) {
                    if (viewModelEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.enabled.get() ? R.drawable.nc_login_btn_clickable_bg : R.drawable.nc_login_btn_unclickable_bg
                viewModelEnabledAgreementBackground = viewModelEnabledGet ? getDrawableFromResource(mAgreementText, R.drawable.nc_login_btn_clickable_bg) : getDrawableFromResource(mAgreementText, R.drawable.nc_login_btn_unclickable_bg);
            }
            // 0x8d includes the passwordVisible bit because hintText and mForgotText depend on
            // both flags, so clearVisible is re-read when either of them changes.
            if ((dirtyFlags & 0x8dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.clearVisible
                    viewModelClearVisible = viewModel.clearVisible;
                }
                updateRegistration(2, viewModelClearVisible);

                if (viewModelClearVisible != null) {
                    // read viewModel.clearVisible.get()
                    viewModelClearVisibleGet = viewModelClearVisible.get();
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                    if (viewModelClearVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x8dL) != 0) {
                    if (viewModelClearVisibleGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x8c lacks the passwordVisible bit and gates the visibility that depends on
                // clearVisible alone.
                if ((dirtyFlags & 0x8cL) != 0) {
                    // read viewModel.clearVisible.get() ? View.VISIBLE : View.GONE
                    viewModelClearVisibleViewVISIBLEViewGONE = viewModelClearVisibleGet ? View.VISIBLE : View.GONE;
                }
            }
        }
        // With a null verifyViewModel, the image URL and the title stay null and isWhiteIcon stays
        // false, which selects the regular close drawable.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (verifyViewModel != null) {
                // read verifyViewModel.imgUrl
                verifyViewModelImgUrl = verifyViewModel.imgUrl;
                // read verifyViewModel.isWhiteIcon
                verifyViewModelIsWhiteIcon = verifyViewModel.isWhiteIcon;
                // read verifyViewModel.phoneTitle
                verifyViewModelPhoneTitle = verifyViewModel.phoneTitle;
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (verifyViewModelIsWhiteIcon) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // read verifyViewModel.isWhiteIcon ? R.drawable.nc_core_dialog_close_white : R.drawable.nc_core_dialog_close
            verifyViewModelIsWhiteIconCloseDrawable = verifyViewModelIsWhiteIcon ? getDrawableFromResource(mLogo, R.drawable.nc_core_dialog_close_white) : getDrawableFromResource(mLogo, R.drawable.nc_core_dialog_close);
            // read TextUtils.isEmpty(verifyViewModel.phoneTitle)
            textUtilsIsEmptyPhoneTitle = TextUtils.isEmpty(verifyViewModelPhoneTitle);
            // 0x2000 marks an empty phoneTitle, the only case in which titleHtml is read.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (textUtilsIsEmptyPhoneTitle) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x20000 and 0x100000 are set on the true and false sides of clearVisible, so this block
        // re-reads passwordVisible whenever the clearVisible block ran. Example: if only
        // clearVisible changes (dirty 0x4), the 0x89 block is skipped and this block supplies
        // passwordVisible for the combined visibilities.
        if ((dirtyFlags & 0x120000L) != 0) {
            if (viewModel != null) {
                // read viewModel.passwordVisible
                viewModelPasswordVisible = viewModel.passwordVisible;
            }
            updateRegistration(0, viewModelPasswordVisible);

            if (viewModelPasswordVisible != null) {
                // read viewModel.passwordVisible.get()
                viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (viewModelPasswordVisibleGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // titleHtml is read only on the empty-phoneTitle branch.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (verifyViewModel != null) {
                // read verifyViewModel.titleHtml
                verifyViewModelTitleHtml = verifyViewModel.titleHtml;
            }
        }
        // Example: a phoneTitle of "Log in" is shown as is, while a null or empty phoneTitle shows
        // titleHtml instead.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read TextUtils.isEmpty(verifyViewModel.phoneTitle) ? verifyViewModel.titleHtml : verifyViewModel.phoneTitle
            subtitle = textUtilsIsEmptyPhoneTitle ? verifyViewModelTitleHtml : verifyViewModelPhoneTitle;
        }
        // Example: clearVisible true and passwordVisible false give clearAndPasswordVisible false
        // (hintText GONE) and clearOrPasswordVisible true (mForgotText VISIBLE).
        if ((dirtyFlags & 0x8dL) != 0) {
            // read viewModel.clearVisible.get() ? viewModel.passwordVisible.get() : false
            clearAndPasswordVisible = viewModelClearVisibleGet ? viewModelPasswordVisibleGet : false;
            // read viewModel.clearVisible.get() ? true : viewModel.passwordVisible.get()
            clearOrPasswordVisible = viewModelClearVisibleGet ? true : viewModelPasswordVisibleGet;
            if ((dirtyFlags & 0x8dL) != 0) {
                if (clearAndPasswordVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x8dL) != 0) {
                if (clearOrPasswordVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            clearAndPasswordVisibleViewVISIBLEViewGONE = clearAndPasswordVisible ? View.VISIBLE : View.GONE;
            clearOrPasswordVisibleViewVISIBLEViewGONE = clearOrPasswordVisible ? View.VISIBLE : View.GONE;
        }
        // Only a full rebind attaches the two fixed callbacks.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mLogo.setOnClickListener(mOnClickListener1);
            this.mServiceText.setOnClickListener(mOnClickListener2);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The close drawable follows isWhiteIcon, the avatar loads imgUrl, and mSubtitle gets
            // the text chosen above.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mLogo, verifyViewModelIsWhiteIconCloseDrawable);
            FrescoBindingAdapter.loadImage(avatarView, verifyViewModelImgUrl);
            TextBindingAdapter.setHtmlText(this.mSubtitle, subtitle);
        }
        // titleText, sendText and mRegisterText follow clearVisible alone.
        if ((dirtyFlags & 0x8cL) != 0) {
            this.titleText.setVisibility(viewModelClearVisibleViewVISIBLEViewGONE);
            this.sendText.setVisibility(viewModelClearVisibleViewVISIBLEViewGONE);
            this.mRegisterText.setVisibility(viewModelClearVisibleViewVISIBLEViewGONE);
        }
        // hintText is shown only when both flags are true, and mForgotText when either one is.
        if ((dirtyFlags & 0x8dL) != 0) {
            this.hintText.setVisibility(clearAndPasswordVisibleViewVISIBLEViewGONE);
            this.mForgotText.setVisibility(clearOrPasswordVisibleViewVISIBLEViewGONE);
        }
        // These three views follow passwordVisible alone.
        if ((dirtyFlags & 0x89L) != 0) {
            this.serviceHintText.setVisibility(viewModelPasswordVisibleViewVISIBLEViewGONE);
            this.serviceText.setVisibility(viewModelPasswordVisibleViewVISIBLEViewGONE);
            this.mSendCodeButton.setVisibility(viewModelPasswordVisibleViewVISIBLEViewGONE);
        }
        // A null phone passes null to setHtmlText for mTitleText.
        if ((dirtyFlags & 0x90L) != 0) {
            TextBindingAdapter.setHtmlText(this.mTitleText, phone);
        }
        // A null listener is passed through as-is to all four views.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mHintText.setOnClickListener(clickListener);
            this.mAgreementText.setOnClickListener(clickListener);
            this.mSendCodeButton.setOnClickListener(clickListener);
            this.mRegisterText.setOnClickListener(clickListener);
        }
        // The background drawable was resolved from loading earlier in this pass.
        if ((dirtyFlags & 0x8aL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mAgreementText, viewModelEnabledAgreementBackground);
        }
    }
    // callback impls
    @Override
    public final void onClicked(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;

        // sourceId 1 comes from mLogo and 2 from mServiceText, and both forward to the listener
        // read into a local once. A null listener makes the click a no-op, and any other id is
        // ignored.
        switch(sourceId) {
            case 2: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

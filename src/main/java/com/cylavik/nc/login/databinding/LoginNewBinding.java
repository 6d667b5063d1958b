/*
 * Concrete binding for the login panel that turns the observable flags of a LoginViewState into
 * view visibility, drawables, colors, text and click listeners, and that also drives the included
 * binding held in viewStubProxy. Observables report changes through onFieldChange, which ORs one
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the object lock, recomputes only the values whose mask matches, and writes only the
 * matching views. invalidateAll sets the one bit that every view mask contains, so the first pass
 * after construction touches everything.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.model.LoginViewState;

import common.core.widget.ClearEditText;

public class LoginNewBinding extends LoginVerifyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen binding slots: slot 0 is the root, whose included title-bar layout fills slot
        // 15, and the views with ids et_phone, et_code and ll_service fill slots 16 to 18;
        // mapBindings fills slots 1 to 14 from the layout's bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"nc_login_layout_login_title_bar"}, new int[]{15}, new int[]{R.layout.nc_login_layout_login_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 16);
        sViewsWithIds.put(R.id.et_code, 17);
        sViewsWithIds.put(R.id.ll_service, 18);
    }

    // views
    private final LinearLayout mLoginPanel;
    /**
     * Bound views held only by this class; the remaining views come through the superclass
     * constructor.
     */
    private final TextView mLabelPhone;
    private final TextView mLabelCode;
    private final TextView mLabelMessage;
    private final TextView mLabelService;
    private final TextView mLabelAgreement;
    private final TextView mLabelForgot;
    /**
     * Bit set of pending changes: bits 0x1 to 0x80 are set by the eight change handlers, 0x400
     * marks a full invalidate, and higher bits record branch outcomes inside executeBindings.
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x400.
     */
    private long mDirtyFlags = -1L;

    public LoginNewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 19-slot view array that the
        // private constructor casts and hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LoginNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, matching registration slots 0 to 7 used by updateRegistration in
        // executeBindings and routed back through onFieldChange.
        super(bindingComponent, root, 8,
                (ClearEditText) bindings[17],
                (ClearEditText) bindings[16],
                (ImageView) bindings[5],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[18],
                (LoginTitleBarBinding) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[8]);

        // Clears the tags that mapBindings used to locate each bound view; setRootTag then ties
        // the root view back to this binding.
        clearIcon.setTag(null);
        codeLayout.setTag(null);
        mLoginPanel = (LinearLayout) bindings[1];
        mLoginPanel.setTag(null);
        mLabelPhone = (TextView) bindings[10];
        mLabelPhone.setTag(null);
        mLabelCode = (TextView) bindings[11];
        mLabelCode.setTag(null);
        mLabelMessage = (TextView) bindings[13];
        mLabelMessage.setTag(null);
        mLabelService = (TextView) bindings[2];
        mLabelService.setTag(null);
        mLabelAgreement = (TextView) bindings[7];
        mLabelAgreement.setTag(null);
        mLabelForgot = (TextView) bindings[9];
        mLabelForgot.setTag(null);
        loginButton.setTag(null);
        phoneHintText.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        sendCodeText.setTag(null);
        agreementText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, keeping only the full-invalidate bit
            // 0x400; every view mask below (0x501, 0x502, 0x504, 0x510, 0x520, 0x540, 0x580,
            // 0x582, 0x600) contains it, so the next pass redoes everything.
            mDirtyFlags = 1024;
        }
        // The included binding is invalidated as well, because hasPendingBindings and
        // executeBindings consult it separately from this binding's own flags.
        viewStubProxy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewStubProxy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: slot 0 holds
        // submitting and sets bit 0x1, 1 passwordVisible sets 0x2, 2 loading sets 0x4, 4
        // phoneEnabled sets 0x10, 5 codeSent sets 0x20, 6 getCodeText sets 0x40 and 7 clearVisible
        // sets 0x80. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLoginChecked((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeServiceChecked((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSendCodeEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeLoginViewModel((LoginTitleBarBinding) object, fieldId);
            case 4:
                return onChangeCodeEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangePhoneText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeAgreement((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginChecked(ObservableBoolean object, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other field id returns
        // false and causes no rebind. Every handler below follows the same pattern with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeServiceChecked(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSendCodeEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModel(LoginTitleBarBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgreement(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the dirty bits under the lock, so a change arriving during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewState viewModel = this.mViewModel;
        View.OnClickListener clickListener = this.mClickListener;
        String viewModelGetCodeTextGet;
        Drawable viewModelSubmittingDrawable;
        ObservableBoolean viewModelPasswordVisible;
        boolean viewModelClearVisibleGet;
        boolean viewModelPhoneEnabledGet;
        int sendCodeBackgroundColor;
        int sendCodeTextColor;
        int codeSentVisibility;
        int clearVisibleVisibility;
        int loginBackgroundColor;
        int passwordVisibleVisibility;
        boolean viewModelPasswordVisibleGet;

        // 0x5f7 covers every handler bit except 0x8, plus 0x100 and the full-invalidate bit 0x400;
        // if none of them is set, the else branch zeroes all derived values and no view-model
        // field is read.
        if ((dirtyFlags & 0x5f7L) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                // Each block reads one observable with null guards, re-registers it under its slot
                // so later changes come back through onFieldChange, and treats a null view model
                // as false; here submitting true selects the checked service drawable for
                // clearIcon, and false the unchecked one.
                ObservableBoolean viewModelSubmitting = viewModel != null ? viewModel.submitting : null;
                updateRegistration(0, viewModelSubmitting);
                boolean viewModelSubmittingGet = viewModelSubmitting != null ? viewModelSubmitting.get() : false;
                if ((dirtyFlags & 0x501L) != 0) {
                    dirtyFlags |= viewModelSubmittingGet ? 0x100000000L : 0x80000000L;
                }
                viewModelSubmittingDrawable = getDrawableFromResource(clearIcon, viewModelSubmittingGet
                        ? R.drawable.nc_login_service_checked : R.drawable.nc_login_service_check);
            } else {
                viewModelSubmittingDrawable = null;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                viewModelPasswordVisible = viewModel != null ? viewModel.passwordVisible : null;
                updateRegistration(1, viewModelPasswordVisible);
                viewModelPasswordVisibleGet = viewModelPasswordVisible != null ? viewModelPasswordVisible.get() : false;
                if ((dirtyFlags & 0x502L) != 0) {
                    dirtyFlags |= viewModelPasswordVisibleGet ? 0x400000000L : 0x200000000L;
                }
                // passwordVisible true gives VISIBLE and false gives GONE; the else branch's 0
                // equals View.VISIBLE but is never applied, because the 0x502 write below is
                // skipped in the same case.
                passwordVisibleVisibility = viewModelPasswordVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelPasswordVisible = null;
                passwordVisibleVisibility = 0;
                viewModelPasswordVisibleGet = false;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableBoolean viewModelLoading = viewModel != null ? viewModel.loading : null;
                updateRegistration(2, viewModelLoading);
                boolean viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;
                if ((dirtyFlags & 0x504L) != 0) {
                    dirtyFlags |= viewModelLoadingGet ? 0x1000000L : 0x800000L;
                }
                // loading picks the pressed or the normal login-button color, which is later set
                // as phoneHintText's background.
                loginBackgroundColor = getColorFromResource(phoneHintText, viewModelLoadingGet
                        ? R.color.nc_login_color_login_btn_click : R.color.nc_login_color_login_btn_normal);
            } else {
                loginBackgroundColor = 0;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableBoolean viewModelPhoneEnabled = viewModel != null ? viewModel.phoneEnabled : null;
                updateRegistration(4, viewModelPhoneEnabled);
                viewModelPhoneEnabledGet = viewModelPhoneEnabled != null ? viewModelPhoneEnabled.get() : false;
                if ((dirtyFlags & 0x510L) != 0) {
                    if (viewModelPhoneEnabledGet) {
                        dirtyFlags |= 0x4000L | 0x400000L | 0x40000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x200000L | 0x20000000L;
                    }
                }
                // phoneEnabled true selects the normal send-code colors and false the clicked
                // ones; the same flag also sets subtitleText's enabled state below.
                sendCodeBackgroundColor = getColorFromResource(subtitleText, viewModelPhoneEnabledGet
                        ? R.color.nc_login_color_send_code_btn_normal : R.color.nc_login_color_send_code_btn_click);
                sendCodeTextColor = getColorFromResource(subtitleText, viewModelPhoneEnabledGet
                        ? R.color.nc_login_color_send_code_text_normal : R.color.nc_login_color_send_code_text_click);
            } else {
                viewModelPhoneEnabledGet = false;
                sendCodeBackgroundColor = 0;
                sendCodeTextColor = 0;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableBoolean viewModelCodeSent = viewModel != null ? viewModel.codeSent : null;
                updateRegistration(5, viewModelCodeSent);
                boolean viewModelCodeSentGet = viewModelCodeSent != null ? viewModelCodeSent.get() : false;
                if ((dirtyFlags & 0x520L) != 0) {
                    dirtyFlags |= viewModelCodeSentGet ? 0x10000000L : 0x8000000L;
                }
                // codeSent drives subtitleText's visibility: false hides it with GONE.
                codeSentVisibility = viewModelCodeSentGet ? View.VISIBLE : View.GONE;
            } else {
                codeSentVisibility = 0;
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableField<String> viewModelGetCodeText = viewModel != null ? viewModel.getCodeText : null;
                updateRegistration(6, viewModelGetCodeText);
                // The text is null when the view model or its getCodeText field is null, and is
                // passed to setText as it is.
                viewModelGetCodeTextGet = viewModelGetCodeText != null ? viewModelGetCodeText.get() : null;
            } else {
                viewModelGetCodeTextGet = null;
            }
            if ((dirtyFlags & 0x582L) != 0) {
                ObservableBoolean viewModelClearVisible = viewModel != null ? viewModel.clearVisible : null;
                updateRegistration(7, viewModelClearVisible);
                viewModelClearVisibleGet = viewModelClearVisible != null ? viewModelClearVisible.get() : false;
                // Mask 0x580 fires when clearVisible itself changed or on a full invalidate, while
                // 0x582 also fires when only passwordVisible changed, because the combined
                // visibilities below depend on both flags.
                if ((dirtyFlags & 0x580L) != 0) {
                    dirtyFlags |= viewModelClearVisibleGet ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x582L) != 0) {
                    if (viewModelClearVisibleGet) {
                        dirtyFlags |= 0x40000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x2000000L;
                    }
                }
                // Example: with 0x80 dirty and clearVisible false this yields GONE; with
                // clearVisible true it yields 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x580L) != 0 && !viewModelClearVisibleGet) {
                    clearVisibleVisibility = View.GONE;
                } else {
                    clearVisibleVisibility = 0;
                }
            } else {
                viewModelClearVisibleGet = false;
                clearVisibleVisibility = 0;
            }
        } else {
            viewModelGetCodeTextGet = null;
            viewModelSubmittingDrawable = null;
            viewModelPasswordVisible = null;
            viewModelClearVisibleGet = false;
            viewModelPhoneEnabledGet = false;
            sendCodeBackgroundColor = 0;
            sendCodeTextColor = 0;
            codeSentVisibility = 0;
            clearVisibleVisibility = 0;
            loginBackgroundColor = 0;
            passwordVisibleVisibility = 0;
            viewModelPasswordVisibleGet = false;
        }

        // Starts true so that clearVisible true settles the OR below without consulting
        // passwordVisible.
        boolean eitherVisible = true;
        // One of 0x40000 or 0x2000000 is set whenever the clearVisible block ran, so this re-reads
        // passwordVisible even when only clearVisible changed and the 0x502 block left
        // viewModelPasswordVisibleGet at false; without it the combined visibilities would use
        // that stale false.
        if ((dirtyFlags & 0x2040000L) != 0) {
            if (viewModel != null) {
                viewModelPasswordVisible = viewModel.passwordVisible;
            }
            updateRegistration(1, viewModelPasswordVisible);
            if (viewModelPasswordVisible != null) {
                viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
            }
            if ((dirtyFlags & 0x502L) != 0) {
                dirtyFlags |= viewModelPasswordVisibleGet ? 0x400000000L : 0x200000000L;
            }
        }

        int serviceTipVisibility;
        int phoneLabelVisibility;
        // Example: clearVisible true and passwordVisible false makes mLabelPhone GONE and
        // sendCodeText VISIBLE.
        if ((dirtyFlags & 0x582L) != 0) {
            // clearVisible && passwordVisible
            boolean bothVisible = viewModelClearVisibleGet ? viewModelPasswordVisibleGet : false;
            // clearVisible || passwordVisible
            if (!viewModelClearVisibleGet) {
                eitherVisible = viewModelPasswordVisibleGet;
            }
            if ((dirtyFlags & 0x582L) != 0) {
                dirtyFlags |= bothVisible ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x582L) != 0) {
                dirtyFlags |= eitherVisible ? 0x10000L : 0x8000L;
            }
            // Second case: clearVisible and passwordVisible both false make mLabelPhone and
            // sendCodeText both GONE.
            phoneLabelVisibility = bothVisible ? View.VISIBLE : View.GONE;
            serviceTipVisibility = eitherVisible ? View.VISIBLE : View.GONE;
        } else {
            serviceTipVisibility = 0;
            phoneLabelVisibility = 0;
        }

        // All view writes follow all reads, and each is guarded by the same mask that computed its
        // value, so a view whose inputs did not change keeps its current state.
        if ((dirtyFlags & 0x501L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.clearIcon, viewModelSubmittingDrawable);
        }

        // Click listeners are rebound only for bit 0x200 or a full invalidate; the same listener
        // goes to nine views and to the included binding, and a null listener clears them.
        if ((dirtyFlags & 0x600L) != 0) {
            this.clearIcon.setOnClickListener(clickListener);
            this.codeLayout.setOnClickListener(clickListener);
            this.mLoginPanel.setOnClickListener(clickListener);
            this.mLabelService.setOnClickListener(clickListener);
            this.viewStubProxy.setClickListener(clickListener);
            this.loginButton.setOnClickListener(clickListener);
            this.phoneHintText.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.agreementText.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x582L) != 0) {
            this.mLabelPhone.setVisibility(phoneLabelVisibility);
            sendCodeText.setVisibility(serviceTipVisibility);
        }

        if ((dirtyFlags & 0x502L) != 0) {
            this.mLabelCode.setVisibility(passwordVisibleVisibility);
            this.mLabelMessage.setVisibility(passwordVisibleVisibility);
            this.titleText.setVisibility(passwordVisibleVisibility);
        }

        if ((dirtyFlags & 0x580L) != 0) {
            this.mLabelAgreement.setVisibility(clearVisibleVisibility);
            this.mLabelForgot.setVisibility(clearVisibleVisibility);
            this.agreementText.setVisibility(clearVisibleVisibility);
        }

        if ((dirtyFlags & 0x504L) != 0) {
            // convertColorToDrawable wraps the resolved color int in a ColorDrawable before it is
            // set as the background.
            ViewBindingAdapter.setBackground(phoneHintText, Converters.convertColorToDrawable(loginBackgroundColor));
        }

        // subtitleText's properties come from separate observables, colors and enabled state from
        // phoneEnabled, text from getCodeText and visibility from codeSent, so each is refreshed
        // independently.
        if ((dirtyFlags & 0x510L) != 0) {
            ViewBindingAdapter.setBackground(this.subtitleText, Converters.convertColorToDrawable(sendCodeBackgroundColor));
            this.subtitleText.setEnabled(viewModelPhoneEnabledGet);
            this.subtitleText.setTextColor(sendCodeTextColor);
        }

        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetCodeTextGet);
        }

        if ((dirtyFlags & 0x520L) != 0) {
            this.subtitleText.setVisibility(codeSentVisibility);
        }

        // Runs the included binding's pending work in the same pass, after this binding's own
        // views are written.
        executeBindingsOn(this.viewStubProxy);
    }
}

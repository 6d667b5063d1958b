/*
 * Binds the login form. A LoginViewHolder's observable fields drive the agreement icon, the login
 * button color, the send-code button's text, colors, enabled state and visibility, and the
 * visibility of the service and protocol texts. One click listener is shared by ten views and the
 * included title bar. Setters and observable callbacks only set dirty bits and request a rebind.
 * executeBindings takes the bits, reads just the holder fields whose bits are set, registers a
 * listener on each field it reads, and then writes only the affected views. The included title bar
 * is invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * binding.
 */
package com.cylavik.nc.login.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.pojo.LoginViewHolder;

import common.core.widget.ClearEditText;

/**
 * Login form binding. Observable bits are 0x1 agreementChecked, 0x2 showService, 0x4 loginEnabled, 0x8
 * titleBar, 0x10 codeEnabled, 0x20 visible, 0x40 codeText and 0x80 showProtocol, each read
 * from the view holder. 0x100 is viewHolder, 0x200 clickListener and 0x400 a full refresh. Bits
 * above 0x400 are set only inside executeBindings, to record which way a boolean went.
 */
public class NcLoginFragmentLoginBindingImpl extends NcLoginFragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots in all. Slot 15 is the included title bar inside the root (slot 0).
        // Slots 16 to 18 are views found only by id, and the constructor reads the remaining slots
        // by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"nc_login_layout_login_title_bar"},
            new int[] {15},
            new int[] {R.layout.nc_login_layout_login_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 16);
        sViewsWithIds.put(R.id.et_code, 17);
        sViewsWithIds.put(R.id.ll_service, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * These views have binding values but no public field. mboundView1 and mboundView2 take
     * clicks, mboundView7 and mboundView9 follow showProtocol, mboundView11 and mboundView13
     * follow showService, and mboundView10 needs both flags.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    public NcLoginFragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NcLoginFragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7, that onFieldChange dispatches on. Slot
        // 3 is the title bar binding.
        super(bindingComponent, root, 8
            , (ClearEditText) bindings[17]
            , (ClearEditText) bindings[16]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[18]
            , (NcLoginLayoutLoginTitleBarBinding) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Tags are cleared once the views are mapped, and invalidateAll then schedules a full
        // first pass.
        this.serviceCheck.setTag(null);
        this.codeEdit.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.serviceLayout.setTag(null);
        this.tvLogin.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSendCode.setTag(null);
        this.tvService.setTag(null);
        this.tvProtocol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of the mask of every block that writes a view, so one pass
                // refreshes them all. The title bar is invalidated here as well, so it also
                // refreshes completely.
                mDirtyFlags = 0x400L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding is pending if it or the included title bar has changes not yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewHolder and clickListener are bound here. Any other id returns false.
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((LoginViewHolder) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x100 is part of every holder mask. After a new holder is set, the next pass re-reads all
     * its fields and moves each slot's listener to the new holder's observables.
     */
    public void setViewHolder(@Nullable LoginViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    /**
     * 0x200 alone skips every holder read. Only the listener block (mask 0x600) and the title bar
     * pass run.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. Slot 1 is viewHolder.showService, slot
        // 6 viewHolder.codeText and slot 7 viewHolder.showProtocol, whatever the handler names say.
        switch (localFieldId) {
            // Slot 0 is viewHolder.agreementChecked, slot 2 loginEnabled, slot 4 codeEnabled and
            // slot 5 visible.
            case 0 :
                return onServiceCheckChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onAgreementChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onLoginEnabledChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleBarChanged((NcLoginLayoutLoginTitleBarBinding) object, fieldId);
            case 4 :
                return onSendCodeEnabledChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onPasswordModeChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onPhoneChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onCountdownChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onServiceCheckChanged(ObservableBoolean observableBoolean, int fieldId) {
        // Each handler below reacts only to BR._all. It sets its bit under the lock and returns
        // true so the base class schedules a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onAgreementChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onLoginEnabledChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onTitleBarChanged(NcLoginLayoutLoginTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 appears in no mask in executeBindings. A change reported by the title
                    // bar therefore leads only to the final executeBindingsOn(titleBar) call.
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onSendCodeEnabledChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    private boolean onPasswordModeChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    private boolean onPhoneChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    private boolean onCountdownChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock. A callback that arrives mid-pass sets new bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewHolder viewHolder = mViewHolder;
        View.OnClickListener clickListener = mClickListener;
        Drawable serviceCheckDrawable;
        ObservableBoolean showService;
        boolean showServiceValue;
        int showServiceVisibility;
        int loginButtonColor;
        boolean sendCodeEnabledValue;
        int sendCodeBackgroundColor;
        int sendCodeTextColor;
        int passwordModeVisibility;
        String countdownText;
        boolean showProtocolValue;
        int showProtocolVisibility;
        // 0x5f7 covers every holder field bit, viewHolder and full refresh, but not clickListener
        // (0x200) or the title bar (0x8). When it misses, the else branch at the end only supplies
        // defaults.
        if ((dirtyFlags & 0x5f7L) != 0) {
            // Each field block follows one pattern. It reads the observable from the holder,
            // registers it in its slot (null removes the old listener), reads its value with false
            // standing in for a null observable, and then derives the value for the view. A null
            // holder therefore shows every boolean as false.
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableBoolean serviceCheckObservable;
                if (viewHolder != null) {
                    // read viewHolder.agreementChecked
                    serviceCheckObservable = viewHolder.agreementChecked;
                } else {
                    serviceCheckObservable = null;
                }
                updateRegistration(0, serviceCheckObservable);
                boolean serviceCheckValue;
                if (serviceCheckObservable != null) {
                    serviceCheckValue = serviceCheckObservable.get();
                } else {
                    serviceCheckValue = false;
                }
                // Bits 0x800 and above record branch outcomes. Of these, only 0x40000 and
                // 0x2000000 are tested again, at the showService re-read further down.
                if(serviceCheckValue) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
                // A checked agreement picks nc_login_service_checked. Unchecked, or a null holder,
                // picks nc_login_service_check.
                serviceCheckDrawable = getDrawableFromResource(serviceCheck, serviceCheckValue
                        ? R.drawable.nc_login_service_checked : R.drawable.nc_login_service_check);
            } else {
                serviceCheckDrawable = null;
            }

            if ((dirtyFlags & 0x502L) != 0) {
                if (viewHolder != null) {
                    // read viewHolder.showService
                    showService = viewHolder.showService;
                } else {
                    showService = null;
                }
                updateRegistration(1, showService);
                if (showService != null) {
                    showServiceValue = showService.get();
                } else {
                    showServiceValue = false;
                }
                if(showServiceValue) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
                showServiceVisibility = showServiceValue ? View.VISIBLE : View.GONE;
            } else {
                showService = null;
                showServiceVisibility = 0;
                showServiceValue = false;
            }

            if ((dirtyFlags & 0x504L) != 0) {
                ObservableBoolean loginEnabled;
                if (viewHolder != null) {
                    // read viewHolder.loginEnabled
                    loginEnabled = viewHolder.loginEnabled;
                } else {
                    loginEnabled = null;
                }
                updateRegistration(2, loginEnabled);
                boolean loginEnabledValue;
                if (loginEnabled != null) {
                    loginEnabledValue = loginEnabled.get();
                } else {
                    loginEnabledValue = false;
                }
                if(loginEnabledValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // loginEnabled true picks the _click color for tvLogin's background, and false
                // picks the _normal color.
                loginButtonColor = getColorFromResource(tvLogin, loginEnabledValue
                        ? R.color.nc_login_color_login_btn_click : R.color.nc_login_color_login_btn_normal);
            } else {
                loginButtonColor = 0;
            }

            if ((dirtyFlags & 0x510L) != 0) {
                ObservableBoolean sendCodeEnabled;
                if (viewHolder != null) {
                    // read viewHolder.codeEnabled
                    sendCodeEnabled = viewHolder.codeEnabled;
                } else {
                    sendCodeEnabled = null;
                }
                updateRegistration(4, sendCodeEnabled);
                if (sendCodeEnabled != null) {
                    sendCodeEnabledValue = sendCodeEnabled.get();
                } else {
                    sendCodeEnabledValue = false;
                }
                if(sendCodeEnabledValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                }
                // codeEnabled true picks the _normal background and text colors, and the same
                // value enables tvSendCode. false picks the _click colors and disables it.
                sendCodeBackgroundColor = getColorFromResource(tvSendCode, sendCodeEnabledValue
                        ? R.color.nc_login_color_send_code_btn_normal : R.color.nc_login_color_send_code_btn_click);
                sendCodeTextColor = getColorFromResource(tvSendCode, sendCodeEnabledValue
                        ? R.color.nc_login_color_send_code_text_normal : R.color.nc_login_color_send_code_text_click);
            } else {
                sendCodeEnabledValue = false;
                sendCodeBackgroundColor = 0;
                sendCodeTextColor = 0;
            }

            // Slot 5 follows viewHolder.visible, and its value only sets tvSendCode's visibility.
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableBoolean passwordMode;
                if (viewHolder != null) {
                    // read viewHolder.visible
                    passwordMode = viewHolder.visible;
                } else {
                    passwordMode = null;
                }
                updateRegistration(5, passwordMode);
                boolean passwordModeValue;
                if (passwordMode != null) {
                    passwordModeValue = passwordMode.get();
                } else {
                    passwordModeValue = false;
                }
                if(passwordModeValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                passwordModeVisibility = passwordModeValue ? View.VISIBLE : View.GONE;
            } else {
                passwordModeVisibility = 0;
            }

            // Slot 6 follows viewHolder.codeText, so each set on that field rewrites tvSendCode's
            // text in the next pass.
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableField<String> phone;
                if (viewHolder != null) {
                    // read viewHolder.codeText
                    phone = viewHolder.codeText;
                } else {
                    phone = null;
                }
                updateRegistration(6, phone);
                if (phone != null) {
                    // tvSendCode's text comes from viewHolder.codeText, and null clears it.
                    countdownText = phone.get();
                } else {
                    countdownText = null;
                }
            } else {
                countdownText = null;
            }

            // This block runs for showProtocol (0x80) and also for showService (0x2), because the
            // combined visibilities need both values.
            if ((dirtyFlags & 0x582L) != 0) {
                ObservableBoolean showProtocol;
                if (viewHolder != null) {
                    // read viewHolder.showProtocol
                    showProtocol = viewHolder.showProtocol;
                } else {
                    showProtocol = null;
                }
                updateRegistration(7, showProtocol);
                if (showProtocol != null) {
                    showProtocolValue = showProtocol.get();
                } else {
                    showProtocolValue = false;
                }
                if((dirtyFlags & 0x580L) != 0) {
                    if(showProtocolValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x582L) != 0) {
                    if(showProtocolValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // The result is GONE only when a protocol-related bit is set and showProtocol is
                // false. On a showService-only pass it is VISIBLE but unused, because it is
                // applied only under mask 0x580.
                if ((dirtyFlags & 0x580L) != 0 && !showProtocolValue) {
                    showProtocolVisibility = View.GONE;
                } else {
                    showProtocolVisibility = View.VISIBLE;
                }
            } else {
                showProtocolValue = false;
                showProtocolVisibility = 0;
            }
        } else {
            // These defaults cover a pass that reads no holder field, such as a clickListener-only
            // change. They satisfy Java's definite-assignment rule and never reach a view, because
            // every apply block except 0x600 needs a bit from 0x5f7.
            countdownText = null;
            serviceCheckDrawable = null;
            showService = null;
            passwordModeVisibility = 0;
            showServiceVisibility = 0;
            sendCodeEnabledValue = false;
            sendCodeBackgroundColor = 0;
            loginButtonColor = 0;
            sendCodeTextColor = 0;
            showProtocolValue = false;
            showProtocolVisibility = 0;
            showServiceValue = false;
        }

        boolean protocolOrService;
        // 0x40000 or 0x2000000 is set whenever the showProtocol block ran. showService is read
        // again because a showProtocol-only pass (0x80) skipped the showService block and left
        // showServiceValue false. Example: dirty 0x80, showProtocol true and showService true
        // still make mboundView10 VISIBLE.
        if ((dirtyFlags & 0x2040000L) != 0) {
            if (viewHolder != null) {
                showService = viewHolder.showService;
            }
            // protocolOrService starts true in both branches. It is replaced below only when
            // showProtocol is false.
            protocolOrService = true;
            updateRegistration(1, showService);
            if (showService != null) {
                showServiceValue = showService.get();
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if(showServiceValue) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            protocolOrService = true;
        }

        int protocolAndServiceVisibility;
        int protocolOrServiceVisibility;
        // protocolAndService works out to showProtocol && showService, and protocolOrService to
        // showProtocol || showService. With protocol true and service false, mboundView10 is GONE
        // and tvService is VISIBLE. With both false, both are GONE.
        if ((dirtyFlags & 0x582L) != 0) {
            boolean protocolAndService;
            if (showProtocolValue) {
                protocolAndService = showServiceValue;
            } else {
                protocolAndService = false;
            }
            if (!showProtocolValue) {
                protocolOrService = showServiceValue;
            }
            if(protocolAndService) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            if(protocolOrService) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            protocolAndServiceVisibility = protocolAndService ? View.VISIBLE : View.GONE;
            protocolOrServiceVisibility = protocolOrService ? View.VISIBLE : View.GONE;
        } else {
            protocolOrServiceVisibility = 0;
            protocolAndServiceVisibility = 0;
        }

        if ((dirtyFlags & 0x501L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.serviceCheck, serviceCheckDrawable);
        }
        // This runs on a listener change, a holder change (0x100 is part of 0x600) or a full
        // refresh. Every view gets the same listener, and the title bar gets it through its own
        // setter.
        if ((dirtyFlags & 0x600L) != 0) {
            this.serviceCheck.setOnClickListener(clickListener);
            this.codeEdit.setOnClickListener(clickListener);
            this.mboundView1.setOnClickListener(clickListener);
            this.mboundView2.setOnClickListener(clickListener);
            this.titleBar.setClickListener(clickListener);
            this.serviceLayout.setOnClickListener(clickListener);
            this.tvLogin.setOnClickListener(clickListener);
            this.tvPhone.setOnClickListener(clickListener);
            this.tvSendCode.setOnClickListener(clickListener);
            this.tvProtocol.setOnClickListener(clickListener);
        }
        // mboundView10 needs both texts shown, while tvService needs only one of them.
        if ((dirtyFlags & 0x582L) != 0) {
            this.mboundView10.setVisibility(protocolAndServiceVisibility);
            this.tvService.setVisibility(protocolOrServiceVisibility);
        }
        // These three views follow showService directly, and a null holder hides them.
        if ((dirtyFlags & 0x502L) != 0) {
            this.mboundView11.setVisibility(showServiceVisibility);
            this.mboundView13.setVisibility(showServiceVisibility);
            this.tvPhone.setVisibility(showServiceVisibility);
        }
        // These three follow showProtocol, and a null holder reads as false and hides them.
        if ((dirtyFlags & 0x580L) != 0) {
            this.mboundView7.setVisibility(showProtocolVisibility);
            this.mboundView9.setVisibility(showProtocolVisibility);
            this.tvProtocol.setVisibility(showProtocolVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // The color int is wrapped in a drawable so that it can serve as the background.
            ViewBindingAdapter.setBackground(this.tvLogin, Converters.convertColorToDrawable(loginButtonColor));
        }
        if ((dirtyFlags & 0x510L) != 0) {
            ViewBindingAdapter.setBackground(this.tvSendCode, Converters.convertColorToDrawable(sendCodeBackgroundColor));
            // Enabled state and colors come from the same codeEnabled value, so clickability and
            // look change together.
            this.tvSendCode.setEnabled(sendCodeEnabledValue);
            this.tvSendCode.setTextColor(sendCodeTextColor);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.tvSendCode, countdownText);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // tvSendCode is visible only while viewHolder.visible is true. A null holder
            // hides it.
            this.tvSendCode.setVisibility(passwordModeVisibility);
        }
        // This runs on every pass, so the title bar's own pending changes, including the listener
        // just passed to it, are applied in the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the phone-verification binding by recording in a bit mask which inputs changed, then
 * applying only the affected view updates on the next rebind. Setting the view holder or click
 * listener, or a change in any of the holder's four observables, sets a bit and requests a rebind.
 * executeBindings then takes a snapshot of the mask and clears it, reads the current observable
 * values and registers listeners on them again. It then writes colours, enabled state, visibility,
 * text and click listeners. The included title bar binding is invalidated, rebound and given the
 * lifecycle owner along with this one.
 */
package com.cylavik.nc.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.pojo.LoginViewHolder;

import common.core.widget.ClearEditText;

public class NcLoginBindPhoneBindingImpl extends NcLoginBindPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes the title bar layout, whose binding goes into slot 5 of the eight-slot
        // binding array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0,
                new String[]{"nc_login_layout_login_title_bar"},
                new int[]{5},
                new int[]{R.layout.nc_login_layout_login_title_bar});
        // These views have ids but no binding expressions: the phone field maps to slot 6 and the
        // code field to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_code, 7);
    }

    /**
     * Unnamed views from slots 1 and 2. Their only binding is the shared click listener.
     */
    private final LinearLayout mboundView1;
    private final TextView mboundView2;

    /**
     * Bit meanings: 0x1 loginEnabled, 0x2 loading, 0x4 agreementChecked, 0x8 codeText, 0x10 title
     * bar, 0x20 view holder, 0x40 click listener, 0x80 full invalidation. The mask starts with
     * every bit set until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public NcLoginBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NcLoginBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Slot order from mapBindings is 7 code field, 6 phone field, 0 root container, 5 title
        // bar, 4 login button and 3 send-code button. The value 5 is the number of observable
        // slots (ids 0 to 4) that onFieldChange dispatches on.
        super(bindingComponent, root, 5, (ClearEditText) bindings[7],
                (ClearEditText) bindings[6],
                (LinearLayout) bindings[0],
                (NcLoginLayoutLoginTitleBarBinding) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        // Once the views are resolved, the layout tags that mapBindings used to find them are
        // cleared.
        this.contentLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.btnLogin.setTag(null);
        this.btnSendCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced by the single bit 0x80.
            // Both outer masks in executeBindings (0xaf and 0xc0) include that bit.
            mDirtyFlags = 128L;
        }
        // The title bar keeps its own dirty mask, so it has to be invalidated separately.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending work here.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so the caller knows the
        // value was ignored.
        if (BR.viewHolder == variableId) {
            setViewHolder((LoginViewHolder) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewHolder(LoginViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized (this) {
            // 0x20 falls inside every holder mask, so a new holder causes all four observables to
            // be read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // 0x40 only causes the click listeners to be reassigned.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included title bar observe LiveData under the same
        // lifecycle.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateRegistration calls in executeBindings, and id 4 is the title
        // bar. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLoginEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeAgreementChecked((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeCodeText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeTitleBar((NcLoginLayoutLoginTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginEnabled(ObservableBoolean loginEnabled, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other field id returns false and
        // requests no rebind; the other four handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgreementChecked(ObservableBoolean agreementChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeText(ObservableField<String> text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(NcLoginLayoutLoginTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // this pass sets new bits and schedules another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int btnSendCodeColor = 0;
        ObservableBoolean isEnabled = null;
        LoginViewHolder ViewHolder = this.mViewHolder;
        ObservableBoolean isLoading = null;
        ObservableField<String> sendText = null;
        String codeText = null;
        boolean loginEnabled = false;
        int btnLoginColor = 0;
        ObservableBoolean loginEnabled1 = null;
        boolean loading = false;
        View.OnClickListener ClickListener = this.mClickListener;
        int btnSendVisibility = 0;
        boolean agreementChecked = false;
        int btnSendTextColor = 0;

        // 0xaf covers the four observable bits plus the holder and full-invalidation bits. If none
        // of them changed, the holder is not read at all.
        if ((dirtyFlags & 0xafL) != 0L) {
            // Example: when loginEnabled changes, only 0x1 is set, so 0x1 & 0xa1 is nonzero and
            // only this block and the matching send-code writes below run.
            if ((dirtyFlags & 0xa1L) != 0L) {
                if (ViewHolder != null) {
                    // read ViewHolder.loginEnabled
                    loginEnabled1 = ViewHolder.loginEnabled;
                }
                // Registering in slot 0, or unregistering when the value is null, keeps the
                // listener on whichever observable the current holder owns. Swapping holders
                // therefore detaches the old observable.
                updateRegistration(0, loginEnabled1);

                // With a null holder, loginEnabled stays false, so the send-code button is
                // disabled and uses the click colours.
                if (loginEnabled1 != null) {
                    // read ViewHolder.loginEnabled.get()
                    loginEnabled = loginEnabled1.get();
                }
                if ((dirtyFlags & 0xa1L) != 0L) {
                    if (loginEnabled) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                // When loginEnabled is true, the normal background and text colours are used; when
                // it is false, the click variants are used.
                if ((dirtyFlags & 0xa1L) != 0L) {
                    // read loginEnabled? @color/nc_login_color_send_code_btn_normal : @color/nc_login_color_send_code_btn_click
                    btnSendCodeColor = loginEnabled ? getColorFromResource(btnSendCode, R.color.nc_login_color_send_code_btn_normal)
                            : getColorFromResource(btnSendCode, R.color.nc_login_color_send_code_btn_click);
                }
                if ((dirtyFlags & 0xa1L) != 0L) {
                    // read loginEnabled? @color/nc_login_color_send_code_text_normal : @color/nc_login_color_send_code_text_click
                    btnSendTextColor = loginEnabled ? getColorFromResource(btnSendCode, R.color.nc_login_color_send_code_text_normal)
                            : getColorFromResource(btnSendCode, R.color.nc_login_color_send_code_text_click);
                }
            }
            if ((dirtyFlags & 0xa2L) != 0L) {
                if (ViewHolder != null) {
                    // read ViewHolder.loading
                    isLoading = ViewHolder.loading;
                }
                updateRegistration(1, isLoading);

                if (isLoading != null) {
                    // read ViewHolder.loading.get()
                    loading = isLoading.get();
                }
                if ((dirtyFlags & 0xa2L) != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // While loading is true, the login button uses the click colour; otherwise it uses
                // the normal colour.
                if ((dirtyFlags & 0xa2L) != 0L) {
                    // read loading? @color/nc_login_color_login_btn_click : @color/nc_login_color_login_btn_normal
                    btnLoginColor = loading ? getColorFromResource(btnLogin, R.color.nc_login_color_login_btn_click)
                            : getColorFromResource(btnLogin, R.color.nc_login_color_login_btn_normal);
                }
            }
            if ((dirtyFlags & 0xa4L) != 0L) {
                if (ViewHolder != null) {
                    // read ViewHolder.agreementChecked
                    isEnabled = ViewHolder.agreementChecked;
                }
                updateRegistration(2, isEnabled);

                if (isEnabled != null) {
                    // read ViewHolder.agreementChecked.get()
                    agreementChecked = isEnabled.get();
                }
                if ((dirtyFlags & 0xa4L) != 0L) {
                    if (agreementChecked) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                if ((dirtyFlags & 0xa4L) != 0L) {
                    // read agreementChecked? View.VISIBLE : View.GONE
                    btnSendVisibility = agreementChecked ? View.VISIBLE : View.GONE;
                }
            }

            if ((dirtyFlags & 0xa8L) != 0L) {
                if (ViewHolder != null) {
                    // read ViewHolder.codeText
                    sendText = ViewHolder.codeText;
                }
                // The send-code button's text follows codeText. A null holder or a null value
                // passes null text to the button.
                updateRegistration(3, sendText);

                if (sendText != null) {
                    // read ViewHolder.codeText.get()
                    codeText = sendText.get();
                }
            }
        }
        // 0xc0 means a new listener or a full invalidation. The same listener goes to every
        // clickable view and to the title bar, so it has to tell the views apart itself.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.contentLayout.setOnClickListener(ClickListener);
            this.mboundView1.setOnClickListener(ClickListener);
            this.mboundView2.setOnClickListener(ClickListener);
            this.titleBarBinding.setClickListener(ClickListener);
            this.btnLogin.setOnClickListener(ClickListener);
            this.btnSendCode.setOnClickListener(ClickListener);
        }

        // View writes happen only after every value has been computed. Each write is guarded by
        // the same mask as its computation, so unchanged properties are not touched.
        if ((dirtyFlags & 0xa1L) != 0L) {
            ViewBindingAdapter.setBackground(this.btnSendCode, Converters.convertColorToDrawable(btnSendCodeColor));
            this.btnSendCode.setEnabled(loginEnabled);
            this.btnSendCode.setTextColor(btnSendTextColor);
        }

        if ((dirtyFlags & 0xa2L) != 0L) {
            ViewBindingAdapter.setBackground(this.btnLogin, Converters.convertColorToDrawable(btnLoginColor));
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            this.btnSendCode.setVisibility(btnSendVisibility);
        }

        if ((dirtyFlags & 0xa8L) != 0L) {
            TextViewBindingAdapter.setText(this.btnSendCode, codeText);
        }
        // Runs the title bar's own pending bindings in the same pass.
        executeBindingsOn(titleBarBinding);
    }
}

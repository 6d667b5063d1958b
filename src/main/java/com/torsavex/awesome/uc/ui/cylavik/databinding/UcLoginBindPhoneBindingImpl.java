/*
 * Binds the phone-binding screen's views to a ModelLogin and a click listener, and copies the two
 * text inputs back into the model. Setters and observable-field callbacks set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings then takes a snapshot of those
 * bits and clears them, rereads only the model fields whose bit, the model bit or the full-rebind
 * bit is set, re-registers observers on those fields, and writes the values to the views. The two
 * inverse listeners are attached only on the full-rebind pass. The close button goes through
 * mCallback14 to _internalCallbackOnClick, which forwards to whatever listener is current at click
 * time.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.awesome.uc.ui.cylavik.BR;

public class UcLoginBindPhoneBindingImpl extends UcLoginBindPhoneBinding implements com.torsavex.awesome.uc.ui.cylavik.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so none of the nine binding slots is found by view id alone; every slot is filled from
     * the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView2 and mboundView3 are reached only through bindings[2] and bindings[3], and their
     * only binding is the shared click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etCode's current text into model.mCode; if the model or mCode is null, the text
        // is dropped. The set fires onChangeModelMCode (bit 0x10), so a later pass writes mCode
        // back into etCode.
        @Override
        public void onChange() {
            // Inverse of ModelLogin.mCode.get()
            //         is ModelLogin.mCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // ModelLogin.mCode
            androidx.databinding.ObservableField<java.lang.String> modelMCode = null;
            // ModelLogin != null
            boolean modelJavaLangObjectNull = false;
            // ModelLogin
            com.torsavex.awesome.uc.ui.cylavik.ModelLogin model = mModel;
            // ModelLogin.mCode != null
            boolean modelMCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // mCode is read from the local model snapshot, so a setModel call made during this
                // method cannot swap the target halfway through.
                modelMCode = model.mCode;

                modelMCodeJavaLangObjectNull = (modelMCode) != (null);
                if (modelMCodeJavaLangObjectNull) {




                    modelMCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the etCode listener for phone and model.mPhone; the write sets bit 0x1, which
        // leads to a rebind of phone's text.
        @Override
        public void onChange() {
            // Inverse of ModelLogin.mPhone.get()
            //         is ModelLogin.mPhone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // ModelLogin.mPhone != null
            boolean modelMPhoneJavaLangObjectNull = false;
            // ModelLogin != null
            boolean modelJavaLangObjectNull = false;
            // ModelLogin.mPhone
            androidx.databinding.ObservableField<java.lang.String> modelMPhone = null;
            // ModelLogin
            com.torsavex.awesome.uc.ui.cylavik.ModelLogin model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMPhone = model.mPhone;

                modelMPhoneJavaLangObjectNull = (modelMPhone) != (null);
                if (modelMPhoneJavaLangObjectNull) {




                    modelMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End of Inverse Binding Event Handlers

    public UcLoginBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array. The private constructor reads indexes 0, 1 and 4 to 8
        // for the base fields, and indexes 2 and 3 for the two local views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UcLoginBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 6, matching the six observable field ids (0 to 5) used by
        // updateRegistration and onFieldChange. The root LinearLayout is slot 0 and becomes
        // llPhoneBind.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.torsavex.awesome.uc.ui.cylavik.ClearEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.torsavex.awesome.uc.ui.cylavik.ClearEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings read, now that each view is held in a field.
        this.close.setTag(null);
        this.etCode.setTag(null);
        this.llPhoneBind.setTag(null);
        this.login.setTag(null);
        this.loginTv.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.phone.setTag(null);
        this.sendCode.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.torsavex.awesome.uc.ui.cylavik.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback14 and both local views are assigned, because the full pass it
        // schedules attaches mCallback14 to close.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8 (0x100). Every mask tested in executeBindings includes it (for
                // example 0x100 & 0x150 != 0), so this one bit forces every branch. Plain
                // assignment is enough because a full pass covers all other bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the all-ones starting value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than model and onClickListener, so a caller can tell that
        // the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torsavex.awesome.uc.ui.cylavik.ModelLogin) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torsavex.awesome.uc.ui.cylavik.ModelLogin Model) {
        // The field is assigned before the flag. Bit 0x40 appears in all six field masks (0x141 to
        // 0x160), so a new model causes all six fields to be reread and their observers to move to
        // the new model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x80 appears only in mask 0x180, so changing the listener rebinds the five views'
        // click handlers and rereads no model field. Close is not among them, because mCallback14
        // reads mOnClickListener at click time.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Returning true,
        // which happens only when a bit was set, tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMIsCanLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMIsShowSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelMCodeAlreadySend((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMCodeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMPhone(androidx.databinding.ObservableField<java.lang.String> ModelMPhone, int fieldId) {
        // ObservableField.set notifies with BR._all, which maps to bit 0x1 (phone text). Any other
        // fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives loginTv's enabled state.
     */
    private boolean onChangeModelMIsCanLogin(androidx.databinding.ObservableBoolean ModelMIsCanLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives sendCode's visibility.
     */
    private boolean onChangeModelMIsShowSendCode(androidx.databinding.ObservableBoolean ModelMIsShowSendCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives sendCode's enabled state and text colour.
     */
    private boolean onChangeModelMCodeAlreadySend(androidx.databinding.ObservableBoolean ModelMCodeAlreadySend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives etCode's text.
     */
    private boolean onChangeModelMCode(androidx.databinding.ObservableField<java.lang.String> ModelMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives sendCode's text.
     */
    private boolean onChangeModelMCodeTip(androidx.databinding.ObservableField<java.lang.String> ModelMCodeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMPhoneGet = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean modelMIsCanLoginGet = false;
        int modelMIsShowSendCodeGetSendCodeVM8 = 0;
        boolean modelMIsShowSendCodeGet = false;
        boolean notModelMCodeAlreadySendGet = false;
        boolean modelMCodeAlreadySendGet = false;
        java.lang.String modelMCodeGet = null;
        androidx.databinding.ObservableBoolean modelMIsCanLogin = null;
        androidx.databinding.ObservableBoolean modelMIsShowSendCode = null;
        com.torsavex.awesome.uc.ui.cylavik.ModelLogin model = mModel;
        java.lang.String modelMCodeTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelMPhone = null;
        androidx.databinding.ObservableField<java.lang.String> modelMCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelMCodeTip = null;
        androidx.databinding.ObservableBoolean modelMCodeAlreadySend = null;
        int sendCodeTextColor = 0;

        // 0x17f covers bits 0 to 6 plus bit 8, but not 0x80, so a listener-only change skips every
        // model read.
        if ((dirtyFlags & 0x17fL) != 0) {

            // 0x141 is phone, model and full. For example, mPhone.set gives 0x1, which passes
            // 0x141 but fails 0x142 to 0x160, so only the phone text is reread.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (model != null) {
                        // read model.mPhone
                        modelMPhone = model.mPhone;
                    }
                    // Registers on the current mPhone field under id 0. Passing null when the
                    // model is null drops the observer left from an earlier model.
                    updateRegistration(0, modelMPhone);

                    if (modelMPhone != null) {
                        // read model.mPhone.get()
                        modelMPhoneGet = modelMPhone.get();
                    }
            }
            // Same read-and-register pattern for mIsCanLogin, with id 1 and mask 0x142. With a
            // null model the value stays false.
            if ((dirtyFlags & 0x142L) != 0) {
                    if (model != null) {
                        // read model.mIsCanLogin
                        modelMIsCanLogin = model.mIsCanLogin;
                    }
                    updateRegistration(1, modelMIsCanLogin);

                    if (modelMIsCanLogin != null) {
                        // read model.mIsCanLogin.get()
                        modelMIsCanLoginGet = modelMIsCanLogin.get();
                    }
            }
            // Same pattern for mIsShowSendCode, with id 2 and mask 0x144.
            if ((dirtyFlags & 0x144L) != 0) {
                    if (model != null) {
                        // read model.mIsShowSendCode
                        modelMIsShowSendCode = model.mIsShowSendCode;
                    }
                    updateRegistration(2, modelMIsShowSendCode);

                    if (modelMIsShowSendCode != null) {
                        // read model.mIsShowSendCode.get()
                        modelMIsShowSendCodeGet = modelMIsShowSendCode.get();
                    }
                // Bits 11 and 12 go only into the local dirtyFlags copy and are discarded when the
                // method returns.
                if((dirtyFlags & 0x144L) != 0) {
                    if(modelMIsShowSendCodeGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read model.mIsShowSendCode.get() ? View.VISIBLE : View.GONE
                    modelMIsShowSendCodeGetSendCodeVM8 = ((modelMIsShowSendCodeGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern for mCodeAlreadySend, with id 3 and mask 0x148. With a null model the
            // value stays false, so sendCode is enabled.
            if ((dirtyFlags & 0x148L) != 0) {
                    if (model != null) {
                        // read model.mCodeAlreadySend
                        modelMCodeAlreadySend = model.mCodeAlreadySend;
                    }
                    updateRegistration(3, modelMCodeAlreadySend);

                    if (modelMCodeAlreadySend != null) {
                        // read model.mCodeAlreadySend.get()
                        modelMCodeAlreadySendGet = modelMCodeAlreadySend.get();
                    }
                if((dirtyFlags & 0x148L) != 0) {
                    if(modelMCodeAlreadySendGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // White is assigned whatever the sent state, so every pass through this branch
                    // also resets sendCode's text colour.
                    sendCodeTextColor = android.graphics.Color.WHITE;
                    // read !model.mCodeAlreadySend.get()
                    notModelMCodeAlreadySendGet = !modelMCodeAlreadySendGet;
            }
            // Same pattern for mCode, with id 4 and mask 0x150. With a null model the text is
            // null.
            if ((dirtyFlags & 0x150L) != 0) {
                    if (model != null) {
                        // read model.mCode
                        modelMCode = model.mCode;
                    }
                    updateRegistration(4, modelMCode);

                    if (modelMCode != null) {
                        // read model.mCode.get()
                        modelMCodeGet = modelMCode.get();
                    }
            }
            // Same pattern for mCodeTip, with id 5 and mask 0x160.
            if ((dirtyFlags & 0x160L) != 0) {
                    if (model != null) {
                        // read model.mCodeTip
                        modelMCodeTip = model.mCodeTip;
                    }
                    updateRegistration(5, modelMCodeTip);

                    if (modelMCodeTip != null) {
                        // read model.mCodeTip.get()
                        modelMCodeTipGet = modelMCodeTip.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on the full pass. Close gets mCallback14 (source id 1) rather than the
            // listener itself, so it needs no rebind when the listener changes.
            this.close.setOnClickListener(mCallback14);
            // Each watcher carries only the inverse listener, so every edit flows to the model.
            // The watchers are attached once, on the full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        // Pushes mCode into etCode when mCode, the model or a full rebind is dirty.
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelMCodeGet);
        }
        // 0x180 is listener or full. A null listener is passed through as is, which removes the
        // click handling from the five views.
        if ((dirtyFlags & 0x180L) != 0) {

            this.llPhoneBind.setOnClickListener(onClickListener);
            this.login.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.sendCode.setOnClickListener(onClickListener);
        }
        // loginTv is enabled only when mIsCanLogin is true; a null model or field gives false.
        if ((dirtyFlags & 0x142L) != 0) {

            this.loginTv.setEnabled(modelMIsCanLoginGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, modelMPhoneGet);
        }
        // sendCode is disabled once mCodeAlreadySend is true; for example, true becomes !true =
        // false.
        if ((dirtyFlags & 0x148L) != 0) {

            this.sendCode.setEnabled(notModelMCodeAlreadySendGet);
            this.sendCode.setTextColor(sendCodeTextColor);
        }
        // The send-code view shows mCodeTip as its label.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCode, modelMCodeTipGet);
        }
        // The value is View.VISIBLE only when mIsShowSendCode is true; a null model gives false,
        // so View.GONE.
        if ((dirtyFlags & 0x144L) != 0) {

            this.sendCode.setVisibility(modelMIsShowSendCodeGetSendCodeVM8);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        // sourceId is not read, since close's callback is the only one. A null listener makes the
        // click a no-op.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mPhone
        flag 1 (0x2L): model.mIsCanLogin
        flag 2 (0x4L): model.mIsShowSendCode
        flag 3 (0x8L): model.mCodeAlreadySend
        flag 4 (0x10L): model.mCode
        flag 5 (0x20L): model.mCodeTip
        flag 6 (0x40L): model
        flag 7 (0x80L): onClickListener
        flag 8 (0x100L): null
        flag 9 (0x200L): model.mCodeAlreadySend.get() is false
        flag 10 (0x400L): model.mCodeAlreadySend.get() is true
        flag 11 (0x800L): model.mIsShowSendCode.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): model.mIsShowSendCode.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

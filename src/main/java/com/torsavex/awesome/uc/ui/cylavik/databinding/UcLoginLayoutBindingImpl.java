/*
 * Keeps a login form (phone field, code field, send, login and close buttons, agreement checkbox
 * and error text) in step with a ModelLogin in both directions. Changes to the model's
 * observables, and calls to setModel or setOnClickListener, set bits in mDirtyFlags and lead to a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose bits
 * are set. Typing in the phone or code field, or toggling the checkbox, writes back into the model
 * through three inverse listeners. Clicks on close, send, login and the checkbox all reach the one
 * listener held in mOnClickListener.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsavex.awesome.uc.ui.cylavik.BR;
import com.torsavex.awesome.uc.ui.cylavik.ModelLogin;
import com.torsavex.awesome.uc.ui.cylavik.R;

/**
 * Implements the click-callback Listener so the three button callbacks made in the constructor
 * route back into _internalCallbackOnClick.
 */
public class UcLoginLayoutBindingImpl extends UcLoginLayoutBinding implements com.torsavex.awesome.uc.ui.cylavik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six views that take no binding expression to slots 8 to 13 of the bindings array.
     * Slots 0 to 7 hold the root and the tagged views that do take one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.inner, 9);
        sViewsWithIds.put(R.id.login_title, 10);
        sViewsWithIds.put(R.id.login_desc, 11);
        sViewsWithIds.put(R.id.layout_phone, 12);
        sViewsWithIds.put(R.id.agreement, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // The checkbox setListeners call in executeBindings, made under the 0x2000 bit, attaches
        // this listener, which copies each checked-state change into model.mIsAgreementChecked.
        // With no model, or with a null field, the new state is dropped and the model keeps its
        // old value.
        @Override
        public void onChange() {
            // Inverse of model.mIsAgreementChecked.get()
            boolean checked = checkbox.isChecked();
            ModelLogin model = mModel;
            if (model != null) {
                ObservableBoolean modelMIsAgreementChecked = model.mIsAgreementChecked;
                if (modelMIsAgreementChecked != null) {
                    // Setting the observable fires onFieldChange for local field 5. That sets 0x20
                    // and rebinds the checkbox from the value just written.
                    modelMIsAgreementChecked.set(checked);
                }
            }
        }
    };
    /**
     * Does the same round trip for the code field: each text change is read as a String and stored
     * in model.mCode, which in turn sets dirty bit 0x8.
     */
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mCode.get()
            String text = TextViewBindingAdapter.getTextString(code);
            ModelLogin model = mModel;
            if (model != null) {
                ObservableField<String> modelMCode = model.mCode;
                if (modelMCode != null) {
                    modelMCode.set(text);
                }
            }
        }
    };
    /**
     * Does the same for the phone field into model.mPhone, which sets dirty bit 0x40.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mPhone.get()
            String text = TextViewBindingAdapter.getTextString(phone);
            ModelLogin model = mModel;
            if (model != null) {
                ObservableField<String> modelMPhone = model.mPhone;
                if (modelMPhone != null) {
                    modelMPhone.set(text);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Finds the views of the inflated layout and puts them in a 14-slot array. Slots 0 to 7 are
     * found by binding tag and slots 8 to 13 by id through sViewsWithIds.
     */
    public UcLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UcLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of model observables this binding can watch; it gives the local
        // field ids 0 to 7 used by updateRegistration and onFieldChange. The casts fix which slot
        // is which view, so their order must match the base constructor's parameters.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.torsavex.awesome.uc.ui.cylavik.ClearEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.torsavex.awesome.uc.ui.cylavik.ClearEditText) bindings[2]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tags that mapBindings used to find these views.
        this.checkbox.setTag(null);
        this.close.setTag(null);
        this.code.setTag(null);
        this.errorMsg.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        this.send.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.torsavex.awesome.uc.ui.cylavik.generated.callback.OnClickListener(this, 2);
        // Each callback carries the id that _internalCallbackOnClick switches on: 1 for close, 2
        // for send and 3 for login, as wired in executeBindings.
        mCallback5 = new com.torsavex.awesome.uc.ui.cylavik.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.torsavex.awesome.uc.ui.cylavik.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. That bind also installs the text watchers and click
        // callbacks, which are set only under the 0x2000 bit.
        invalidateAll();
    }

    /**
     * The mDirtyFlags bits are: 0x1 to 0x80 for the eight model observables in local-field order
     * (0x1 mIsCanLogin up to 0x80 mIsShowSendCode), 0x100 for the model, 0x800 for the click
     * listener and 0x2000 for everything. Assigning 0x2000 instead of OR-ing it in is enough,
     * because every test in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-bits starting value and the 0x2000 from
     * invalidateAll, until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable to the matching setter by its BR id and returns false for any other id. A
     * value of the wrong type fails the cast with ClassCastException; null is accepted for all
     * five.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torsavex.awesome.uc.ui.cylavik.ModelLogin) variable);
        }
        else if (BR.showPrivacy == variableId) {
            setShowPrivacy((java.lang.Boolean) variable);
        }
        else if (BR.isSelectedPrivacy == variableId) {
            setIsSelectedPrivacy((java.lang.Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.displayRight == variableId) {
            setDisplayRight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x100, which is part of every read mask in executeBindings. A new model is therefore
     * re-read in full, and each slot is re-registered against its fields, or dropped when the
     * model is null. Example: setting null clears both text fields, unchecks the checkbox,
     * disables login and send, and leaves the error text visible.
     */
    public void setModel(@Nullable com.torsavex.awesome.uc.ui.cylavik.ModelLogin Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setShowPrivacy(@Nullable java.lang.Boolean ShowPrivacy) {
        this.mShowPrivacy = ShowPrivacy;
    }
    public void setIsSelectedPrivacy(@Nullable java.lang.Boolean IsSelectedPrivacy) {
        this.mIsSelectedPrivacy = IsSelectedPrivacy;
    }
    /**
     * Sets 0x800 so the next pass hands the new listener straight to the checkbox. Close, send and
     * login need no rebind for it, because their callbacks read mOnClickListener at click time.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setDisplayRight(@Nullable java.lang.Boolean DisplayRight) {
        this.mDisplayRight = DisplayRight;
    }

    /**
     * Called when a watched observable notifies; the local field id picks the handler, and each
     * handler sets one dirty bit. Returning true tells the base class a rebind is needed; an id
     * outside 0 to 7 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMIsCanLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelMLoginBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMCodeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelMIsAgreementChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelMIsShowSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to whole-object changes (BR._all), which is what ObservableBoolean
     * and ObservableField report on set; any other property id returns false. The bits follow the
     * field ids: field 0 sets 0x1, field 1 sets 0x2, and so on up to field 7, which sets 0x80.
     */
    private boolean onChangeModelMIsCanLogin(androidx.databinding.ObservableBoolean ModelMIsCanLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMLoginBtn(androidx.databinding.ObservableField<java.lang.String> ModelMLoginBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMErrorMsg(androidx.databinding.ObservableField<java.lang.String> ModelMErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCode(androidx.databinding.ObservableField<java.lang.String> ModelMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCodeTip(androidx.databinding.ObservableField<java.lang.String> ModelMCodeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMIsAgreementChecked(androidx.databinding.ObservableBoolean ModelMIsAgreementChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMPhone(androidx.databinding.ObservableField<java.lang.String> ModelMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMIsShowSendCode(androidx.databinding.ObservableBoolean ModelMIsShowSendCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads each dirty observable from the model and re-registers
     * it, then pushes the values it read into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the same lock the setters use. A change
        // that arrives during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavex.awesome.uc.ui.cylavik.ModelLogin model = mModel;
        java.lang.String modelMLoginBtn = null;
        boolean modelMIsAgreementChecked = false;
        boolean modelMIsShowSendCode = false;
        java.lang.String modelMErrorMsg = null;
        java.lang.String modelMCode = null;
        java.lang.String modelMPhone = null;
        java.lang.String modelMCodeTip = null;
        int modelMErrorMsgJavaLangStringNullModelMErrorMsgGetModelMErrorMsgIsEmptyVISIBLEGONE = 0;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean modelMIsCanLogin = false;

        // 0x21ff covers the eight observables, the model and the full-rebind bit. When only the
        // listener bit 0x800 is set, no model value is read.
        if ((dirtyFlags & 0x21ffL) != 0) {

            // Each mask is one observable's bit plus 0x100 and 0x2000. Example: typing in the
            // phone field sets only 0x40, so 0x2140 matches and the phone value is re-read and
            // re-set, while every other block is skipped.
            if ((dirtyFlags & 0x2101L) != 0) {
                ObservableBoolean modelMIsCanLogin1 = null;
                if (model != null) {
                    // read model.mIsCanLogin
                    modelMIsCanLogin1 = model.mIsCanLogin;
                }
                // Registers the observable under local field id 0, or drops the old one when it is
                // null, so later changes come back through onFieldChange with that id. It runs
                // even for a null model, so a replaced model's field stops being watched.
                updateRegistration(0, modelMIsCanLogin1);

                if (modelMIsCanLogin1 != null) {
                    // read model.mIsCanLogin.get()
                    modelMIsCanLogin = modelMIsCanLogin1.get();
                }
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                ObservableField<String> modelMLoginBtn1 = null;
                if (model != null) {
                    // read model.mLoginBtn
                    modelMLoginBtn1 = model.mLoginBtn;
                }
                updateRegistration(1, modelMLoginBtn1);

                if (modelMLoginBtn1 != null) {
                    // read model.mLoginBtn.get()
                    modelMLoginBtn = modelMLoginBtn1.get();
                }
            }
            // An empty message hides the error view (GONE), while a null or non-empty message
            // leaves it VISIBLE. Example: an empty string gives GONE; null or any text gives
            // VISIBLE.
            if ((dirtyFlags & 0x2104L) != 0) {
                ObservableField<String> modelMErrorMsg1 = null;
                if (model != null) {
                    // read model.mErrorMsg
                    modelMErrorMsg1 = model.mErrorMsg;
                }
                updateRegistration(2, modelMErrorMsg1);

                if (modelMErrorMsg1 != null) {
                    // read model.mErrorMsg.get()
                    modelMErrorMsg = modelMErrorMsg1.get();
                }

                // read model.mErrorMsg.get().isEmpty()
                boolean modelMErrorMsgGetModelMErrorMsgIsEmpty = (modelMErrorMsg)==null? false: modelMErrorMsg.isEmpty();
                if((dirtyFlags & 0x2104L) != 0) {
                    if(modelMErrorMsgGetModelMErrorMsgIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read model.mErrorMsg.get().isEmpty() ? View.GONE : View.VISIBLE
                modelMErrorMsgJavaLangStringNullModelMErrorMsgGetModelMErrorMsgIsEmptyVISIBLEGONE = ((modelMErrorMsgGetModelMErrorMsgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2108L) != 0) {
                ObservableField<String> modelMCode1 = null;
                if (model != null) {
                    // read model.mCode
                    modelMCode1 = model.mCode;
                }
                updateRegistration(3, modelMCode1);

                if (modelMCode1 != null) {
                    // read model.mCode.get()
                    modelMCode = modelMCode1.get();
                }
            }
            if ((dirtyFlags & 0x2110L) != 0) {
                ObservableField<String> modelMCodeTip1 = null;
                if (model != null) {
                    // read model.mCodeTip
                    modelMCodeTip1 = model.mCodeTip;
                }
                updateRegistration(4, modelMCodeTip1);

                if (modelMCodeTip1 != null) {
                    // read model.mCodeTip.get()
                    modelMCodeTip = modelMCodeTip1.get();
                }
            }
            if ((dirtyFlags & 0x2120L) != 0) {
                ObservableBoolean modelMIsAgreementChecked1 = null;
                if (model != null) {
                    // read model.mIsAgreementChecked
                    modelMIsAgreementChecked1 = model.mIsAgreementChecked;
                }
                updateRegistration(5, modelMIsAgreementChecked1);

                if (modelMIsAgreementChecked1 != null) {
                    // read model.mIsAgreementChecked.get()
                    modelMIsAgreementChecked = modelMIsAgreementChecked1.get();
                }
            }
            if ((dirtyFlags & 0x2140L) != 0) {
                ObservableField<String> modelMPhone1 = null;
                if (model != null) {
                    // read model.mPhone
                    modelMPhone1 = model.mPhone;
                }
                updateRegistration(6, modelMPhone1);

                if (modelMPhone1 != null) {
                    // read model.mPhone.get()
                    modelMPhone = modelMPhone1.get();
                }
            }
            if ((dirtyFlags & 0x2180L) != 0) {
                ObservableBoolean modelMIsShowSendCode1 = null;
                if (model != null) {
                    // read model.mIsShowSendCode
                    modelMIsShowSendCode1 = model.mIsShowSendCode;
                }
                updateRegistration(7, modelMIsShowSendCode1);

                if (modelMIsShowSendCode1 != null) {
                    // read model.mIsShowSendCode.get()
                    modelMIsShowSendCode = modelMIsShowSendCode1.get();
                }
            }
        }

        // Pushes mIsAgreementChecked into the checkbox; false is used when the model or the field
        // is null.
        if ((dirtyFlags & 0x2120L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, modelMIsAgreementChecked);
        }
        // The checkbox is the one view given mOnClickListener itself instead of a callback, so it
        // is rebound whenever the listener changes (0x800).
        if ((dirtyFlags & 0x2800L) != 0) {

            this.checkbox.setOnClickListener(onClickListener);
        }
        // Runs only on a full rebind and installs the checkbox and text watchers that feed the
        // inverse listeners, plus the three click callbacks. None of these depend on the model, so
        // later passes leave them alone.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.close.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            this.login.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            this.send.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x2108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, modelMCode);
        }
        if ((dirtyFlags & 0x2104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMsg, modelMErrorMsg);
            this.errorMsg.setVisibility(modelMErrorMsgJavaLangStringNullModelMErrorMsgGetModelMErrorMsgIsEmptyVISIBLEGONE);
        }
        // Login is enabled only when model.mIsCanLogin is true; a null model or field leaves it
        // disabled.
        if ((dirtyFlags & 0x2101L) != 0) {

            this.login.setEnabled(modelMIsCanLogin);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, modelMLoginBtn);
        }
        if ((dirtyFlags & 0x2140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, modelMPhone);
        }
        // mIsShowSendCode enables send, and mCodeTip below gives its label. Without a model, send
        // is disabled and its text is null.
        if ((dirtyFlags & 0x2180L) != 0) {

            this.send.setEnabled(modelMIsShowSendCode);
        }
        if ((dirtyFlags & 0x2110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.send, modelMCodeTip);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Routes the close (1), send (2) and login (3) callbacks to mOnClickListener, read at
        // click time; with no listener set, the click is ignored. All three pass the clicked view,
        // so the listener tells them apart by that view.
        android.view.View.OnClickListener temp;
        switch(sourceId) {
            case 1: {
                temp = mOnClickListener;
                if (temp != null) {
                    temp.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                temp = mOnClickListener;
                if (temp != null) {
                    temp.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                temp = mOnClickListener;
                if (temp != null) {
                    temp.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.awesome.uc.ui.cylavik.BR;
import com.torsavex.awesome.uc.ui.cylavik.R;

/**
 * Binds the variables to the views; a change of isAgreementChecked rebinds the check box, and a tap on it sets isAgreementChecked.
 */
public class UcQuickLoginDialogBindingImpl extends UcQuickLoginDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.policy, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UcQuickLoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UcQuickLoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.close.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.login.setTag(null);
        this.checkbox.setTag(null);
        this.switchBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
            return true;
        }
        if (BR.loginBg == variableId) {
            setLoginBg((android.graphics.drawable.Drawable) variable);
            return true;
        }
        if (BR.checkBg == variableId) {
            setCheckBg((android.graphics.drawable.Drawable) variable);
            return true;
        }
        if (BR.isAgreementChecked == variableId) {
            setIsAgreementChecked((androidx.databinding.ObservableBoolean) variable);
            return true;
        }
        if (BR.slogan == variableId) {
            setSlogan((java.lang.String) variable);
            return true;
        }
        if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setLoginBg(@Nullable android.graphics.drawable.Drawable loginBg) {
        this.mLoginBg = loginBg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginBg);
        super.requestRebind();
    }

    @Override
    public void setCheckBg(@Nullable android.graphics.drawable.Drawable checkBg) {
        this.mCheckBg = checkBg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkBg);
        super.requestRebind();
    }

    @Override
    public void setIsAgreementChecked(@Nullable androidx.databinding.ObservableBoolean isAgreementChecked) {
        updateRegistration(0, isAgreementChecked);
        this.mIsAgreementChecked = isAgreementChecked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isAgreementChecked);
        super.requestRebind();
    }

    @Override
    public void setSlogan(@Nullable java.lang.String slogan) {
        this.mSlogan = slogan;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.slogan);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable java.lang.String phone) {
        this.mPhone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.graphics.drawable.Drawable icon = mIcon;
        android.graphics.drawable.Drawable loginBg = mLoginBg;
        android.graphics.drawable.Drawable checkBg = mCheckBg;
        androidx.databinding.ObservableBoolean isAgreementChecked = mIsAgreementChecked;
        java.lang.String slogan = mSlogan;
        java.lang.String phone = mPhone;
        if ((dirtyFlags & 0x81L) != 0) {
            this.close.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.switchBtn.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.login.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView2.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.login.setBackground(loginBg);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.checkbox.setButtonDrawable(checkBg);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.checkbox.setChecked(isAgreementChecked != null && isAgreementChecked.get());
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.checkbox.setOnCheckedChangeListener(isAgreementChecked == null ? null : (button, checked) -> isAgreementChecked.set(checked));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView4.setText(slogan);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView3.setText(phone);
        }
    }
}

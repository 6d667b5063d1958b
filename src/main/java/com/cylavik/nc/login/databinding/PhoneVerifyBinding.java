/*
 * Concrete login-fragment binding whose root includes two sub-layouts, a phone-entry view and a
 * verify view, and which shows or hides the verify view from the presenter's visible flag.
 * setPresenter and change notifications OR bits into mDirtyFlags; executeBindings clears them
 * under the lock, re-registers the flag, applies the visibility and root click listener, then runs
 * both included bindings. invalidateAll also invalidates both included bindings, and
 * hasPendingBindings reports pending work from any of the three.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.viewmodel.LoginViewModel;

public class PhoneVerifyBinding extends FragmentLoginNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in slot 0 and the two included layouts in slots 1 and 2, so no
        // view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"nc_login_phone_view", "nc_login_verify_view"},
                new int[] {1, 2},
                new int[] {R.layout.nc_login_phone_view, R.layout.nc_login_verify_view});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1, 0x2 and 0x4 come from onFieldChange, 0x8 from setPresenter and 0x40 from
     * invalidateAll; 0x80 and 0x100 record the visible-flag outcome inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PhoneVerifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (LoginContentBinding) bindings[1]
            , (CodeLoginBinding) bindings[2]
            );
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x40, which both view masks 0x4c and 0x60 include, so the
                // next pass reapplies the visibility and the click listener.
                mDirtyFlags = 0x40L;
        }
        mTitleBar.invalidateAll();
        mVerifyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTitleBar.hasPendingBindings()) {
            return true;
        }
        if (mVerifyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(LoginViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is part of mask 0x4c, so a new presenter makes the next pass read its visible
            // flag and move the slot 2 registration onto that observable.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is where executeBindings registers presenter.visible, so a change to that flag
        // sets bit 0x4 and reruns the visibility block.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneView((LoginContentBinding) object, fieldId);
            case 1 :
                return onChangeVerifyView((CodeLoginBinding) object, fieldId);
            case 2 :
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneView(LoginContentBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyView(CodeLoginBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel mPresenter = this.mPresenter;
        View.OnClickListener mOnClickListener = this.mOnClickListener;
        ObservableBoolean loadingState = null;
        int loadingStateVisibility = 0;

        // Example: with no presenter, or with visible false, the flag reads false and the verify
        // view's root becomes GONE; visible true leaves 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x4cL) != 0) {
            if (mPresenter != null) {
                loadingState = mPresenter.visible;
            }
            updateRegistration(2, loadingState);
            boolean loadingStateGet = loadingState != null ? loadingState.get() : false;
            if ((dirtyFlags & 0x4cL) != 0) {
                if (loadingStateGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (!loadingStateGet) {
                loadingStateVisibility = View.GONE;
            }
        }
        // The root click listener is reapplied only when bit 0x40 or 0x20 is set; setPresenter's
        // bit 0x8 does not reattach it.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mRootLayout.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.mVerifyView.getRoot().setVisibility(loadingStateVisibility);
        }
        // The included bindings run after this binding's own writes, each doing only its own
        // pending work.
        executeBindingsOn(mTitleBar);
        executeBindingsOn(mVerifyView);
    }
}

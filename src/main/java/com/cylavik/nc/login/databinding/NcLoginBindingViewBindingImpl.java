/*
 * Implements the outer binding as a relay. It holds the view holder and click listener and sets a
 * dirty bit when either one is set. On executeBindings, it forwards the holder to the phone
 * section and the listener to both sections, then runs their bindings. It also invalidates both
 * nested bindings, includes them in the pending-work check and passes them the lifecycle owner, so
 * callers only need to deal with this outer object.
 */
package com.cylavik.nc.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.pojo.LoginViewHolder;

public class NcLoginBindingViewBindingImpl extends NcLoginBindingViewBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes the wechat layout as slot 1 and the phone layout as slot 2 of the
        // three-slot array. No views are looked up by id.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"nc_login_bind_wechat", "nc_login_bind_phone"},
                new int[]{1, 2},
                new int[]{R.layout.nc_login_bind_wechat, R.layout.nc_login_bind_phone});
        sViewsWithIds = null;
    }

    private final RelativeLayout mboundView0;

    /**
     * Bits: 0x1 phone binding, 0x2 wechat binding, 0x4 view holder, 0x8 click listener, 0x10 full
     * invalidation. The mask starts with every bit set until the constructor invalidates it.
     */
    private long mDirtyFlags = -1L;

    public NcLoginBindingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcLoginBindingViewBindingImpl(DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // Two observable slots, 0 for the phone binding and 1 for the wechat binding, matching
        // onFieldChange.
        super(bindingComponent, root, 2, (NcLoginBindPhoneBinding) bindings[2],
                (NcLoginBindWechatBinding) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, because each one keeps its own dirty mask.
        bindWechat.invalidateAll();
        bindPhone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bindWechat.hasPendingBindings()) {
            return true;
        }
        if (bindPhone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bindWechat.setLifecycleOwner(lifecycleOwner);
        this.bindPhone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBindPhone((NcLoginBindPhoneBinding) object, fieldId);
            case 1:
                return onChangeBindWechat((NcLoginBindWechatBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBindPhone(NcLoginBindPhoneBinding BindPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBindWechat(NcLoginBindWechatBinding BindWechat, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewHolder ViewHolder = mViewHolder;
        View.OnClickListener ClickListener = mClickListener;
        // 0x14 means a new holder or a full invalidation. Only the phone section receives the
        // holder, because the wechat binding has no holder variable.
        if ((dirtyFlags & 0x14L) != 0) {
            this.bindPhone.setViewHolder(ViewHolder);
        }
        // 0x18 means the same listener is pushed into both sections, so one listener handles
        // clicks from both.
        if ((dirtyFlags & 0x18L) != 0) {
            this.bindPhone.setClickListener(ClickListener);
            this.bindWechat.setClickListener(ClickListener);
        }
        // The child bindings run after the variables have been pushed, so the new values take
        // effect in this same pass.
        executeBindingsOn(bindWechat);
        executeBindingsOn(bindPhone);
    }
}

/*
 * Binds the notification-settings layout so that taps on tvGoSystemAction reach whatever
 * OnClickListener is set as onClickListener. On the first bind, a fixed callback object goes onto
 * that view. The callback reads mOnClickListener only when a tap happens, so replacing the
 * listener later takes effect without putting anything new on the view. No observable fields are
 * watched.
 */
package com.cylavik.nc.set.databinding;

import android.view.View;

import com.cylavik.nc.set.BR;
import com.cylavik.nc.set.R;

public class NcSetNotificationSetBindingImpl extends NcSetNotificationSetBinding implements com.cylavik.nc.set.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are views found by ID. mapBindings gets 6 slots, so slots 0 and 1 hold the
        // root RelativeLayout and tvGoSystemAction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.ll_switch, 3);
        sViewsWithIds.put(R.id.tv_setting_go_system_action, 4);
        sViewsWithIds.put(R.id.tv_message_setting_desc, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public NcSetNotificationSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcSetNotificationSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoSystemAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cylavik.nc.set.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on, so a full invalidation is what
                // puts mCallback1 on the view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mOnClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 does not re-run anything in executeBindings. A new listener still takes
            // effect because the callback reads mOnClickListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mOnClickListener;

        if ((dirtyFlags & 0x2L) != 0) {
            this.tvGoSystemAction.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Reads the field when the click happens. If no listener has been set, the click is
            // dropped silently.
            android.view.View.OnClickListener customClick = mOnClickListener;
            final boolean customClickJavaLangObjectNull = (customClick) != (null);

        if(customClickJavaLangObjectNull)
        {
            customClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

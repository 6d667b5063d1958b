/*
 * Binds an icon item. The enabled flag shows or hides the icon view. Clicks on the root go through
 * one fixed callback that passes them to the current click listener. There are no includes and no
 * observable fields, so only the two setters and invalidateAll set dirty bits.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.generated.callback.CallbackClickListener;

public class IconItemBindingImpl extends IconItemBinding implements CallbackClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. There are three slots: the drawee view is found by id in slot 2,
        // and the root and icon view are found by tag in slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.iv_icon, 2);
    }
    // listeners
    private final View.OnClickListener mCallback;

    public IconItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (SimpleDraweeView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mRoot.setTag(null);
        this.mIconView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new CallbackClickListener(this, 1);
        // Runs after mCallback is assigned, so the first bind installs a non-null listener on the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is in both masks (0x5 and 0x4) used by
                // executeBindings.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(Boolean EnabledState) {
        // A null Boolean is allowed and is later unboxed to false.
        this.mEnabled = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // Bit 0x2 is in neither mask of executeBindings. The root keeps mCallback, and the current
        // listener is read in _internalCallbackOnItemClicked when a click arrives.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        Boolean enabled = mEnabled;
        int enabledbooleanViewVISIBLEViewGONE = 0;
        boolean enabledboolean = false;

        // Runs when enabled changed or on full refresh. True shows mIconView, while false or null
        // sets it to GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read enabled, null counts as false
                enabledboolean = safeUnbox(enabled);
            if((dirtyFlags & 0x5L) != 0) {
                if(enabledboolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read enabled ? View.VISIBLE : View.GONE
                enabledbooleanViewVISIBLEViewGONE = ((enabledboolean) ? (View.VISIBLE) : (View.GONE));
        }
        // The root listener is set only on a full refresh, because mCallback never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mIconView.setVisibility(enabledbooleanViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClicked(int id, View param1) {
        // With a null listener the click is ignored. Otherwise the clicked view is passed on
        // unchanged, whatever the id.
        View.OnClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(param1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): enabled false
        flag 4 (0x10L): enabled true
    flag mapping end*/
}

/*
 * Concrete title-bar binding that forwards clicks on the back button, close button and title text
 * to whatever click listener is current. Each view gets a fixed OnClickCallback carrying a source
 * id, and onClicked reads mClickListener at click time, so replacing the listener needs no rebind
 * of the views. Nothing observable is registered, so the dirty flags change only through
 * invalidateAll and setClickListener.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.callback.OnClickCallback;

public class LoginTitleBarBindingImpl extends LoginTitleBarBinding implements OnClickCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id tv_title_name fills slot 4 of the five, which becomes mRightText;
        // mapBindings fills slots 0 to 3 from the layout.
        sViewsWithIds.put(R.id.tv_title_name, 4);
    }

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Bit 0x4 is the full-invalidate bit and 0x1 the listener-changed bit; starting at -1 marks
     * every bit dirty.
     */
    private long mDirtyFlags = -1L;

    public LoginTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        this.mBackButton.setTag(null);
        this.mCloseButton.setTag(null);
        this.mTitleBarRoot.setTag(null);
        this.mTitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickCallback(this, 3);
        this.mCallback2 = new OnClickCallback(this, 1);
        this.mCallback3 = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 makes executeBindings attach the callbacks, so they are attached on the
            // first pass and again after each later invalidateAll.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no observable is ever registered, so no field change needs a
        // rebind.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // executeBindings never tests bit 0x1: the callbacks read mClickListener when clicked,
            // so a new listener takes effect without reattaching anything.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // The callbacks are fixed objects, so attaching them once is enough; a null listener makes
        // a click do nothing rather than clearing the view listeners.
        if ((dirtyFlags & 0x4) != 0) {
            this.mBackButton.setOnClickListener(mCallback2);
            this.mCloseButton.setOnClickListener(mCallback3);
            this.mTitleText.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onClicked(int sourceId, View view) {
        // Reading the field into a local before the null check keeps a listener cleared by another
        // thread between the check and the call from causing a NullPointerException; an unknown
        // source id is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
}

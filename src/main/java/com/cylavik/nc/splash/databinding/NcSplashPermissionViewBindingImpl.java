/*
 * Binds the permission view. On the first bind, two fixed callbacks are attached to firstButton
 * and secondButton, and each click comes back through onViewClick, which forwards it to the
 * current mClickListener. setClickListener sets bit 0x1 and requests a rebind. executeBindings
 * acts only on the initial-bind bit 0x2, so a listener change touches no view and is picked up at
 * the next click.
 */
package com.cylavik.nc.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.splash.BR;
import com.cylavik.nc.splash.R;

public class NcSplashPermissionViewBindingImpl extends NcSplashPermissionViewBinding implements com.cylavik.nc.splash.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id: ll_content,
        // tv_content, rl_loading and loading_view land in slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.rl_loading, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
    }
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public NcSplashPermissionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots in all: 0 is bottomLayout (the root), 1 and 2 are the buttons, and 3 to 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcSplashPermissionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (common.core.widget.LoadingView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views found by binding tag have their tag cleared; the four found by id keep
        // their tags.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Id 1 is firstButton and id 2 is secondButton, matching the cases in
        // onViewClick.
        mCallback5 = new com.cylavik.nc.splash.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.cylavik.nc.splash.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.selectedId is accepted; any other id returns false.
        if (BR.selectedId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: with only bit 0x1 dirty, 0x1 & 0x2 is 0, so the next pass sets nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock, so a setter that runs during
        // this pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // the click callbacks are set once, on the initial bind
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(mCallback5);
            this.secondButton.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 both forward to the same listener and pass the clicked button, so the
        // listener can tell the two apart. A null listener swallows the click.
        switch(sourceId) {
            case 1: {
                boolean clickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean clickListenerJavaLangObjectNull = false;
                android.view.View.OnClickListener clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 click listener, 0x2 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

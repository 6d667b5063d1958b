/*
 * Wires the search title bar. The cancel view gets one fixed callback object that forwards each
 * click to whatever listener mClickListener holds at that moment, and the search input is asked to
 * take focus in the FOCUS_DOWN direction. Both steps run only when bit 0x2 is set, and only
 * invalidateAll sets it; setClickListener sets 0x1, which does not repeat them. Because the
 * callback reads mClickListener at click time, a listener set later still receives clicks.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.BR;

public class NcSearchLayoutTitleBindingImpl extends NcSearchLayoutTitleBinding implements com.cylavik.nc.search.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View.OnClickListener clickCallback;

    public NcSearchLayoutTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the search input at 1 and the cancel view at 2, all
        // found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcSearchLayoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (common.core.widget.ClearEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.searchInput.setTag(null);
        this.rootLayout.setTag(null);
        this.cancelView.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the callback exists by the time the first binding pass
        // attaches it to the cancel view.
        clickCallback = new com.cylavik.nc.search.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.c == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so nothing is reattached. The new
            // listener still gets clicks through onViewClicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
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
        android.view.View.OnClickListener clickListener = mClickListener;



        if ((dirtyFlags & 0x2L) != 0) {

                // The focus request repeats on every full refresh, such as after invalidateAll,
                // but not when only the listener changes.
                com.cylavik.nc.core.binding.ViewBindingAdapter.requestFocusDirection(this.searchInput, android.view.View.FOCUS_DOWN);
            this.cancelView.setOnClickListener(clickCallback);
        }
    }
	// callback impls
    // forwards clicks from the generated callback to the bound click listener
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg) {
        // The listener is read once into a local, so the null check and the call use the same
        // value. sourceId is not used, and no listener means the click is dropped.
        android.view.View.OnClickListener clickListener = mClickListener;
        if (clickListener != null) {
            clickListener.onClick(callbackArg);
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
